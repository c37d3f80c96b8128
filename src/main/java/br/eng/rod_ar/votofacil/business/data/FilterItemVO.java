/*
 * One search condition, which Gson writes as name, op and val inside the filters list of FilterVO.
 */
package br.eng.rod_ar.votofacil.business.data;

import com.google.gson.annotations.SerializedName;

public class FilterItemVO {
    @SerializedName("name")
    private final String mField;

    @SerializedName("op")
    private final String mOp;

    @SerializedName("val")
    private final String mVal;

    public FilterItemVO(String field, String op, String val) {
        this.mField = field;
        this.mOp = op;
        this.mVal = val;
    }

    /**
     * Two items are equal when field, operator and value all match, which lets FilterVO.contains
     * find an item that was built separately.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterItemVO)) {
            return false;
        }
        FilterItemVO item = (FilterItemVO) o;
        return item.mVal.equals(mVal) && item.mOp.equals(mOp) && item.mField.equals(mField);
    }
}
