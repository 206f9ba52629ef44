/*
 * Carries one person's health-check answers for a risk check, either copied from a CA133Result or
 * filled in one by one through setters after the no-argument constructor. The CA133Result
 * constructor also builds a DiseaseRiskCheckModel from the same result, while the no-argument path
 * leaves that nested model null with no way to set it later. applyDefaultDrinkingFrequencyCode and
 * applyDefaultAlcoholConsumptionCodes fill only drinking answers that are still null when called,
 * so a later setter call with null undoes them. isDrinker reads drinkingCode, and equals, hashCode
 * and toString cover every field including the nested model.
 */
package app.model;

import app.common.security.BeerConsumption;
import app.common.security.DistilledSpiritsConsumption;
import app.common.security.DrinkingFrequency;
import app.common.security.DrinkingStatus;
import app.common.security.SakeConsumption;
import app.common.security.WhiskeyConsumption;
import app.common.security.WineConsumption;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;

/**
 * Declared final, so the instanceof check in equals never meets a subclass and equality stays
 * symmetric.
 */
public final class RiskCheckModel {
	/**
	 * Numeric answers are boxed types, so an unanswered item stays null rather than turning into
	 * zero; equals and hashCode treat null as its own value.
	 */
	private Integer age;
	// 性別コード
	private Integer genderCode;
	// 身長
	private Float height;
	// 体重
	private Float weight;
	// 喫煙フラグ
	private Integer smokingFlag;
	// 血糖治療フラグ
	private Integer dmTreatmentFlag;
	// 空腹時血糖値
	private Integer fastingBloodGlucoseLevel;
	/**
	 * The treatment flags and lab values are boxed Integers like the fields above and are stored
	 * exactly as received, with no range checks anywhere in this class.
	 */
	private Integer bloodPressureTreatmentFlag;
	private Integer highestBloodPressure;
	private Integer lowestBloodPressure;
	private Integer hdlCholesterol;
	private Integer ldlCholesterol;
	private Integer neutralFat;
	// 飲酒コード
	private String drinkingCode;
	/**
	 * Unlike drinkingCode, this code has a fallback: applyDefaultDrinkingFrequencyCode replaces a
	 * null here with DRINKING_FREQUENCY_CODE_01.
	 */
	private String drinkingFrequencyCode;
	/**
	 * Each of the five drink-type consumption codes is filled independently by
	 * applyDefaultAlcoholConsumptionCodes with the _00 code of its own enum whenever it is still
	 * null.
	 */
	private String alcoholConsumptionCodeSake;
	private String alcoholConsumptionCodeDistilledSpirits;
	private String alcoholConsumptionCodeBeer;
	private String alcoholConsumptionCodeWhiskey;
	private String alcoholConsumptionCodeWine;
	private String fishIntakeCode;
	private String howToMoveTheBodyCodeSports;
	private String howToMoveTheBodyCodeSittingPosition;
	private String howToMoveTheBodyCodeWalking;
	private Integer waistCircumferenceFlag;
	private String hda1cCode;
	private Integer versionId;
	/**
	 * The only final field: set once by a constructor, with no setter, so it is null for the rest
	 * of the object's life after the no-argument constructor.
	 */
	private final DiseaseRiskCheckModel diseaseRiskModel;

	/**
     * <p>飲酒の頻度のデフォルト値の設定を行います。</p>
     */
	public void applyDefaultDrinkingFrequencyCode() {
		// Only null is replaced; an empty or unknown code is kept as it is. Assigning the field
		// directly has the same effect as setDrinkingFrequencyCode, which is a plain assignment.
		if (this.drinkingFrequencyCode == null) {
			this.drinkingFrequencyCode = DrinkingFrequency.DRINKING_FREQUENCY_CODE_01.getCode();
		}
	}

