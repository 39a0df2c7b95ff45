/*
 * Ad listener for the quiz level selection screen. It shows the activity's interstitial ad,
 * fetched through its static accessor, once the ad has loaded.
 */
package app.screens;

import com.fenvador.balkilol.QuizSelectLevelActivity;
import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {

	public final QuizSelectLevelActivity activity;

	public InterstitialAdListener(QuizSelectLevelActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Shows this activity's interstitial ad.
	 */
	@Override
	public void onAdLoaded() {
		QuizSelectLevelActivity.getInterstitialAd(activity).show();
	}

}
