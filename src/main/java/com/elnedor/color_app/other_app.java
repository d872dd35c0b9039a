/*
 * Shows a web page listing further apps in a WebView, with the same looping background track as
 * the learning screen and a home button that closes the activity. The track starts in onCreate,
 * pauses in onPause and onStop, restarts in onResume and is released in onDestroy.
 */
package com.elnedor.color_app;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.elnedor.learn_colors.R;

public class other_app extends Activity implements View.OnClickListener {
	
	ImageView button1,button2, button3, button4,img_other_home;
	MediaPlayer mp_background,mp_color,mp_object;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
	        setContentView(R.layout.others_app);
	        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
	        
	        img_other_home = (ImageView)findViewById(R.id.img_other_home);
	        img_other_home.setOnClickListener(this);
	        
	        WebView myWebView = (WebView) findViewById(R.id.webview1);
	        
	        // Uses cached content when present and the network otherwise, so the page can load
	        // again without a connection after one visit.
	        myWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
	        myWebView.getSettings().setLoadsImagesAutomatically(true);
	        myWebView.getSettings().setJavaScriptEnabled(true);
	        myWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	        // A plain WebViewClient keeps link navigation inside this WebView instead of handing
	        // it to another app.
	        myWebView.setWebViewClient(new WebViewClient());
	        myWebView.loadUrl("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en");
		
		
		mp_background = MediaPlayer.create(this, R.raw.bg_sound);
		mp_background.setLooping(true);
		mp_background.start();
		
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    mp_background.start();
	    
	}

	@Override
	public void onClick(View v) {
		
		// Only the home image has this listener, so no other view reaches this method.
		if(v.equals(img_other_home)){
			finish();
		}
		
		
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        mp_background.pause();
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

}