	/**
	 * <p>飲酒量のデフォルト値の設定を行います。</p>
	 */
	public void applyDefaultAlcoholConsumptionCodes() {
		// Each code is checked on its own, so the method is safe to call more than once; for
		// example, with sake already set and the other four null, sake is kept and only the other
		// four receive their _00 codes.
		if (this.alcoholConsumptionCodeSake == null) {
			this.setAlcoholConsumptionCodeSake(SakeConsumption.ALCOHOL_CONSUMPTION_CODE_SAKE_00.getCode());
		}
		if (this.alcoholConsumptionCodeDistilledSpirits == null) {
			this.setAlcoholConsumptionCodeDistilledSpirits(
					DistilledSpiritsConsumption.ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00.getCode());
		}
		if (this.alcoholConsumptionCodeBeer == null) {
			this.setAlcoholConsumptionCodeBeer(BeerConsumption.ALCOHOL_CONSUMPTION_CODE_BEER_00.getCode());
		}
		if (this.alcoholConsumptionCodeWhiskey == null) {
			this.setAlcoholConsumptionCodeWhiskey(WhiskeyConsumption.ALCOHOL_CONSUMPTION_CODE_WHISKEY_00.getCode());
		}
		if (this.alcoholConsumptionCodeWine == null) {
			this.setAlcoholConsumptionCodeWine(WineConsumption.ALCOHOL_CONSUMPTION_CODE_WINE_00.getCode());
		}
	}

	/**
	 * Every field starts null, including diseaseRiskModel, so getDiseaseRiskModel returns null for
	 * such instances and callers that read the nested model must allow for that.
	 */
	public RiskCheckModel() {
		this.diseaseRiskModel = null;
	}

	/**
	 * result must be non-null. The nested DiseaseRiskCheckModel is built from the same result, so
	 * it reflects the values at construction; later setter calls change only this object's fields
	 * and never reach the nested model.
	 */
	public RiskCheckModel(final CA133Result result) {
		this.age = result.getAge();
		this.genderCode = result.getGenderCode();
		this.height = result.getHeight();
		this.weight = result.getWeight();
		this.smokingFlag = result.getSmokingFlag();
		this.dmTreatmentFlag = result.getDmTreatmentFlag();
		this.fastingBloodGlucoseLevel = result.getFastingBloodGlucoseLevel();
		this.bloodPressureTreatmentFlag = result.getBloodPressureTreatmentFlag();
		this.highestBloodPressure = result.getHighestBloodPressure();
		this.lowestBloodPressure = result.getLowestBloodPressure();
		this.hdlCholesterol = result.getHdlCholesterol();
		this.ldlCholesterol = result.getLdlCholesterol();
		this.neutralFat = result.getNeutralFat();
		this.drinkingCode = result.getDrinkingCode();
		this.drinkingFrequencyCode = result.getDrinkingFrequencyCode();
		this.alcoholConsumptionCodeSake = result.getAlcoholConsumptionCodeSake();
		this.alcoholConsumptionCodeDistilledSpirits = result.getAlcoholConsumptionCodeDistilledSpirits();
		this.alcoholConsumptionCodeBeer = result.getAlcoholConsumptionCodeBeer();
		this.alcoholConsumptionCodeWhiskey = result.getAlcoholConsumptionCodeWhiskey();
		this.alcoholConsumptionCodeWine = result.getAlcoholConsumptionCodeWine();
		this.fishIntakeCode = result.getFishIntakeCode();
		this.howToMoveTheBodyCodeSports = result.getHowToMoveTheBodyCodeSports();
		this.howToMoveTheBodyCodeSittingPosition = result.getHowToMoveTheBodyCodeSittingPosition();
		this.howToMoveTheBodyCodeWalking = result.getHowToMoveTheBodyCodeWalking();
		this.waistCircumferenceFlag = result.getWaistCircumferenceFlag();
		this.hda1cCode = result.getHda1cCode();
		this.versionId = result.getVersionId();
		this.diseaseRiskModel = new DiseaseRiskCheckModel(result);
	}

	public Integer getWaistCircumferenceFlag() {
		return this.waistCircumferenceFlag;
	}

	public Float getWeight() {
		return this.weight;
	}

	/**
	 * The check is a negative match: only the exact NO_DRINKING code yields false, so a null
	 * drinkingCode, as after the no-argument constructor, or any other code counts as a drinker.
	 */
	public boolean isDrinker() {
		return !DrinkingStatus.NO_DRINKING.getCode().equals(this.drinkingCode);
	}

	/**
	 * This setter and the ones below are plain assignments without validation; they also change
	 * the value hashCode returns, so an instance must not be mutated while it is a key in a
	 * hash-based collection.
	 */
	public void setAge(Integer age) {
		this.age = age;
	}

