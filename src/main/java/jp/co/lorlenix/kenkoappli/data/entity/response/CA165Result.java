/*
 * Holds a response result that, for each of ten features, pairs a boolean saying whether the
 * feature can be used with a message string, filled by Gson from the JSON keys named in
 * @SerializedName. Every field is final and has only a Lombok getter, so an instance cannot be
 * changed after it is built. Lombok's all-args constructor takes the twenty values in field
 * declaration order, so reordering fields changes that constructor's signature.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * CA165のレスポンスの処理結果DTO
 */
@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@SuppressWarnings({"BooleanExpressionComplexity", "HiddenField"})
public final class CA165Result{
	// When Gson deserializes reflectively and a key is absent from the response, the boolean stays
	// false and its paired message stays null, so a missing flag reads as not accessible.
	@Expose
	@SerializedName("calorieCheckAccessibility")
	private final boolean calorieCheckAccessibility;

	// This message may be null even when the flag is false, so check it before showing it.
	@Expose
	@SerializedName("calorieCheckDisabledMessage")
	private final String calorieCheckDisabledMessage;

	@Expose
	@SerializedName("couponAccessibility")
	private final boolean couponAccessibility;

	@Expose
	@SerializedName("couponDisabledMessage")
	private final String couponDisabledMessage;

	@Expose
	@SerializedName("medicalCheckupAccessibility")
	private final boolean medicalCheckupAccessibility;

	@Expose
	@SerializedName("medicalCheckupDisabledMessage")
	private final String medicalCheckupDisabledMessage;

	@Expose
	@SerializedName("medicineNotebookAccessibility")
	private final boolean medicineNotebookAccessibility;

	@Expose
	@SerializedName("medicineNotebookDisabledMessage")
	private final String medicineNotebookDisabledMessage;

	@Expose
	@SerializedName("rebornmagicAccessibility")
	private final boolean rebornmagicAccessibility;

	@Expose
	@SerializedName("rebornmagicDisabledMessage")
	private final String rebornmagicDisabledMessage;

	// Registration and account update use "Availability" in their JSON names where other features
	// use "Accessibility"; each @SerializedName must match the response key exactly.
	@Expose
	@SerializedName("stdUserRegistrationAvailability")
	private final boolean stdUserRegistrationAvailability;

	@Expose
	@SerializedName("stdUserRegistrationDisabledMessage")
	private final String stdUserRegistrationDisabledMessage;

	@Expose
	@SerializedName("prmUserRegistrationAvailability")
	private final boolean prmUserRegistrationAvailability;

	@Expose
	@SerializedName("prmUserRegistrationDisabledMessage")
	private final String prmUserRegistrationDisabledMessage;

	@Expose
	@SerializedName("stdAccountUpdateAvailability")
	private final boolean stdAccountUpdateAvailability;

	@Expose
	@SerializedName("stdAccountUpdateDisabledMessage")
	private final String stdAccountUpdateDisabledMessage;

	@Expose
	@SerializedName("prmAccountUpdateAvailability")
	private final boolean prmAccountUpdateAvailability;

	@Expose
	@SerializedName("prmAccountUpdateDisabledMessage")
	private final String prmAccountUpdateDisabledMessage;

	@Expose
	@SerializedName("oikenAccessibility")
	private final boolean oikenAccessibility;

	@Expose
	@SerializedName("oikenDisabledMessage")
	private final String oikenDisabledMessage;

	@Expose
	@SerializedName("webgymAccessibility")
	private final boolean webgymAccessibility;

	// Every field carries @Expose; a new flag or message pair also needs it, or a Gson instance
	// built to exclude fields without @Expose silently skips that field.
	@Expose
	@SerializedName("webgymDisabledMessage")
	private final String webgymDisabledMessage;
}
