/*
 * Maps the integer gender codes in the data to constants. fromCode scans the values in order: 2
 * gives MALE, and any code without a constant, such as 3, gives null.
 */
package br.eng.rod_ar.votofacil.business.data;

public enum GenderEnum {
    MALE(2),
    FEMALE(4);

    private int mCode;

    GenderEnum(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public static GenderEnum fromCode(int code) {
        for (GenderEnum ge : GenderEnum.values()) {
            if (ge.getCode() == code) {
                return ge;
            }
        }

        return null;
    }
}
