/*
 * Holds one advice goal, with a name, an actual value and a target value, as an element of
 * CA113Result's adviceGoals.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * Both values are boxed Float, so a missing number reads null instead of 0.
 */
@Data
public class CA113ResultAdviceGoal {
	/** アドバイスの目標の名前 */
	@SerializedName("name")
	@Expose
	private String name;

	/** アドバイスの目標の実績値 */
	@SerializedName("actualValue")
	@Expose
	private Float actualValue;

	/** アドバイスの目標値 */
	@SerializedName("objectiveValue")
	@Expose
	private Float objectiveValue;
}
