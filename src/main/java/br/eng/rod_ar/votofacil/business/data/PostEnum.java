/*
 * Lists the offices a candidate can run for, each with the numeric code used in the data and a
 * size that getSize returns.
 */
package br.eng.rod_ar.votofacil.business.data;

public enum PostEnum {
    /**
     * The first argument is the code that fromCode matches, and the second is the size.
     */
    PRESIDENT(1, 2),
    SENATOR(5, 3),
    GOVERNOR(3, 2),
    FEDERAL_DEPUTY(6, 4),
    STATE_DEPUTY(7, 5);

    private int mPostCode = -1;
    private int mSize = -1;

    PostEnum(int code, int size) {
        mPostCode = code;
        mSize = size;
    }

    public int getCode() {
        return mPostCode;
    }

    public int getSize() {
        return mSize;
    }

    /**
     * This is a linear scan, so 6 gives FEDERAL_DEPUTY and an unknown code such as 4 gives null.
     */
    public static PostEnum fromCode(int code) {
        for (PostEnum pe : PostEnum.values()) {
            if (pe.getCode() == code) {
                return pe;
            }
        }

        return null;
    }
}
