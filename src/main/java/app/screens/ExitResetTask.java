/*
 * Clears MainActivity's backPressedOnce flag when it runs, so the next back press counts as a
 * first one.
 */
package app.screens;

import com.fenvador.balkilol.MainActivity;

public class ExitResetTask implements Runnable {

	public final MainActivity activity;

	public ExitResetTask(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.backPressedOnce = false;
	}

}
