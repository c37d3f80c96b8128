/*
 * Holds voting-session state for the views: the chosen candidates by post, the post being filtered
 * on, the last search result, the candidate in focus, and the changing and viewing flags. Each
 * setter stores its value and then calls setChanged from Model. That call marks the model as
 * changed, so a setter does nothing else.
 */
package br.eng.rod_ar.votofacil.business.models;

import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.business.data.SearchResultVO;
import br.eng.rod_ar.votofacil.business.data.VowsVO;

import com.nortenor.commons.mvc.Model;

public class ElectionModel extends Model {
    /**
     * This starts null, so setVows must run before getVow or the lookup throws a
     * NullPointerException.
     */
    private VowsVO mVows;
    private PostEnum mFilter;
    private SearchResultVO mResults;
    private CandidateVO mCurrentCandidate;
    /**
     * Both flags start false until their setters run.
     */
    private boolean mIsChanging = false;
    private boolean mIsViewing = false;

    public ElectionModel() {
        super();
    }

    public void setVows(VowsVO vows) {
        mVows = vows;

        setChanged();
    }

    /**
     * Returns null when no candidate has been chosen for that post.
     */
    public CandidateVO getVow(PostEnum post) {
        return mVows.get(post);
    }

    public void setResults(SearchResultVO results) {
        mResults = results;

        setChanged();
    }

    public SearchResultVO getResults() {
        return mResults;
    }

    public void setFilter(PostEnum filter) {
        mFilter = filter;

        setChanged();
    }

    public PostEnum getFilter() {
        return mFilter;
    }

    public void setCurrentCandidate(CandidateVO currentCandidate) {
        mCurrentCandidate = currentCandidate;

        setChanged();
    }

    public CandidateVO getCurrentCandidate() {
        return mCurrentCandidate;
    }

    public void setChanging(boolean isChanging) {
        mIsChanging = isChanging;

        setChanged();
    }

    public boolean isChanging() {
        return mIsChanging;
    }

    public void setViewing(boolean viewing) {
        mIsViewing = viewing;

        setChanged();
    }

    public boolean isViewing() {
        return mIsViewing;
    }
}
