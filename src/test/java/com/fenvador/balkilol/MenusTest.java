/*
 * Drives the menus through Robolectric from the launcher entry: leaving with back, the home menu
 * and its click sound, the text screen, the setting toggles and their stored flags, share and rate
 * intents, music and effect sounds, banners on every screen, and the SafetyNet client builder.
 * Screens are reached by clicking and building the intent each one started, so each test also
 * checks the navigation. Preferences and the sound flags are static or persisted state shared with
 * the app, which some tests set before launching.
 */
package com.fenvador.balkilol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvador.balkilol.maths.LevelCompletedActivity;
import com.fenvador.balkilol.maths.PlayActivity;
import com.fenvador.balkilol.maths.PlayMathsMainActivity;

import com.google.android.gms.internal.SafetyNetClientImpl;
import com.google.android.gms.safetynet.SafetyNet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Leaving, the home menu, the text screen, settings, share and rate, sounds, banners. */
public class MenusTest extends AppTestBase {

	/**
	 * Same preferences file the toggles write, so a test can preset a flag before launch or read
	 * back what a click stored.
	 */
	static SharedPreferences preferences() {
		return context().getSharedPreferences("preferences", 0);
	}

	/**
	 * A first back only shows the warning toast; after idling 2000 ms the warning has run out, so
	 * the next back warns again, and only a second back right after it finishes the screen.
	 */
	@Test
	public void backOnceWarnsTwiceWithinTwoSecondsLeavesAndTheWarningExpires() {
		MainActivity main = launch();
		main.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		idle(2000);
		main.onBackPressed();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void homeButtonsOpenTheirScreensWithTheClickSoundWhileItIsOn() {
		HomeActivity home = open(launch(), R.id.btnPlay, HomeActivity.class);
		int[] buttons = { R.id.btn2, R.id.btn3, R.id.btn4 };
		Class<?>[] screens = { QuizSelectLevelActivity.class, PlayMathsMainActivity.class, ActivityDisplayText.class };
		for (int i = 0; i < 3; i++) {
			// Pausing first makes isPlaying after the click prove that the click started the sound
			// again, not that it was still playing.
			MainActivity.clickSound.pause();
			open(home, buttons[i], screens[i].asSubclass(Activity.class));
			assertTrue(MainActivity.clickSound.isPlaying());
		}
		// Stores the effect flag as off and launches main again before opening a screen, so the
		// click must then leave the paused sound silent.
		preferences().edit().putBoolean("sound_effect", false).commit();
		home = open(launch(), R.id.btnPlay, HomeActivity.class);
		MainActivity.clickSound.pause();
		open(home, R.id.btn2, QuizSelectLevelActivity.class);
		assertFalse(MainActivity.clickSound.isPlaying());
	}

	@Test
	public void textScreenShowsItsLabelPairAndItsInterstitialOnceLoaded() {
		ActivityDisplayText text = open(open(launch(), R.id.btnPlay, HomeActivity.class), R.id.btn4, ActivityDisplayText.class);
		assertEquals(context().getString(R.string.text_title), text.titleText.getText().toString());
		assertEquals(context().getString(R.string.text_detail), text.detailText.getText().toString());
		assertSame(text.typeface, text.titleText.getTypeface());
		// Online, the text screen's interstitial is expected to have been shown exactly once.
		assertEquals(1, ActivityDisplayText.getInterstitialAd(text).shown);
		// With no active network NetworkCheck returns false, so onCreate never creates the ad and
		// the accessor returns null.
		offline();
		text = Robolectric.buildActivity(ActivityDisplayText.class).setup().get();
		assertNull(ActivityDisplayText.getInterstitialAd(text));
	}

	@Test
	public void togglesStartFromPreferencesAndStoreEachClickAtOnce() {
		// Music is preset off while the other two keys are absent, so the toggles must show music
		// unchecked and the other two checked.
		preferences().edit().putBoolean("music_sound", false).commit();
		MainActivity main = launch();
		SettingActivity setting = open(main, R.id.btnSetting, SettingActivity.class);
		assertFalse(setting.musicToggle.isChecked());
		assertTrue(setting.soundEffectToggle.isChecked());
		assertTrue(setting.vibrationToggle.isChecked());

		setting.musicToggle.performClick();
		setting.soundEffectToggle.performClick();
		setting.vibrationToggle.performClick();
		// Each read uses the opposite of the expected value as its default, so a key that was
		// never written would fail the check; a click must store its value at once.
		assertTrue(preferences().getBoolean("music_sound", false));
		assertFalse(preferences().getBoolean("sound_effect", true));
		assertFalse(preferences().getBoolean("vibration", true));
		assertTrue(MainActivity.musicOn);
		assertFalse(MainActivity.soundEffectsOn);

		setting.musicToggle.performClick();
		setting.soundEffectToggle.performClick();
		setting.vibrationToggle.performClick();
		assertFalse(preferences().getBoolean("music_sound", true));
		assertTrue(preferences().getBoolean("sound_effect", false));
		assertTrue(preferences().getBoolean("vibration", false));
		assertFalse(MainActivity.musicOn);
		assertTrue(MainActivity.soundEffectsOn);

		// The cancel text closes the setting screen.
		setting.cancelText.performClick();
		assertTrue(setting.isFinishing());
	}

	@Test
	public void shareSendsTheStoreLinkAndRateFallsBackToHttpWithoutAMarket() {
		SettingActivity setting = open(launch(), R.id.btnSetting, SettingActivity.class);
		// Share must start a chooser wrapping a plain text send whose subject is the app name and
		// whose text holds the store link.
		setting.shareButton.performClick();
		Intent chooser = shadowOf(setting).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(context().getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.fenvador.balkilol"));

		setting.rateButton.performClick();
		// With Robolectric accepting every intent, the first rate click starts the market URI.
		assertEquals(Uri.parse("market://details?id=com.fenvador.balkilol"), shadowOf(setting).getNextStartedActivity().getData());

		Intent http = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.fenvador.balkilol"));
		shadowOf(context().getPackageManager()).addResolveInfoForIntent(http, new ResolveInfo());
		// checkActivities makes startActivity reject intents with no registered resolver; only the
		// http store intent has one, so the second click is expected to start that http URI
		// instead of the market one.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		setting.rateButton.performClick();
		assertEquals(http.getData(), shadowOf(setting).getNextStartedActivity().getData());
	}

	@Test
	public void soundsFollowTheirFlagsAndMusicPausesOffScreen() {
		HomeActivity home = open(launch(), R.id.btnPlay, HomeActivity.class);
		home.findViewById(R.id.btn2).performClick();
		ActivityController<QuizSelectLevelActivity> stages = Robolectric.buildActivity(QuizSelectLevelActivity.class,
				shadowOf(home).getNextStartedActivity()).setup();
		stages.get().findViewById(R.id.btn1).performClick();
		ActivityController<BirdQuizActivity> quiz = Robolectric.buildActivity(BirdQuizActivity.class,
				shadowOf(stages.get()).getNextStartedActivity()).setup();
		// Background music plays on the quiz screen, stops when it is paused and starts again on
		// resume; the maths screen below must do the same.
		assertTrue(MainActivity.backgroundMusic.isPlaying());
		quiz.pause();
		assertFalse(MainActivity.backgroundMusic.isPlaying());
		quiz.resume();
		assertTrue(MainActivity.backgroundMusic.isPlaying());
		ActivityController<PlayActivity> play = Robolectric.buildActivity(PlayActivity.class,
				new Intent().putExtra("levelmode", 1).putExtra("summode", 1)).setup();
		play.pause();
		assertFalse(MainActivity.backgroundMusic.isPlaying());
		play.resume();
		assertTrue(MainActivity.backgroundMusic.isPlaying());

		// An argument of false plays the right answer sound and true plays the wrong one.
		MainActivity.playResultSound(false);
		assertTrue(MainActivity.rightSound.isPlaying());
		assertFalse(MainActivity.wrongSound.isPlaying());
		MainActivity.playResultSound(true);
		assertTrue(MainActivity.wrongSound.isPlaying());

		quiz.pause();
		// With both flags cleared, result and click sounds must stay silent, and resuming the quiz
		// must not start the music again.
		MainActivity.soundEffectsOn = false;
		MainActivity.musicOn = false;
		MainActivity.rightSound.pause();
		MainActivity.clickSound.pause();
		MainActivity.playResultSound(false);
		MainActivity.playClickSound();
		quiz.resume();
		assertFalse(MainActivity.rightSound.isPlaying());
		assertFalse(MainActivity.clickSound.isPlaying());
		assertFalse(MainActivity.backgroundMusic.isPlaying());
	}

	@Test
	public void bannersAreRequestedOnlineOnEveryScreenAndNotOffline() {
		for (boolean online : new boolean[] { true, false }) {
			if (!online) {
				// offline() is called once and its state carries through the whole second pass, so
				// every screen in it starts without a network.
				offline();
			}
			MainActivity main = launch();
			HomeActivity home = open(main, R.id.btnPlay, HomeActivity.class);
			QuizSelectLevelActivity stages = open(home, R.id.btn2, QuizSelectLevelActivity.class);
			BirdQuizActivity quiz = open(stages, R.id.btn1, BirdQuizActivity.class);
			PlayMathsMainActivity operations = open(home, R.id.btn3, PlayMathsMainActivity.class);
			PlayActivity play = open(operations, R.id.btnPlay, PlayActivity.class);
			// The result screen is built directly from an intent with score 5 rather than by
			// playing a round.
			Intent done = new Intent(context(), LevelCompletedActivity.class).putExtra("score", 5);
			LevelCompletedActivity result = Robolectric.buildActivity(LevelCompletedActivity.class, done).setup().get();
			Activity[] screens = { main, home, stages, quiz, operations, play, result };
			for (Activity screen : screens) {
				LinearLayout container = screen.findViewById(R.id.ll_ad);
				com.google.android.gms.ads.AdView banner = screen.findViewById(R.id.adView);
				// Online each screen shows its ad container and has built a banner request;
				// offline the container is gone and no request was made.
				assertEquals(screen + " online " + online, online ? View.VISIBLE : View.GONE, container.getVisibility());
				assertEquals(screen + " online " + online, online, banner.request != null);
			}
		}
	}

	@Test
	public void playServicesBuilderMakesANewClientForTheGivenContextAndLooper() {
		Looper looper = Looper.getMainLooper();
		// Settings and callbacks are null, which the builder hands on unchanged.
		SafetyNetClientImpl client = (SafetyNetClientImpl) SafetyNet.CLIENT_BUILDER.buildClient(context(), looper,
				null, null, null, null);
		assertSame(context(), client.context);
		assertSame(looper, client.looper);
		// A second call with the same arguments must give a different client, so the builder keeps
		// no instance.
		assertNotSame(client, SafetyNet.CLIENT_BUILDER.buildClient(context(), looper, null, null, null, null));
	}

}
