/*
 * Teaches eleven colors, each with three objects, by driving one screen from parallel lookup
 * arrays. A color index and an object index together pick what set_object shows: the header image
 * and name, the object picture and caption, tinted arrow buttons and the page background. The
 * header arrows change the color and reset to that color's first object, while the object arrows
 * step within the color's three. Each change replays audio unless the sound toggle's text is "1".
 * A looping background track follows the activity lifecycle.
 */
package com.elnedor.color_app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnedor.learn_colors.R;

public class learn_color extends Activity implements View.OnClickListener{

	ImageView img_left_hearder,img_right_hearder,img_object_container,img_object_left,img_object_right,img_learn_home;
	RelativeLayout RelativeLayout1;
	TextView tv_learn_hearder,tv_object_name,tv_learn_sound;
	MediaPlayer mp_background,mp_color,mp_object;	
	Animation anim_blink;	
	Typeface font;
	
	/**
	 * header_count indexes the eleven-entry color arrays. object_count indexes the 33-entry object
	 * arrays and stays between header_count*3 and header_count*3+2, e.g. header 2 (Brown) allows
	 * objects 6, 7 and 8.
	 */
	int header_count=0,object_count=0;
			
	/**
	 * The six arrays indexed by color must keep this order and a length of eleven, because one
	 * header_count reads all of them.
	 */
	String name_arr[]={"Black","Blue","Brown","Grey","Green","Orange","Pink","Purple","Red","White","Yellow",};
	/**
	 * Objects are grouped three per color in color order. The caption, sound and picture arrays
	 * must stay aligned at 33 entries so that index i names, voices and shows the same object.
	 */
	String object_name[]={"black crow","black board","black shoe","blue sky","blue whale","blue mug","brown wood","brown teddy",
			"brown chocolate","grey elephant","grey bricks","grey donkey","green tree","green frog","green parrot","orange giraffe","orange pumpkin","orange ",
			"pink icecream","pink rose","pink balloon","purple grapes","purple brinjal","purple umbrella","red strawberry","red chilly","red heart","white sheep",
			"white milk","white swan","yellow banana","yellow sun","yellow lemon"};
	
	int color_sound[] = {R.raw.black_color,R.raw.blue_color,R.raw.brown_color,R.raw.grey_color,R.raw.green_color,R.raw.orange_color,
			R.raw.pink_color,R.raw.purrple_color,R.raw.red_color,R.raw.white_color,R.raw.yellow_color};
		
	int object_sound[]={R.raw.ob_black_1,R.raw.ob_black_2,R.raw.ob_black_3,R.raw.ob_blue_1,R.raw.ob_blue_2,R.raw.ob_blue_3,R.raw.ob_brow_1,
			R.raw.ob_brown_2,R.raw.ob_brown_3,R.raw.ob_gray_1,R.raw.ob_gray_2,R.raw.ob_gray_3,R.raw.ob_green_1,R.raw.ob_green_2,R.raw.ob_green_3,
			R.raw.ob_orange_1,R.raw.ob_orange_2,R.raw.ob_orange_3,R.raw.ob_pink_1,R.raw.ob_pink_2,R.raw.ob_pink_3,
			R.raw.ob_purple_1,R.raw.ob_purple_2,R.raw.ob_purple_3,R.raw.ob_red_1,R.raw.ob_red_2,R.raw.ob_red_3,R.raw.ob_white_1,R.raw.ob_white_2,R.raw.ob_white_3,
			R.raw.ob_yellow_1,R.raw.ob_yellow_2,R.raw.ob_yellow_3};
		
	/**
	 * Hex strings parsed by Color.parseColor and used for both the object caption and the page
	 * background.
	 */
	String color_arr[]={"#000000","#1e87e4","#3E2723","#9E9E9E","#0b9c16","#fc6500",
			"#E91E63","#9C27B0","#ff2818","#ffffff","#fae316"};
	
	int object_arr[]={R.drawable.ob_black_1,R.drawable.ob_black_2,R.drawable.ob_black_3,R.drawable.ob_blue_1,R.drawable.ob_blue_2,
			R.drawable.ob_blue_3,R.drawable.ob_brow_1,R.drawable.ob_brown_2,R.drawable.ob_brown_3,R.drawable.ob_gray_1,R.drawable.ob_gray_2,
			R.drawable.ob_gray_3,R.drawable.ob_green_1,R.drawable.ob_green_2,R.drawable.ob_green_3,R.drawable.ob_orange_1,R.drawable.ob_orange_2,
			R.drawable.ob_orange_3,R.drawable.ob_pink_1,R.drawable.ob_pink_2,R.drawable.ob_pink_3,R.drawable.ob_purple_1,R.drawable.ob_purple_2,
			R.drawable.ob_purple_3,R.drawable.ob_red_1,R.drawable.ob_red_2,R.drawable.ob_red_3,R.drawable.ob_white_1,R.drawable.ob_white_2,
			R.drawable.ob_white_3,R.drawable.ob_yellow_1,R.drawable.ob_yellow_2,R.drawable.ob_yellow_3};
		
