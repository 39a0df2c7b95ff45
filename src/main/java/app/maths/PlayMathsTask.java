package app.maths;

import com.fenvador.balkilol.maths.PlayMathsMainActivity;

public class PlayMathsTask extends c.b.b.a.a.a_2 {

	public final PlayMathsMainActivity activity;

	public PlayMathsTask(PlayMathsMainActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Overrides d from a_2 and calls a_5.a() on the activity's interstitial ad.
	 */
	@Override
	public void d() {
		PlayMathsMainActivity.getInterstitialAd(activity).a_5.a();
	}

}
