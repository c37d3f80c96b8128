/*
 * Builds the query object for Api.search: a list of conditions plus an ordering, which toString
 * turns into JSON. Every new instance starts ordered by candidate number ascending. Callers append
 * conditions with add and can check them with length and contains.
 */
package br.eng.rod_ar.votofacil.business.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FilterVO {
    /**
     * These operator and direction strings go into the JSON exactly as written.
     */
    public static final String OP_EQUALS = "eq";
    public static final String OP_LIKE = "like";

    public static final String DIR_ASC = "asc";
    public static final String DIR_DESC = "desc";

    @SerializedName("order_by")
    private final List<OrderVO> mOrder = new ArrayList<>();

    @SerializedName("filters")
    private final List<FilterItemVO> mFilters = new ArrayList<>();

    /**
     * The default ordering is added here, so every query sorts by the "numero" field ascending
     * unless the list is changed.
     */
    public FilterVO() {
        mOrder.add(new OrderVO(CandidateVO.FIELD_NUMBER, DIR_ASC));
    }

    public void add(String field, String op, String value) {
        mFilters.add(new FilterItemVO(field, op, value));
    }

    public int length() {
        return mFilters.size();
    }

    public boolean contains(FilterItemVO filterItemVO) {
        return mFilters.contains(filterItemVO);
    }

    /**
     * For example, after add("numero", "like", "12%") this gives JSON with an order_by entry of
     * field numero, direction asc, and a filters entry of name numero, op like, val 12%.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    private static class OrderVO {
        @SerializedName("field")
        private final String mField;

        @SerializedName("direction")
        private final String mDirection;

        public OrderVO(String field, String direction) {
            this.mField = field;
            this.mDirection = direction;
        }

        public String getDirection() {
            return mDirection;
        }

        public String getField() {
            return mField;
        }
    }
}
