/*
 * Opens the other-app screen and checks that its web view loads the developer page. Tapping home
 * must finish the screen, and once its lifecycle runs to destroy, the background player must be in
 * the END state.
 */
package com.elnedor.color_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.elnedor.learn_colors.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class other_appTest extends host {

	@Test
	public void shows_the_developer_page_and_home_finishes_releasing_the_music() {
		ActivityController<other_app> run = Robolectric.buildActivity(other_app.class).setup();
		other_app screen = run.get();
		WebView page = screen.findViewById(R.id.webview1);
		assertEquals("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en",
				shadowOf(page).getLastLoadedUrl());
		screen.img_other_home.performClick();
		assertTrue(screen.isFinishing());
		// finish only marks the screen as finishing, so the controller drives pause, stop and
		// destroy to reach onDestroy.
		run.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.mp_background).getState());
	}
}
