package app.maths;

import com.fenvador.balkilol.maths.LevelCompletedActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of LevelCompletedActivity; the banner needs nothing done when it has loaded.
 */
public class LevelAdListener extends AdListener {

	public final LevelCompletedActivity activity;

	public LevelAdListener(LevelCompletedActivity activity) {
		super();
		this.activity = activity;
	}

}
