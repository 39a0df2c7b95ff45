/*
 * Tests the maths game: the add and subtract toggles on the operation screen, a five question
 * round with picks, timeouts and pause, the level result with its messages and lives, and the
 * question generator for every operation. Rounds are started from intents carrying score, level
 * mode and operation mode, either by clicking through the screens or by building PlayActivity
 * directly after the launcher has run. The AsyncTask executor is swapped in one test so the pause
 * after a pick can be held back.
 */
package com.fenvador.balkilol.maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;

import app.maths.QuestionGenerator;

import java.util.ArrayList;
import java.util.List;

import com.fenvador.balkilol.AppTestBase;
import com.fenvador.balkilol.HomeActivity;
import com.fenvador.balkilol.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The maths game: operation choice, a timed round, the level result, the question generator. */
public class MathsTest extends AppTestBase {

	static PlayMathsMainActivity operations() {
		return open(open(launch(), R.id.btnPlay, HomeActivity.class), R.id.btn3, PlayMathsMainActivity.class);
	}

	/**
	 * Every round uses level mode 1; the score extra is only read by the result screen.
	 */
	static Intent round(Class<?> screen, int score, int sumMode) {
		return new Intent(context(), screen).putExtra("score", score).putExtra("levelmode", 1).putExtra("summode", sumMode);
	}

	static PlayActivity play(int sumMode) {
		launch();
		return Robolectric.buildActivity(PlayActivity.class, round(PlayActivity.class, 0, sumMode)).setup().get();
	}

	static Button choice(PlayActivity play, boolean right) {
		for (Button b : new Button[] { play.answerOne, play.answerTwo, play.answerThree }) {
			// Compares each button's number with the generator's answer, so the helper finds the
			// right or a wrong choice whatever order the three buttons are in.
			if ((Integer.parseInt(b.getText().toString()) == play.generator.answer) == right) {
				return b;
			}
		}
		throw new AssertionError("no such choice");
	}

	static String shown(PlayActivity play, String sign) {
		// Expected question text, such as 7 - 3 = ? for numbers 7 and 3 with sign " - ".
		return play.generator.numbers.get(0) + sign + play.generator.numbers.get(1) + " = ?";
	}

	@Test
	public void subtractRoundWithRightAndWrongPicksEndsInLevelResultThenNext() {
		PlayMathsMainActivity operations = operations();
		operations.findViewById(R.id.btnSub).performClick();
		PlayActivity play = open(operations, R.id.btnPlay, PlayActivity.class);
		// Clicking the subtract toggle before play must send operation mode 2.
		assertEquals(2, play.getIntent().getIntExtra("summode", 0));
		assertEquals(shown(play, " - "), play.questionText.getText().toString());

		// The pause after a pick waits here, so the picks are seen closed before it runs.
		List<Runnable> pause = new ArrayList<>();
		// Collecting the task instead of running it leaves the picks closed after the click, so
		// the test can see them unclickable before the next question.
		ShadowPausedAsyncTask.overrideExecutor(pause::add);
		Button right = choice(play, true);
		right.performClick();
		assertTrue(play.flower1.isChecked());
		assertEquals(1, play.score);
		assertFalse(right.isClickable());
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Running the held task with the immediate executor back in place, then idling the main
		// looper, reopens the picks and moves to question 2.
		pause.get(0).run();
		idle(0);
		assertTrue(right.isClickable());
		assertEquals(2, play.questionCount);

		Button answer = choice(play, true);
		choice(play, false).performClick();
		assertFalse(play.flower2.isChecked());
		// A wrong pick leaves the second flower unchecked and shows the right answer's text in
		// red.
		assertEquals(Color.RED, answer.getCurrentTextColor());
		idle(0);
		for (int i = 3; i <= 5; i++) {
			choice(play, true).performClick();
			idle(0);
		}
		// Four right answers out of five give score 4, which must show the verygood message.
		LevelCompletedActivity result = started(play, LevelCompletedActivity.class);
		assertEquals(4, result.score);
		assertEquals(context().getString(R.string.verygood), result.messageText.getText().toString());

		// Next starts another round in the same level and operation mode, back at question 1.
		PlayActivity next = open(result, R.id.btnNext, PlayActivity.class);
		assertEquals(1, PlayActivity.levelMode);
		assertEquals(2, PlayActivity.sumMode);
		assertEquals(1, next.questionCount);
	}

	@Test
	public void togglesExcludeEachOtherAndPlaySendsTheChoiceOrKeepsThePreviousOne() {
		PlayMathsMainActivity operations = operations();
		operations.addToggle.performClick();
		operations.subToggle.performClick();
		assertFalse(operations.addToggle.isChecked());
		operations.addToggle.performClick();
		assertFalse(operations.subToggle.isChecked());
		// Turning one toggle on turns the other off; play sends 1 for add and 2 for subtract.
		assertEquals(1, open(operations, R.id.btnPlay, PlayActivity.class).getIntent().getIntExtra("summode", 0));
		operations.subToggle.performClick();
		assertEquals(2, open(operations, R.id.btnPlay, PlayActivity.class).getIntent().getIntExtra("summode", 0));
		operations.subToggle.performClick();
		assertFalse(operations.addToggle.isChecked() || operations.subToggle.isChecked());
		// With both toggles off, play keeps sending the last chosen mode, here 2.
		assertEquals(2, open(operations, R.id.btnPlay, PlayActivity.class).getIntent().getIntExtra("summode", 0));
	}

