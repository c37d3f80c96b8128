/*
 * Abstracts how an ElectionModel is created, so callers depend on this interface and not on a
 * concrete factory.
 */
package br.eng.rod_ar.votofacil.business.models;

public interface IModFactory {
    ElectionModel createElectionModel();
}
