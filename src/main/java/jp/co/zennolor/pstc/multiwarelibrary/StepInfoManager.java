/*
 * Fetches step data from the selected service through a task chosen on each call. initialize
 * stores the activity, device, parameters, preference keys and debug flag in static fields that
 * both getData and getPeriodData read, so it must be called first. Each fetch call builds a fresh
 * task from the same device-to-class mapping and passes the caller's callback to it. Exceptions
 * are reported through that task's result with FAIL_OTHER instead of being thrown. The callback is
 * given per call here, unlike the authorization flow, where it is stored at initialization.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import android.app.Activity;

import health.auth.StepFetchTask;

import docomo.DocomoStepInfoProvider;

import garrinex.EpsonStepInfoProvider;

import garmin.GarminStepInfoProvider;

import app.health.DataFetchTask;

import jp.co.zennolor.pstc.multiwarelibrary.fitbit.FitbitStepInfoProvider;
import jp.co.zennolor.pstc.multiwarelibrary.jawbone.JawboneStepInfoProvider;
import jp.co.zennolor.pstc.multiwarelibrary.tdk.TdkStepFetcher;

import fitness.FitStepReader;

import misfit.MisfitStepInfoProvider;

import app.steps.StepsFetcher;

import app.selrozo.SelrozoStepTask;

import java.util.List;

public class StepInfoManager
{
	private static Device deviceId;
	private static List<String> authorizeParameters;
	private static List<String> preferenceKeys;
	private static Activity activity;
	private static boolean debugFlg;
	/**
	 * Holds the task of the latest fetch call; each call overwrites it.
	 */
	private static StepFetchTask stepInfo;
	
	public static void initialize(Activity activity, Device deviceId, List<String> authorizeParameters, List<String> preferenceKeys, boolean debugFlg)
	{
		StepInfoManager.activity = activity;
		StepInfoManager.deviceId = deviceId;
		StepInfoManager.authorizeParameters = authorizeParameters;
		StepInfoManager.preferenceKeys = preferenceKeys;
		StepInfoManager.debugFlg = debugFlg;
	}
	
	/**
	 * Fetches steps for a count of days starting at startDate via fetchSteps; the expected
	 * startDate format and how days is read are up to each task.
	 */
	public static void getData(String startDate, int days, IGetStepCallback callback)
	{
		// Cleared first so that an unmapped device cannot reuse the task from a previous call and
		// instead reaches the IllegalStateException check.
		stepInfo = null;
		
		// The one Device constant with no case falls to default, leaving stepInfo null. A null
		// deviceId, as before initialize, throws NullPointerException here instead.
		switch (deviceId)
		{
		case JAWBONE:
			stepInfo = new JawboneStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case FITBIT:
			stepInfo = new FitbitStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case TDK:
			stepInfo = new TdkStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case GOOGLEFIT:
			stepInfo = new FitStepReader(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case MISFIT:
			stepInfo = new MisfitStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case EPSON:
			stepInfo = new EpsonStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case DOCOMO_HEALTHCARE:
			stepInfo = new DocomoStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case OMRON:
			stepInfo = new DataFetchTask(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case TANITA:
			stepInfo = new cysatix.api.StepDataFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case LANCEBAND:
			stepInfo = new StepsFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case GARMIN:
			stepInfo = new GarminStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case SELROZO:
			stepInfo = new SelrozoStepTask(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		default:
			break;
			
		}
		
		// An unmapped device and a null callback are both reported with the same not-initialized
		// message.
		if (null == stepInfo || null == callback)
		{
			throw new IllegalStateException("It is not initialized. Please before this call a initialize Method.");
		}
		
		try
		{
			stepInfo.fetchSteps(startDate, days, callback);
		}
		catch (Exception e)
		{
			// On any exception the message is logged into the task's result and the task is failed
			// with FAIL_OTHER, so the caller sees the error through the task rather than as a
			// throw.
			stepInfo.getResult().addErrorLog(e.getMessage());
			stepInfo.fail(Result.Status.FAIL_OTHER);
		}
	}

	/**
	 * Uses the same device selection and error handling as getData, but passes an explicit endDate
	 * alongside startDate and days to the task's run method.
	 */
	public static void getPeriodData(String startDate, String endDate, int days, IGetStepCallback callback)
	{
		// Reset for the same reason as in getData, so a stale task is never reused.
		stepInfo = null;

		switch (deviceId)
		{
			case JAWBONE:
				stepInfo = new JawboneStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case FITBIT:
				stepInfo = new FitbitStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case TDK:
				stepInfo = new TdkStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case GOOGLEFIT:
				stepInfo = new FitStepReader(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case MISFIT:
				stepInfo = new MisfitStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case EPSON:
				stepInfo = new EpsonStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case DOCOMO_HEALTHCARE:
				stepInfo = new DocomoStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case OMRON:
				stepInfo = new DataFetchTask(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case TANITA:
				stepInfo = new cysatix.api.StepDataFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case LANCEBAND:
				stepInfo = new StepsFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case GARMIN:
				stepInfo = new GarminStepInfoProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			case SELROZO:
				stepInfo = new SelrozoStepTask(activity, authorizeParameters, preferenceKeys, debugFlg);
				break;
			default:
				break;

		}

		if (null == stepInfo || null == callback)
		{
			throw new IllegalStateException("It is not initialized. Please before this call a initialize Method.");
		}

		try
		{
			stepInfo.run(startDate, endDate, days, callback);
		}
		catch (Exception e)
		{
			stepInfo.getResult().addErrorLog(e.getMessage());
			stepInfo.fail(Result.Status.FAIL_OTHER);
		}
	}
}
