package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.Data;
import lombok.Setter;
import serialization.FieldMeta;

/**
 * <PRE>
 * CA172 の result クラス
 * </PRE>
 */
@Data
public class CA172Result {

	/**
	 * No JsonFieldName here, so the field names themselves are the serialized keys.
	 */
	@FieldMeta
	@Setter
	private CA172ResultPagination pagination;

	@FieldMeta
	@Setter
	private List<CA172ResultRecipeBookmark> recipeBookmarks;
}
