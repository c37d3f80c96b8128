/*
 * The local storage contract: read and save the voter state string, save one chosen candidate,
 * read all choices as a VowsVO, and clear.
 */
package br.eng.rod_ar.votofacil.business.facade;

import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.VowsVO;

public interface Database {

    String getVoterState();

    void saveVoterState(String voterState);

    void clear();

    void save(CandidateVO candidateVO);

    VowsVO getVows();
}