	public void setAlcoholConsumptionCodeBeer(String alcoholConsumptionCodeBeer) {
		this.alcoholConsumptionCodeBeer = alcoholConsumptionCodeBeer;
	}

	public void setAlcoholConsumptionCodeDistilledSpirits(String alcoholConsumptionCodeDistilledSpirits) {
		this.alcoholConsumptionCodeDistilledSpirits = alcoholConsumptionCodeDistilledSpirits;
	}

	public void setAlcoholConsumptionCodeSake(String alcoholConsumptionCodeSake) {
		this.alcoholConsumptionCodeSake = alcoholConsumptionCodeSake;
	}

	public void setAlcoholConsumptionCodeWhiskey(String alcoholConsumptionCodeWhiskey) {
		this.alcoholConsumptionCodeWhiskey = alcoholConsumptionCodeWhiskey;
	}

	public void setAlcoholConsumptionCodeWine(String alcoholConsumptionCodeWine) {
		this.alcoholConsumptionCodeWine = alcoholConsumptionCodeWine;
	}

	public void setBloodPressureTreatmentFlag(Integer bloodPressureTreatmentFlag) {
		this.bloodPressureTreatmentFlag = bloodPressureTreatmentFlag;
	}

	public void setDmTreatmentFlag(Integer dmTreatmentFlag) {
		this.dmTreatmentFlag = dmTreatmentFlag;
	}

	/**
	 * Setting null here makes isDrinker return true, because only the exact NO_DRINKING code reads
	 * as a non-drinker.
	 */
	public void setDrinkingCode(String drinkingCode) {
		this.drinkingCode = drinkingCode;
	}

	public void setDrinkingFrequencyCode(String drinkingFrequencyCode) {
		this.drinkingFrequencyCode = drinkingFrequencyCode;
	}

	public void setFastingBloodGlucoseLevel(Integer fastingBloodGlucoseLevel) {
		this.fastingBloodGlucoseLevel = fastingBloodGlucoseLevel;
	}

	public void setFishIntakeCode(String fishIntakeCode) {
		this.fishIntakeCode = fishIntakeCode;
	}

	public void setGenderCode(Integer genderCode) {
		this.genderCode = genderCode;
	}

	public void setHda1cCode(String hda1cCode) {
		this.hda1cCode = hda1cCode;
	}

	public void setHdlCholesterol(Integer hdlCholesterol) {
		this.hdlCholesterol = hdlCholesterol;
	}

	public void setHeight(Float height) {
		this.height = height;
	}

	public void setHighestBloodPressure(Integer highestBloodPressure) {
		this.highestBloodPressure = highestBloodPressure;
	}

	public void setHowToMoveTheBodyCodeSittingPosition(String howToMoveTheBodyCodeSittingPosition) {
		this.howToMoveTheBodyCodeSittingPosition = howToMoveTheBodyCodeSittingPosition;
	}

	public void setHowToMoveTheBodyCodeSports(String howToMoveTheBodyCodeSports) {
		this.howToMoveTheBodyCodeSports = howToMoveTheBodyCodeSports;
	}

	public void setHowToMoveTheBodyCodeWalking(String howToMoveTheBodyCodeWalking) {
		this.howToMoveTheBodyCodeWalking = howToMoveTheBodyCodeWalking;
	}

	public void setLdlCholesterol(Integer ldlCholesterol) {
		this.ldlCholesterol = ldlCholesterol;
	}

	public void setLowestBloodPressure(Integer lowestBloodPressure) {
		this.lowestBloodPressure = lowestBloodPressure;
	}

	public void setNeutralFat(Integer neutralFat) {
		this.neutralFat = neutralFat;
	}

	public void setSmokingFlag(Integer smokingFlag) {
		this.smokingFlag = smokingFlag;
	}

	public void setVersionId(Integer versionId) {
		this.versionId = versionId;
	}

	public void setWaistCircumferenceFlag(Integer waistCircumferenceFlag) {
		this.waistCircumferenceFlag = waistCircumferenceFlag;
	}

	public void setWeight(Float weight) {
		this.weight = weight;
	}

