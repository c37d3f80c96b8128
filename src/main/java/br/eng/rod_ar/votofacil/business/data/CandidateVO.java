/*
 * Holds one candidate record as Gson reads it from the search JSON. Each field is bound to a JSON
 * key by @SerializedName using the FIELD_ constants, and other code reuses those constants as
 * field names, as FilterVO does with FIELD_NUMBER. Gender, status and post arrive as integer
 * codes, and the nested deserializers turn them into enums through each enum's fromCode. Gson only
 * uses those deserializers if they are registered with the Gson instance. Getters expose the
 * parsed values, and only number and post can be set afterwards.
 */
package br.eng.rod_ar.votofacil.business.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class CandidateVO {
    /**
     * These constants are the JSON key names, so renaming one changes both how a response is
     * parsed and which field a filter names.
     */
    public static final String FIELD_AGE = "idade";
    public static final String FIELD_BORN_CITY = "cidade_nascimento";
    public static final String FIELD_BORN_STATE = "uf_nascimento";
    public static final String FIELD_CODE= "codigo";
    public static final String FIELD_COMPOSITION = "composicao";
    public static final String FIELD_GENDER = "sexo";
    public static final String FIELD_LABEL = "legenda";
    public static final String FIELD_MONEY_TO_SPEND = "despesa";
    public static final String FIELD_NAME = "nome_urna";
    public static final String FIELD_NUMBER = "numero";
    public static final String FIELD_POLITICAL_PARTY = "partido";
    public static final String FIELD_POST = "cargo";
    public static final String FIELD_STATE = "estado";
    public static final String FIELD_STATUS = "situacao";

    @SerializedName(CandidateVO.FIELD_AGE)
    protected int mAge;
    @SerializedName(CandidateVO.FIELD_BORN_CITY)
    protected String mBornOnCity;
    @SerializedName(CandidateVO.FIELD_BORN_STATE)
    protected String mBornOnState;
    @SerializedName(CandidateVO.FIELD_CODE)
    protected String mCode;
    @SerializedName(CandidateVO.FIELD_COMPOSITION)
    protected String mComposition;
    @SerializedName(CandidateVO.FIELD_GENDER)
    protected GenderEnum mGender;
    @SerializedName(CandidateVO.FIELD_LABEL)
    protected String mLabel;
    @SerializedName(CandidateVO.FIELD_MONEY_TO_SPEND)
    protected long mMoneyToSpend;
    @SerializedName(CandidateVO.FIELD_POLITICAL_PARTY)
    protected int mPoliticalParty;
    @SerializedName(CandidateVO.FIELD_STATE)
    protected String mState;
    @SerializedName(CandidateVO.FIELD_STATUS)
    protected StatusEnum mStatus;
    @SerializedName(CandidateVO.FIELD_NAME)
    protected String mUrnName;
    @SerializedName(CandidateVO.FIELD_NUMBER)
    protected int mNumber;
    @SerializedName(CandidateVO.FIELD_POST)
    protected PostEnum mPost;

    /**
     * Gson calls a no-argument constructor when one exists, so keys missing from the JSON leave
     * fields at 0 or null.
     */
    public CandidateVO() { }

    /**
     * Builds a partial candidate with only number and post set, and every other field at its
     * default.
     */
    public CandidateVO(int number, PostEnum post) {
        mNumber = number;
        mPost = post;
    }

    public String getUrnName() {
        return mUrnName;
    }

    public int getNumber() {
        return mNumber;
    }

    public PostEnum getPost() {
        return mPost;
    }

    public int getAge() {
        return mAge;
    }

    public long getMoneyToSpend() { return mMoneyToSpend; }

    public String getBornOnCity() {
        return mBornOnCity;
    }

    public String getBornOnState() {
        return mBornOnState;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getComposition() {
        return mComposition;
    }

    public int getPoliticalParty() {
        return mPoliticalParty;
    }

    public StatusEnum getStatus() {
        return mStatus;
    }

    public GenderEnum getGender() {
        return mGender;
    }

    public String getState() {
        return mState;
    }

    public String getCode() {
        return mCode;
    }

    protected void setNumber(int number) {
        mNumber = number;
    }

    protected void setPost(PostEnum post) {
        mPost = post;
    }

    /**
     * Each of these deserializers reads the JSON value as an int and maps it with the matching
     * fromCode.
     */
    public static class GenderEnumDeserializer implements JsonDeserializer<GenderEnum> {

        @Override
        public GenderEnum deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A JSON 4 becomes FEMALE and a 3 becomes null, while a non-primitive value makes
            // getAsJsonPrimitive throw.
            return GenderEnum.fromCode(json.getAsJsonPrimitive().getAsInt());
        }
    }

    public static class StatusEnumDeserializer implements JsonDeserializer<StatusEnum> {

        @Override
        public StatusEnum deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // An unknown status code yields null here, so a caller must check for null before
            // calling getSituation.
            return StatusEnum.fromCode(json.getAsJsonPrimitive().getAsInt());
        }
    }

    public static class PostEnumDeserializer implements JsonDeserializer<PostEnum> {

        @Override
        public PostEnum deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // For example, a JSON 3 becomes GOVERNOR.
            return PostEnum.fromCode(json.getAsJsonPrimitive().getAsInt());
        }
    }
}
