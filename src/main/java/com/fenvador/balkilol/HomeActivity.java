/*
 * Shows the home menu: three buttons set in the asset font, each starting another screen through
 * onClick. A banner ad is requested only when a network connection is present. The banner is
 * paused, resumed and destroyed along with the activity.
 */
package com.fenvador.balkilol;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.net.NetworkCheck;
import app.screens.HomeAdListener;

import com.fenvador.balkilol.maths.PlayMathsMainActivity;

public class HomeActivity extends Activity implements View.OnClickListener {

	public AdView adView;
	public LinearLayout adContainer = null;

	public Button levelButton, mathsButton, infoButton;
	public Typeface typeface;
	/**
	 * Key for the level extra. It holds the same text as QuizSelectLevelActivity.levelKey, and
	 * BirdQuizActivity reads its level under this key.
	 */
	public static String levelKey = "level";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);

		typeface = Typeface.createFromAsset(getBaseContext().getAssets(),
				"BGOT.TTF");

		levelButton = (Button) findViewById(R.id.btn2);
		levelButton.setTypeface(typeface);
		levelButton.setText("\u00e7kk\u00a4 \u00ab&\u2122ku\u00edkhe");
		levelButton.setOnClickListener(this);
		mathsButton = (Button) findViewById(R.id.btn3);
		mathsButton.setTypeface(typeface);

		mathsButton.setOnClickListener(this);

		infoButton = (Button) findViewById(R.id.btn4);
		infoButton.setTypeface(typeface);
		infoButton.setOnClickListener(this);

		// advt code

		adView = (AdView) findViewById(R.id.adView);
		adContainer = (LinearLayout) findViewById(R.id.ll_ad);

		// The banner shows only when a network connection is available.
		if (NetworkCheck.isConnectionAvailable(this)) {
			adContainer.setVisibility(View.VISIBLE);
			final AdRequest adRequest = new AdRequest.Builder().build();
			adView.setAdListener(new HomeAdListener(this));
			adView.loadAd(adRequest);
		} else {
			adContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// Plays through MainActivity's static player and sound flag, so it depends on MainActivity
		// having been created first.
		MainActivity.playClickSound();
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btn2:
			intent = new Intent(HomeActivity.this, QuizSelectLevelActivity.class);
			// Adds the value 2 under the level key; QuizSelectLevelActivity then sends its own
			// level, taken from the tapped button.
			intent.putExtra(HomeActivity.levelKey, 2);

			break;

		case R.id.btn3:

			intent = new Intent(HomeActivity.this, PlayMathsMainActivity.class);

			break;

		case R.id.btn4:
			intent = new Intent(HomeActivity.this, ActivityDisplayText.class);
			intent.putExtra(HomeActivity.levelKey, 2);
			break;

		default:
			// Unknown ids return here, so startActivity is never reached with a null intent.
			return;
		}
		startActivity(intent);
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