	public Integer getAge() {
		return this.age;
	}

	public String getAlcoholConsumptionCodeBeer() {
		return this.alcoholConsumptionCodeBeer;
	}

	public String getAlcoholConsumptionCodeDistilledSpirits() {
		return this.alcoholConsumptionCodeDistilledSpirits;
	}

	public String getAlcoholConsumptionCodeSake() {
		return this.alcoholConsumptionCodeSake;
	}

	public String getAlcoholConsumptionCodeWhiskey() {
		return this.alcoholConsumptionCodeWhiskey;
	}

	public String getAlcoholConsumptionCodeWine() {
		return this.alcoholConsumptionCodeWine;
	}

	/**
	 * The same null-safe, field-by-field pattern as the other models: identity returns true early,
	 * instanceof rejects null and other types, and the first differing field returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof RiskCheckModel)) {
			return false;
		}
		RiskCheckModel other = (RiskCheckModel) obj;
		Integer age = getAge();
		Integer otherAge = other.getAge();
		if (age == null ? otherAge != null : !age.equals(otherAge)) {
			return false;
		}
		Integer genderCode = getGenderCode();
		Integer otherGenderCode = other.getGenderCode();
		if (genderCode == null ? otherGenderCode != null : !genderCode.equals(otherGenderCode)) {
			return false;
		}
		Float height = getHeight();
		Float otherHeight = other.getHeight();
		// Float.equals compares bit patterns, so NaN equals NaN, but 0.0f and -0.0f count as
		// different heights or weights.
		if (height == null ? otherHeight != null : !height.equals(otherHeight)) {
			return false;
		}
		Float weight = getWeight();
		Float otherWeight = other.getWeight();
		if (weight == null ? otherWeight != null : !weight.equals(otherWeight)) {
			return false;
		}
		Integer smokingFlag = getSmokingFlag();
		Integer otherSmokingFlag = other.getSmokingFlag();
		if (smokingFlag == null ? otherSmokingFlag != null : !smokingFlag.equals(otherSmokingFlag)) {
			return false;
		}
		Integer dmTreatmentFlag = getDmTreatmentFlag();
		Integer otherDmTreatmentFlag = other.getDmTreatmentFlag();
		if (dmTreatmentFlag == null ? otherDmTreatmentFlag != null : !dmTreatmentFlag.equals(otherDmTreatmentFlag)) {
			return false;
		}
		Integer fastingBloodGlucoseLevel = getFastingBloodGlucoseLevel();
		Integer otherFastingBloodGlucoseLevel = other.getFastingBloodGlucoseLevel();
		if (fastingBloodGlucoseLevel == null ? otherFastingBloodGlucoseLevel != null
				: !fastingBloodGlucoseLevel.equals(otherFastingBloodGlucoseLevel)) {
			return false;
		}
		Integer bloodPressureTreatmentFlag = getBloodPressureTreatmentFlag();
		Integer otherBloodPressureTreatmentFlag = other.getBloodPressureTreatmentFlag();
		if (bloodPressureTreatmentFlag == null ? otherBloodPressureTreatmentFlag != null
				: !bloodPressureTreatmentFlag.equals(otherBloodPressureTreatmentFlag)) {
			return false;
		}
		Integer highestBloodPressure = getHighestBloodPressure();
		Integer otherHighestBloodPressure = other.getHighestBloodPressure();
		if (highestBloodPressure == null ? otherHighestBloodPressure != null
				: !highestBloodPressure.equals(otherHighestBloodPressure)) {
			return false;
		}
		Integer lowestBloodPressure = getLowestBloodPressure();
		Integer otherLowestBloodPressure = other.getLowestBloodPressure();
		if (lowestBloodPressure == null ? otherLowestBloodPressure != null
				: !lowestBloodPressure.equals(otherLowestBloodPressure)) {
			return false;
		}
		Integer hdlCholesterol = getHdlCholesterol();
		Integer otherHdlCholesterol = other.getHdlCholesterol();
		if (hdlCholesterol == null ? otherHdlCholesterol != null : !hdlCholesterol.equals(otherHdlCholesterol)) {
			return false;
		}
		Integer ldlCholesterol = getLdlCholesterol();
		Integer otherLdlCholesterol = other.getLdlCholesterol();
		if (ldlCholesterol == null ? otherLdlCholesterol != null : !ldlCholesterol.equals(otherLdlCholesterol)) {
			return false;
		}
		Integer neutralFat = getNeutralFat();
		Integer otherNeutralFat = other.getNeutralFat();
		if (neutralFat == null ? otherNeutralFat != null : !neutralFat.equals(otherNeutralFat)) {
			return false;
		}
		Integer waistCircumferenceFlag = getWaistCircumferenceFlag();
		Integer otherWaistCircumferenceFlag = other.getWaistCircumferenceFlag();
		if (waistCircumferenceFlag == null ? otherWaistCircumferenceFlag != null
				: !waistCircumferenceFlag.equals(otherWaistCircumferenceFlag)) {
			return false;
		}
		// versionId takes part in equality, so two models with identical answers but different
		// versionId values are unequal.
		Integer versionId = getVersionId();
		Integer otherVersionId = other.getVersionId();
		if (versionId == null ? otherVersionId != null : !versionId.equals(otherVersionId)) {
			return false;
		}
		String drinkingCode = getDrinkingCode();
		String otherDrinkingCode = other.getDrinkingCode();
		if (drinkingCode == null ? otherDrinkingCode != null : !drinkingCode.equals(otherDrinkingCode)) {
			return false;
		}
		String drinkingFrequencyCode = getDrinkingFrequencyCode();
		String otherDrinkingFrequencyCode = other.getDrinkingFrequencyCode();
		if (drinkingFrequencyCode == null ? otherDrinkingFrequencyCode != null
				: !drinkingFrequencyCode.equals(otherDrinkingFrequencyCode)) {
			return false;
		}
		String alcoholConsumptionCodeSake = getAlcoholConsumptionCodeSake();
		String otherAlcoholConsumptionCodeSake = other.getAlcoholConsumptionCodeSake();
		if (alcoholConsumptionCodeSake == null ? otherAlcoholConsumptionCodeSake != null
				: !alcoholConsumptionCodeSake.equals(otherAlcoholConsumptionCodeSake)) {
			return false;
		}
		String alcoholConsumptionCodeDistilledSpirits = getAlcoholConsumptionCodeDistilledSpirits();
		String otherAlcoholConsumptionCodeDistilledSpirits = other.getAlcoholConsumptionCodeDistilledSpirits();
		if (alcoholConsumptionCodeDistilledSpirits == null ? otherAlcoholConsumptionCodeDistilledSpirits != null
				: !alcoholConsumptionCodeDistilledSpirits.equals(otherAlcoholConsumptionCodeDistilledSpirits)) {
			return false;
		}
		String alcoholConsumptionCodeBeer = getAlcoholConsumptionCodeBeer();
		String otherAlcoholConsumptionCodeBeer = other.getAlcoholConsumptionCodeBeer();
		if (alcoholConsumptionCodeBeer == null ? otherAlcoholConsumptionCodeBeer != null
				: !alcoholConsumptionCodeBeer.equals(otherAlcoholConsumptionCodeBeer)) {
			return false;
		}
		String alcoholConsumptionCodeWhiskey = getAlcoholConsumptionCodeWhiskey();
		String otherAlcoholConsumptionCodeWhiskey = other.getAlcoholConsumptionCodeWhiskey();
		if (alcoholConsumptionCodeWhiskey == null ? otherAlcoholConsumptionCodeWhiskey != null
				: !alcoholConsumptionCodeWhiskey.equals(otherAlcoholConsumptionCodeWhiskey)) {
			return false;
		}
		String alcoholConsumptionCodeWine = getAlcoholConsumptionCodeWine();
		String otherAlcoholConsumptionCodeWine = other.getAlcoholConsumptionCodeWine();
		if (alcoholConsumptionCodeWine == null ? otherAlcoholConsumptionCodeWine != null
				: !alcoholConsumptionCodeWine.equals(otherAlcoholConsumptionCodeWine)) {
			return false;
		}
		String fishIntakeCode = getFishIntakeCode();
		String otherFishIntakeCode = other.getFishIntakeCode();
		if (fishIntakeCode == null ? otherFishIntakeCode != null : !fishIntakeCode.equals(otherFishIntakeCode)) {
			return false;
		}
		String howToMoveTheBodyCodeSports = getHowToMoveTheBodyCodeSports();
		String otherHowToMoveTheBodyCodeSports = other.getHowToMoveTheBodyCodeSports();
		if (howToMoveTheBodyCodeSports == null ? otherHowToMoveTheBodyCodeSports != null
				: !howToMoveTheBodyCodeSports.equals(otherHowToMoveTheBodyCodeSports)) {
			return false;
		}
		String howToMoveTheBodyCodeSittingPosition = getHowToMoveTheBodyCodeSittingPosition();
		String otherHowToMoveTheBodyCodeSittingPosition = other.getHowToMoveTheBodyCodeSittingPosition();
		if (howToMoveTheBodyCodeSittingPosition == null ? otherHowToMoveTheBodyCodeSittingPosition != null
				: !howToMoveTheBodyCodeSittingPosition.equals(otherHowToMoveTheBodyCodeSittingPosition)) {
			return false;
		}
		String howToMoveTheBodyCodeWalking = getHowToMoveTheBodyCodeWalking();
		String otherHowToMoveTheBodyCodeWalking = other.getHowToMoveTheBodyCodeWalking();
		if (howToMoveTheBodyCodeWalking == null ? otherHowToMoveTheBodyCodeWalking != null
				: !howToMoveTheBodyCodeWalking.equals(otherHowToMoveTheBodyCodeWalking)) {
			return false;
		}
		String hda1cCode = getHda1cCode();
		String otherHda1cCode = other.getHda1cCode();
		if (hda1cCode == null ? otherHda1cCode != null : !hda1cCode.equals(otherHda1cCode)) {
			return false;
		}
		// Comparison of the nested model is delegated to DiseaseRiskCheckModel.equals; two
		// instances from the no-argument constructor both hold null here and pass this check.
		DiseaseRiskCheckModel diseaseRiskModel = getDiseaseRiskModel();
		DiseaseRiskCheckModel otherDiseaseRiskModel = other.getDiseaseRiskModel();
		if (diseaseRiskModel == null ? otherDiseaseRiskModel != null : !diseaseRiskModel.equals(otherDiseaseRiskModel)) {
			return false;
		}
		return true;
	}

	public String getFishIntakeCode() {
		return this.fishIntakeCode;
	}

	public Integer getBloodPressureTreatmentFlag() {
		return this.bloodPressureTreatmentFlag;
	}

	/**
	 * Returns null for instances made with the no-argument constructor, since only the CA133Result
	 * constructor assigns it.
	 */
	public DiseaseRiskCheckModel getDiseaseRiskModel() {
		return this.diseaseRiskModel;
	}

