// Stand-in for the Airpush SDK, which no registry here serves: it keeps the listener that Main
// answers; the other settings have no ad server to go to.
package com.eqny.ochl240962;

public class AdConfig {

	public enum AdType {
		interstitial, video, smartwall, appwall, overlay
	}

	static AdListener adListener;

	public static void setAppId(int appId) {
	}

	public static void setApiKey(String apiKey) {
	}

	public static void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public static void setCachingEnabled(boolean enabled) {
	}

	public static void setPlacementId(int placementId) {
	}

	public static void setTestMode(boolean testMode) {
	}
}
