/*
 * The default factory, where each call returns a new ElectionModel that shares no state with
 * earlier ones.
 */
package br.eng.rod_ar.votofacil.business.models;

public class ModelFactory implements IModFactory {
    @Override
    public ElectionModel createElectionModel() {
        return new ElectionModel();
    }
}
