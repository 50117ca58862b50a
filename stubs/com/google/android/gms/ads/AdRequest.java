// Stand-in for the AdMob SDK, which no registry here serves: a request that no ad service answers.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
