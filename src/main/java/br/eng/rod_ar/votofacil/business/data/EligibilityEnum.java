/*
 * The three eligibility outcomes that StatusEnum maps each status onto.
 */
package br.eng.rod_ar.votofacil.business.data;

public enum EligibilityEnum {
    ELIGIBLE,
    ON_TRIAL,
    INELIGIBLE
}
