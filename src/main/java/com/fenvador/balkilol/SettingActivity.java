/*
 * Settings screen that loads three on/off settings from the private "preferences" store into
 * toggle buttons and writes each change back as soon as a toggle is tapped. Music and sound-effect
 * changes are also copied into static MainActivity fields, so screens that are already running see
 * them without rereading preferences. Vibration is only stored. The same click handler also opens
 * the store rating page, starts a share chooser, or closes the screen.
 */
package com.fenvador.balkilol;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

public class SettingActivity extends Activity implements OnClickListener {

	public TextView cancelText;
	/**
	 * Snapshot read in onCreate and used only to set the toggles; onClick saves the toggles'
	 * checked states, not these fields.
	 */
	public boolean vibrationOn;
	public boolean soundEffectOn;
	public boolean musicOn;
	public ToggleButton musicToggle;
	public ToggleButton vibrationToggle;
	public ToggleButton soundEffectToggle;

	public Button shareButton;
	public Button rateButton;

	public SharedPreferences prefs; 


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		// A missing key defaults to true, so on a first launch all three switches show as on.
		prefs = getSharedPreferences("preferences" , MODE_PRIVATE);
		musicOn = prefs.getBoolean("music_sound" , true);
		soundEffectOn = prefs.getBoolean("sound_effect", true);
		vibrationOn = prefs.getBoolean("vibration",true);


		musicToggle = (ToggleButton) findViewById(R.id.togBackgorundMusic);
		musicToggle.setOnClickListener(this);
		musicToggle.setText(null);
		musicToggle.setChecked(musicOn);

		soundEffectToggle = (ToggleButton) findViewById(R.id.toggleSoundEffect);
		soundEffectToggle.setOnClickListener(this);
		soundEffectToggle.setText(null);
		soundEffectToggle.setChecked(soundEffectOn);

		vibrationToggle = (ToggleButton) findViewById(R.id.toggleVibration);
		vibrationToggle.setOnClickListener(this);
		vibrationToggle.setText(null);
		vibrationToggle.setChecked(vibrationOn);

		shareButton = (Button) findViewById(R.id.btnShareMe);
		shareButton.setOnClickListener(this);

		rateButton = (Button) findViewById(R.id.btnRateMe);
		rateButton.setOnClickListener(this);

		cancelText = (TextView)findViewById(R.id.txtcancel);
		cancelText.setOnClickListener(this);

	}


	@Override
	public void onClick(View v) {
		int itemId = v.getId();

		SharedPreferences.Editor editor;
		
		switch (itemId) {
		case R.id.btnRateMe:
			// Tries the store app's market: link first; if no app handles it, the catch opens the
			// same package's web page instead.
			final Uri uri = Uri.parse("market://details?id=" + getPackageName());
			final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
			rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			try {
				startActivity(rateAppIntent);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
			}
			break;
		case R.id.togBackgorundMusic:


			// When onClick runs, the toggle has already flipped, so isChecked gives the new state
			// the user just chose.
			editor =prefs.edit();
			editor.putBoolean("music_sound", musicToggle.isChecked());
			MainActivity.musicOn = musicToggle.isChecked();
			// commit writes synchronously, so the value is stored before the handler returns.
			editor.commit();

			break;
		case R.id.toggleSoundEffect:

			editor =prefs.edit();
			editor.putBoolean("sound_effect", soundEffectToggle.isChecked());
			MainActivity.soundEffectsOn = soundEffectToggle.isChecked();
			editor.commit();

			break;
		case R.id.toggleVibration:

			editor =prefs.edit();
			// Only stored in preferences; unlike the other two toggles, no MainActivity field is
			// updated here.
			editor.putBoolean("vibration", vibrationToggle.isChecked());
			editor.commit();

			break;
		case R.id.txtcancel:
			finish();
			break;
		case R.id.btnShareMe:

			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Download Pre-School Gujarati Learning App for your Kids. Also Share & Review this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
			// The chooser lets the user pick any app that accepts plain text, rather than a single
			// default.
			startActivity(Intent.createChooser(sendIntent, "choose one"));

			break;

		default:
			break;
		}
	}


}
