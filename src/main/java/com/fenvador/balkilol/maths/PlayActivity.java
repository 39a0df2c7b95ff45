/*
 * Runs one round of five arithmetic questions. QuestionGenerator builds each question from the
 * intent's mode values and a stored number range, and in choice mode the three answer buttons show
 * its options. A correct tap lights the flower for the current question number and adds to score;
 * every answer tap starts a DelayTask. restartRound, when running is set, shows a new counted
 * question and restarts the countdown. running gates answer taps and is cleared by the pause
 * button and onPause. After five counted questions, showQuestion cancels the timer and passes
 * score and modes to LevelCompletedActivity.
 */
package com.fenvador.balkilol.maths;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.net.NetworkCheck;
import app.maths.PlayAdListener;
import app.maths.QuestionGenerator;
import app.maths.PlayCountDownTimer;
import app.maths.DelayTask;
import com.fenvador.balkilol.MainActivity;
import com.fenvador.balkilol.R;

import java.util.ArrayList;

public class PlayActivity extends Activity implements OnClickListener{

	public TextView timerText;
	public ToggleButton pauseButton;
	public TextView questionText;
	public Button answerOne;
	public Button answerTwo;
	public Button answerThree;
	public ToggleButton flower1;
	public ToggleButton flower2;
	public ToggleButton flower3;
	public ToggleButton flower4;
	public ToggleButton flower5;
	public Animation correctAnim;
	public Animation wrongAnim;
	public QuestionGenerator generator;
	/**
	 * Countdown length in milliseconds, given to PlayCountDownTimer together with tickMillis;
	 * 15000 is 15 seconds. restartRound and onResume set it back to 15000.
	 */
	public long timerMillis = 15000;
	public long tickMillis = 1000;
	public CountDownTimer timer;
	public boolean running=false;
	/**
	 * Static, so other classes see the values from the latest onCreate; each launch overwrites
	 * levelMode and sumMode from the intent and numberRange from preferences.
	 */
	public static int levelMode=1;
	public static int sumMode=1;
	public static int numberRange=5;

	public Typeface typeface;
	public MediaPlayer clickSound;
	public MediaPlayer rightSound;
	public MediaPlayer wrongSound;

	/**
	 * Counts shown questions: 1–5 while playing. updateFlower also uses it to choose which flower
	 * to change.
	 */
	public int questionCount = 0;
	public int score = 0;

	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public int lives = 0;

	public boolean soundOn=false;

