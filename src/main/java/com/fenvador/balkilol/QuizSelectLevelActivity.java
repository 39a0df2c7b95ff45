/*
 * Lets the player pick one of four quiz levels and starts BirdQuizActivity with the chosen number
 * under the level extra. When a network connection is present, onCreate builds one AdRequest and
 * uses it for both an interstitial ad, whose unit id comes from a string resource, and the banner.
 * Without a connection, no request or interstitial is created and the banner container is hidden.
 * The banner follows the activity's pause, resume and destroy.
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
import com.google.android.gms.ads.InterstitialAd;
import app.net.NetworkCheck;
import app.screens.InterstitialAdListener;
import app.screens.LevelSelectAdListener;

public class QuizSelectLevelActivity extends Activity implements View.OnClickListener {

	public AdView adView;
	public LinearLayout adContainer = null;

	public Button levelButton1, levelButton2, levelButton3, levelButton4;
	public Typeface typeface;
	/**
	 * Same text as HomeActivity.levelKey, which BirdQuizActivity reads, so the extra written here
	 * is found there.
	 */
	public static String levelKey = "level";
	/**
	 * Stays null without a connection; otherwise the same request is loaded into both the
	 * interstitial and the banner.
	 */
	public AdRequest adRequest;

	/**
	 * Returns null when onCreate did not create interstitialAd, which happens only when no network
	 * connection is available.
	 */
	public static InterstitialAd getInterstitialAd(QuizSelectLevelActivity activity) {
		return activity.interstitialAd;
	}

	public InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.quiz_select_level_activity);

		typeface = Typeface.createFromAsset(getBaseContext().getAssets(),
				"BGOT.TTF");

		levelButton1 = (Button) findViewById(R.id.btn1);
		levelButton1.setTypeface(typeface);
		levelButton1.setOnClickListener(this);

		levelButton2 = (Button) findViewById(R.id.btn2);
		levelButton2.setTypeface(typeface);
		levelButton2.setOnClickListener(this);

		levelButton3 = (Button) findViewById(R.id.btn3);
		levelButton3.setTypeface(typeface);
		levelButton3.setOnClickListener(this);		

		levelButton4 = (Button) findViewById(R.id.btn4);
		levelButton4.setTypeface(typeface);
		levelButton4.setOnClickListener(this);

		// advt code

		adView = (AdView) findViewById(R.id.adView);
		adContainer = (LinearLayout) findViewById(R.id.ll_ad);

		if (NetworkCheck.isConnectionAvailable(this)) {
			adContainer.setVisibility(View.VISIBLE);
			adRequest = new AdRequest.Builder().build();
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(
					R.string.interstitial_id));
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new InterstitialAdListener(this));

			adView.setAdListener(new LevelSelectAdListener(this));

			adView.loadAd(adRequest);
		} else {
			adContainer.setVisibility(View.GONE);
		}

	}

	@Override
	public void onClick(View v) {
		// Each button maps to a level, from btn1 as 1 up to btn4 as 4. BirdQuizActivity turns 1
		// into the colour and shape quiz and 4 into the vehicle quiz. Any other id falls back to
		// level 1.
		int x = 1;
		MainActivity.playClickSound();
		switch (v.getId()) {
		case R.id.btn1:
			x = 1;
			break;
		case R.id.btn2:
			x = 2;
			break;

		case R.id.btn3:
			x = 3;
			break;

		case R.id.btn4:
			x = 4;
			break;

		default:
			x = 1;
			break;

		}
		// Each tap starts a new quiz screen, which reads its level from this extra in onCreate.
		Intent intent = new Intent(QuizSelectLevelActivity.this,
				BirdQuizActivity.class);
		intent.putExtra(QuizSelectLevelActivity.levelKey, x);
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
