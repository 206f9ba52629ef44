/*
 * Holds a medical-history section of a response as six yes/no flags, which Gson fills from JSON
 * keys of the same names.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * The flags are primitive boolean, so a key missing from the JSON leaves the flag false rather
 * than null; Lombok generates accessors such as isDiabeticFlag().
 */
@Data
public class CA110ResultMedicalHistory {
	/** 糖尿病 */
	@SerializedName("diabeticFlag")
	@Expose
	private boolean diabeticFlag;

	/** 心疾患 */
	@SerializedName("heartDiseaseFlag")
	@Expose
	private boolean heartDiseaseFlag;

	/** 高血圧 */
	@SerializedName("highBloodPressureFlag")
	@Expose
	private boolean highBloodPressureFlag;

	/** 脳卒中 */
	@SerializedName("apoplexyFlag")
	@Expose
	private boolean apoplexyFlag;

	/** 腎不全 */
	@SerializedName("renalFailureFlag")
	@Expose
	private boolean renalFailureFlag;

	/** 肝硬変 */
	@SerializedName("liverCirrhosisFlag")
	@Expose
	private boolean liverCirrhosisFlag;
}