	public AdView adView;
	public LinearLayout adContainer;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play_game);

		typeface = Typeface.createFromAsset(getBaseContext().getAssets(), "BGOT.TTF");
		correctAnim = AnimationUtils.loadAnimation(this, R.anim.anstrue);
		wrongAnim = AnimationUtils.loadAnimation(this, R.anim.ansfalse);
		AnimationUtils.loadAnimation(this, R.anim.tweenani);

		

		clickSound = MediaPlayer.create(getBaseContext(), R.raw.multimedia_button_click_029);
		wrongSound = MediaPlayer.create(getBaseContext(), R.raw.wronge_ans);
		rightSound = MediaPlayer.create(getBaseContext(), R.raw.right_sound);

		MainActivity.playBackgroundMusic();

		Bundle getbundle = getIntent().getExtras();
		levelMode = getbundle.getInt("levelmode");
		sumMode = getbundle.getInt("summode");


		generator = new QuestionGenerator();

		prefs = getSharedPreferences("preferences", MODE_PRIVATE);
		// The number range defaults to 5 and lives to 3 when these keys are absent.
		numberRange = prefs.getInt("numberrange", 5);
		lives = prefs.getInt("lives", 3);
		prefsEditor = prefs.edit();

		// A stored 0 is reset to a full 5 lives before play starts.
		if(lives == 0){
			lives = 5;
			prefsEditor.putInt("lives", 5);
			prefsEditor.commit();
		}

		timerText = (TextView)findViewById(R.id.txtTimer);
		questionText = (TextView)findViewById(R.id.txtQuestion);

		timerText.setTypeface(typeface);
		questionText.setTypeface(typeface);

		pauseButton = (ToggleButton)findViewById(R.id.btnPause);
		pauseButton.setOnClickListener(this);
		pauseButton.setSoundEffectsEnabled(false);
		
		answerOne = (Button)findViewById(R.id.btnAnsOne);
		answerOne.setSoundEffectsEnabled(false);
		answerOne.setOnClickListener(this);
		answerOne.setTypeface(typeface);

		answerTwo = (Button)findViewById(R.id.btnAnsTwo);
		answerTwo.setSoundEffectsEnabled(false);
		answerTwo.setOnClickListener(this);
		answerTwo.setTypeface(typeface);

		answerThree = (Button)findViewById(R.id.btnAnsThree);
		answerThree.setSoundEffectsEnabled(false);
		answerThree.setOnClickListener(this);
		answerThree.setTypeface(typeface);

		flower1 = (ToggleButton) findViewById(R.id.btnFlower1);
		flower2 = (ToggleButton) findViewById(R.id.btnFlower2);
		flower3 = (ToggleButton) findViewById(R.id.btnFlower3);
		flower4 = (ToggleButton) findViewById(R.id.btnFlower4);
		flower5 = (ToggleButton) findViewById(R.id.btnFlower5);


		if(levelMode == PlayMathsMainActivity.choiceMode){

		}

		soundOn = prefs.getBoolean("sound_effect", true);
		System.out.println("IS Sound ON: " + soundOn);
		// The first question is counted as 1 before the countdown starts.
		showQuestion(true);

		running = true;

		startTimer();

		adView = ( AdView ) findViewById( R.id.adView ); 
		adContainer = (LinearLayout)findViewById(R.id.ll_ad);
		boolean isConnectionAvailable = NetworkCheck.isConnectionAvailable(this);

		if (isConnectionAvailable) {

			adContainer.setVisibility(View.VISIBLE);

			// Request for Ads
			AdRequest adRequest = new AdRequest.Builder().build();

			// Set Ad Listeners
			adView.setAdListener(new PlayAdListener(this));

			// Load ads into Banner Ads 
			adView.loadAd( adRequest );
		}else{
			adContainer.setVisibility(View.GONE);
		}

	}



	/**
	 * With isNewQuestions false (used when unpausing), a new question is generated but
	 * questionCount does not move. Example: paused on question 3, the player sees a different
	 * question that still counts as 3.
	 */
	public void showQuestion(boolean isNewQuestions){

		// Checked before generating, so the call after the fifth counted question ends the round.
		// This also applies when isNewQuestions is false, so unpausing on the fifth question ends
		// the round.
		if(questionCount == 5){

			Intent intent;

			if(lives == 1){
				if(timer!= null){
					timer.cancel();
				}
				intent = new Intent(this,LevelCompletedActivity.class);
			}else{

				if(timer!= null){
					timer.cancel();
				}
				intent = new Intent(this,LevelCompletedActivity.class);
			}
			intent.putExtra("score", score);
			intent.putExtra("levelmode", levelMode);
			intent.putExtra("summode", sumMode);
			startActivity(intent);
			// Finishing means Back from the results screen does not return to the ended round.
			finish();
			return;
		}

		generator.generateQuestion(sumMode, numberRange, levelMode);

		// Operation codes are PlayMathsMainActivity's constants; an operation that matches none of
		// these four leaves the previous question text in place.
		if(generator.operation == PlayMathsMainActivity.addOperation )
		{
			questionText.setText(generator.numbers.get(0) + " + " +
					generator.numbers.get(1) +
					" = ?");

		}

		if(generator.operation == PlayMathsMainActivity.subtractOperation )
		{
			questionText.setText(generator.numbers.get(0) + " - " +
					generator.numbers.get(1) +
					" = ?");

		}

		if(generator.operation == PlayMathsMainActivity.divideOperation )
		{
			questionText.setText(generator.numbers.get(0) + " " + (char)0x00F7 + " " +
					generator.numbers.get(1) +
					" = ?");

		}

		if(generator.operation == PlayMathsMainActivity.multiplyOperation )
		{
			questionText.setText(generator.numbers.get(0) + " x " +
					generator.numbers.get(1) +
					" = ?");

		}


		questionText.startAnimation(correctAnim);

		ArrayList<Integer> choices = generator.options;

		// Options are written only in choice mode; in any other mode the buttons keep their
		// current text.
		if(levelMode == PlayMathsMainActivity.choiceMode){
			answerOne.setText(""+choices.get(0));
			answerTwo.setText(""+ choices.get(1));
			answerThree.setText(""+ choices.get(2));
		}

		if(isNewQuestions){
			questionCount++;
		}

		// Undoes the red marking from highlightWrongAnswer on the previous question.
		answerOne.setTextColor(getResources().getColor(R.color.BlueButtonStartColor));
		answerTwo.setTextColor(getResources().getColor(R.color.BlueButtonStartColor));
		answerThree.setTextColor(getResources().getColor(R.color.BlueButtonStartColor));

		answerOne.setClickable(true);
		answerTwo.setClickable(true);
		answerThree.setClickable(true);

		// Gated by MainActivity's static flag, not by this screen's soundOn field.
		if(MainActivity.soundEffectsOn)
			MainActivity.popupSound.start();

	}


	/**
	 * Paints red whichever button shows the number equal to generator.answer, so after a wrong tap
	 * the correct option is marked. Each button's text must parse as an integer.
	 */
	public void highlightWrongAnswer(){

		if(generator.answer == Integer.parseInt(""+answerOne.getText())){
			answerOne.setTextColor(Color.RED);
		}

		if(generator.answer == Integer.parseInt(""+answerTwo.getText())){
			answerTwo.setTextColor(Color.RED);
		}

		if(generator.answer == Integer.parseInt(""+answerThree.getText())){
			answerThree.setTextColor(Color.RED);
		}


	}

	@Override
	public void onClick(View v) {

		switch(v.getId()){
		case R.id.btnPause:
			// Reread on every pause tap so a changed sound setting takes effect.
			soundOn = prefs.getBoolean("sound_effect", true);
			playClickSound();
			// Pausing cancels and drops the timer and masks the question; the null timer is what
			// onResume checks.
			if(running){
				if(timer!=null)
					timer.cancel();
				timer=null;
				running = false;
				questionText.setText(" ? ? =  ? ");
				if(levelMode == PlayMathsMainActivity.choiceMode){
					answerOne.setText("?");
					answerTwo.setText("?");
					answerThree.setText("?");
				}

			}else{

				// startTimer already builds and starts a fresh countdown of timerMillis;
				// showQuestion(false) then replaces the masked question without counting it.
				startTimer();
				timer.start();
				running= true;
				showQuestion(false);
			}

			break;

		case R.id.btnAnsOne:



			// While paused the buttons show "?", so this guard also keeps the parseInt below from
			// seeing non-numeric text.
			if(!running){
				break;
			}

			if(generator.answer == Integer.parseInt(""+answerOne.getText())){
				updateFlower(true);

				playRightSound();
				score++;
				new DelayTask(this).execute("true");
			}
			else{
				updateFlower(false);
				playWrongSound();
				new DelayTask(this).execute("false");
				// Runs after the DelayTask is started, so the correct option is marked during the
				// delay.
				highlightWrongAnswer();

			}

			break;
		case R.id.btnAnsTwo:

			if(!running){
				break;
			}

			if(generator.answer == Integer.parseInt(""+answerTwo.getText())){
				updateFlower(true);

				playRightSound();	
				score++;
				new DelayTask(this).execute("true");
			}
			else{
				updateFlower(false);

				playWrongSound();
				new DelayTask(this).execute("false");
				highlightWrongAnswer();
			}

			break;
		case R.id.btnAnsThree:


			if(!running){
				break;
			}

			if(generator.answer == Integer.parseInt(""+answerThree.getText())){
				updateFlower(true);

				playRightSound();
				score++;
				new DelayTask(this).execute("true");
			}
			else{
				updateFlower(false);

				playWrongSound();
				new DelayTask(this).execute("false");
				highlightWrongAnswer();
			}
			break;
		}


	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Stops the countdown along with the screen.
		if(timer!= null){
			timer.cancel();
		}
		finish();

	}


	/**
	 * Cancelling first ensures only one countdown is live; the new timer is started as it is
	 * created.
	 */
	public void startTimer() {

		if(timer!=null){
			timer.cancel();
		}

		timer = null;

		timer = new PlayCountDownTimer(this,timerMillis, tickMillis).start();

	}

	/**
	 * Maps questionCount 1–5 to the matching flower; checked with the correct animation for a
	 * right answer, unchecked with the wrong one otherwise. Any other count changes nothing.
	 */
	public void updateFlower(boolean answer){

		switch(questionCount){

		case 1:

			if(answer)
			{
				
				flower1.setChecked(true);
				flower1.startAnimation(correctAnim);
			}
			else
			{	
				
				flower1.setChecked(false);
				flower1.startAnimation(wrongAnim);
			}

			break;
		case 2:

			if(answer)
			{
				
				flower2.setChecked(true);
				flower2.startAnimation(correctAnim);
			}
			else
			{
				
				flower2.setChecked(false);
				flower2.startAnimation(wrongAnim);
			}

			break;

		case 3:

			if(answer)
			{
				
				flower3.setChecked(true);
				flower3.startAnimation(correctAnim);
			}
			else
			{
				
				flower3.setChecked(false);
				flower3.startAnimation(wrongAnim);
			}

			break;

		case 4:

			if(answer)
			{
				
				flower4.setChecked(true);
				flower4.startAnimation(correctAnim);
			}
			else
			{
				
				flower4.setChecked(false);
				flower4.startAnimation(wrongAnim);
			}

			break;

		case 5:

			if(answer)
			{
				
				flower5.setChecked(true);
				flower5.startAnimation(correctAnim);
			}
			else
			{
				
				flower5.setChecked(false);
				flower5.startAnimation(wrongAnim);
			}

			break;



		default:
			break;
		}
	}

	/**
	 * Does nothing while paused, so a call that arrives after a pause does not advance the round.
	 */
	public void restartRound(){
		if(running){
			showQuestion(true);
			timerMillis = 15000;
			startTimer();
		}
	}

	public void playWrongSound(){
		if(soundOn){
			wrongSound.start();
		}

	}

	public void playRightSound(){
		if(soundOn){
			rightSound.start();
		}

	}

	public void playClickSound(){
		if(soundOn){
			clickSound.start();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		running = true;

		// An existing timer is restarted with start(), which runs a CountDownTimer's full
		// countdown again from the beginning.
		timerMillis = 15000;

		if(timer!= null){
			timer.start();
		}else{
			// The pause button dropped the timer: the round stays paused, its question masked,
			// until that button is pressed again.
			running = false;
		}

		MainActivity.playBackgroundMusic();

		if( adView != null ) {
			adView.resume();
		} 

	}

	@Override
	public void onPause() {
		if( adView != null ) {
			adView.pause();
		}
		super.onPause();
		// Cleared so answer clicks are ignored until onResume sets it again, or after the pause
		// button, until that button does.
		running = false;
		if(timer!= null){
			timer.cancel();
		}

		// The background music is paused only when music is turned on.
		if(MainActivity.musicOn)
			MainActivity.backgroundMusic.pause();

	}

	@Override
	public void onDestroy() {
		if( adView != null ) {
			adView.destroy();
		}
		// The three players are created in onCreate and released here.
		clickSound.release();
		wrongSound.release();
		rightSound.release();
		super.onDestroy();
	}


}
