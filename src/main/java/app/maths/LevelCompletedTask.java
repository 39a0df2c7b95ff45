/*
 * Ad listener for the level-completed screen. As soon as the interstitial ad finishes loading, it
 * fetches that ad through the activity's static accessor and shows it.
 */
package app.maths;

import com.fenvador.balkilol.maths.LevelCompletedActivity;
import com.google.android.gms.ads.AdListener;

public class LevelCompletedTask extends AdListener {

	public final LevelCompletedActivity activity;

	public LevelCompletedTask(LevelCompletedActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Shows this activity's interstitial ad.
	 */
	@Override
	public void onAdLoaded() {
		LevelCompletedActivity.getInterstitialAd(activity).show();
	}

}
