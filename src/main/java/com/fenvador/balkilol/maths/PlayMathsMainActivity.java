/*
 * Start screen for the maths game. Two toggles choose addition and subtraction, and the play
 * button turns them into a sumMode code and launches PlayActivity with that code and levelMode.
 * Its static constants are the operation codes PlayActivity compares questions against.
 * settingsPrefsName names the preference file where LevelCompletedActivity keeps lives. The click
 * handler's case fall-through leaves at most one toggle checked after each click. Banner and
 * interstitial ads load only when a connection is reported.
 */
package com.fenvador.balkilol.maths;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.net.NetworkCheck;
import app.maths.MathsAdListener;
import app.maths.PlayMathsTask;
import com.fenvador.balkilol.MainActivity;
import com.fenvador.balkilol.R;

public class PlayMathsMainActivity extends Activity implements OnClickListener {

	public ToggleButton addToggle;
	public ToggleButton subToggle;
	public Button playButton;
	/**
	 * Preference file that LevelCompletedActivity reads and writes the lives count in.
	 */
	public static String settingsPrefsName="setting";
	public static int levelMode=1;
	/**
	 * levelMode starts equal to choiceMode, so unless it is changed the game launches with button
	 * choices.
	 */
	public static int choiceMode=1;

	/**
	 * Codes 1–6 matched against QuestionGenerator's operation in PlayActivity; 3 is the code for
	 * addition and subtraction together.
	 */
	public static int addOperation=1;
	public static int subtractOperation=2;
	public static int addSubtractOperation=3;
	public static int multiplyOperation=4;
	public static int divideOperation=5;
	public static int mixedOperation=6;

	/**
	 * Static, so it keeps the last chosen code between clicks and between visits to this screen.
	 */
	public static int sumMode=1;

	public AdRequest adRequest;
	public InterstitialAd interstitialAd;
	public AdView adView;
	public LinearLayout adContainer;

	public SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play_maths_main);

		MediaPlayer clickSound = MediaPlayer.create(getBaseContext(), R.raw.multimedia_button_click_029);
		// Clicks here play MainActivity's click sound, so this player is let go at once.
		clickSound.release();
		prefs = getSharedPreferences(settingsPrefsName, MODE_PRIVATE);
		
		playButton = (Button)findViewById(R.id.btnPlay);
		playButton.setOnClickListener(this);
		playButton.setSoundEffectsEnabled(false);
		
		addToggle =(ToggleButton)findViewById(R.id.btnAdd);
		addToggle.setSoundEffectsEnabled(false);
		addToggle.setOnClickListener(this);
		addToggle.setText("");
		
		subToggle =(ToggleButton)findViewById(R.id.btnSub);
		subToggle.setSoundEffectsEnabled(false);
		subToggle.setOnClickListener(this);
		subToggle.setText("");
		
		

		adView = ( AdView ) findViewById( R.id.adView ); 
		adContainer = (LinearLayout)findViewById(R.id.ll_ad);
		boolean isConnectionAvailable = NetworkCheck.isConnectionAvailable(this);

		if (isConnectionAvailable) {

			adContainer.setVisibility(View.VISIBLE);

			// Request for Ads
			adRequest = new AdRequest.Builder().build();
			
			interstitialAd = new InterstitialAd(this);

			// Insert the Ad Unit ID
			interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
			
			interstitialAd.loadAd(adRequest);

			interstitialAd.setAdListener(new PlayMathsTask(this));

			// Set Ad Listeners
			adView.setAdListener(new MathsAdListener(this));

			// Load ads into Banner Ads 
			adView.loadAd( adRequest );
		}else{
			adContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Static accessor for the interstitial; returns null if there was no connection in onCreate.
	 */
	public static InterstitialAd getInterstitialAd(PlayMathsMainActivity instance) {
		return instance.interstitialAd;
	}

	@Override
	public void onClick(View v) {
		// Played on every click, toggles included, because the view click sounds are turned off in
		// onCreate.
		MainActivity.playClickSound();

		switch(v.getId()){


		case R.id.btnPlay:

			// Add only gives 1, subtraction only gives 2, and both give 3.
			if(addToggle.isChecked()){
				if(!subToggle.isChecked()){

					sumMode = addOperation;
				}else{

					sumMode = addSubtractOperation;
				}
			}else{
				// With neither toggle checked, no branch assigns sumMode, so the previous value is
				// sent (1, addition, on first use).
				if(subToggle.isChecked()){
					if(!addToggle.isChecked()){

						sumMode = subtractOperation;
					}else{

						sumMode = addSubtractOperation;
					}

				}else{
					if(addToggle.isChecked() && subToggle.isChecked()){

						sumMode = addSubtractOperation;
					}
				}

			}

			Intent intent = new Intent (this,PlayActivity.class);
			intent.putExtra("levelmode", levelMode);
			intent.putExtra("summode", sumMode);
			// There is no break here: after the launch, control falls into the toggle cases below.
			startActivity(intent);

			// falls through
		case R.id.btnSub:
			// Unchecks the other toggle. setChecked can reset a ToggleButton's text to its on/off
			// label, so both texts are cleared again.
			if(subToggle.isChecked()){
				addToggle.setChecked(false);
				subToggle.setText("");
				addToggle.setText("");
			}
			// falls through
		case R.id.btnAdd:

			// Reached on Add clicks and by fall-through; if Add is on, Subtract is turned off, so
			// at most one toggle stays checked.
			if(addToggle.isChecked()){
				subToggle.setChecked(false);
				subToggle.setText("");
				addToggle.setText("");

			}

			break;

		}

	}

	@Override
	public void onDestroy() {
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
