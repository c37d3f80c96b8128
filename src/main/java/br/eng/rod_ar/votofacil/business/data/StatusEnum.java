/*
 * Lists candidacy statuses by integer code and ties each one to an EligibilityEnum. getSituation
 * therefore reduces any status to eligible, on trial or ineligible.
 */
package br.eng.rod_ar.votofacil.business.data;

public enum StatusEnum {
    /**
     * The codes are not contiguous, so a missing number such as 3 has no status.
     */
    GRANTED(2, EligibilityEnum.ELIGIBLE),
    DISMISSED_WITH_RESOURCE(4, EligibilityEnum.INELIGIBLE),
    CANCELLED(5, EligibilityEnum.INELIGIBLE),
    RESIGNED(6, EligibilityEnum.INELIGIBLE),
    DECEASED(7, EligibilityEnum.INELIGIBLE),
    WAITING_VERDICT(8, EligibilityEnum.ON_TRIAL),
    REQUEST_DENIED(13, EligibilityEnum.INELIGIBLE),
    DISMISSED(14, EligibilityEnum.INELIGIBLE),
    GRANTED_WITH_RESOURCE(16, EligibilityEnum.ELIGIBLE);

    private int mCode;
    private EligibilityEnum mSituation;

    StatusEnum(int code, EligibilityEnum situation) {
        mCode = code;
        mSituation = situation;
    }

    public int getCode() {
        return mCode;
    }

    public EligibilityEnum getSituation() {
        return mSituation;
    }

    /**
     * For example, 16 gives GRANTED_WITH_RESOURCE with situation ELIGIBLE, and 8 gives
     * WAITING_VERDICT with situation ON_TRIAL.
     */
    public static StatusEnum fromCode(int code) {
        for (StatusEnum se : StatusEnum.values()) {
            if (se.getCode() == code) {
                return se;
            }
        }

        return null;
    }
}
