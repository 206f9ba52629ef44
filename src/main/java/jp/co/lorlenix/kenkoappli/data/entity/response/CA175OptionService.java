package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * オプションサービス取得[CA175]・レスポンス
 *
 */
@Data
public final class CA175OptionService {

	/** オプションサービスコード */
	@Expose
	@SerializedName("optionServiceCd")
	private final String optionServiceCd;

	/** オプションサービスURL */
	@Expose
	@SerializedName("optionServiceUrl")
	private final String optionServiceUrl;

}
