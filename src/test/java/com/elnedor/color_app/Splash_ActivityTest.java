/*
 * Checks the splash hand-off. In the landscape set by host, the launcher entry must be the splash,
 * and the end of its video must start the home menu. Held in portrait, the splash must skip
 * straight to the menu.
 */
package com.elnedor.color_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.VideoView;

import com.elnedor.learn_colors.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class Splash_ActivityTest extends host {

	@Test
	@SuppressWarnings("unchecked")
	public void launcher_plays_the_splash_then_opens_the_home_menu() throws Exception {
		// Resolves the launcher entry of this package, so the test also checks that the manifest
		// marks the splash as the launcher.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		// The cast is needed because Class.forName gives an untyped class; setup runs create,
		// start and resume.
		Activity splash = Robolectric.buildActivity((Class<Activity>) Class.forName(found.activityInfo.name), launch)
				.setup().get();
		assertTrue(splash instanceof Splash_Activity);

		VideoView video = splash.findViewById(R.id.videoView);
		// Calls the video's completion listener directly, as though playback had reached its end.
		shadowOf(video).getOnCompletionListener().onCompletion(null);

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(homeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		homeActivity home = Robolectric.buildActivity(homeActivity.class, next).setup().get();
		// The menu's buttons are checked only after the clock runs on 3000 ms.
		wait_ms(3000);
		for (int id : new int[] {R.id.b_learn_color, R.id.b_paint, R.id.b_quiz, R.id.b_other_app}) {
			assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
		}
		assertEquals(5, home.count);
	}

	@Test
	@Config(qualifiers = "port")
	public void held_in_portrait_it_opens_the_home_menu_at_once() {
		Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
		assertEquals(homeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
