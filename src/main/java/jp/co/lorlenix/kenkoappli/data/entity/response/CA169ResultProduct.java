/*
 * Mutable entry of the CA169 products list, read from the JSON keys in each SerializedName. With
 * no final fields, Data yields a no-argument constructor plus a getter and setter per field.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * <PRE>
 * CA169 の result の products クラス
 * </PRE>
 */
@Data
public class CA169ResultProduct {

	@Expose
	@SerializedName("productName")
	private String productName;

	@Expose
	@SerializedName("productImage")
	private String productImage;

	@Expose
	@SerializedName("intakeCalorie")
	private Integer intakeCalorie;

	/**
	 * Nutrition values are Float and may be null when the JSON omits them.
	 */
	@Expose
	@SerializedName("salt")
	private Float salt;

	@Expose
	@SerializedName("protein")
	private Float protein;

	@Expose
	@SerializedName("lipid")
	private Float lipid;

	@Expose
	@SerializedName("carbohydrate")
	private Float carbohydrate;

	@Expose
	@SerializedName("price")
	private Integer price;
}
