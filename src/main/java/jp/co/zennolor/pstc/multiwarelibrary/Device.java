/*
 * Lists the services this library can authorize and read step data from; toDevice turns a name
 * string back into a constant.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

public enum Device
{
	JAWBONE,
	FITBIT,
	TDK,
	HEALTHKIT,
	GOOGLEFIT,
	MISFIT,
	EPSON,
	DOCOMO_HEALTHCARE,
	OMRON,
	TANITA,
	LANCEBAND,
	GARMIN,
	SELROZO;
	
	/**
	 * Matches the exact constant name, case-sensitively, because toString is not overridden:
	 * "SELROZO" gives SELROZO, while "selrozo", an unknown name or null gives null instead of
	 * throwing as valueOf would.
	 */
	public static Device toDevice(String device)
	{
		if (JAWBONE.toString().equals(device))
		{
			return JAWBONE;
		}
		if (FITBIT.toString().equals(device))
		{
			return FITBIT;
		}
		if (TDK.toString().equals(device))
		{
			return TDK;
		}
		if (HEALTHKIT.toString().equals(device))
		{
			return HEALTHKIT;
		}
		if (GOOGLEFIT.toString().equals(device))
		{
			return GOOGLEFIT;
		}
		if (MISFIT.toString().equals(device))
		{
			return MISFIT;
		}
		if (EPSON.toString().equals(device))
		{
			return EPSON;
		}
		if (DOCOMO_HEALTHCARE.toString().equals(device))
		{
			return DOCOMO_HEALTHCARE;
		}
		if (OMRON.toString().equals(device))
		{
			return OMRON;
		}
		if (TANITA.toString().equals(device))
		{
			return TANITA;
		}
		if (LANCEBAND.toString().equals(device))
		{
			return LANCEBAND;
		}
		if (GARMIN.toString().equals(device))
		{
			return GARMIN;
		}
		if (SELROZO.toString().equals(device))
		{
			return SELROZO;
		}
		return null;
	}
}
