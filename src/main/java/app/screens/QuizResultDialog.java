/*
 * Untitled result dialog shown over the activity it is given. onCreate inflates the layout, loads
 * a font from assets and fills in the level and coin count from BirdQuizActivity's static fields.
 * Both buttons finish that activity. Play Again also starts a new BirdQuizActivity at the same
 * level.
 */
package app.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.balkilol.BirdQuizActivity;
import com.fenvador.balkilol.HomeActivity;
import com.fenvador.balkilol.R;

public class QuizResultDialog extends Dialog implements android.view.View.OnClickListener
{

    public Activity activity;
    public TextView levelHeadingText;
    public Button mainMenuButton;
    public Button playAgainButton;
    public TextView levelScoreText;
    public Typeface typeface;

    public QuizResultDialog(Activity activity)
    {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
		case R.id.btnMainMenu:
		    dismiss();
		    activity.finish();
		    break;

		// The current activity is finished before the new quiz starts, so it is not left behind on
		// the back stack. The level is passed on from the static quizLevel.
		case R.id.btnPlayAgain:
		    activity.finish();
		    Intent i = new Intent(activity,BirdQuizActivity.class);
		    i.putExtra(HomeActivity.levelKey, BirdQuizActivity.quizLevel);
		    activity.startActivity(i);
		    break;

		default:
		    break;
        }
        // Runs for every click, so Play Again and unknown ids also close the dialog.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_bird_quiz);
        // A typeface is created from assets each time onCreate runs. The heading and score text
        // use it, while the buttons keep the default font.
        typeface=Typeface.createFromAsset(activity.getBaseContext().getAssets(), "BGOT.TTF");
        levelHeadingText=(TextView) findViewById(R.id.txtLevelHeading);
        levelHeadingText.setTypeface(typeface);
        // Inserts the static quizLevel here and coins on the score line into fixed strings drawn
        // in that typeface.
        levelHeadingText.setText("\u00bck\u00f8k " + BirdQuizActivity.quizLevel + " \u00c3kwhku");
        levelScoreText=(TextView) findViewById(R.id.txtLevelScore);
        levelScoreText.setText("yk \u00bck\u00f8kLkk \u00f8kw\u00fd " + BirdQuizActivity.coins + "  ");
        levelScoreText.setTypeface(typeface);
        mainMenuButton=(Button) findViewById(R.id.btnMainMenu);
        mainMenuButton.setText("Main Menu");
        playAgainButton=(Button) findViewById(R.id.btnPlayAgain);
        playAgainButton.setText("Play Again");
        mainMenuButton.setOnClickListener(this);
        playAgainButton.setOnClickListener(this);
    }
}
