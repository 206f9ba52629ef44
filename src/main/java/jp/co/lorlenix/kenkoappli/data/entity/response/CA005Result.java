/*
 * Immutable holder for the CA005 API result: Lombok @Value makes every field private and final and
 * gives getters but no setters, so values come only from the all-args constructor or from Gson
 * reading JSON.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

/**
 * 	CA005 APIの結果を格納する。
 *
 */
@Value
public class CA005Result {

	@Expose
	@SerializedName(value = "authToken")
	String authToken;

	/**
	 * A primitive, like promotionFlag, so a missing key reads as false.
	 */
	@Expose
	@SerializedName(value = "secretQuestionFlag")
	boolean secretQuestionFlag;

	@Expose
	@SerializedName(value = "registrationStatus")
	String registrationStatus;

	@Expose
	@SerializedName(value = "takeoverSourceRegistrationStatus")
	String takeoverSourceRegistrationStatus;

	@Expose
	@SerializedName(value = "userMngNo")
	String userMngNo;

	@Expose
	@SerializedName(value = "promotionFlag")
	boolean promotionFlag;

	@Expose
	@SerializedName(value = "takeoverSourceApp")
	String takeoverSourceApp;

}
