package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view (stubs/: the SDK itself can't be had here); it draws
 * nothing. A load keeps the request and loads as the interstitial stand-in does, which calls back
 * onAdLoaded() of the listener set on it. Pause, resume and destroy do nothing.
 */
public class AdView extends View {

	public AdRequest request;
	private final InterstitialAd loader;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loader = new InterstitialAd(context);
	}

	public void setAdListener(AdListener listener) {
		loader.setAdListener(listener);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		loader.loadAd(request);
	}

	public void destroy() {
	}

	public void pause() {
	}

	public void resume() {
	}

}
