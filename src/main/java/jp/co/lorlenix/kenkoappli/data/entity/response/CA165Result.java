package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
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
	// Each feature has a flag and a message, in that order; @AllArgsConstructor takes fields in
	// declaration order, so moving a field changes which argument fills which field.
	@FieldMeta
	@JsonFieldName("calorieCheckAccessibility")
	private final boolean calorieCheckAccessibility;

	// The message goes with the flag above it; a non-null value is not required or checked here.
	@FieldMeta
	@JsonFieldName("calorieCheckDisabledMessage")
	private final String calorieCheckDisabledMessage;

	@FieldMeta
	@JsonFieldName("couponAccessibility")
	private final boolean couponAccessibility;

	@FieldMeta
	@JsonFieldName("couponDisabledMessage")
	private final String couponDisabledMessage;

	@FieldMeta
	@JsonFieldName("medicalCheckupAccessibility")
	private final boolean medicalCheckupAccessibility;

	@FieldMeta
	@JsonFieldName("medicalCheckupDisabledMessage")
	private final String medicalCheckupDisabledMessage;

	@FieldMeta
	@JsonFieldName("medicineNotebookAccessibility")
	private final boolean medicineNotebookAccessibility;

	@FieldMeta
	@JsonFieldName("medicineNotebookDisabledMessage")
	private final String medicineNotebookDisabledMessage;

	// "rebornmagic" is written as one lowercase word in the key, unlike the camel-cased names
	// around it.
	@FieldMeta
	@JsonFieldName("rebornmagicAccessibility")
	private final boolean rebornmagicAccessibility;

	@FieldMeta
	@JsonFieldName("rebornmagicDisabledMessage")
	private final String rebornmagicDisabledMessage;

	// Registration and account update use "Availability" in their JSON names where other features
	// use "Accessibility"; each @JsonFieldName must match the response key exactly.
	@FieldMeta
	@JsonFieldName("stdUserRegistrationAvailability")
	private final boolean stdUserRegistrationAvailability;

	@FieldMeta
	@JsonFieldName("stdUserRegistrationDisabledMessage")
	private final String stdUserRegistrationDisabledMessage;

	@FieldMeta
	@JsonFieldName("prmUserRegistrationAvailability")
	private final boolean prmUserRegistrationAvailability;

	@FieldMeta
	@JsonFieldName("prmUserRegistrationDisabledMessage")
	private final String prmUserRegistrationDisabledMessage;

	@FieldMeta
	@JsonFieldName("stdAccountUpdateAvailability")
	private final boolean stdAccountUpdateAvailability;

	@FieldMeta
	@JsonFieldName("stdAccountUpdateDisabledMessage")
	private final String stdAccountUpdateDisabledMessage;

	@FieldMeta
	@JsonFieldName("prmAccountUpdateAvailability")
	private final boolean prmAccountUpdateAvailability;

	@FieldMeta
	@JsonFieldName("prmAccountUpdateDisabledMessage")
	private final String prmAccountUpdateDisabledMessage;

	@FieldMeta
	@JsonFieldName("oikenAccessibility")
	private final boolean oikenAccessibility;

	@FieldMeta
	@JsonFieldName("oikenDisabledMessage")
	private final String oikenDisabledMessage;

	@FieldMeta
	@JsonFieldName("webgymAccessibility")
	private final boolean webgymAccessibility;

	@FieldMeta
	@JsonFieldName("webgymDisabledMessage")
	private final String webgymDisabledMessage;
}
