/*
 * Shows the start screen and owns the app's shared audio: static MediaPlayer fields and sound
 * flags that other screens reach through playClickSound, playResultSound and playBackgroundMusic.
 * onCreate releases any players left from an earlier creation, reads the sound and music flags
 * from preferences and builds new players, so those helpers work only after this activity has been
 * created. Leaving needs a second back press. The banner ad is requested only when a network
 * connection is present.
 */
package com.fenvador.balkilol;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.net.NetworkCheck;
import app.screens.ExitResetTask;
import app.screens.MainAdListener;

import java.util.HashMap;

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Static, so every screen uses the same players and they outlive this activity instance.
	 */
	public static MediaPlayer backgroundMusic, clickSound, popupSound;
	public static MediaPlayer rightSound, wrongSound;
	public static boolean soundEffectsOn, musicOn;
	public static SharedPreferences preferences;

	public Button playButton, settingButton;
	/**
	 * Set by the first back press; while it is true, the next back press leaves.
	 */
	public boolean backPressedOnce = false;

	public AdView adView;
	public LinearLayout adContainer = null;

	final HashMap<String, Object> hashMap = new HashMap<String, Object>();

	public static void playClickSound() {
		if (soundEffectsOn) {
			MainActivity.clickSound.start();
		}

	}

	/**
	 * BirdQuizActivity passes true from its wrong-answer path and false from its right-answer
	 * path. Nothing plays while sound effects are off.
	 */
	public static void playResultSound(boolean isWrong) {
		if (!soundEffectsOn) {
			return;
		}

		if (isWrong) {
			MainActivity.wrongSound.start();
		} else {
			MainActivity.rightSound.start();
		}

	}

	public static void playBackgroundMusic() {
		if (musicOn) {
			MainActivity.backgroundMusic.start();
		}

	}

	@Override
	public void onBackPressed() {
		// A press while backPressedOnce is still true goes to the default back handling.
		if (backPressedOnce) {
			super.onBackPressed();
			return;
		}
		// The first press only arms the flag and shows a toast. ExitResetTask is scheduled to run
		// 2000 ms later.
		this.backPressedOnce = true;
		Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT)
				.show();
		new Handler().postDelayed(new ExitResetTask(this), 2000);
	}

	@Override
	public void onClick(View v) {
		playClickSound();
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btnPlay:
			intent = new Intent(MainActivity.this, HomeActivity.class);
			break;
		case R.id.btnSetting:
			intent = new Intent(MainActivity.this, SettingActivity.class);

			break;
		default:
			// Other ids return here, so startActivity never receives a null intent.
			return;
		}
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		playButton = (Button) findViewById(R.id.btnPlay);
		playButton.setOnClickListener(this);

		settingButton = (Button) findViewById(R.id.btnSetting);
		settingButton.setOnClickListener(this);

		
		// The players of an earlier creation are let go before new ones replace them.
		for (MediaPlayer old : new MediaPlayer[] { clickSound, popupSound, rightSound, backgroundMusic, wrongSound }) {
			if (old != null) {
				old.release();
			}
		}
		MainActivity.clickSound = MediaPlayer.create(getBaseContext(),
				R.raw.click);

		// Same keys that SettingActivity writes. The flags must be set before any helper runs.
		preferences = getSharedPreferences("preferences", MODE_PRIVATE);
		soundEffectsOn = preferences.getBoolean("sound_effect", true);
		musicOn = preferences.getBoolean("music_sound", true);
		MainActivity.popupSound = MediaPlayer.create(getBaseContext(),
				R.raw.popup_up_1);
		MainActivity.rightSound = MediaPlayer.create(getBaseContext(),
				R.raw.right_sound);
		MainActivity.backgroundMusic = MediaPlayer.create(getBaseContext(),
				R.raw.background_music);
		// Looping keeps the music going until a screen pauses it.
		MainActivity.backgroundMusic.setLooping(true);
		MainActivity.wrongSound = MediaPlayer.create(this, R.raw.wronge_ans);
		// Replaces the right_sound player made above, which is let go first.
		MainActivity.rightSound.release();
		MainActivity.rightSound = MediaPlayer.create(this, R.raw.right_sou);

		
		// advt code

		adView = (AdView) findViewById(R.id.adView);
		adContainer = (LinearLayout) findViewById(R.id.ll_ad);

		// The banner is requested only when a network connection is available; otherwise its
		// container is hidden.
		if (NetworkCheck.isConnectionAvailable(this)) {
			adContainer.setVisibility(View.VISIBLE);
			final AdRequest adRequest = new AdRequest.Builder().build();
			adView.setAdListener(new MainAdListener(this));
			adView.loadAd(adRequest);
		} else {
			adContainer.setVisibility(View.GONE);
		}
		
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
