/*
 * Holds one CA169 result: ten final fields bound by SerializedName to JSON keys, plus a
 * replaceable product list. AllArgsConstructor replaces the required-args constructor Data would
 * otherwise add. Its eleven parameters follow declaration order, from contentId through
 * description to products.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Setter;
/**
 * <PRE>
 * CA169 の result クラス
 * </PRE>
 */
@Data
@AllArgsConstructor
public final class CA169Result {

	@Expose
	@SerializedName("contentId")
	private final String contentId;

	@Expose
	@SerializedName("headerImage")
	private final String headerImage;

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
	@SerializedName("postDate")
	private final String postDate;

	/**
	 * Boxed like totalSalt and totalPrice, so each stays null when its key is absent.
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

	@Expose
	@SerializedName("description")
	private final String description;

	/**
	 * The only non-final field, so it is the only value that can be swapped after construction. A
	 * caller may build the result first and attach the product list afterwards.
	 */
	@Expose
	@SerializedName("products")
	@Setter
	private List<CA169ResultProduct> products;
}
