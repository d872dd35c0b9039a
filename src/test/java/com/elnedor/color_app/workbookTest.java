/*
 * Runs with native graphics so the bitmap holds real pixels. The test opens the workbook from the
 * home menu's intent and draws a black stroke and then a red one. It checks each stroke's colour
 * and the gap between them.
 */
package com.elnedor.color_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.elnedor.learn_colors.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class workbookTest extends host {

	workbook screen;

	/**
	 * Draws a horizontal stroke on row y: down at x 40, moves to 120 and 200, then up, all with
	 * the same down time. The first call makes the bitmap.
	 */
	void stroke(float y) {
		long t = SystemClock.uptimeMillis();
		screen.img_work_paint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, y, 0));
		screen.img_work_paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, y, 0));
		screen.img_work_paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, y, 0));
		screen.img_work_paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 200, y, 0));
	}

	@Test
	public void paints_strokes_in_the_chosen_colour_from_the_home_menu() {
		homeActivity home = Robolectric.buildActivity(homeActivity.class).setup().get();
		wait_ms(3000);
		home.b_paint.performClick();
		wait_ms(500);
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(workbook.class.getName(), opened.getComponent().getClassName());
		screen = Robolectric.buildActivity(workbook.class, opened).setup().get();

		stroke(50);
		// With no swatch tapped, the stroke is black.
		assertEquals(0xff000000, screen.bitmap.getPixel(120, 50));
		screen.findViewById(R.id.swatch_red).performClick();
		stroke(100);
		assertEquals(0xffff2818, screen.bitmap.getPixel(120, 100));
		// The earlier stroke stays black after the colour change.
		assertEquals(0xff000000, screen.bitmap.getPixel(160, 50));
		// Row 75 is 25 pixels from both strokes, more than their half width of 8, so it stays
		// transparent at 0.
		assertEquals(0, screen.bitmap.getPixel(120, 75));

		screen.img_work_home.performClick();
		assertTrue(screen.isFinishing());
	}
}
