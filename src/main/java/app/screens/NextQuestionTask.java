/*
 * Resets the bird quiz screen between questions. It empties the right/wrong text, gives all four
 * option buttons the default background and stops their animations, then calls showQuestion to
 * show the next question.
 */
package app.screens;

import com.fenvador.balkilol.BirdQuizActivity;
import com.fenvador.balkilol.R;

public class NextQuestionTask implements Runnable {

	public final BirdQuizActivity activity;

	public NextQuestionTask(BirdQuizActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.rightWronge.setText("");
		activity.optionButton1.setBackgroundResource(R.drawable.button_keshri);
		activity.optionButton2.setBackgroundResource(R.drawable.button_keshri);
		activity.optionButton3.setBackgroundResource(R.drawable.button_keshri);
		activity.optionButton4.setBackgroundResource(R.drawable.button_keshri);
		activity.optionButton1.clearAnimation();
		activity.optionButton2.clearAnimation();
		activity.optionButton3.clearAnimation();
		activity.optionButton4.clearAnimation();
		activity.showQuestion();
	}

}
