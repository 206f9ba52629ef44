/*
 * Holds one family member's details, filled from a CA124ResultFamilyInfo through populate or
 * edited field by field through the setters, and turns the stored codes into display text. Lombok
 * generates the getters, toString and value-based equals/hashCode over all fields. The label
 * methods compare the stored codes with the code values of the Gender, RelationInput.RelationType
 * and LodgerInput.LodgerType constants, and they return an empty string when nothing matches.
 */
package app.model;

import java.io.Serializable;

import app.common.model.Gender;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA124ResultFamilyInfo;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.LodgerInput;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.RelationInput;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class FamilyInfoModel implements Serializable {
    /**
     * Only populate sets this field; clear and the setters leave it untouched, so a cleared entry
     * keeps its position.
     */
    private int displayOrderCode;
    private String relationCode;
    private String firstName;
    private String lastName;
    private String firstKana;
    private String lastKana;
    private int genderCode;
    private String birthDate;
    private String telNo;
    private int lodgerCode;

    /**
     * Joins last name then first name with no separator, unlike getDisplayName, which puts two
     * spaces between them.
     */
    public String getFullName() {
        return lastName + firstName;
    }

    /**
     * Kana reading in the same last-then-first order, separated by two spaces.
     */
    public String getFullKana() {
        return lastKana + "  " + firstKana;
    }

    /**
     * Only the MALE and FEMALE codes map to a label; any other code gives an empty string.
     */
    public String getGenderLabel() {
        if (genderCode == Gender.MALE.getCode()) {
            return Gender.MALE.getLabel();
        } else if (genderCode == Gender.FEMALE.getCode()) {
            return Gender.FEMALE.getLabel();
        }
        return "";
    }

    public String getRelationLabel() {
        // Checks relationCode against getCode2 of each relation type in turn; a code that matches
        // none of them gives an empty string.
        if (RelationInput.RelationType.SPOUSE.getCode2().equals(relationCode)) {
            return RelationInput.RelationType.SPOUSE.getLabel();
        } else if (RelationInput.RelationType.CHILD.getCode2().equals(relationCode)) {
            return RelationInput.RelationType.CHILD.getLabel();
        } else if (RelationInput.RelationType.FATHER.getCode2().equals(relationCode)) {
            return RelationInput.RelationType.FATHER.getLabel();
        } else if (RelationInput.RelationType.MOTHER.getCode2().equals(relationCode)) {
            return RelationInput.RelationType.MOTHER.getLabel();
        } else if (RelationInput.RelationType.ADOPTIVE_FATHER.getCode2().equals(relationCode)) {
            return RelationInput.RelationType.ADOPTIVE_FATHER.getLabel();
        } else if (RelationInput.RelationType.ADOPTIVE_MOTHER.getCode2().equals(relationCode)) {
            return RelationInput.RelationType.ADOPTIVE_MOTHER.getLabel();
        } else if (RelationInput.RelationType.GRANDSON.getCode2().equals(relationCode)) {
            return RelationInput.RelationType.GRANDSON.getLabel();
        } else if (RelationInput.RelationType.OTHER.getCode2().equals(relationCode)) {
            return RelationInput.RelationType.OTHER.getLabel();
        }
        return "";
    }

    public String getDisplayName() {
        return lastName + "  " + firstName;
    }

    public String getLodgerLabel() {
        // Compared with the int value of each LodgerType; anything other than the TOGETHER or
        // SEPARATION values gives an empty string.
        if (LodgerInput.LodgerType.TOGETHER.getValue() == lodgerCode) {
            return LodgerInput.LodgerType.TOGETHER.getLabel();
        }
        if (LodgerInput.LodgerType.SEPARATION.getValue() == lodgerCode) {
            return LodgerInput.LodgerType.SEPARATION.getLabel();
        }
        return "";
    }

    /**
     * Resets every editable field to an empty string or a zero code for fresh input;
     * displayOrderCode is not reset.
     */
    public void clear() {
        relationCode = "";
        firstName = "";
        lastName = "";
        firstKana = "";
        lastKana = "";
        genderCode = 0;
        birthDate = "";
        telNo = "";
        lodgerCode = 0;
    }

    /**
     * Copies every field, including displayOrderCode, straight from the response with no
     * conversion, and replaces any earlier values.
     */
    public void populate(CA124ResultFamilyInfo result) {
        displayOrderCode = result.getDisplayOrderCode();
        relationCode = result.getRelationCode();
        firstName = result.getFirstName();
        lastName = result.getLastName();
        firstKana = result.getFirstKana();
        lastKana = result.getLastKana();
        genderCode = result.getGenderCode();
        birthDate = result.getBirthDate();
        telNo = result.getTelNo();
        lodgerCode = result.getLodgerCode();
    }

    // ==================================================================================================================================================================================
    // Setter
    public void setRelationCode(String relationCode) {
        // Setters exist only for the fields the user can edit; displayOrderCode has none, so
        // populate is its only source.
        this.relationCode = relationCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFirstKana(String firstKana) {
        this.firstKana = firstKana;
    }

    public void setLastKana(String lastKana) {
        this.lastKana = lastKana;
    }

    public void setGenderCode(int genderCode) {
        this.genderCode = genderCode;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setLodgerCode(int lodgerCode) {
        this.lodgerCode = lodgerCode;
    }
}
