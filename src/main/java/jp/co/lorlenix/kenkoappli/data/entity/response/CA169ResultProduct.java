package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * <PRE>
 * CA169 の result の products クラス
 * </PRE>
 */
@Data
public class CA169ResultProduct {

	/**
	 * Fields are mutable boxed types, so any nutrient or price may be null.
	 */
	@FieldMeta
	@JsonFieldName("productName")
	private String productName;

	@FieldMeta
	@JsonFieldName("productImage")
	private String productImage;

	@FieldMeta
	@JsonFieldName("intakeCalorie")
	private Integer intakeCalorie;

	/**
	 * Nutrient amounts are Float while calorie and price are Integer.
	 */
	@FieldMeta
	@JsonFieldName("salt")
	private Float salt;

	@FieldMeta
	@JsonFieldName("protein")
	private Float protein;

	@FieldMeta
	@JsonFieldName("lipid")
	private Float lipid;

	@FieldMeta
	@JsonFieldName("carbohydrate")
	private Float carbohydrate;

	@FieldMeta
	@JsonFieldName("price")
	private Integer price;
}
