package com.elnedor.color_app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Set-up of the host that stands in for a phone: landscape, and media info for every clip so that
 * Robolectric's MediaPlayer plays the app's raw sounds, each one second long.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public abstract class host {

	@Before
	public void give_media_info() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Lets the main looper's clock run on, as a phone's time would. */
	static void wait_ms(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
	}

	/** True when the player holds the raw clip and is playing it. */
	static boolean plays(MediaPlayer mp, int raw) {
		Context c = RuntimeEnvironment.getApplication();
		return mp != null && shadowOf(mp).getState() == ShadowMediaPlayer.State.STARTED && shadowOf(mp).getDataSource()
				.equals(DataSource.toDataSource(c, Uri.parse("android.resource://" + c.getPackageName() + "/" + raw)));
	}
}
