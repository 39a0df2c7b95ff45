package app.screens;

import com.fenvador.balkilol.QuizSelectLevelActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of QuizSelectLevelActivity; the banner needs nothing done when it has loaded.
 */
public class LevelSelectAdListener extends AdListener {

	public final QuizSelectLevelActivity activity;

	public LevelSelectAdListener(QuizSelectLevelActivity activity) {
		super();
		this.activity = activity;
	}

}
