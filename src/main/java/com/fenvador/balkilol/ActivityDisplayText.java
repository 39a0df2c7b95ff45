/*
 * Shows a title and its detail text, both read from string resources, in a typeface built from a
 * font file in the app's assets. Only when NetworkCheck reports a connected network does onCreate
 * create an interstitial ad, load it and attach a DisplayTextHandler bound to this screen as its
 * listener. The static accessor exposes that ad, which stays null on an offline start.
 */
package com.fenvador.balkilol;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.net.NetworkCheck;
import app.screens.DisplayTextHandler;
import app.text.LabelPair;

/**
 * Text screen opened from HomeActivity: a title and its detail in the asset font.
 */
public class ActivityDisplayText extends Activity {

	public TextView titleText, detailText;
	public Typeface typeface;
	public LabelPair label;

	/**
	 * Returns null when onCreate did not create interstitialAd, which happens when no network
	 * connection is available.
	 */
	public static InterstitialAd getInterstitialAd(ActivityDisplayText activity) {
		return activity.interstitialAd;
	}

	public InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_display_text);

		// Built once before the text views are looked up, so both views share this one Typeface
		// instance; the tests compare the title's typeface to this field by identity.
		typeface = Typeface.createFromAsset(getBaseContext().getAssets(),
				"BGOT.TTF");

		label = new LabelPair(getResources().getString(R.string.text_title),
				getResources().getString(R.string.text_detail));

		titleText = (TextView) findViewById(R.id.txtTitle);
		titleText.setTypeface(typeface);
		titleText.setText(label.title);

		detailText = (TextView) findViewById(R.id.txtDetail);
		detailText.setTypeface(typeface);
		detailText.setText(label.detail);

		// advt code

		if (NetworkCheck.isConnectionAvailable(this)) {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(
					R.string.interstitial_id));
			interstitialAd.loadAd(new AdRequest.Builder().build());
			interstitialAd.setAdListener(new DisplayTextHandler(this));
		}

	}

}
