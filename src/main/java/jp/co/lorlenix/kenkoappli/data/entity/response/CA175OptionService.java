package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.a_2;
import t5.c_2;

/**
 * オプションサービス取得[CA175]・レスポンス
 *
 */
@Data
public final class CA175OptionService {

	/** オプションサービスコード */
	@a_2
	@c_2("optionServiceCd")
	private final String optionServiceCd;

	/** オプションサービスURL */
	@a_2
	@c_2("optionServiceUrl")
	private final String optionServiceUrl;

}
