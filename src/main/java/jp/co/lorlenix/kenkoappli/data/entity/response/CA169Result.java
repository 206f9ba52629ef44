package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Setter;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * <PRE>
 * CA169 の result クラス
 * </PRE>
 */
@Data
@AllArgsConstructor
public final class CA169Result {

	/**
	 * Fields are final, so only products can be changed after the all-arguments constructor runs.
	 */
	@FieldMeta
	@JsonFieldName("contentId")
	private final String contentId;

	@FieldMeta
	@JsonFieldName("headerImage")
	private final String headerImage;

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
	@JsonFieldName("postDate")
	private final String postDate;

	@FieldMeta
	@JsonFieldName("totalIntakeCalorie")
	private final Integer totalIntakeCalorie;

	/**
	 * Float and Integer stay null when absent, so callers must check before unboxing.
	 */
	@FieldMeta
	@JsonFieldName("totalSalt")
	private final Float totalSalt;

	@FieldMeta
	@JsonFieldName("totalPrice")
	private final Integer totalPrice;

	@FieldMeta
	@JsonFieldName("description")
	private final String description;

	/**
	 * Only non-final field, given a setter so the product list can be attached after the other
	 * fields are built.
	 */
	@FieldMeta
	@JsonFieldName("products")
	@Setter
	private List<CA169ResultProduct> products;
}
