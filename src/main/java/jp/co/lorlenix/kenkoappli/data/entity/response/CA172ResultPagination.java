/*
 * Page metadata for a CA172 result, filled through Data's getters and setters.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.Setter;
/**
 * <PRE>
 * CA172 の result の pagination クラス
 * </PRE>
 */
@Data
public class CA172ResultPagination {

	/**
	 * Primitive ints read 0, never null, when their key is absent.
	 */
	@Expose
	@Setter
	private int totalCount;

	@Expose
	@Setter
	private int perPage;

	@Expose
	@Setter
	private int totalPages;

	@Expose
	@Setter
	private int currentPage;

	@Expose
	@Setter
	private int nextPage;

	@Expose
	@Setter
	private int prevPage;

	/**
	 * For boolean fields named isX, Lombok generates isX() and setX(), such as setFirstPage().
	 */
	@Expose
	@Setter
	private boolean isFirstPage;

	@Expose
	@Setter
	private boolean isLastPage;

	@Expose
	@Setter
	private boolean isOutOfRange;
}
