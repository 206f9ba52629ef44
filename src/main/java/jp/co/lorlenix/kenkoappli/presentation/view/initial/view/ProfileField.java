/*
 * Names the profile fields as constants, each compiling its key text into a regular-expression
 * pattern once, when the enum class loads.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import java.util.regex.Pattern;

public enum ProfileField {
	
	FIRST_NAME_KANJI("firstName"),
    LAST_NAME_KANJI("lastName"),
    FIRST_NAME_KANA("firstKana"),
    LAST_NAME_KANA("lastKana"),
    GENDER("genderCode"),
    BIRTHDAY("birthDate"),
    PREFECTURE("prefectureCode"),
    HEIGHT("height"),
    WEIGHT("weight"),
    OBJECTIVE_WEIGHT("objectiveWeight"),
    EMPLOYEE_NUMBER("healthInsuranceEmployeeNumber");
	
	private final Pattern pattern;
	
	private ProfileField(String name) {
		this.pattern = Pattern.compile(name);
	}
}