	/**
	 * Folds all twenty-eight fields in the order equals checks them, keeping equal models at equal
	 * hash codes; each step is result * 59 + term, and int overflow simply wraps.
	 */
	@SuppressWarnings("checkstyle:MagicNumber")
	@Override
	public int hashCode() {
		Integer age = getAge();
		final int PRIME = 59;
		int result = 1;
		// Integer.hashCode is the value itself, so an age of 40 gives 1 * 59 + 40 = 99, while a
		// null age adds 43 and gives 102.
		result = result * PRIME + (age == null ? 43 : age.hashCode());
		Integer genderCode = getGenderCode();
		result = result * PRIME + (genderCode == null ? 43 : genderCode.hashCode());
		Float height = getHeight();
		// Float.hashCode uses the same bit pattern as Float.equals, so 0.0f and -0.0f hash
		// differently, just as they compare unequal.
		result = result * PRIME + (height == null ? 43 : height.hashCode());
		Float weight = getWeight();
		result = result * PRIME + (weight == null ? 43 : weight.hashCode());
		Integer smokingFlag = getSmokingFlag();
		result = result * PRIME + (smokingFlag == null ? 43 : smokingFlag.hashCode());
		Integer dmTreatmentFlag = getDmTreatmentFlag();
		result = result * PRIME + (dmTreatmentFlag == null ? 43 : dmTreatmentFlag.hashCode());
		Integer fastingBloodGlucoseLevel = getFastingBloodGlucoseLevel();
		result = result * PRIME + (fastingBloodGlucoseLevel == null ? 43 : fastingBloodGlucoseLevel.hashCode());
		Integer bloodPressureTreatmentFlag = getBloodPressureTreatmentFlag();
		result = result * PRIME + (bloodPressureTreatmentFlag == null ? 43 : bloodPressureTreatmentFlag.hashCode());
		Integer highestBloodPressure = getHighestBloodPressure();
		result = result * PRIME + (highestBloodPressure == null ? 43 : highestBloodPressure.hashCode());
		Integer lowestBloodPressure = getLowestBloodPressure();
		result = result * PRIME + (lowestBloodPressure == null ? 43 : lowestBloodPressure.hashCode());
		Integer hdlCholesterol = getHdlCholesterol();
		result = result * PRIME + (hdlCholesterol == null ? 43 : hdlCholesterol.hashCode());
		Integer ldlCholesterol = getLdlCholesterol();
		result = result * PRIME + (ldlCholesterol == null ? 43 : ldlCholesterol.hashCode());
		Integer neutralFat = getNeutralFat();
		result = result * PRIME + (neutralFat == null ? 43 : neutralFat.hashCode());
		Integer waistCircumferenceFlag = getWaistCircumferenceFlag();
		result = result * PRIME + (waistCircumferenceFlag == null ? 43 : waistCircumferenceFlag.hashCode());
		Integer versionId = getVersionId();
		result = result * PRIME + (versionId == null ? 43 : versionId.hashCode());
		String drinkingCode = getDrinkingCode();
		result = result * PRIME + (drinkingCode == null ? 43 : drinkingCode.hashCode());
		String drinkingFrequencyCode = getDrinkingFrequencyCode();
		result = result * PRIME + (drinkingFrequencyCode == null ? 43 : drinkingFrequencyCode.hashCode());
		String alcoholConsumptionCodeSake = getAlcoholConsumptionCodeSake();
		result = result * PRIME + (alcoholConsumptionCodeSake == null ? 43 : alcoholConsumptionCodeSake.hashCode());
		String alcoholConsumptionCodeDistilledSpirits = getAlcoholConsumptionCodeDistilledSpirits();
		result = result * PRIME + (alcoholConsumptionCodeDistilledSpirits == null ? 43
				: alcoholConsumptionCodeDistilledSpirits.hashCode());
		String alcoholConsumptionCodeBeer = getAlcoholConsumptionCodeBeer();
		result = result * PRIME + (alcoholConsumptionCodeBeer == null ? 43 : alcoholConsumptionCodeBeer.hashCode());
		String alcoholConsumptionCodeWhiskey = getAlcoholConsumptionCodeWhiskey();
		result = result * PRIME + (alcoholConsumptionCodeWhiskey == null ? 43 : alcoholConsumptionCodeWhiskey.hashCode());
		String alcoholConsumptionCodeWine = getAlcoholConsumptionCodeWine();
		result = result * PRIME + (alcoholConsumptionCodeWine == null ? 43 : alcoholConsumptionCodeWine.hashCode());
		String fishIntakeCode = getFishIntakeCode();
		result = result * PRIME + (fishIntakeCode == null ? 43 : fishIntakeCode.hashCode());
		String howToMoveTheBodyCodeSports = getHowToMoveTheBodyCodeSports();
		result = result * PRIME + (howToMoveTheBodyCodeSports == null ? 43 : howToMoveTheBodyCodeSports.hashCode());
		String howToMoveTheBodyCodeSittingPosition = getHowToMoveTheBodyCodeSittingPosition();
		result = result * PRIME + (howToMoveTheBodyCodeSittingPosition == null ? 43
				: howToMoveTheBodyCodeSittingPosition.hashCode());
		String howToMoveTheBodyCodeWalking = getHowToMoveTheBodyCodeWalking();
		result = result * PRIME + (howToMoveTheBodyCodeWalking == null ? 43 : howToMoveTheBodyCodeWalking.hashCode());
		String hda1cCode = getHda1cCode();
		result = result * PRIME + (hda1cCode == null ? 43 : hda1cCode.hashCode());
		DiseaseRiskCheckModel diseaseRiskModel = getDiseaseRiskModel();
		// The last term uses the nested model's own hashCode, or 43 when it is null after the
		// no-argument constructor.
		return result * PRIME + (diseaseRiskModel == null ? 43 : diseaseRiskModel.hashCode());
	}

