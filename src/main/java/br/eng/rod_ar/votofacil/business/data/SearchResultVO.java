/*
 * Gson's form of the search response: the total count from num_results and the returned candidates
 * from objects.
 */
package br.eng.rod_ar.votofacil.business.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResultVO {
    public static final int MAX_RESULTS = 25;

    @SerializedName("num_results")
    private int mResultsSize;

    /**
     * The list starts empty, so a response without an objects key leaves an empty list rather than
     * null.
     */
    @SerializedName("objects")
    private List<CandidateVO> mResults = new ArrayList<>();

    public int getResultsSize() {
        return mResultsSize;
    }

    public List<CandidateVO> getResults() {
        return mResults;
    }
}
