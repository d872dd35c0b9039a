/*
 * Builds the main menu. Four image buttons fade in one after another, background music loops while
 * the screen is in the foreground, and a tap bounces a button and opens its screen, sometimes
 * after a spoken cue. The activity listens to every animation it loads, and onAnimationEnd tells
 * them apart by identity. When the button animation ends, it launches the Intent that onClick
 * stored in i. When any other animation ends, it raises count and calls show_animation to reveal
 * the next button. The chain stops after the fourth button because show_animation ignores values
 * above 4.
 */
package com.elnedor.color_app;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnedor.learn_colors.R;

public class homeActivity extends Activity implements View.OnClickListener,Animation.AnimationListener {

    ImageView b_learn_color,b_paint,b_quiz,b_other_app;
    TextView txt_color,txt_quiz,txt_paint;
    Animation anim_button,anim_blink,animFadein_paint,animFadein_quiz,animFadein_other_app,animFadein_learn;
    /**
     * Number of the next button to reveal: 1 learn, 2 paint, 3 quiz, 4 other app.
     */
    int count =1;
    MediaPlayer mp_colors,mp_quiz,mp_paint,mp_background;
    /**
     * Target screen of the last tap, read when anim_button ends; it is null until a button is
     * tapped.
     */
    Intent i=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        //Applying Animation
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        // Each button gets its own fade-in object, and every one reports to onAnimationEnd, which
        // drives the reveal chain.
        animFadein_learn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
        anim_blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        animFadein_paint = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
        animFadein_quiz = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
        animFadein_other_app = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
        anim_button = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_button);
        anim_button.setAnimationListener(this);
        anim_blink.setAnimationListener(this);
        animFadein_learn.setAnimationListener(this);
        animFadein_paint.setAnimationListener(this);
        animFadein_quiz.setAnimationListener(this);
        animFadein_other_app.setAnimationListener(this);

        b_learn_color = (ImageView) findViewById(R.id.b_learn_color);
        b_paint = (ImageView) findViewById(R.id.b_paint);
        b_quiz = (ImageView) findViewById(R.id.b_quiz);
        b_other_app = (ImageView) findViewById(R.id.b_other_app);

        txt_color = (TextView) findViewById(R.id.txt_color);
        txt_quiz = (TextView) findViewById(R.id.txt_quiz);
        txt_paint = (TextView) findViewById(R.id.txt_paint);

        b_learn_color.setOnClickListener(this);
        b_paint.setOnClickListener(this);
        b_quiz.setOnClickListener(this);
        b_other_app.setOnClickListener(this);

        txt_quiz.setOnClickListener(this);
        txt_color.setOnClickListener(this);
        txt_paint.setOnClickListener(this);

        // The buttons start hidden; show_animation(1) reveals the learn button, and the end of its
        // fade-in reveals paint, and so on.
        b_learn_color.setVisibility(View.INVISIBLE);
        b_paint.setVisibility(View.INVISIBLE);
        b_quiz.setVisibility(View.INVISIBLE);
        b_other_app.setVisibility(View.INVISIBLE);

        show_animation(count);


        // create returns a prepared player, so start can follow at once. The loop pauses in
        // onPause and onStop, resumes in onResume and is released in onDestroy.
        mp_background=MediaPlayer.create(this, R.raw.bg_sound);
        mp_background.setLooping(true);
        mp_background.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mp_background.pause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mp_background.start();
    }
    @Override
    protected void onStop() {
        super.onStop();
        mp_background.pause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp_background.release();
    }
    @Override
    public void onClick(View v)
    {

        // The three text views are registered as listeners too, but they match none of these
        // checks, so tapping them does nothing.
        if(v.equals(b_learn_color))
        {
            // The cue plays only while the label holds this exact text. Any earlier cue player is
            // released before a new one is created, so repeated taps keep a single player per
            // button.
            if(txt_color.getText().toString().equals("Learn colours"))
            {
            if(mp_colors!=null)
            {
                mp_colors.release();
            }
            mp_colors = MediaPlayer.create(getBaseContext(), R.raw.colors);
            mp_colors.start();
            }
            b_learn_color.startAnimation(anim_button);
            // i is set after the animation starts, but the launch waits for anim_button to end, so
            // by then i holds this Intent.
            i= new Intent(getBaseContext(),learn_color.class);
        }

        if(v.equals(b_quiz))
        {
            b_quiz.startAnimation(anim_button);
            i= new Intent(getBaseContext(),quiz.class);
            // This match ignores case, while the other two labels must match exactly.
            if(txt_quiz.getText().toString().equalsIgnoreCase("quiz"))
            {
            if(mp_quiz!=null)
            {
                mp_quiz.release();
            }
            mp_quiz = MediaPlayer.create(getBaseContext(), R.raw.quiz_time);
            mp_quiz.start();
            }
        }

        if(v.equals(b_paint))
        {
            b_paint.startAnimation(anim_button);
            i= new Intent(getBaseContext(),workbook.class);
            if(txt_paint.getText().toString().equals("Let's paint"))
            {
                if(mp_paint!=null)
                {
                    mp_paint.release();
                }
                mp_paint = MediaPlayer.create(getBaseContext(), R.raw.let_us_paint);
                mp_paint.start();
            }
        }


        // This button plays no spoken cue.
        if(v.equals(b_other_app))
        {
            b_other_app.startAnimation(anim_button);
            i= new Intent(getBaseContext(),other_app.class);
        }
    }





    @Override
    public void onAnimationEnd(Animation anim) {
        // The button animation opens the chosen screen; the others reveal the next button
        if(anim.equals(anim_button))
        {
            // CLEAR_TOP clears any activities above the target if it is already in the task.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
        else
        {
            // After the learn fade-in ends, count goes from 1 to 2 and paint appears. After the
            // fourth fade-in, count becomes 5 and nothing more is shown.
            count++;
            show_animation(count);
        }
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Makes the given button visible and starts its own fade-in; any value outside 1 to 4 does
     * nothing.
     */
    public void show_animation(int a)
    {
        if(a==1)
        {
            b_learn_color.setVisibility(View.VISIBLE);
            b_learn_color.startAnimation(animFadein_learn);
        }
        else if(a==2)
        {
            b_paint.setVisibility(View.VISIBLE);
            b_paint.startAnimation(animFadein_paint);
        }
        else if(a==3)
        {
            b_quiz.setVisibility(View.VISIBLE);
            b_quiz.startAnimation(animFadein_quiz);
        }
        else if(a==4)
        {
            b_other_app.setVisibility(View.VISIBLE);
            b_other_app.startAnimation(animFadein_other_app);
        }
    }
}
