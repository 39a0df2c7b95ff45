package app.screens;

import com.fenvador.balkilol.QuizSelectLevelActivity;

public class InterstitialAdListener extends c.b.b.a.a.a_2 {

	public final QuizSelectLevelActivity activity;

	public InterstitialAdListener(QuizSelectLevelActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Overrides d from a_2 and calls a_5.a() on this activity's interstitial ad.
	 */
	@Override
	public void d() {
		QuizSelectLevelActivity.getInterstitialAd(activity).a_5.a();
	}

}
