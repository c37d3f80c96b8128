/*
 * A Retrofit interface: search sends a GET to /api/candidato with the filter as the q parameter.
 * It returns the parsed SearchResultVO directly, so the call blocks.
 */
package br.eng.rod_ar.votofacil.business.facade;

import br.eng.rod_ar.votofacil.business.data.FilterVO;
import br.eng.rod_ar.votofacil.business.data.SearchResultVO;

import retrofit.http.GET;
import retrofit.http.Query;

public interface Api {

    @GET("/api/candidato")
    public SearchResultVO search(@Query("q") FilterVO filterVO);
}
