package app.screens;

import com.fenvador.balkilol.BirdQuizActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of BirdQuizActivity; the banner needs nothing done when it has loaded.
 */
public class QuizAdListener extends AdListener {

	public final BirdQuizActivity activity;

	public QuizAdListener(BirdQuizActivity activity) {
		super();
		this.activity = activity;
	}

}
