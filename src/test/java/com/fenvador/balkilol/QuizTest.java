/*
 * Tests the picture quiz from the home menu: which of the four stage buttons loads which question
 * array, the right and wrong taps and their colours, counters and coins, the two second pause
 * before the next question, and the result dialog with its play again and main menu buttons.
 * Helpers read the current question from the quiz's list at its question index to find the button
 * holding the answer. Each quiz is ten questions.
 */
package com.fenvador.balkilol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import app.quiz.Question;
import app.screens.QuizResultDialog;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The picture quiz: stage choice, the quiz, the result dialog. */
public class QuizTest extends AppTestBase {

	static QuizSelectLevelActivity stages() {
		return open(open(launch(), R.id.btnPlay, HomeActivity.class), R.id.btn2, QuizSelectLevelActivity.class);
	}

	static int background(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	static Question current(BirdQuizActivity quiz) {
		// The question list holds plain objects, so the current one is cast to Question.
		return (Question) quiz.quiz.questions.get(quiz.questionIndex);
	}

	/** The option button holding the answer, or (right false) one that doesn't. */
	static Button option(BirdQuizActivity quiz, boolean right) {
		// Returns the first button whose text matches the answer when right is true, or the first
		// that does not when it is false; a question with no such button fails the test.
		for (Button b : new Button[] { quiz.optionButton1, quiz.optionButton2, quiz.optionButton3, quiz.optionButton4 }) {
			if (b.getText().toString().equals(current(quiz).answer) == right) {
				return b;
			}
		}
		throw new AssertionError("no such option");
	}

	@Test
	public void stageQuizRightAndWrongTapsThenPlayAgain() {
		BirdQuizActivity quiz = open(stages(), R.id.btn1, BirdQuizActivity.class);
		assertEquals(1, BirdQuizActivity.quizLevel);
		assertEquals(current(quiz).imageId, shadowOf(quiz.quizImage.getDrawable()).getCreatedFromResId());
		// The counter reads total questions first, then the number of the question shown.
		assertEquals("10/1", quiz.totalQuestion.getText().toString());

		Button right = option(quiz, true);
		right.performClick();
		// A second tap before the next question is up counts for nothing.
		right.performClick();
		assertEquals(1, quiz.questionIndex);
		// A right tap turns that button green, counts one right answer and adds 10 coins.
		assertEquals(R.drawable.button_green, background(right));
		assertEquals(" 1 ", quiz.trueQuestion.getText().toString());
		assertEquals(" 10 ", quiz.coinText.getText().toString());
		idle(2000);
		// After 2000 ms the button is back to its normal background, the right or wrong text is
		// cleared and the counter shows question 2 of 10.
		assertEquals(R.drawable.button_keshri, background(right));
		assertEquals("", quiz.rightWronge.getText().toString());
		assertEquals("10/2", quiz.totalQuestion.getText().toString());

		Button wrong = option(quiz, false);
		Button answer = option(quiz, true);
		wrong.performClick();
		// A wrong tap marks the tapped button red and the answer green, counts one wrong answer
		// and leaves the coins at 10.
		assertEquals(R.drawable.button_red, background(wrong));
		assertEquals(R.drawable.button_green, background(answer));
		assertEquals(" 1 ", quiz.falseQuestion.getText().toString());
		assertEquals(10, BirdQuizActivity.coins);
		idle(2000);
		assertEquals(R.drawable.button_keshri, background(wrong));
		assertEquals("10/3", quiz.totalQuestion.getText().toString());

		// Eight more right answers make nine right out of ten, so the score line must show 90,
		// nine times 10 coins.
		for (int i = 2; i < 10; i++) {
			option(quiz, true).performClick();
			idle(2000);
		}
		QuizResultDialog dialog = (QuizResultDialog) ShadowDialog.getLatestDialog();
		assertEquals("\u00bck\u00f8k 1 \u00c3kwhku", dialog.levelHeadingText.getText().toString());
		assertEquals("yk \u00bck\u00f8kLkk \u00f8kw\u00fd 90  ", dialog.levelScoreText.getText().toString());

		// Play again closes the quiz and its dialog and starts a fresh quiz at the same stage with
		// coins and question index back at 0.
		dialog.playAgainButton.performClick();
		assertTrue(quiz.isFinishing());
		assertTrue(!dialog.isShowing());
		BirdQuizActivity again = started(quiz, BirdQuizActivity.class);
		assertEquals(1, BirdQuizActivity.quizLevel);
		assertEquals(0, BirdQuizActivity.coins);
		assertEquals(0, again.questionIndex);
	}

	@Test
	public void eachStageButtonStartsTenQuestionsFromItsOwnArray() {
		QuizSelectLevelActivity stages = stages();
		int[] buttons = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4 };
		int[] arrays = { R.array.colours_shape_quiz, R.array.animals_birds_quiz, R.array.flowers_fruit_quiz, R.array.vehicle_quiz };
		for (int k = 0; k < 4; k++) {
			BirdQuizActivity quiz = open(stages, buttons[k], BirdQuizActivity.class);
			assertEquals(k + 1, BirdQuizActivity.quizLevel);
			List<String> items = Arrays.asList(context().getResources().getStringArray(arrays[k]));
			for (int i = 0; i < quiz.quiz.questionCount; i++) {
				Question q = (Question) quiz.quiz.questions.get(i);
				// Each stage array lists an image entry name followed by its answer, so a
				// question's answer must be the item right after its image's name.
				assertEquals(q.answer, items.get(items.indexOf(context().getResources().getResourceEntryName(q.imageId)) + 1));
				assertEquals(4, q.options.size());
				assertTrue(q.options.contains(q.answer));
			}
		}
	}

	@Test
	public void stageInterstitialShowsOnceLoadedOnlineAndIsNotMadeOffline() {
		// Online, the stage screen's interstitial is expected to have been shown once; offline it
		// is never created.
		assertEquals(1, QuizSelectLevelActivity.getInterstitialAd(stages()).shown);

		offline();
		assertNull(QuizSelectLevelActivity.getInterstitialAd(stages()));
	}

	@Test
	public void mainMenuClosesTheQuizAfterAllWrongTaps() {
		// Stage 4 with ten wrong taps must end with ten wrong answers, a score of 0, and a main
		// menu button that closes the quiz without starting any screen.
		BirdQuizActivity quiz = open(stages(), R.id.btn4, BirdQuizActivity.class);
		for (int i = 0; i < 10; i++) {
			option(quiz, false).performClick();
			idle(2000);
		}
		assertEquals(" 10 ", quiz.falseQuestion.getText().toString());
		QuizResultDialog dialog = (QuizResultDialog) ShadowDialog.getLatestDialog();
		assertEquals("\u00bck\u00f8k 4 \u00c3kwhku", dialog.levelHeadingText.getText().toString());
		assertEquals("yk \u00bck\u00f8kLkk \u00f8kw\u00fd 0  ", dialog.levelScoreText.getText().toString());
		dialog.mainMenuButton.performClick();
		assertTrue(quiz.isFinishing());
		assertTrue(!dialog.isShowing());
		assertNull(shadowOf(quiz).getNextStartedActivity());
	}

}
