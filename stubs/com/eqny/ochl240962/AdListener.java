// Stand-in for the Airpush SDK, which no registry here serves: the callbacks that the screens
// implement.
package com.eqny.ochl240962;

public interface AdListener {

	void noAdListener();

	void onAdCached(AdConfig.AdType adType);

	void onAdClickedListener();

	void onAdClosed();

	void onAdError(String error);

	void onAdExpandedListner();

	void onAdLoadedListener();

	void onAdLoadingListener();

	void onAdShowing();

	void onCloseListener();

	void onIntegrationError(String error);
}
