/*
 * Runs one picture-quiz round for the level passed in the launching intent. onCreate picks a
 * string array by level, cuts it into Question objects, shuffles them and shows the first one. An
 * option tap is graded in onClick, which updates the right and wrong counters and the coin total
 * through onCorrectAnswer or showWrongAnswer, then posts nextQuestionTask on handler after 2000
 * ms. questionIndex is the cursor that onClick, showWrongAnswer and showQuestion share, and
 * showQuestion opens QuizResultDialog once it reaches questionCount. Background music, held in
 * MainActivity's static players, pauses and resumes with this activity, as does the banner ad.
 */
package com.fenvador.balkilol;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.net.NetworkCheck;
import app.screens.NextQuestionTask;
import app.screens.QuizAdListener;
import app.screens.QuizResultDialog;

import app.quiz.Question;
import app.quiz.QuizSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class BirdQuizActivity extends Activity implements View.OnClickListener {

	public AdView adView;
	public LinearLayout adContainer = null;

	/**
	 * Number of questions a round asks. It is passed to QuizSet as questionCount, so each level's
	 * array needs at least this many five-entry groups.
	 */
	public int questionLimit = 10;
	HashMap<String, Object> hashMap = new HashMap<String, Object>();
	public QuizSet quiz;
	public Button optionButton1, optionButton2, optionButton3, optionButton4;
	public TextView questionText, totalQuestion, trueQuestion, falseQuestion,
			rightWronge, coinText;
	public ImageView quizImage;
	public Typeface typeface;
	public int correctCount = 0;
	public int wrongCount = 0;
	/**
	 * Static, so it keeps the level of the most recently created quiz screen until another one is
	 * created.
	 */
	public static int quizLevel;
	public SharedPreferences preferences;
	/**
	 * Static, but reset to 0 in every onCreate, so coins do not carry from one round to the next;
	 * each right answer adds 10.
	 */
	public static int coins;
	public Animation blinkAnimation;
	/**
	 * Cursor into quiz.questions. Both right and wrong graded taps advance it, and it is compared
	 * with quiz.questionCount to end the round.
	 */
	public int questionIndex = 0;

	/**
	 * Built once per activity and posted on handler after a tap. The no-argument Handler is tied
	 * to the looper of the thread that creates the activity, so the task runs on that thread.
	 */
	public final Runnable nextQuestionTask = new NextQuestionTask(this);
	public final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.activity_bird_quiz);

		Bundle x = getIntent().getExtras();
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		switch (am.getRingerMode()) {
		case AudioManager.RINGER_MODE_NORMAL:

			break;
		case AudioManager.RINGER_MODE_VIBRATE:

			break;
		}

		// Each text view and button found below is set to this asset font.
		typeface = Typeface.createFromAsset(getBaseContext().getAssets(),
				"BGOT.TTF");
		// Fades from opaque to transparent over 500 ms and back again with no end, which gives one
		// visible blink every 1000 ms. It marks the green option.
		blinkAnimation = new AlphaAnimation(1, 0);
		blinkAnimation.setDuration(500);
		blinkAnimation.setInterpolator(new LinearInterpolator());
		blinkAnimation.setRepeatCount(Animation.INFINITE);
		blinkAnimation.setRepeatMode(Animation.REVERSE);

		preferences = getSharedPreferences("preferences", MODE_PRIVATE);

		questionText = (TextView) findViewById(R.id.txtQuestion);
		questionText.setTypeface(typeface);

		coins = 0;

		// Reads the level under the same "level" key that QuizSelectLevelActivity writes. Levels 1
		// to 4 each map to one category.
		quizLevel = x.getInt(HomeActivity.levelKey);
		switch (quizLevel) {
		case 1:
			// STAGE 1
			quiz = new QuizSet(1, questionLimit,
					"color and shape");
			break;
		case 2:
			// STAGE 2
			quiz = new QuizSet(2, questionLimit,
					"animal and birds");
			break;

		case 3:
			// STAGE 3
			quiz = new QuizSet(3, questionLimit,
					"Flower, fruit, vegitable");
			break;

		case 4:
			// STAGE 4
			quiz = new QuizSet(4, questionLimit, "vehicle");
			break;
		}

		ArrayList<Question> list = new ArrayList<Question>();

		String[] quizArray = null;
		// Any category other than 1 to 4 falls back to the animals and birds array.
		switch (quiz.category) {
		case 1:
			quizArray = getResources().getStringArray(R.array.colours_shape_quiz);
			break;
		case 2:
			quizArray = getResources().getStringArray(
					R.array.animals_birds_quiz);
			break;
		case 3:
			quizArray = getResources().getStringArray(
					R.array.flowers_fruit_quiz);
			break;
		case 4:
			quizArray = getResources().getStringArray(R.array.vehicle_quiz);
			break;
		default:
			quizArray = getResources().getStringArray(
					R.array.animals_birds_quiz);
			break;
		}

		Question question = new Question();

		// The array is read in groups of five: a drawable name, the correct answer, then three
		// more option texts. In a 10-entry array, only i = 0 and i = 5 pass the i % 5 test, which
		// gives two questions. If the length is not a multiple of five, the last group reads past
		// the end and throws.
		for (int i = 0; i < quizArray.length; i++) {
			if (i % 5 == 0) {
				// Turns the drawable name from the array into a resource id in this package.
				question.imageId = getResources().getIdentifier(quizArray[i],
						"drawable", getPackageName());
				question.answer = quizArray[i + 1];

				// The answer is one of the four options, and the shuffle moves it to a random
				// button position.
				ArrayList options = new ArrayList();
				options.add(quizArray[i + 1]);
				options.add(quizArray[i + 2]);
				options.add(quizArray[i + 3]);
				options.add(quizArray[i + 4]);

				Collections.shuffle(options);

				question.options = options;
				list.add(question);
				// A fresh object for the next group, so the Question just added to list is not
				// overwritten.
				question = new Question();
			}
		}

		// Makes each round's question order random. subList throws IndexOutOfBoundsException when
		// list holds fewer than quiz.questionCount questions, so with 10 questions each array
		// needs at least 50 entries.
		Collections.shuffle(list);
		quiz.questions = list.subList(0,
				quiz.questionCount);
		quiz.questions = list;

		totalQuestion = (TextView) findViewById(R.id.txtTotalQuestion);

		// The format is the total, a slash, then the current position. showQuestion rewrites it,
		// for example as 10/3 on the third question.
		totalQuestion.setText(quiz.questionCount + "/1");
		totalQuestion.setTypeface(typeface);

		rightWronge = (TextView) findViewById(R.id.txtRightWronge);
		rightWronge.setTypeface(typeface);

		trueQuestion = (TextView) findViewById(R.id.txtTrueQuestion);
		trueQuestion.setTypeface(typeface);

		falseQuestion = (TextView) findViewById(R.id.txtFalseQuestion);
		falseQuestion.setTypeface(typeface);

		coinText = (TextView) findViewById(R.id.txtCoin);
		coinText.setTypeface(typeface);

		quizImage = (ImageView) findViewById(R.id.quizImage);

		optionButton1 = (Button) findViewById(R.id.btnOpt1);
		optionButton1.setOnClickListener(this);
		optionButton1.setTypeface(typeface);

		optionButton2 = (Button) findViewById(R.id.btnOpt2);
		optionButton2.setOnClickListener(this);
		optionButton2.setTypeface(typeface);

		optionButton3 = (Button) findViewById(R.id.btnOpt3);
		optionButton3.setOnClickListener(this);
		optionButton3.setTypeface(typeface);

		optionButton4 = (Button) findViewById(R.id.btnOpt4);
		optionButton4.setOnClickListener(this);
		optionButton4.setTypeface(typeface);

		// Runs only after every view has been found, because it writes into quizImage, the four
		// buttons, totalQuestion and rightWronge.
		showQuestion();

		// Starts the shared looping music only when MainActivity.musicOn is set. It relies on
		// MainActivity.onCreate having built the players.
		MainActivity.playBackgroundMusic();

		// advt code

		adView = (AdView) findViewById(R.id.adView);
		adContainer = (LinearLayout) findViewById(R.id.ll_ad);

		// The banner is shown and requested only when a network connection is available;
		// otherwise its container is hidden.
		if (NetworkCheck.isConnectionAvailable(this)) {
			adContainer.setVisibility(View.VISIBLE);
			final AdRequest adRequest = new AdRequest.Builder().build();
			adView.setAdListener(new QuizAdListener(this));
			adView.loadAd(adRequest);
		} else {
			adContainer.setVisibility(View.GONE);
		}

	}

	/**
	 * Grades a tap by comparing the button text with the answer, ignoring case, then posts
	 * nextQuestionTask after 2000 ms. Once questionIndex reaches questionCount, a tap only posts
	 * the task. While a graded tap's feedback shows, the next question is not up yet, so a tap
	 * then does nothing.
	 */
	@Override
	public void onClick(View v) {
		// The guard keys off the text length of rightWronge, so grading is enabled again only by
		// whatever empties that label.
		if (rightWronge.length() > 0) {
			return;
		}
		if (questionIndex < quiz.questionCount) {
			// Marks the feedback label while grading. showQuestion sets its background back to
			// transparent.
			rightWronge
					.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.button_dark_white_1));
			Button currentButton = null;
			switch (v.getId()) {
			case R.id.btnOpt1:
				// Case is ignored, so an option that differs from the answer only in letter case
				// counts as right.
				if (optionButton1
						.getText()
						.toString()
						.equalsIgnoreCase(
								((Question) quiz.questions
										.get(questionIndex)).answer)) {
					questionIndex += 1;
					optionButton1.setBackgroundResource(R.drawable.button_green);
					currentButton = optionButton1;
					currentButton.setTextColor(Color.BLACK);
					optionButton2.setTextColor(Color.BLACK);
					optionButton3.setTextColor(Color.BLACK);
					optionButton4.setTextColor(Color.BLACK);

					// Right-answer feedback text. Because the label is now non-empty, the guard at
					// the top blocks further taps.
					rightWronge.setText("\u00be\u00c1!");
					rightWronge.setTextColor(getResources().getColor(
							R.color.DarkGreen));
					onCorrectAnswer();
					// false selects rightSound in playResultSound.
					MainActivity.playResultSound(false);
				} else {
					currentButton = optionButton1;
					currentButton.setBackgroundResource(R.drawable.button_red);
					currentButton.setTextColor(Color.BLACK);
					// Called before questionIndex moves on, because showWrongAnswer looks up the
					// current question's answer to turn the right button green.
					showWrongAnswer();
					// true selects wrongSound.
					MainActivity.playResultSound(true);
					questionIndex += 1;
					optionButton1.setTextColor(Color.BLACK);
					optionButton2.setTextColor(Color.BLACK);
					optionButton3.setTextColor(Color.BLACK);
					optionButton4.setTextColor(Color.BLACK);
					// The wrong path posts the task itself and returns, so it skips both the blink
					// on the tapped button and the post at the end of the method.
					handler.postDelayed(nextQuestionTask, 2000);
					return;
				}
				break;
			// Buttons 2 to 4 repeat the first case, each turning its own button green or red.
			case R.id.btnOpt2:
				if (optionButton2
						.getText()
						.toString()
						.equalsIgnoreCase(
								((Question) quiz.questions
										.get(questionIndex)).answer)) {
					questionIndex += 1;

					optionButton2.setBackgroundResource(R.drawable.button_green);
					currentButton = optionButton2;
					currentButton.setTextColor(Color.BLACK);
					optionButton1.setTextColor(Color.BLACK);
					optionButton3.setTextColor(Color.BLACK);
					optionButton4.setTextColor(Color.BLACK);

					rightWronge.setText("\u00be\u00c1!");
					rightWronge.setTextColor(getResources().getColor(
							R.color.DarkGreen));
					onCorrectAnswer();
					MainActivity.playResultSound(false);
				} else {
					currentButton = optionButton2;
					currentButton.setBackgroundResource(R.drawable.button_red);
					currentButton.setTextColor(Color.BLACK);
					showWrongAnswer();
					MainActivity.playResultSound(true);
					questionIndex += 1;
					optionButton1.setTextColor(Color.BLACK);
					optionButton2.setTextColor(Color.BLACK);
					optionButton3.setTextColor(Color.BLACK);
					optionButton4.setTextColor(Color.BLACK);
					handler.postDelayed(nextQuestionTask, 2000);
					return;
				}
				break;
			case R.id.btnOpt3:
				if (optionButton3
						.getText()
						.toString()
						.equalsIgnoreCase(
								((Question) quiz.questions
										.get(questionIndex)).answer)) {
					questionIndex += 1;

					optionButton3.setBackgroundResource(R.drawable.button_green);
					currentButton = optionButton3;
					currentButton.setTextColor(Color.BLACK);
					optionButton1.setTextColor(Color.BLACK);
					optionButton2.setTextColor(Color.BLACK);
					optionButton4.setTextColor(Color.BLACK);

					rightWronge.setText("\u00be\u00c1!");
					rightWronge.setTextColor(getResources().getColor(
							R.color.DarkGreen));
					onCorrectAnswer();
					MainActivity.playResultSound(false);
				} else {
					currentButton = optionButton3;
					currentButton.setBackgroundResource(R.drawable.button_red);
					currentButton.setTextColor(Color.BLACK);
					showWrongAnswer();
					MainActivity.playResultSound(true);
					questionIndex += 1;
					optionButton1.setTextColor(Color.BLACK);
					optionButton2.setTextColor(Color.BLACK);
					optionButton3.setTextColor(Color.BLACK);
					optionButton4.setTextColor(Color.BLACK);
					handler.postDelayed(nextQuestionTask, 2000);
					return;
				}
				break;
			case R.id.btnOpt4:
				if (optionButton4
						.getText()
						.toString()
						.equalsIgnoreCase(
								((Question) quiz.questions
										.get(questionIndex)).answer)) {
					questionIndex += 1;

					optionButton4.setBackgroundResource(R.drawable.button_green);
					currentButton = optionButton4;
					currentButton.setTextColor(Color.BLACK);
					optionButton1.setTextColor(Color.BLACK);
					optionButton2.setTextColor(Color.BLACK);
					optionButton3.setTextColor(Color.BLACK);

					rightWronge.setText("\u00be\u00c1!");
					rightWronge.setTextColor(getResources().getColor(
							R.color.DarkGreen));
					onCorrectAnswer();
					MainActivity.playResultSound(false);
				} else {
					currentButton = optionButton4;
					currentButton.setBackgroundResource(R.drawable.button_red);
					currentButton.setTextColor(Color.BLACK);
					showWrongAnswer();
					MainActivity.playResultSound(true);
					questionIndex += 1;
					optionButton1.setTextColor(Color.BLACK);
					optionButton2.setTextColor(Color.BLACK);
					optionButton3.setTextColor(Color.BLACK);
					optionButton4.setTextColor(Color.BLACK);
					handler.postDelayed(nextQuestionTask, 2000);
					return;
				}
				break;
			default:
				// An unknown view id grades nothing and only schedules the next step.
				handler.postDelayed(nextQuestionTask, 2000);
				return;
			}				
			// Only the right-answer path reaches here; the tapped green button blinks with the
			// endless blinkAnimation.
			currentButton.startAnimation(blinkAnimation);
		}

		// Reached by the right-answer path and by taps after the last question; the wrong path has
		// already posted and returned.
		handler.postDelayed(nextQuestionTask, 2000);
	}

	/**
	 * Puts the question at questionIndex on screen: its image, its four options in their shuffled
	 * order on the four buttons, and the position counter. Once questionIndex reaches
	 * questionCount it opens QuizResultDialog instead. The parsing in onCreate gives every
	 * question exactly four options, which the four get calls need.
	 */
	public void showQuestion() {
		if (questionIndex < quiz.questionCount) {
			quizImage
					.setImageResource(((Question) quiz.questions
							.get(questionIndex)).imageId);
			ArrayList tempOption = new ArrayList();
			tempOption.addAll(((Question) quiz.questions
					.get(questionIndex)).options);

			optionButton1.setText((String) tempOption.get(0));
			optionButton2.setText((String) tempOption.get(1));
			optionButton3.setText((String) tempOption.get(2));
			optionButton4.setText((String) tempOption.get(3));
			totalQuestion.setText(quiz.questionCount + "/" + (questionIndex + 1));
			System.out.println("Option: " + tempOption.get(0));
			
			// Clears the background that onClick sets while grading.
			rightWronge.setBackgroundColor(getResources().getColor(
					R.color.transparent));
		} else {
			final QuizResultDialog resultDialog = new QuizResultDialog(this);
			resultDialog.show();
		}
	}

	/**
	 * Counts a right answer and adds 10 coins, so seven right answers show 70.
	 */
	public final void onCorrectAnswer() {
		correctCount += 1;
		trueQuestion.setText(" " + correctCount + " ");

		coins += 10;
		coinText.setText(" " + coins + " ");

	}

	/**
	 * Counts a wrong answer and shows wrong-answer text in red. Every button whose text matches
	 * the current answer, ignoring case, turns green and blinks so the player sees the right
	 * option. It must run before questionIndex advances, and it ends by calling showQuestion at
	 * the index it was given.
	 */
	public final void showWrongAnswer() {
		wrongCount += 1;

		rightWronge.setText("\u00bekuxwt..");
		rightWronge.setTextColor(Color.RED);

		falseQuestion.setText(" " + wrongCount + " ");

		if (optionButton1
				.getText()
				.toString()
				.equalsIgnoreCase(
						((Question) quiz.questions.get(questionIndex)).answer)) {
			optionButton1.setBackgroundResource(R.drawable.button_green);
			optionButton1.startAnimation(blinkAnimation);
		}

		if (optionButton2
				.getText()
				.toString()
				.equalsIgnoreCase(
						((Question) quiz.questions.get(questionIndex)).answer)) {
			optionButton2.setBackgroundResource(R.drawable.button_green);
			optionButton2.startAnimation(blinkAnimation);
		}

		if (optionButton3
				.getText()
				.toString()
				.equalsIgnoreCase(
						((Question) quiz.questions.get(questionIndex)).answer)) {
			optionButton3.setBackgroundResource(R.drawable.button_green);
			optionButton3.startAnimation(blinkAnimation);
		}

		if (optionButton4
				.getText()
				.toString()
				.equalsIgnoreCase(
						((Question) quiz.questions.get(questionIndex)).answer)) {
			optionButton4.setBackgroundResource(R.drawable.button_green);
			optionButton4.startAnimation(blinkAnimation);
		}
		// Keeps the static coin total from showing a negative value.
		if (coins < 0) {
			coins = 0;
		}
		showQuestion();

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

		// Pauses the shared music player only when music is on; onResume starts it again through
		// playBackgroundMusic.
		if (MainActivity.musicOn) {
			MainActivity.backgroundMusic.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MainActivity.playBackgroundMusic();
		if (adView != null) {
			adView.resume();
		}
	}

}
