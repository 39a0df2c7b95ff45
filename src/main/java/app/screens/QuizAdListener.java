package app.screens;

import com.fenvador.balkilol.BirdQuizActivity;

/**
 * Banner listener of BirdQuizActivity; the banner needs nothing done when it has loaded.
 */
public class QuizAdListener extends c.b.b.a.a.a_2 {

	public final BirdQuizActivity activity;

	public QuizAdListener(BirdQuizActivity activity) {
		super();
		this.activity = activity;
	}

}
