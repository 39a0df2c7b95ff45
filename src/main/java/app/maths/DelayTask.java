package app.maths;

import android.os.AsyncTask;

import com.fenvador.balkilol.maths.PlayActivity;

public class DelayTask extends AsyncTask<String, Integer, String> {

	public final PlayActivity activity;

	public DelayTask(PlayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public String doInBackground(String... params) {
		try {
			Thread.sleep(3500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public void onPostExecute(String result) {
		super.onPostExecute(result);
		// Runs after the pause. An interrupt only cuts the pause short and still leads here.
		activity.restartRound();
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		// Makes the three answers unclickable during the 3500 ms pause, so a round takes one
		// answer. Runs on the main thread, before the pause starts.
		activity.answerOne.setClickable(false);
		activity.answerTwo.setClickable(false);
		activity.answerThree.setClickable(false);
	}

	@Override
	public void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

}
