package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import lombok.Setter;
import serialization.FieldMeta;

/**
 * <PRE>
 * CA172 の result の pagination クラス
 * </PRE>
 */
@Data
public class CA172ResultPagination {

	/**
	 * Primitive int fields default to 0 when a value is never set.
	 */
	@FieldMeta
	@Setter
	private int totalCount;

	@FieldMeta
	@Setter
	private int perPage;

	@FieldMeta
	@Setter
	private int totalPages;

	@FieldMeta
	@Setter
	private int currentPage;

	@FieldMeta
	@Setter
	private int nextPage;

	@FieldMeta
	@Setter
	private int prevPage;

	/**
	 * Lombok names the getter isFirstPage() and the setter setFirstPage(), dropping the is prefix.
	 */
	@FieldMeta
	@Setter
	private boolean isFirstPage;

	@FieldMeta
	@Setter
	private boolean isLastPage;

	@FieldMeta
	@Setter
	private boolean isOutOfRange;
}
