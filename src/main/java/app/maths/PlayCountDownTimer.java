/*
 * Countdown for one question on the play screen. Each tick stores the remaining milliseconds in
 * the activity and shows whole seconds. On expiry it shows 00, calls updateFlower(false) and shows
 * a new question, then restarts the timer unless the activity is finishing.
 */
package app.maths;

import android.os.CountDownTimer;

import com.fenvador.balkilol.maths.PlayActivity;

public class PlayCountDownTimer extends CountDownTimer {

	public final PlayActivity activity;

	public PlayCountDownTimer(PlayActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.timerText.setText("00");
		activity.updateFlower(false);
		activity.showQuestion(true);
		// Gives the next question a full 15000 ms (15 s), but only while the round goes on.
		if (!activity.isFinishing()) {
			activity.timerMillis = 15000;
			activity.startTimer();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.timerMillis = millisUntilFinished;
		// Integer division floors, so 14999 ms left shows as 14.
		activity.timerText.setText("" + (millisUntilFinished / 1000));
	}

}
