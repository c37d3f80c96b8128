package br.eng.rod_ar.votofacil.utils;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that builds a PrefsDatabase from the Context binding. It has no member injection.
 */
public final class PrefsDatabase$$InjectAdapter extends Binding<PrefsDatabase> implements Provider<PrefsDatabase>
{
    private Binding<Context> context;

    /**
     * Creates a new binding to {@link PrefsDatabase}.
     */
    public PrefsDatabase$$InjectAdapter() {
        // The arguments are the provides key, the members key, a flag that is not a singleton, and
        // the class.
        super("br.eng.rod_ar.votofacil.utils.PrefsDatabase", "members/br.eng.rod_ar.votofacil.utils.PrefsDatabase", false, PrefsDatabase.class);
    }

    /**
     * Links the dependency bindings of this adapter.
     */
    @Override
    public void attach(Linker linker) {
        // Must run during linking, before get(), or context stays null.
        context = (Binding<Context>) linker.requestBinding("android.content.Context", PrefsDatabase.class, getClass().getClassLoader());
    }

    /**
     * Adds all collaborating bindings to the provided sets.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    /** 
     * Returns a fully constructed {@link PrefsDatabase}.
     */
    @Override
    public PrefsDatabase get() {
        // Unscoped, so each get() creates a new PrefsDatabase.
        PrefsDatabase result = new PrefsDatabase(context.get());
        return result;
    }
}