	public Integer getDmTreatmentFlag() {
		return this.dmTreatmentFlag;
	}

	public String getDrinkingCode() {
		return this.drinkingCode;
	}

	public String getDrinkingFrequencyCode() {
		return this.drinkingFrequencyCode;
	}

	public Integer getFastingBloodGlucoseLevel() {
		return this.fastingBloodGlucoseLevel;
	}

	public Integer getGenderCode() {
		return this.genderCode;
	}

	public String getHda1cCode() {
		return this.hda1cCode;
	}

	public Integer getHdlCholesterol() {
		return this.hdlCholesterol;
	}

	public Float getHeight() {
		return this.height;
	}

	public Integer getHighestBloodPressure() {
		return this.highestBloodPressure;
	}

	public String getHowToMoveTheBodyCodeSittingPosition() {
		return this.howToMoveTheBodyCodeSittingPosition;
	}

	public String getHowToMoveTheBodyCodeSports() {
		return this.howToMoveTheBodyCodeSports;
	}

	/**
	 * The nested model appears under the label "mDiseaseRiskCheckModel", not under its getter or
	 * field name, and is printed through its own toString; every health value is included, so
	 * logging this writes the full answer set.
	 */
	@Override
	public String toString() {
		return "RiskCheckModel(age=" + getAge() + ", genderCode=" + getGenderCode() + ", height=" + getHeight()
				+ ", weight=" + getWeight() + ", smokingFlag=" + getSmokingFlag() + ", dmTreatmentFlag="
				+ getDmTreatmentFlag() + ", fastingBloodGlucoseLevel=" + getFastingBloodGlucoseLevel()
				+ ", bloodPressureTreatmentFlag=" + getBloodPressureTreatmentFlag() + ", highestBloodPressure="
				+ getHighestBloodPressure() + ", lowestBloodPressure=" + getLowestBloodPressure()
				+ ", hdlCholesterol=" + getHdlCholesterol() + ", ldlCholesterol=" + getLdlCholesterol()
				+ ", neutralFat=" + getNeutralFat() + ", drinkingCode=" + getDrinkingCode() + ", drinkingFrequencyCode="
				+ getDrinkingFrequencyCode() + ", alcoholConsumptionCodeSake=" + getAlcoholConsumptionCodeSake()
				+ ", alcoholConsumptionCodeDistilledSpirits=" + getAlcoholConsumptionCodeDistilledSpirits()
				+ ", alcoholConsumptionCodeBeer=" + getAlcoholConsumptionCodeBeer()
				+ ", alcoholConsumptionCodeWhiskey=" + getAlcoholConsumptionCodeWhiskey() + ", alcoholConsumptionCodeWine="
				+ getAlcoholConsumptionCodeWine() + ", fishIntakeCode=" + getFishIntakeCode()
				+ ", howToMoveTheBodyCodeSports=" + getHowToMoveTheBodyCodeSports()
				+ ", howToMoveTheBodyCodeSittingPosition=" + getHowToMoveTheBodyCodeSittingPosition()
				+ ", howToMoveTheBodyCodeWalking=" + getHowToMoveTheBodyCodeWalking() + ", waistCircumferenceFlag="
				+ getWaistCircumferenceFlag() + ", hda1cCode=" + getHda1cCode() + ", versionId=" + getVersionId()
				+ ", mDiseaseRiskCheckModel=" + getDiseaseRiskModel() + ")";
	}

	public String getHowToMoveTheBodyCodeWalking() {
		return this.howToMoveTheBodyCodeWalking;
	}

	public Integer getLdlCholesterol() {
		return this.ldlCholesterol;
	}

	public Integer getLowestBloodPressure() {
		return this.lowestBloodPressure;
	}

	public Integer getNeutralFat() {
		return this.neutralFat;
	}

	public Integer getSmokingFlag() {
		return this.smokingFlag;
	}

	/**
	 * Copied from the result like the other answers, with no default applied, and part of equals,
	 * hashCode and toString.
	 */
	public Integer getVersionId() {
		return this.versionId;
	}
}
