/*
 * Lets a finger draw on a bitmap shown in the drawing area, while a looping background clip plays.
 * onCreate wires the home button and every swatch to onClick, sets up the shared brush and starts
 * the music. onClick ends the screen or changes the brush colour. onTouch makes the bitmap on
 * first use and turns touch points into dots and line segments. The pause, resume and destroy
 * callbacks keep the music in step with the screen.
 */
package com.elnedor.color_app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.elnedor.learn_colors.R;

/**
 * Let's paint: the finger paints on img_work_paint in the colour of the last swatch tapped, black
 * at first. The strokes are kept on bitmap, which the drawing area shows.
 */
public class workbook extends Activity implements View.OnClickListener, View.OnTouchListener {

	ImageView img_work_paint,img_work_home;
	/**
	 * Found from swatch_id in onCreate; a swatch's index here is the index onClick uses in
	 * color_id.
	 */
	View swatch[];
	MediaPlayer mp_background;
	Bitmap bitmap;
	Canvas canvas;
	/**
	 * Shared brush: onClick changes its colour and onTouch draws with it, so a new colour applies
	 * only to strokes made after the tap.
	 */
	Paint paint = new Paint();
	/**
	 * Previous touch point; each move event draws a segment from here to the new point.
	 */
	float last_x,last_y;

	/**
	 * One swatch per color, in learn_color's name_arr order; swatch_id and color_id stay aligned.
	 */
	int swatch_id[]={R.id.swatch_black,R.id.swatch_blue,R.id.swatch_brown,R.id.swatch_gray,R.id.swatch_green,R.id.swatch_orange,
			R.id.swatch_pink,R.id.swatch_purple,R.id.swatch_red,R.id.swatch_white,R.id.swatch_yellow};
	/**
	 * Must be as long as swatch_id, since onClick reads color_id at each swatch index.
	 */
	int color_id[]={R.color.black,R.color.blue,R.color.brown,R.color.gray,R.color.green,R.color.orange,
			R.color.pink,R.color.purple,R.color.red,R.color.white,R.color.yellow};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.workbook);
		overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		img_work_paint = (ImageView)findViewById(R.id.img_work_paint);
		img_work_home = (ImageView)findViewById(R.id.img_work_home);
		img_work_paint.setOnTouchListener(this);
		img_work_home.setOnClickListener(this);
		// Every id in swatch_id must exist in the workbook layout, or setting its listener fails
		// on a null view.
		swatch = new View[swatch_id.length];
		for(int k=0;k<swatch_id.length;k++){
			swatch[k] = findViewById(swatch_id[k]);
			swatch[k].setOnClickListener(this);
		}

		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		// With a round cap and a 16 pixel width, a single tap leaves a round dot 16 pixels wide,
		// and joined segments meet without gaps.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(16);

		// create returns a player that is already prepared, so start can be called right away.
		mp_background = MediaPlayer.create(this, R.raw.bg_sound);
		mp_background.setLooping(true);
		mp_background.start();
	}

	@Override
	public void onClick(View v) {
		// finish does not return early, so the swatch loop below still runs, but the home button
		// matches no swatch.
		if(v.equals(img_work_home)){
			finish();
		}
		for(int k=0;k<swatch.length;k++){
			if(v.equals(swatch[k])){
				// For example, the red swatch at index 8 resolves R.color.red to the ARGB value
				// 0xffff2818.
				paint.setColor(getResources().getColor(color_id[k]));
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The picture is made at the drawing area's size on the first touch, once it is laid out.
		if(bitmap==null){
			// Width and height must be above zero, which holds once the view is laid out; the
			// bitmap keeps this size afterwards.
			bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bitmap);
			img_work_paint.setImageBitmap(bitmap);
		}
		float x = event.getX(), y = event.getY();
		// A down event draws a dot so a tap alone leaves a mark; an up event draws nothing but
		// still updates the last point.
		if(event.getAction()==MotionEvent.ACTION_MOVE){
			canvas.drawLine(last_x, last_y, x, y, paint);
		}
		else if(event.getAction()==MotionEvent.ACTION_DOWN){
			canvas.drawPoint(x, y, paint);
		}
		last_x = x;
		last_y = y;
		// Redraws the view so the new marks on the bitmap appear.
		img_work_paint.invalidate();
		// Returning true claims the gesture, so this view keeps getting its move and up events.
		return true;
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
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so the loop starts here both at first and on
		// return.
		mp_background.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After release the player cannot be used again.
		mp_background.release();
	}
}
