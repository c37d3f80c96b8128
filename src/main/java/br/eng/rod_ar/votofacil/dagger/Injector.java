package br.eng.rod_ar.votofacil.dagger;

import dagger.ObjectGraph;

/**
 * This is the place where the Dagger sauce goes.
 *
 * Gives access to the {@link dagger.ObjectGraph} and injects objects through it.
 */
public interface Injector {

    /**
     * Injects the dependencies into the given object.
     *
     * @param object the object to inject with dependencies
     */
    void inject(Object object);


    /**
     * This is the object graph.
     */
    ObjectGraph getObjectGraph();
}
