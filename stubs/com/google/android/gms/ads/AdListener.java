package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad listener (stubs/: the SDK itself can't be had here). The stand-in
 * ads call onAdLoaded() once an ad has loaded.
 */
public class AdListener {

	public void onAdLoaded() {
	}

}
