package br.eng.rod_ar.votofacil.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * A module for Android-specific dependencies which require a {@link android.content.Context} or
 * {@link android.app.Application} to create.
 */
@Module(complete = false, library = true)
public class AndroidAppModule {
    /*
     * The following provider only works for single process applications. If
     * you need multiple process support - use something like:
     * {@code return applicationContext.getApplicationContext();}
     *
     * Unfortunately, this requires a {@link android.content.Context} or an
     * {@link android.app.Activity} to call from.
     */
    static Context sApplicationContext = null;

    /*
     * Provides the application context.
     */
    @Provides
    @Singleton
    @ForApplication
    Context provideApplicationContext() {
        // Returns whatever was assigned to the static field; as a singleton, the first value read
        // is kept, so it must be set before first injection.
        return sApplicationContext;
    }
}
