/*
 * Runs a color-recognition quiz: each question names a color in the header and shows three
 * pictured objects, and the player taps the picture or label whose object has that color.
 * add_question_data fills arr_list once in onCreate, then set_question(count) shows that entry and
 * plays a spoken prompt followed by the color's name. Every tap on an object goes through onClick
 * to check_answer, which pauses the music and shows a popup; tapping the popup's image either
 * moves count forward or repeats the same question. The looping mp_background player is shared by
 * these steps and by the lifecycle methods, which pause, restart or release it.
 */
package com.elnedor.color_app;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnedor.learn_colors.R;

import java.util.ArrayList;

public class quiz extends Activity implements View.OnClickListener {
	TextView tv_learn_hearder, tv_object_name1, tv_object_name2,
			tv_object_name3;

	ImageView img_object1, img_object2, img_object3;
	ImageView img_work_home, img_work_sound;
	Typeface font;
	Animation anim_blink;
	/**
	 * Latest answer popup; once the first answer has been given it is never set back to null,
	 * which decides the branch taken in onBackPressed.
	 */
	Dialog dialog;
	/**
	 * mp_choose plays the shared prompt, mp_speak_color_name the color name that follows it,
	 * mp_feedback the right or wrong clip, and mp_background the looping music; set_question and
	 * check_answer release the first three before replacing them.
	 */
	MediaPlayer mp_choose, mp_feedback, mp_background,
			mp_speak_color_name;
    /**
     * Animation of the latest popup, kept as a field so the popup's click listener can stop it
     * after the method that started it has returned.
     */
    AnimationDrawable frameAnimation;

	/**
	 * Questions in the order they are asked; add_question_data is its only filler, and count
	 * indexes it from 0 up to size() - 1, which is 0 to 10 with the eleven entries.
	 */
	ArrayList<quizList> arr_list = new ArrayList<quizList>();
	/**
	 * Index of the current question; it only grows, by one per correct answer, and stops at the
	 * last entry.
	 */
	int count = 0;
	int color_name_status=0;
	/**
	 * Set by check_answer to 1 for a correct tap and 0 for a wrong one, then read by the popup's
	 * click listener to choose between advancing and repeating.
	 */
	int status=0;

