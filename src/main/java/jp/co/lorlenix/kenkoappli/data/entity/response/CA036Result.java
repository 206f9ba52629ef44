package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import lombok.NoArgsConstructor;
import t5.a_2;
import t5.c_2;

/**
 * Boxed Boolean, so null means no wonFlag key, distinct from false.
 */
@NoArgsConstructor
@Data
public class CA036Result {

	@a_2
	@c_2("wonFlag")
	private Boolean wonFlag;
}
