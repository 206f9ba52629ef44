/*
 * Starts one authorization flow at a time for the selected service and routes its redirect back to
 * it. initialize stores the activity, device, parameters, preference keys, debug flag and callback
 * in static fields. authorize then builds the matching vendor task from them and starts it, and
 * postRedirect hands an incoming Intent to that same task. Calls must come in that order, and each
 * authorize call replaces the task that postRedirect will use. Exceptions from the task are
 * recorded in its result and finished through it rather than thrown to the caller.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import android.app.Activity;
import android.content.Intent;

import health.auth.AuthTask;

import docomo.DocomoAuthorizer;

import fitness.FitAuthorizer;

import garmin.GarminAuthorizer;

import jp.co.zennolor.pstc.multiwarelibrary.fitbit.FitbitAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.jawbone.JawboneAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.tdk.TdkAuthorizer;

import garrinex.EpsonAuthorizeTask;

import app.health.AuthorizeTask;

import misfit.MisfitAuthorizer;

import app.steps.OauthAuthorizer;

import app.selrozo.SelrozoAuthorizeTask;

import java.util.List;

public class AuthorizeManager
{
	private static Device deviceId;
	private static List<String> authorizeParameters;
	private static List<String> preferenceKeys;
	private static IAuthorizeCallback authorizeCallback;
	private static Activity activity;
	private static boolean debugFlg;
	/**
	 * The task built by the latest authorize call; postRedirect works only once this is set.
	 */
	private static AuthTask authorize;
	
	public static void initialize(Activity activity, Device deviceId, List<String> authorizeParameters, List<String> preferenceKeys, boolean debugFlg, IAuthorizeCallback authorizeCallback)
	{
		AuthorizeManager.activity = activity;
		AuthorizeManager.deviceId = deviceId;
		AuthorizeManager.authorizeParameters = authorizeParameters;
		AuthorizeManager.preferenceKeys = preferenceKeys;
		AuthorizeManager.debugFlg = debugFlg;
		AuthorizeManager.authorizeCallback = authorizeCallback;
	}
	
	public static void authorize()
	{		
		// The one Device constant with no case here falls to default, leaves authorize null and
		// ends in the IllegalStateException below. A null deviceId, as before initialize, throws
		// NullPointerException at the switch itself.
		switch (deviceId)
		{
		case JAWBONE:
			authorize = new JawboneAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case FITBIT:
			authorize = new FitbitAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case TDK:
			authorize = new TdkAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case GOOGLEFIT:
			authorize = new FitAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case MISFIT:
			authorize = new MisfitAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case EPSON:
			authorize = new EpsonAuthorizeTask(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case DOCOMO_HEALTHCARE:
			authorize = new DocomoAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case OMRON:
			authorize = new AuthorizeTask(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case TANITA:
			authorize = new cysatix.api.AuthorizeTask(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case LANCEBAND:
			authorize = new OauthAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case GARMIN:
			authorize = new GarminAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case SELROZO:
			authorize = new SelrozoAuthorizeTask(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		default:
			authorize = null;
			break;
		}
		
		// Also rejects a task whose getCallback() returns null, before start is ever called.
		if (null == authorize || null == authorize.getCallback())
		{
			throw new IllegalStateException("It is not initialized. Please before this call a initialize Method.");
		}
		
		try
		{
			authorize.start();
		}
		catch (Exception e)
		{
			// The exception message is appended to the task's result log and finishWithResult is
			// called, so the failure ends through the task rather than propagating out of
			// authorize.
			authorize.getResult().addErrorLog(e.getMessage());
			authorize.finishWithResult();
		}
	}
	
	/**
	 * Receives the redirect Intent that returns after authorize started a flow; calling it before
	 * any authorize call throws IllegalStateException because no task exists yet.
	 */
	public static void postRedirect(Intent intent)
	{
		if (null == authorize || null == authorize.getCallback())
		{
			throw new IllegalStateException("It is not initialized. Please before this call a initialize Method.");
		}
		
		try
		{
			authorize.handleIntent(intent);
		}
		catch (Exception e)
		{
			authorize.getResult().addErrorLog(e.getMessage());
			authorize.finishWithResult();
		}
	}
}