	/**
	 * Once any popup has been created, dialog stays non-null, so this branch dismisses it and
	 * restarts the background loop; finish is reached directly only before the first answer.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(dialog!=null)
		{
			dialog.dismiss();
			mp_background.start();
		}
		else
		{
		finish();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_bg);
		overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		tv_learn_hearder = (TextView) findViewById(R.id.tv_learn_hearder);

		tv_object_name1 = (TextView) findViewById(R.id.tv_object_name1);
		tv_object_name2 = (TextView) findViewById(R.id.tv_object_name2);
		tv_object_name3 = (TextView) findViewById(R.id.tv_object_name3);

        tv_object_name1.setShadowLayer(1, 0, 0, Color.BLACK);
        tv_object_name2.setShadowLayer(1, 0, 0, Color.BLACK);
        tv_object_name3.setShadowLayer(1, 0, 0, Color.BLACK);

		img_object1 = (ImageView) findViewById(R.id.img_object1);
		img_object2 = (ImageView) findViewById(R.id.img_object2);
		img_object3 = (ImageView) findViewById(R.id.img_object3);

		img_work_home = (ImageView) findViewById(R.id.img_work_home);
		img_work_sound = (ImageView) findViewById(R.id.img_work_sound);

		font = Typeface.createFromAsset(getBaseContext().getAssets(),
				"font/BALLOON.TTF");
		anim_blink = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink);

		tv_learn_hearder.setTypeface(font);
		tv_object_name1.setTypeface(font);
		tv_object_name2.setTypeface(font);
		tv_object_name3.setTypeface(font);

		// The picture and the label of the same slot route to the same check_answer number, so
		// slot n is answer n whichever of the two is tapped.
		img_object1.setOnClickListener(this);
		img_object2.setOnClickListener(this);
		img_object3.setOnClickListener(this);
		tv_object_name1.setOnClickListener(this);
		tv_object_name2.setOnClickListener(this);
		tv_object_name3.setOnClickListener(this);
		img_work_home.setOnClickListener(this);
		img_work_sound.setOnClickListener(this);

		// The data must be loaded before set_question(0) reads arr_list, otherwise get(0) on the
		// empty list would throw.
		add_question_data();
		set_question(count);

		// blinking animation in heading

		tv_learn_hearder.startAnimation(anim_blink);

		// The music is started after the first prompt has begun, so both play at the same time.
		mp_background = MediaPlayer.create(quiz.this, R.raw.bg_sound);
		mp_background.setLooping(true);
		mp_background.start();

	}

	@Override
	public void onClick(View v) {
		// Example: on the first question (Red, answer 3), tapping the strawberry picture or its
		// label calls check_answer(3), which matches.
		if (v.equals(tv_object_name1)) {
			check_answer(1);

		} else if (v.equals(tv_object_name2)) {
			check_answer(2);

		} else if (v.equals(tv_object_name3)) {
			check_answer(3);

		} else if (v.equals(img_object1)) {
			check_answer(1);

		} else if (v.equals(img_object2)) {
			check_answer(2);

		} else if (v.equals(img_object3)) {
			check_answer(3);
		} else if (v.equals(img_work_home)) {
			finish();
		}   else if (v.equals(img_work_sound)) {
			// the sound button has no action here

		}

	}

	/**
	 * Each entry lists the header name, its hex color, three object drawables with their labels,
	 * the correct slot 1 to 3, and the label color resources. The answer slot is the one whose
	 * drawable carries the header color, e.g. Pink's answer 2 points at ob_pink_2, labeled rose.
	 * Nothing clears arr_list, so a second call would append the eleven entries again.
	 */
	public void add_question_data() {
		arr_list.add(new quizList("Red", "#ff2818", R.drawable.ob_black_2,
				R.drawable.ob_pink_1, R.drawable.ob_red_1, "black board",
				"icecream", "strawberry", 3, R.color.black, R.color.pink,
				R.color.red));

		arr_list.add(new quizList("Pink", "#E91E63", R.drawable.ob_yellow_1,
				R.drawable.ob_pink_2, R.drawable.ob_blue_2, "banana", "rose",
				"whale", 2, R.color.yellow, R.color.pink, R.color.blue));

		arr_list.add(new quizList("Green", "#0b9c16", R.drawable.ob_gray_1,
				R.drawable.ob_green_2, R.drawable.ob_red_1, "elephant", "frog",
				"strawberry", 2, R.color.gray, R.color.green, R.color.red));

		arr_list.add(new quizList("Blue", "#1e87e4", R.drawable.ob_purple_1,
				R.drawable.ob_blue_1, R.drawable.ob_orange_2, "grapes", "sky",
				"pumpkin", 2, R.color.purple, R.color.blue, R.color.orange));

		arr_list.add(new quizList("White", "#ffffff", R.drawable.ob_white_2,
				R.drawable.ob_yellow_2, R.drawable.ob_brown_2, "milk", "sun",
				"teddy", 1, R.color.white, R.color.yellow, R.color.brown));

		arr_list.add(new quizList("Orange", "#fc6500", R.drawable.ob_black_3,
				R.drawable.ob_pink_3, R.drawable.ob_orange_1, "shoe",
				"balloon", "giraffe", 3, R.color.black, R.color.pink,
				R.color.orange));

		arr_list.add(new quizList("Black", "#000000", R.drawable.ob_green_1,
				R.drawable.ob_purple_2, R.drawable.ob_black_1, "tree",
				"brinjal", "crow", 3, R.color.green, R.color.purple,
				R.color.black));

		arr_list.add(new quizList("Yellow", "#fae316", R.drawable.ob_red_1,
				R.drawable.ob_yellow_2, R.drawable.ob_blue_3, "strawberry",
				"sun", "mug", 2, R.color.red, R.color.yellow, R.color.blue));

		arr_list.add(new quizList("Purple", "#9C27B0", R.drawable.ob_purple_2,
				R.drawable.ob_pink_1, R.drawable.ob_red_1, "brinjal",
				"icecream", "strawberry", 1, R.color.purple, R.color.pink,
				R.color.red));

		arr_list.add(new quizList("Gray", "#9E9E9E", R.drawable.ob_red_2,
				R.drawable.ob_gray_1, R.drawable.ob_blue_3, "chilly",
				"elephant", "mug", 2, R.color.red, R.color.gray, R.color.blue));

		arr_list.add(new quizList("Brown", "#3E2723", R.drawable.ob_brow_1,
				R.drawable.ob_pink_3, R.drawable.ob_red_3, "wood", "balloon",
				"heart", 1, R.color.brown, R.color.pink, R.color.red));
	}

