/*
 * Checks the quiz. A right answer shows the great_job popup and, once the popup is tapped, the
 * next question. A wrong one shows wrong_anim and keeps the question. Each question plays "choose"
 * and then its own colour clip.
 */
package com.elnedor.color_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.elnedor.learn_colors.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class quizTest extends host {

	quiz screen;

	/**
	 * Asserts the dialog is showing and that its image came from the given drawable, then returns
	 * the image so the test can tap it to go on.
	 */
	ImageView popup(int feedback) {
		assertTrue(screen.dialog.isShowing());
		ImageView img = screen.dialog.findViewById(R.id.img_pop_up);
		assertEquals(feedback, shadowOf(img.getBackground()).getCreatedFromResId());
		return img;
	}

	@Test
	public void right_answer_moves_on_and_a_wrong_one_keeps_the_question() {
		screen = Robolectric.buildActivity(quiz.class).setup().get();
		// The first question is red, and strawberry in the third slot is the right answer.
		assertEquals("Red", screen.tv_learn_hearder.getText().toString());
		assertEquals("black board", screen.tv_object_name1.getText().toString());
		assertEquals("icecream", screen.tv_object_name2.getText().toString());
		assertEquals("strawberry", screen.tv_object_name3.getText().toString());

		screen.img_object3.performClick();
		popup(R.drawable.great_job).performClick();
		assertEquals("Pink", screen.tv_learn_hearder.getText().toString());
		assertEquals("rose", screen.tv_object_name2.getText().toString());

		// Taps the first name rather than an image; a name counts as an answer too, and this one
		// is wrong for pink.
		screen.tv_object_name1.performClick();
		popup(R.drawable.wrong_anim).performClick();
		assertEquals("Pink", screen.tv_learn_hearder.getText().toString());

		screen.tv_object_name2.performClick();
		popup(R.drawable.great_job).performClick();
		assertEquals("Green", screen.tv_learn_hearder.getText().toString());
	}

	@Test
	public void each_question_says_choose_then_its_own_colour() {
		screen = Robolectric.buildActivity(quiz.class).setup().get();
		// The clip expected for each question index, from 0 to 10, in the order set_question uses.
		int said[] = {R.raw.red_color, R.raw.pink_color, R.raw.green_color, R.raw.blue_color, R.raw.white_color,
				R.raw.orange_color, R.raw.black_color, R.raw.yellow_color, R.raw.purrple_color, R.raw.grey_color,
				R.raw.brown_color};
		for (int k = 0; k < said.length; k++) {
			screen.set_question(k);
			assertTrue(plays(screen.mp_choose, R.raw.choose));
			// After the one-second "choose" clip ends, the colour clip must be the one playing.
			wait_ms(1100);
			assertTrue(screen.tv_learn_hearder.getText() + " says its colour", plays(screen.mp_speak_color_name, said[k]));
		}
	}
}
