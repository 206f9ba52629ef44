package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.content.Context;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public final class PetitgiftWebView extends HealthyWebView {

	/**
	 * Set by the hosting screen. The close methods are called only when a callback is set.
	 */
	public interface CustomSchemeCallback {
		void onMailTo(String subject, String body, String address);
		void onCloseBack();
		void onCloseToTop();
	}

	private static final class MailParts {
		public String subject;
		public String body;
		public String address;
	}

	/**
	 * Single callback slot, replaced by `setCustomSchemeCallback`.
	 */
	private CustomSchemeCallback callback4;

	public PetitgiftWebView(Context context, AttributeSet attr) {
		super(context, attr);
		WebSettings settings = getSettings();
		// Appends `" dl.kenkoappli"` to whatever user agent the settings already report.
		String ua = settings.getUserAgentString() + " dl.kenkoappli";
		settings.setUserAgentString(ua);
	}

	/**
	 * Takes everything after the `mailto:` prefix as the address, then splits off the query at the
	 * first `?`. For example, `mailto:x?subject=Hi&body=Yo` gives address `x`, subject `Hi` and
	 * body `Yo`. A missing subject or body comes back as null.
	 */
	private static MailParts parseMailTo(String url) {
		MailParts parts = new MailParts();
		String address;
		String query = null;

		// Strip off the 'mailto:' scheme to obtain the address.
		address = url.substring(MailTo.MAILTO_SCHEME.length());

		// Parse out query parameters.
		int parmIndex = address.indexOf('?');
		// With no `?`, `query` stays null and the whole rest of the URL is the address.
		if (parmIndex >= 0) {
			query = address.substring(parmIndex + 1);
			address = address.substring(0, parmIndex);
		}

		Map<String, String> headers = parseQuery(query);

		parts.address = Uri.parse(address).toString();
		parts.subject = headers.get("subject");
		parts.body = headers.get("body");

		return parts;
	}

	// returns non-null objects
	private static Map<String, String> parseQuery(String query) {
		// Always returns a map, which is empty for a null query. A parameter without `=`, or with
		// `=` first (an empty name), is skipped. When a name repeats, the last value wins. Values
		// are trimmed before decoding, and names are not trimmed.
		Map<String, String> headers = new HashMap<String, String>();

		// Split the query into different parameters.
		if (null != query) {
			// "&amp;" is the escape sequence of "&", so convert it to & before splitting.
			String[] parameters = query.replace("&amp;", "&").split("&");

			// Convert parameters into a map.
			for (String parameter : parameters) {
				int pos = parameter.indexOf('=');
				if (pos > 0) {
					String name = Uri.decode(parameter.substring(0, pos));
					String value = Uri.decode(parameter.substring(pos + 1).trim());
					headers.put(name, value);
				}
			}
		}
		return headers;
	}

	/**
	 * Only these two exact strings count as close URLs. Mailto URLs are not listed here, yet
	 * `handleCloseUrl` still checks for them first.
	 */
	@Override
	protected boolean isCloseUrl(String url) {
		// close://back, close://apptop をCloseUrlとして扱う
		return "close://back".equals(url) || "close://apptop".equals(url);
	}

	@Override
	protected boolean handleCloseUrl(String url) {
		// Mailto is checked before the close URLs, and it returns true so the link is not followed
		// as a page.
		if (MailTo.isMailTo(url)) {
			MailParts parts = parseMailTo(url);
			callback4.onMailTo(parts.subject, parts.body, parts.address);
			return true;
		}

		// Both close URLs count as handled even when no callback is set. Any other URL returns
		// false.
		switch (url) {
		case "close://back":
			if (null != callback4) {
				callback4.onCloseBack();
			}

			return true;

		case "close://apptop":
			if (null != callback4) {
				callback4.onCloseToTop();
			}

			return true;

		default:
			break;
		}

		return false;
	}

	/**
	 * A callback set here is used by both the mailto and the close handling.
	 */
	public void setCustomSchemeCallback(CustomSchemeCallback callback) {
		this.callback4 = callback;
	}
}
