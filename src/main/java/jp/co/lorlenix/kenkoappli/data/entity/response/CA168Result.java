package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * <PRE>
 * CA168 の result クラス
 * </PRE>
 */
@Data
public final class CA168Result {

	@FieldMeta
	@JsonFieldName("contentId")
	private final String contentId;

	@FieldMeta
	@JsonFieldName("postDate")
	private final String postDate;

	@FieldMeta
	@JsonFieldName("title")
	private final String title;

	@FieldMeta
	@JsonFieldName("mealType")
	private final String mealType;

	@FieldMeta
	@JsonFieldName("brand")
	private final String brand;

	@FieldMeta
	@JsonFieldName("thumbnailImage")
	private final String thumbnailImage;

	@FieldMeta
	@JsonFieldName("totalIntakeCalorie")
	private final Integer totalIntakeCalorie;

	/**
	 * Boxed types let salt, calorie and price be null when the response omits them, unlike int or
	 * float.
	 */
	@FieldMeta
	@JsonFieldName("totalSalt")
	private final Float totalSalt;

	@FieldMeta
	@JsonFieldName("totalPrice")
	private final Integer totalPrice;
}
