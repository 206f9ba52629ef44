package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import lombok.NoArgsConstructor;
import t5.a_2;
import t5.c_2;

/**
 * Each flag is a boxed Boolean, so callers must handle null as well as true and false.
 */
@NoArgsConstructor
@Data
public class CA102ResultServiceAvailabilities {

	@a_2
	@c_2("cmsAvailableFlag")
	private Boolean cmsAvailableFlag;

	@a_2
	@c_2("rebornMagicAvailableFlag")
	private Boolean rebornMagicAvailableFlag;

	@a_2
	@c_2("okusuriAvailableFlag")
	private Boolean okusuriAvailableFlag;
}
