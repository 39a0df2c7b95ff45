package app.maths;

import com.fenvador.balkilol.maths.LevelCompletedActivity;

/**
 * Banner listener of LevelCompletedActivity; the banner needs nothing done when it has loaded.
 */
public class LevelAdListener extends c.b.b.a.a.a_2 {

	public final LevelCompletedActivity activity;

	public LevelAdListener(LevelCompletedActivity activity) {
		super();
		this.activity = activity;
	}

}
