package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import lombok.NoArgsConstructor;
import t5.a_2;
import t5.c_2;

/**
 * Both fields remain null if the response omits them.
 */
@NoArgsConstructor
@Data
public class CA041Result {
	@a_2
	@c_2("subject")
	private String subject;

	@a_2
	@c_2("body")
	private String body;
}
