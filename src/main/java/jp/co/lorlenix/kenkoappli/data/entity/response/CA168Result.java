/*
 * Immutable holder for one CA168 result item. Gson binds each field to the JSON key in its
 * SerializedName. Lombok's Data supplies getters, equals, hashCode, toString and a constructor
 * taking all nine final fields in declaration order, with no setters.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * <PRE>
 * CA168 の result クラス
 * </PRE>
 */
@Data
public final class CA168Result {

	@Expose
	@SerializedName("contentId")
	private final String contentId;

	@Expose
	@SerializedName("postDate")
	private final String postDate;

	@Expose
	@SerializedName("title")
	private final String title;

	@Expose
	@SerializedName("mealType")
	private final String mealType;

	@Expose
	@SerializedName("brand")
	private final String brand;

	@Expose
	@SerializedName("thumbnailImage")
	private final String thumbnailImage;

	/**
	 * Integer and Float are boxed, so a key missing from the JSON leaves null rather than zero,
	 * and unboxing it throws.
	 */
	@Expose
	@SerializedName("totalIntakeCalorie")
	private final Integer totalIntakeCalorie;

	@Expose
	@SerializedName("totalSalt")
	private final Float totalSalt;

	@Expose
	@SerializedName("totalPrice")
	private final Integer totalPrice;
}
