package app.screens;

import com.fenvador.balkilol.ActivityDisplayText;

public class DisplayTextHandler extends c.b.b.a.a.a_2 {

	public final ActivityDisplayText displayText;

	public DisplayTextHandler(ActivityDisplayText displayText) {
		super();
		this.displayText = displayText;
	}

	/**
	 * Overrides d from a_2 and calls a_5.a() on the interstitial ad of this activity.
	 */
	@Override
	public void d() {
		ActivityDisplayText.getInterstitialAd(displayText).a_5.a();
	}

}
