/*
 * Immutable holder for one email string, with Lombok-generated getter, toString and value
 * equality.
 */
package app.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public final class PassForgetModel {
	private final String email;

	public PassForgetModel(final String email) {
		this.email = email;
	}
}
