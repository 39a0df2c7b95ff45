/*
 * Ad listener for the maths menu screen. Once its interstitial ad has loaded, it shows the ad,
 * which it gets through the activity's static accessor.
 */
package app.maths;

import com.fenvador.balkilol.maths.PlayMathsMainActivity;
import com.google.android.gms.ads.AdListener;

public class PlayMathsTask extends AdListener {

	public final PlayMathsMainActivity activity;

	public PlayMathsTask(PlayMathsMainActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Shows the activity's interstitial ad.
	 */
	@Override
	public void onAdLoaded() {
		PlayMathsMainActivity.getInterstitialAd(activity).show();
	}

}
