/*
 * Ad listener for the text display screen. It shows that activity's interstitial ad, fetched
 * through its static accessor, as soon as loading completes.
 */
package app.screens;

import com.fenvador.balkilol.ActivityDisplayText;
import com.google.android.gms.ads.AdListener;

public class DisplayTextHandler extends AdListener {

	public final ActivityDisplayText displayText;

	public DisplayTextHandler(ActivityDisplayText displayText) {
		super();
		this.displayText = displayText;
	}

	/**
	 * Shows the interstitial ad of this activity.
	 */
	@Override
	public void onAdLoaded() {
		ActivityDisplayText.getInterstitialAd(displayText).show();
	}

}
