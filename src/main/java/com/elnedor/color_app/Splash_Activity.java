/*
 * Plays a bundled splash video in landscape and then opens the home menu. In portrait it goes to
 * the menu at once. onCompletion is both the video's end callback and the direct portrait path, so
 * both routes start the home screen the same way and close this activity.
 */
package com.elnedor.color_app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.VideoView;

import com.elnedor.learn_colors.R;

public class Splash_Activity extends Activity implements MediaPlayer.OnCompletionListener {

	   /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_splash_);

	        // The splash video is only played in landscape; in portrait the home menu opens at once
	        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE)
	        {
	            // onCompletion does not use its MediaPlayer argument, so null can be passed here.
	            onCompletion(null);
	        }
	        else
	        {
	            VideoView video = (VideoView)findViewById(R.id.videoView);
	            // The URI points at the raw video by its resource id inside this app's package.
	            String path = "android.resource://" + getPackageName() + "/" + R.raw.splash_art;
	            video.setVideoPath(path);
	            video.start();
	            video.setOnCompletionListener(this);
	        }
	    }
	   
	    @Override
	    public void onCompletion(MediaPlayer mp) {
	        Intent i=new Intent(getApplicationContext(),homeActivity.class);
	        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity( i );
	        // Finishing removes the splash from the back stack, so Back from the menu does not
	        // replay it.
	        finish();
	    }
	    }
