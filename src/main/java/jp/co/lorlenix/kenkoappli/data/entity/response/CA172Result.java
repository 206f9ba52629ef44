/*
 * Wraps a CA172 result as a page descriptor plus a list of recipe bookmarks.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;
import lombok.Setter;
/**
 * <PRE>
 * CA172 の result クラス
 * </PRE>
 */
@Data
public class CA172Result {

	/**
	 * Without SerializedName, the JSON key is the field name as written.
	 */
	@Expose
	@Setter
	private CA172ResultPagination pagination;

	@Expose
	@Setter
	private List<CA172ResultRecipeBookmark> recipeBookmarks;
}
