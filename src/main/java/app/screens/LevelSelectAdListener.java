package app.screens;

import com.fenvador.balkilol.QuizSelectLevelActivity;

/**
 * Banner listener of QuizSelectLevelActivity; the banner needs nothing done when it has loaded.
 */
public class LevelSelectAdListener extends c.b.b.a.a.a_2 {

	public final QuizSelectLevelActivity activity;

	public LevelSelectAdListener(QuizSelectLevelActivity activity) {
		super();
		this.activity = activity;
	}

}
