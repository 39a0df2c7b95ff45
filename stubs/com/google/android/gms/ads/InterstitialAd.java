package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad under its plain names (stubs/: the SDK itself can't be
 * had here); each call hands on to c.b.b.a.a.g_2.
 */
public class InterstitialAd extends c.b.b.a.a.g_2 {

	public InterstitialAd(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		a(adUnitId);
	}

	public void loadAd(AdRequest request) {
		a(request);
	}

	public void setAdListener(c.b.b.a.a.a_2 listener) {
		a(listener);
	}

}
