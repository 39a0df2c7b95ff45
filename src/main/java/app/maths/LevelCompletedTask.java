package app.maths;

import com.fenvador.balkilol.maths.LevelCompletedActivity;

public class LevelCompletedTask extends c.b.b.a.a.a_2 {

	public final LevelCompletedActivity activity;

	public LevelCompletedTask(LevelCompletedActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Overrides d from a_2 and calls a_5.a() on this activity's interstitial ad.
	 */
	@Override
	public void d() {
		LevelCompletedActivity.getInterstitialAd(activity).a_5.a();
	}

}
