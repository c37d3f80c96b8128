/*
 * Maps each post to a chosen candidate, so a post holds at most one candidate because map keys are
 * unique.
 */
package br.eng.rod_ar.votofacil.business.data;

import java.util.HashMap;

public class VowsVO extends HashMap<PostEnum, CandidateVO> { }
