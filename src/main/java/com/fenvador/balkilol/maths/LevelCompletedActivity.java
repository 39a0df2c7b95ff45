/*
 * Result screen shown after a round of questions. It reads the score and the two mode values from
 * the launching intent and picks a message by score. On a low score it takes one life from the
 * count stored in the "setting" preferences. When the last life is used, the count is reset to 5
 * and a game-over message replaces the sorry text. Its button starts a new round with the same
 * modes, and a banner and an interstitial ad load only when NetworkCheck reports a connection.
 */
package com.fenvador.balkilol.maths;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.net.NetworkCheck;
import app.maths.LevelAdListener;
import app.maths.LevelCompletedTask;
import com.fenvador.balkilol.R;

public class LevelCompletedActivity extends Activity implements OnClickListener{

	public int score;
	public int levelMode;
	public int sumMode;
	public TextView messageText;
	public Button nextButton;
	/**
	 * These English defaults are replaced from string resources at the start of onCreate.
	 */
	public String sorryText = "Sorry!..";
	public String goodText = "Good";
	public String veryGoodText = "Very Good";
	public String congratulationText= "Congratulation";
	/**
	 * Set only on the low-score path, when the stored lives were exactly 1.
	 */
	public boolean gameOver= false;

	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;

	public AdRequest adRequest;
	public InterstitialAd interstitialAd;
	public AdView adView;
	public LinearLayout adContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level_completed);

		sorryText= getResources().getString(R.string.opps);
		goodText= getResources().getString(R.string.good);
		veryGoodText= getResources().getString(R.string.verygood);
		congratulationText= getResources().getString(R.string.congres);
		getResources().getString(R.string.lives);

		// getExtras is used without a null check, so the launching intent needs extras; getInt
		// returns 0 for any key that is missing.
		Bundle getbundle = getIntent().getExtras();
		score= getbundle.getInt("score");
		levelMode = getbundle.getInt("levelmode");
		sumMode = getbundle.getInt("summode");
		prefs = getSharedPreferences(PlayMathsMainActivity.settingsPrefsName, MODE_PRIVATE);
		prefsEditor = prefs.edit();
		messageText = (TextView)findViewById(R.id.txtMsg);

		nextButton = (Button)findViewById(R.id.btnNext);
		nextButton.setOnClickListener(this);
		nextButton.setSoundEffectsEnabled(false);

		// Scores 0–2 count as a failed round and cost a life; scores 3, 4 and 5 only change the
		// message.
		if(score <=2){
			messageText.setText(sorryText);

			int lives = prefs.getInt("lives", 5);

			// Checked before the decrement, so a stored 1 means this failure uses the last life.
			// Example: a stored 3 is saved as 2 and play continues; a stored 1 is saved as 0, then
			// the gameOver block below overwrites it with 5.
			gameOver = lives == 1;

			// A negative stored count is saved as 0 instead of being decremented further.
			if(lives < 0){
				lives =  0;
			}else{
				lives--;
			}

			prefsEditor.putInt("lives", lives);
			prefsEditor.commit();
			nextButton.setText(getResources().getString(R.string.try_again));
		}

		if(score == 3){
			messageText.setText(goodText);
			nextButton.setText(getResources().getString(R.string.continue_msg));
		}

		if(score == 4){
			messageText.setText(veryGoodText);
			nextButton.setText(getResources().getString(R.string.continue_msg));
		}

		if(score == 5){
			messageText.setText(congratulationText);
			nextButton.setText(getResources().getString(R.string.continue_msg));
		}

		// Runs after the score branches, so its text replaces the sorry and try-again labels set
		// above.
		if(gameOver){
			prefsEditor.putInt("lives",5);
			prefsEditor.commit();
			messageText.setText(getResources().getString(R.string.game_over));
			nextButton.setText(getResources().getString(R.string.re_try));
		}

		adView = ( AdView ) findViewById( R.id.adView ); 
		adContainer = (LinearLayout)findViewById(R.id.ll_ad);
		boolean isConnectionAvailable = NetworkCheck.isConnectionAvailable(this);

		if (isConnectionAvailable) {

			adContainer.setVisibility(View.VISIBLE);

			// Request for Ads
			adRequest = new AdRequest.Builder().build();
			
			// Created only when a connection is reported; otherwise interstitialAd and adRequest
			// stay null.
			interstitialAd = new InterstitialAd(this);

			// Insert the Ad Unit ID
			interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
			
			interstitialAd.loadAd(adRequest);

			interstitialAd.setAdListener(new LevelCompletedTask(this));

			// Set Ad Listeners
			adView.setAdListener(new LevelAdListener(this));

			// Load ads into Banner Ads 
			adView.loadAd( adRequest );
		}else{
			adContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Static accessor for the interstitial; returns null if there was no connection when the
	 * screen was created.
	 */
	public static InterstitialAd getInterstitialAd(LevelCompletedActivity instance) {
		return instance.interstitialAd;
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.btnNext){
			// Finishing first keeps this result screen from staying on the back stack under the
			// new round.
			finish();
			Intent intent = new Intent(this ,PlayActivity.class);
			intent.putExtra("levelmode", levelMode);
			intent.putExtra("summode", sumMode);
			startActivity(intent);
		}
	}

	@Override
	public void onDestroy() {
		// adView is looked up in onCreate; the guard covers a layout without it. The pause and
		// resume overrides below forward in the same way.
		if( adView != null ) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if( adView != null ) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if( adView != null ) {
			adView.resume();
		} 
	}




}