	@Test
	public void interstitialsShowOnceLoadedOnlineAndAreNotMadeOffline() {
		PlayMathsMainActivity operations = operations();
		// Online, both the operation screen and the result screen are expected to show their
		// interstitial once; offline neither is created.
		assertEquals(1, PlayMathsMainActivity.getInterstitialAd(operations).shown);
		assertEquals(1, LevelCompletedActivity.getInterstitialAd(result(3)).shown);

		offline();
		assertNull(PlayMathsMainActivity.getInterstitialAd(operations()));
		assertNull(LevelCompletedActivity.getInterstitialAd(result(3)));
	}

	@Test
	public void timeoutsCountWrongAndBringTheNextQuestionUntilTheRoundEnds() {
		PlayActivity play = play(1);
		assertEquals(shown(play, " + "), play.questionText.getText().toString());
		idle(1000);
		// Each question has 15 seconds, so after 1 second the countdown text is below 15.
		assertTrue(Integer.parseInt(play.timerText.getText().toString()) < 15);
		// At 15 seconds the question times out: no flower, no score, and question 2 appears.
		idle(14000);
		assertFalse(play.flower1.isChecked());
		assertEquals(0, play.score);
		assertEquals(2, play.questionCount);
		// Three more timeouts reach question 5, and the fifth timeout ends the round with score 0.
		idle(15000 * 3);
		assertEquals(5, play.questionCount);
		idle(15000);
		assertEquals(0, started(play, LevelCompletedActivity.class).score);
	}

	@Test
	public void pauseMasksTheQuestionIgnoresPicksAndResumeAsksAnewForTheSameFlower() {
		launch();
		ActivityController<PlayActivity> screen = Robolectric.buildActivity(PlayActivity.class, round(PlayActivity.class, 0, 1)).setup();
		PlayActivity play = screen.get();
		play.pauseButton.performClick();
		// Pausing masks the question and the answers with question marks.
		assertEquals(" ? ? =  ? ", play.questionText.getText().toString());
		assertEquals("?", play.answerOne.getText().toString());
		// Leaving the app and coming back keeps the round paused.
		screen.pause().resume();
		play.answerOne.performClick();
		// While paused a pick is ignored and 30 seconds pass without a timeout, so the round stays
		// at question 1 with score 0.
		idle(30000);
		assertEquals(1, play.questionCount);
		assertEquals(0, play.score);
		play.pauseButton.performClick();
		// Resuming shows the same numbers again, and a right pick still fills the first flower.
		assertEquals(shown(play, " + "), play.questionText.getText().toString());
		assertEquals(1, play.questionCount);
		choice(play, true).performClick();
		assertTrue(play.flower1.isChecked());
	}

	@Test
	public void levelResultFollowsTheScoreAndTheLastLifeEndsTheGame() {
		launch();
		// Each row is a score, the message string and the next button string expected for it;
		// scores from 3 up continue, 2 asks to try again.
		String[][] cases = { { "2", "opps", "try_again" }, { "3", "good", "continue_msg" }, { "4", "verygood", "continue_msg" },
				{ "5", "congres", "continue_msg" } };
		for (String[] c : cases) {
			LevelCompletedActivity result = result(Integer.parseInt(c[0]));
			assertEquals(string(c[1]), result.messageText.getText().toString());
			assertEquals(string(c[2]), result.nextButton.getText().toString());
		}
		// Lives are kept in a separate setting file, not in the preferences file the menus use.
		SharedPreferences setting = context().getSharedPreferences("setting", 0);
		// Only the score of 2 cost a life.
		assertEquals(4, setting.getInt("lives", -1));
		setting.edit().putInt("lives", 1).commit();
		// With one life left, a score of 0 ends the game, offers a retry and resets lives to 5.
		LevelCompletedActivity over = result(0);
		assertEquals(string("game_over"), over.messageText.getText().toString());
		assertEquals(string("re_try"), over.nextButton.getText().toString());
		assertEquals(5, setting.getInt("lives", -1));
	}

	static LevelCompletedActivity result(int score) {
		return Robolectric.buildActivity(LevelCompletedActivity.class, round(LevelCompletedActivity.class, score, 1)).setup().get();
	}

	static String string(String name) {
		return context().getString(context().getResources().getIdentifier(name, "string", context().getPackageName()));
	}

	@Test
	public void generatorAnswersRightForEveryOperationWithTheAnswerAmongTheChoices() {
		QuestionGenerator generator = new QuestionGenerator();
		for (int operation = 1; operation <= 6; operation++) {
			for (int i = 0; i < 200; i++) {
				// Operations 1 to 6 are each drawn 200 times; modes 3 and 6 must each yield an
				// addition or subtraction and a multiplication or division, so the generator never
				// reports 3 or 6.
				generator.generateQuestion(operation, 10, PlayMathsMainActivity.choiceMode);
				int a = (Integer) generator.numbers.get(0), b = (Integer) generator.numbers.get(1);
				int expected;
				switch (generator.operation) {
				case 1: expected = a + b; break;
				// Subtraction never goes below 0, and division always comes out exact with no
				// remainder.
				case 2: expected = a - b; assertTrue(expected >= 0); break;
				case 4: expected = a * b; break;
				case 5: expected = a / b; assertEquals(0, a % b); break;
				default: throw new AssertionError("operation " + generator.operation);
				}
				assertEquals(expected, generator.answer);
				assertTrue(operation == generator.operation || (operation == 3 && generator.operation <= 2)
						|| (operation == 6 && generator.operation >= 4));
				assertTrue(generator.options.contains(expected));
				// Each question offers exactly three choices, one of them the answer.
				assertEquals(3, generator.options.size());
			}
		}
	}

}
