package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial ad (stubs/: the SDK itself can't be had here). loadAd
 * posts onAdLoaded() of the listener set on it to the main looper, as the SDK calls back later.
 * show() draws nothing and only counts the showings.
 */
public class InterstitialAd {

	public int shown;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id; the stand-in has no use for it. */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onAdLoaded();
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show() {
		shown++;
	}

}