	int header_arr[] = {R.drawable.header_black,R.drawable.header_blue,R.drawable.header_brown,R.drawable.header_gray,
			R.drawable.header_green,R.drawable.header_orange,R.drawable.header_pink,R.drawable.header_purple,
			R.drawable.header_red,R.drawable.header_white,R.drawable.header_yellow}; 
	
	int b_next_arr[]={R.drawable.black_n,R.drawable.blue_next,R.drawable.brown_n,R.drawable.gray_n,R.drawable.green_n,R.drawable.orange_n,
			R.drawable.pink_n,R.drawable.purple_n,R.drawable.red_next,R.drawable.white_n,R.drawable.yellow_n,};
	int b_previous_arr[]={R.drawable.black_p,R.drawable.blue_previous,R.drawable.brown_p,R.drawable.gray_p,R.drawable.green_p,R.drawable.orange_p,
			R.drawable.pink_next,R.drawable.purple_p,R.drawable.red_previous,R.drawable.white_p,R.drawable.yellow_p,};
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_color_app);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        tv_learn_hearder = (TextView)findViewById(R.id.tv_learn_hearder);
        tv_object_name = (TextView)findViewById(R.id.tv_object_name);
		img_left_hearder = (ImageView)findViewById(R.id.img_left_hearder);
		img_right_hearder	= (ImageView)findViewById(R.id.img_right_hearder);
		img_object_container= (ImageView)findViewById(R.id.img_object_container);
		img_object_left= (ImageView)findViewById(R.id.img_object_left);
		img_object_right= (ImageView)findViewById(R.id.img_object_right);
		img_learn_home  = (ImageView)findViewById(R.id.img_learn_home);
		RelativeLayout1= (RelativeLayout)findViewById(R.id.RelativeLayout1);
		tv_learn_sound  = (TextView)findViewById(R.id.tv_learn_sound);
		
		anim_blink = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
		tv_learn_hearder.startAnimation(anim_blink);
		
		img_left_hearder.setOnClickListener(this);
		img_right_hearder.setOnClickListener(this);
		img_object_container.setOnClickListener(this);
		img_object_left.setOnClickListener(this);
		img_object_right.setOnClickListener(this);
		img_learn_home.setOnClickListener(this);
		tv_learn_sound.setOnClickListener(this);
		
		// Started here, paused and restarted by the lifecycle methods below, and released only in
		// onDestroy.
		mp_background = MediaPlayer.create(this, R.raw.bg_sound);
		mp_background.setLooping(true);
		mp_background.start();
		
		// createFromAsset throws if the file is absent, so this font must ship under assets/font.
		font = Typeface.createFromAsset(getBaseContext().getAssets(), "font/BALLOON.TTF");
		tv_learn_hearder.setTypeface(font);
		tv_object_name.setTypeface(font);
		
		// Starts at Black and its first object with sound_ctl 0, so both the color name and the
		// object name are voiced if the toggle's text is "0".
		set_object(object_count,header_count,0);
		
        
    }
	
	@Override
	public void onClick(View v) {
		// Views are matched by identity. The header arrows stop at the first and last color rather
		// than wrapping.
		if(v.equals(img_left_hearder)){
			if(header_count>0){
					header_count=header_count-1;
					// Changing color always jumps to that color's first object, e.g. stepping from
					// Blue (1) to Brown (2) gives object 6.
					object_count=header_count*3;
					set_object(object_count, header_count,0);
			}
		}
		else if(v.equals(img_right_hearder)){
			// header_arr.length - 1 is 10, so Yellow is the last reachable color.
			if(header_count<(header_arr.length-1)){
					header_count=header_count+1;
					object_count=header_count*3;
					set_object(object_count, header_count,0);
			}
			
		}
		else if(v.equals(img_object_left)){
			// The object arrows stay inside the current color's three slots and pass sound_ctl 1,
			// so only the object's name is voiced.
			if(object_count>(header_count*3)){
					object_count=object_count-1;
					set_object(object_count, header_count,1);
			}
			
		}
		else if(v.equals(img_object_right)){
			if(object_count<((header_count*3)+2)){
					object_count=object_count+1;
					set_object(object_count, header_count,1);
			}
			
		}
		else if(v.equals(img_learn_home)){
			finish();
		}
		
		else if(v.equals(tv_learn_sound)){
			// "0" means sound on, "1" means muted
			if(tv_learn_sound.getText().toString().equals("0")){
				
					    // The toggle changes only the text and icon. Playback code reads this text
					    // before each clip, so a clip already playing runs on, but a queued object
					    // clip is skipped.
					    tv_learn_sound.setText("1");
		            	tv_learn_sound.setBackgroundResource(R.drawable.btn_sound_mute);
			}
			else{
				
					  tv_learn_sound.setText("0");
					  tv_learn_sound.setBackgroundResource(R.drawable.btn_sound);
			}
		}
		
	}
	
	/**
	 * position must be a valid object index (0-32) and header a valid color index (0-10). Callers
	 * keep position within header's three slots so that the picture and the tint match.
	 */
	public void set_object(int position,int header,int sound_ctl) {
		tv_learn_hearder.setBackgroundResource(header_arr[header]);
		tv_learn_hearder.setShadowLayer(1, 0, 0, Color.BLACK);
		tv_learn_hearder.setText(name_arr[header]);
		if(tv_learn_hearder.getText().toString().toLowerCase().equals("white")){
			tv_learn_hearder.setShadowLayer(1, 0, 0, Color.BLACK);
			tv_learn_hearder.setTextColor(Color.parseColor("#ffffff"));
		}
		else{
			tv_learn_hearder.setTextColor(Color.parseColor("#ffffff"));
		}
		img_object_container.setImageResource(object_arr[position]);
		tv_object_name.setText(object_name[position]);
		
		// The arrow button images are chosen per color so the controls match the current tint.
		img_object_right.setBackgroundResource(b_next_arr[header]);
		tv_object_name.setTextColor(Color.parseColor(color_arr[header]));
		img_object_left.setBackgroundResource(b_previous_arr[header]);
		RelativeLayout1.setBackgroundColor(Color.parseColor(color_arr[header]));
		
		// Release the previous clips so a new selection does not overlap them. A released color clip
		// never completes, so its queued object clip does not follow.
		if(mp_color!=null){
			mp_color.release();
		}
		if(mp_object!=null){
			mp_object.release();
		}
		
		// 0: play color name then object name; otherwise only the object name
		if(sound_ctl==0){
			// play_header replaces both player fields with new clips, which the release calls
			// above free on the next change.
			play_header(color_sound[header],object_sound[position]);
		}
		else{
			// In this branch mp_color holds the object clip, and mp_object keeps the last, already
			// released, one.
			mp_color = MediaPlayer.create(this,object_sound[position]);
			if(tv_learn_sound.getText().toString().equals("0"))
			mp_color.start();
		}
		
		
		
	}

	@Override
    protected void onPause() {
        super.onPause();
        // Pausing in both onPause and onStop is harmless, since pausing a paused player leaves it
        // paused.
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
        // Also runs right after onCreate, where the track is already playing, and start on a
        // started player just continues it.
        mp_background.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The background player is created in onCreate, so it is released without a check. The
        // clip players may never have been created, hence the null checks.
        mp_background.release();
        if(mp_color!=null){
            mp_color.release();
        }
        if(mp_object!=null){
            mp_object.release();
        }
    }
    
/**
 * Chains two clips: the color name plays first, and the object name is started from its completion
 * callback. Both players are created whether or not sound is on, so the fields are replaced on
 * every call that succeeds.
 */
public void play_header(int color_sound_id,final int object_sound_id)  {
		
		// Any exception from creating or starting a player is swallowed, leaving the screen
		// updated but possibly silent.
		try{
			mp_color = MediaPlayer.create(this, color_sound_id);
			if(tv_learn_sound.getText().toString().equals("0"))
			mp_color.start();
			mp_object = MediaPlayer.create(this, object_sound_id);
			
			mp_color.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
			    @Override
			    public void onCompletion(MediaPlayer mediaPlayer) {
			    	// The toggle is checked again at completion, so muting while the color name
			    	// plays suppresses the object name.
			    	if(tv_learn_sound.getText().toString().equals("0")){
			    		mp_object.start();	
			    	}
				     
			     }
			 });
		}catch(Exception e){
			
			
			
		}
        
	}
}