	/**
	 * Reads entry k, which must satisfy 0 <= k < arr_list.size(), updates the header, labels,
	 * pictures and label colors, then releases the old prompt clips and starts a new prompt.
	 */
	public void set_question(int k) {
		tv_learn_hearder.setText(arr_list.get(k).getName());

		// White's hex code is also #ffffff, so the only difference from the else branch is the
		// black shadow added to the header.
		if (tv_learn_hearder.getText().toString().toLowerCase().endsWith("white")) {
            tv_learn_hearder.setShadowLayer(1, 0, 0, Color.BLACK);
			tv_learn_hearder.setTextColor(Color.parseColor("#ffffff"));
		} else {
			tv_learn_hearder.setTextColor(Color.parseColor(arr_list.get(k)
					.getColor_code()));
		}

		tv_object_name1.setText(arr_list.get(k).getOb_name1());
		tv_object_name2.setText(arr_list.get(k).getOb_name2());
		tv_object_name3.setText(arr_list.get(k).getOb_name3());

		img_object1.setImageResource(arr_list.get(k).getObject1());
		img_object2.setImageResource(arr_list.get(k).getObject2());
		img_object3.setImageResource(arr_list.get(k).getObject3());

		// The txt_color values are color resource IDs, so they go through getResources().getColor,
		// unlike the header's hex string, which uses Color.parseColor.
		tv_object_name1.setTextColor(getResources().getColor(
				arr_list.get(k).getTxt_color1()));
		tv_object_name2.setTextColor(getResources().getColor(
				arr_list.get(k).getTxt_color2()));
		tv_object_name3.setTextColor(getResources().getColor(
				arr_list.get(k).getTxt_color3()));

		// The previous prompt clips are released before new ones replace them. The color name is
		// set to null because check_answer pauses it if the new one has not been created yet.
		if (mp_choose != null) {
			mp_choose.release();
		}
		if (mp_speak_color_name != null) {
			mp_speak_color_name.release();
			mp_speak_color_name = null;
		}

		// The header text just set from getName picks the name clip; matching ignores case, so
		// "blue" matches "Blue". Each branch plays the same choose clip and creates and starts the
		// color's own clip only when that prompt completes, so mp_speak_color_name stays null
		// until then.
		if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("Red")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {

					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.red_color);
					mp_speak_color_name.start();

				}
			});

		} else if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("Pink")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.pink_color);
					mp_speak_color_name.start();

				}
			});

		} else if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("Green")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.green_color);
					mp_speak_color_name.start();

				}
			});

		} else if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("blue")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.blue_color);
					mp_speak_color_name.start();

				}
			});

		} else if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("white")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.white_color);
					mp_speak_color_name.start();

				}
			});

		} else if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("Orange")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.orange_color);
					mp_speak_color_name.start();

				}
			});

		} else if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("Black")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.black_color);
					mp_speak_color_name.start();

				}
			});

		} else if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("Yellow")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.yellow_color);
					mp_speak_color_name.start();

				}
			});

		} else if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("Purple")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.purrple_color);
					mp_speak_color_name.start();

				}
			});

		} else if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("Gray")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.grey_color);
					mp_speak_color_name.start();

				}
			});

		} else if (tv_learn_hearder.getText().toString()
				.equalsIgnoreCase("Brown")) {

			mp_choose = MediaPlayer.create(quiz.this, R.raw.choose);
			mp_choose.start();
			mp_choose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp_speak_color_name = MediaPlayer.create(getBaseContext(),
							R.raw.brown_color);
					mp_speak_color_name.start();

				}
			});

		} else {
			// A name with no matching branch starts no prompt; only a log line is written.
			Log.d("no color", "no...........");
		}

	}

	/**
	 * q is the tapped slot, 1 to 3, compared with the answer of entry count. Each call builds a
	 * fresh full-height, non-cancelable popup, so outside onBackPressed only a tap on its image
	 * closes it.
	 */
	public void check_answer(int q) {
		mp_background.pause();
		if(dialog!=null)
		{
			// The previous popup is hidden before the field is pointed at the new one.
			dialog.hide();
		}
			 dialog = new Dialog(quiz.this,R.style.FullHeightDialog);
		dialog.setCancelable(false);
		View view = ((LayoutInflater) quiz.this
				.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.poup_up_win, null, false);
		dialog.setContentView(view);
		// A transparent window background leaves only the inflated layout visible around the
		// image.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		final ImageView img = (ImageView) dialog.findViewById(R.id.img_pop_up);
		if (q == arr_list.get(count).getAnswer()) {

			img.setBackgroundResource(R.drawable.great_job);
			 // The background resource set just above must be an AnimationDrawable for this cast
			 // to succeed.
			 frameAnimation = (AnimationDrawable) img.getBackground();
			 frameAnimation.start();
		 	// The previous feedback clip is released before its reference is replaced, because the
		 	// old player cannot be reached afterwards.
		 	if(mp_feedback!=null)
			 {
				 mp_feedback.release();
			 }
			mp_feedback = MediaPlayer.create(quiz.this, R.raw.good);
			mp_feedback.start();
			// The prompt and color name are paused so they do not play over the feedback clip.
			if (mp_choose != null) {
				mp_choose.pause();
			}
			if (mp_speak_color_name != null) {
				mp_speak_color_name.pause();
			}
			status = 1;
		} else {
			status = 0;
			img.setBackgroundResource(R.drawable.wrong_anim);
             frameAnimation = (AnimationDrawable) img
					.getBackground();
			if(mp_feedback!=null)
			{
				mp_feedback.release();
			}

			frameAnimation.start();

			mp_feedback = MediaPlayer.create(quiz.this, R.raw.wrong);
			mp_feedback.start();
			mp_choose.start();

			if (mp_choose != null) {
				mp_choose.pause();
			}
			if (mp_speak_color_name != null) {
				mp_speak_color_name.pause();
			}

		}

		// Dismissing restarts the music paused at the top of check_answer. A correct answer moves
		// count forward and shows the next entry; a wrong one shows the same entry again,
		// replaying its prompt. On the last entry (count 10 of 11 entries) neither branch runs, so
		// the quiz stays on that question.
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
                frameAnimation.stop();
				mp_feedback.stop();
                mp_background.start();
				if (count + 1 < arr_list.size() && status == 1) {

					count++;
					set_question(count);
				} else if (count + 1 < arr_list.size() && status == 0) {
					set_question(count);
				}
			}
		});
		dialog.show();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs after onCreate as well as on every later return to the foreground, so the loop
		// resumes whenever onPause or onStop has paused it.
		mp_background.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the players the activity still holds; the null checks cover the feedback and
		// name clips, which may never have been created.
		mp_background.release();
		mp_choose.release();
		if (mp_feedback != null) {
			mp_feedback.release();
		}
		if (mp_speak_color_name != null) {
			mp_speak_color_name.release();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// mp_background is paused first so the music stops even when the second call throws.
		try {
			mp_background.pause();
			mp_feedback.pause();
		} catch (Exception e) {
			// mp_feedback is null until the first answer
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The same two pauses as onPause, relying on the same catch while mp_feedback is still
		// null.
		try {
			mp_background.pause();
			mp_feedback.pause();
		} catch (Exception e) {
			// mp_feedback is null until the first answer
		}
	}
}
