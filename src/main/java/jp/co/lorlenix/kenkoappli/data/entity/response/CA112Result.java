/*
 * Carries a response with BMI, age, health age and a health type code, which Gson reads from JSON.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@Data
public final class CA112Result {
	/** BMI */
	@SerializedName("bmi")
	@Expose
	float bmi;

	/** 年齢 */
	@SerializedName("age")
	@Expose
	Integer age;

	/** 健康年齢 */
	@SerializedName("healthAge")
	@Expose
	Float healthAge;

	/** チェックヘルスタイプ */
	@SerializedName("healthType")
	@Expose
	Integer healthType;
}
