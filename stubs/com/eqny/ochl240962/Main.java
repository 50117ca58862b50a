// Stand-in for the Airpush SDK, which no registry here serves: with no ad server, each request
// answers the listener set through AdConfig.setAdListener with noAdListener().
package com.eqny.ochl240962;

import android.app.Activity;

public class Main {

	public Main(Activity activity) {
	}

	public void startInterstitialAd(AdConfig.AdType adType) {
		AdConfig.adListener.noAdListener();
	}

	public void start360BannerAd(Activity activity) {
		AdConfig.adListener.noAdListener();
	}
}
