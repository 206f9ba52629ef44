/*
 * Carries step, weight, BMI, friend and family counts, health age, lottery outcome and campaign
 * values as one Serializable object, with Lombok's @Data generating accessors, equals, hashCode
 * and toString.
 */
package app.common.mode;

import java.io.Serializable;
import java.util.Date;

import app.common.model.ReportFrequency;

import app.model.DiseaseRiskCheckModel;

@lombok.Data
public final class LotterySharedData implements Serializable {
	private Integer stepSummary;
	private Integer stepAverage;
	private Float weightActualValue;
	private Float bmiActualValue;
	private Float bmiObjectiveValue;
	/**
	 * A primitive int, so it reads 0 when unset, while families is an Integer that can be null.
	 */
	private int friends;
	private Integer families;
	private Float healthAge;
	private Integer healthAgeType;
	private boolean lottoWon;
	private Long campaignId;
	private Date nextDate;
	private boolean isContractor;
	private String serviceType;
	private ReportFrequency lotteryType;
	private Long realTimeLotteryId;
	private DiseaseRiskCheckModel diseaseRiskCheckModel;
}
