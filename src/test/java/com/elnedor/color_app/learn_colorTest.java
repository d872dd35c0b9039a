/*
 * Each test opens a fresh learn_color screen. shows checks that the header, the object name, the
 * background and the name's text colour all agree. The tests step through colours and objects with
 * the arrows, check which clip plays and when, check that stepping releases the old players, and
 * check the mute toggle.
 */
package com.elnedor.color_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;

import com.elnedor.learn_colors.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

public class learn_colorTest extends host {

	learn_color screen;

	@Before
	public void open() {
		screen = Robolectric.buildActivity(learn_color.class).setup().get();
	}

	/**
	 * hex is a full ARGB value; the background must be a ColorDrawable, or the cast fails.
	 */
	void shows(String colour, String object, int hex) {
		assertEquals(colour, screen.tv_learn_hearder.getText().toString());
		assertEquals(object, screen.tv_object_name.getText().toString());
		assertEquals(hex, ((ColorDrawable) screen.RelativeLayout1.getBackground()).getColor());
		assertEquals(hex, screen.tv_object_name.getCurrentTextColor());
	}

	@Test
	public void opens_on_black_and_steps_to_blue_speaking_colour_then_object_releasing_the_old_clips() {
		shows("Black", "black crow", 0xff000000);
		assertTrue(plays(screen.mp_color, R.raw.black_color));
		// With each clip one second long, the object clip starts only after the colour clip, so it
		// is silent at first and playing after 1100 ms.
		assertFalse(screen.mp_object.isPlaying());
		wait_ms(1100);
		assertTrue(plays(screen.mp_object, R.raw.ob_black_1));

		// The old players are kept so the test can check that stepping moves them to the END
		// state, which is where release leaves them.
		MediaPlayer said_colour = screen.mp_color, said_object = screen.mp_object;
		screen.img_right_hearder.performClick();
		shows("Blue", "blue sky", 0xff1e87e4);
		assertTrue(plays(screen.mp_color, R.raw.blue_color));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(said_colour).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(said_object).getState());

		screen.img_learn_home.performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void arrows_stay_within_the_colours_and_their_three_objects() {
		// Left from the first colour stays on black.
		screen.img_left_hearder.performClick();
		shows("Black", "black crow", 0xff000000);
		screen.img_right_hearder.performClick();
		// Left from the first object stays on it, so the screen still shows blue sky.
		screen.img_object_left.performClick();
		shows("Blue", "blue sky", 0xff1e87e4);
		screen.img_object_right.performClick();
		// An object step plays the object's clip on mp_color.
		assertTrue(plays(screen.mp_color, R.raw.ob_blue_2));
		screen.img_object_right.performClick();
		screen.img_object_right.performClick();
		// From the second object, two more steps reach the third, the mug, and then stay there.
		shows("Blue", "blue mug", 0xff1e87e4);
		// Twelve steps from blue pass the eleventh and last colour, so the screen stops at yellow.
		for (int k = 0; k < 12; k++) {
			screen.img_right_hearder.performClick();
		}
		shows("Yellow", "yellow banana", 0xfffae316);
	}

	@Test
	public void muted_sound_starts_no_later_clip_until_unmuted() {
		// The first tap mutes, shown as "1" with the mute drawable; a second tap unmutes, shown as
		// "0".
		screen.tv_learn_sound.performClick();
		assertEquals("1", screen.tv_learn_sound.getText().toString());
		assertEquals(R.drawable.btn_sound_mute, shadowOf(screen.tv_learn_sound.getBackground()).getCreatedFromResId());
		screen.img_object_right.performClick();
		assertFalse(screen.mp_color.isPlaying());
		screen.img_right_hearder.performClick();
		// The clock runs past one clip's length, so a delayed object clip would have started if
		// muting let it.
		wait_ms(1100);
		assertFalse(screen.mp_color.isPlaying());
		assertFalse(screen.mp_object.isPlaying());

		screen.tv_learn_sound.performClick();
		assertEquals("0", screen.tv_learn_sound.getText().toString());
		assertEquals(R.drawable.btn_sound, shadowOf(screen.tv_learn_sound.getBackground()).getCreatedFromResId());
		screen.img_object_right.performClick();
		assertTrue(plays(screen.mp_color, R.raw.ob_blue_2));
	}
}
