package app.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA137ResultMenu;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137ResultSearchResult;

/**
 * Maps the MenuContainer contract onto search results. getDishIndex reports the dish index and
 * getSelectedMenuIndex reports the selected menu index.
 */
public final class SearchResultModel implements MenuContainer, Serializable {

	// getDishIndexは料理index、getSelectedMenuIndexは主菜indexを返す

	/** 現在の料理index */
	private final int dishIndex;

	/** 現在の主菜index */
	private int selectedMenuIndex;

	/** 検索対象 */
	private final String searchWord;

	/** 検索結果(0..*) */
	private final List<SearchResultMenu> resultMenus;

	/**
	 * コンストラクタ
	 * 
	 * @param dishIndex
	 *            料理index
	 * @param apiModel
	 *            レスポンス結果
	 */
	public SearchResultModel(final int dishIndex,
			final CA137ResultSearchResult apiModel) {
		// apiModel and its menu list are dereferenced here, so neither may be null. Menus keep the
		// response order.
		this.resultMenus = new LinkedList<SearchResultMenu>();
		this.dishIndex = dishIndex;
		this.searchWord = apiModel.getSearchWord();
		for (final CA137ResultMenu menu : apiModel.getMenus()) {
			this.resultMenus.add(new SearchResultMenu(menu));
		}
	}

	@Override
	public List<CategoryItem> getMenus() {
		// Returns a fresh list on each call, so changes to it do not reach resultMenus.
		final List<CategoryItem> result = new LinkedList<CategoryItem>();
		for (final SearchResultMenu menu : this.resultMenus) {
			result.add(menu);
		}
		return result;
	}

	@Override
	public void setSelectedMenuIndex(final int selectedMenuIndex) {
		// This sets the selected menu index, which getSelectedMenuIndex returns, not the dish index.
		this.selectedMenuIndex = selectedMenuIndex;
	}

	@Override
	public int getDishIndex() {
		return this.dishIndex;
	}

	@Override
	public int getSelectedMenuIndex() {
		return this.selectedMenuIndex;
	}

	public List<SearchResultMenu> getResultMenus() {
		return resultMenus;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof SearchResultModel)) {
			return false;
		} else {
			final SearchResultModel other = (SearchResultModel) o;
			// The selected index takes part in equality and the hash, so calling
			// setSelectedMenuIndex changes both. Do not change it while the object is a key in a hash-based collection.
			if (this.getDishIndex() != other.getDishIndex()) {
				return false;
			}
			if (this.getSelectedMenuIndex() != other.getSelectedMenuIndex()) {
				return false;
			}
			Object obj = this.getSearchWord();
			final Object obj1 = other.getSearchWord();
			if (obj == null) {
				if (obj1 != null)
					return false;
			} else if (!obj.equals(obj1))
				return false;

			obj = this.getResultMenus();
			final Object obj2 = other.getResultMenus();
			if (obj == null) {
				if (obj2 != null)
					return false;
			} else if (!obj.equals(obj2))
				return false;
			return true;
		}
	}

	public String getSearchWord() {
		return searchWord;
	}

	@Override
	public int hashCode() {
		// This hash mixes the same four values that equals compares, using 59 as the multiplier
		// and 43 for null.
		int result = 1;
		result = 59 * result + this.getDishIndex();
		result = 59 * result + this.getSelectedMenuIndex();
		final Object obj = this.getSearchWord();
		result = 59 * result + ((obj != null) ? obj.hashCode() : 43);
		final Object obj1 = this.getResultMenus();
		result = 59 * result + ((obj1 != null) ? obj1.hashCode() : 43);
		return result;
	}

	@Override
	public String toString() {
		return (new StringBuilder())
				.append("SearchResultModel(mDishIndex=")
				.append(this.getDishIndex())
				.append(", mSelectedMenuIndex=")
				.append(this.getSelectedMenuIndex())
				.append(", mSearchWord=")
				.append(this.getSearchWord())
				.append(", mResultMenus=")
				.append(this.getResultMenus())
				.append(")".toString()).toString();
	}

}
