/*
 * Checks the home menu. After 3000 ms, each button is visible. Each of the first three buttons
 * starts its spoken clip and, 500 ms later, opens its screen. The background loop stops on pause
 * and plays again on resume.
 */
package com.elnedor.color_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.elnedor.learn_colors.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class homeActivityTest extends host {

	@Test
	public void each_menu_button_speaks_its_label_and_opens_its_screen() {
		homeActivity home = Robolectric.buildActivity(homeActivity.class).setup().get();
		wait_ms(3000);
		for (View button : new View[] {home.b_learn_color, home.b_paint, home.b_quiz, home.b_other_app}) {
			assertEquals(View.VISIBLE, button.getVisibility());
		}

		home.b_learn_color.performClick();
		// plays requires the player to be in the started state and to hold this exact raw clip.
		assertTrue(plays(home.mp_colors, R.raw.colors));
		wait_ms(500);
		// getNextStartedActivity takes the intent off the queue, so each later check sees only the
		// screen opened since.
		assertEquals(learn_color.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		home.b_paint.performClick();
		assertTrue(plays(home.mp_paint, R.raw.let_us_paint));
		wait_ms(500);
		assertEquals(workbook.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		home.b_quiz.performClick();
		assertTrue(plays(home.mp_quiz, R.raw.quiz_time));
		wait_ms(500);
		assertEquals(quiz.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// The other-app button is checked only for the screen it opens, not for a clip.
		home.b_other_app.performClick();
		wait_ms(500);
		assertEquals(other_app.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void background_loop_pauses_with_the_screen_and_plays_again_on_resume() {
		ActivityController<homeActivity> screen = Robolectric.buildActivity(homeActivity.class).setup();
		assertTrue(plays(screen.get().mp_background, R.raw.bg_sound));
		screen.pause();
		assertFalse(screen.get().mp_background.isPlaying());
		screen.resume();
		assertTrue(plays(screen.get().mp_background, R.raw.bg_sound));
	}
}
