/*
 * Shows a swipeable gallery of drawable images, each with a text description, after reading the
 * image IDs and descriptions from resource arrays on a background thread. When loading finishes,
 * the worker sends MSG_LOAD_IMAGE_OK to a Handler, which hides the progress bar, shows the first
 * image and description, and adds a banner ad. A touch listener on the container compares where a
 * touch went down and came up, then moves the shared index back or forward, wrapping at both ends.
 * The arrays are volatile because the worker thread writes them and the UI thread reads them.
 * Pause and resume are passed on to the analytics agent.
 */
package com.telredex.psypic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.domob.android.ads.DomobAdView;
import cn.domob.android.ads.DomobUpdater;

import com.umeng.analytics.MobclickAgent;

public class PsyPicActivity extends Activity {
	/**
	 * Value of Message.what that tells the handler both resource arrays have been read.
	 */
	public static final int MSG_LOAD_IMAGE_OK = 100;
	
	RelativeLayout mContainerLayout;
	
	volatile int [] mImageIDs;
	volatile String [] mImageDescriptions;
	Context mContext;
	
	ImageSwitcher mImageSwitcher;
	TextView mDescriptionTextView;
	ProgressBar mProgressBar;
	
	/**
	 * A Handler built without a Looper binds to the thread that constructs it, here the activity's
	 * main thread, so handleMessage may touch views.
	 */
	MessageHandler mMessageHandler = new MessageHandler();
	
	//index of the image currently shown in the image switcher
	private int mImageIndex = 0;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		mContext = this;
		mDescriptionTextView = (TextView) findViewById(R.id.image_description);
		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		mImageSwitcher = (ImageSwitcher) findViewById(R.id.imageswitcher);
		// Builds the views the switcher alternates between; each fills its parent and centers the
		// image, scaling it down to fit without cropping.
		mImageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
			@Override
			public View makeView() {
				ImageView imgv = new ImageView(PsyPicActivity.this);
				imgv.setBackgroundColor(Color.WHITE);
				imgv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.FILL_PARENT, 
							FrameLayout.LayoutParams.FILL_PARENT
							);
				lparams.gravity = Gravity.CENTER;
				imgv.setLayoutParams(lparams);
				return imgv;
			}
			
		});
		
		mContainerLayout = (RelativeLayout) findViewById(R.id.container_rl);
		mContainerLayout.setOnTouchListener(new View.OnTouchListener() {
			// downX is kept from the down event so the up event can measure the horizontal travel.
			int downX, upX;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					downX = (int)event.getX();
					// Consuming the down event is what makes the view receive the later up event
					// of the same gesture.
					return true;
				} 
				
				if(event.getAction() == MotionEvent.ACTION_UP) {
					// images are loaded in the background; ignore touches until they are ready
					if(mImageIDs == null || mImageIDs.length == 0 || mImageDescriptions == null) {
						return true;
					}
					upX = (int)event.getX();
					// The threshold is 100 pixels. For example, down at 50 and up at 200 is 150 to
					// the right, so the previous image is shown. A travel of 100 or less either
					// way leaves the index unchanged.
					if(upX - downX > 100) {
						mImageSwitcher.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
								android.R.anim.slide_in_left));
							mImageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
								android.R.anim.slide_out_right));
							mImageIndex--;
							if(mImageIndex < 0) {
								// Going back from the first image wraps to the last. With five
								// images, index 0 becomes 4.
								mImageIndex = mImageIDs.length - 1;
							}
							mImageSwitcher.setImageDrawable(getResources().getDrawable(mImageIDs[mImageIndex]));
					}
					else if(downX - upX > 100){
						mImageSwitcher.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
								R.anim.slide_in_right));
						mImageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
								R.anim.slide_out_left));
					    mImageIndex++;
					    // Going forward past the last image wraps to index 0.
					    if(mImageIndex >= mImageIDs.length) {
					    	mImageIndex = 0;
					    }
					    mImageSwitcher.setImageDrawable(getResources().getDrawable(mImageIDs[mImageIndex]));
					}
					
					// This also runs for short taps, which just set the current description again.
					mDescriptionTextView.setText(mImageDescriptions[mImageIndex]);
					return true;
				}
				
			// Other actions, such as moves, are left unconsumed.
			return false;	
			}
			
		});
		
		
		// Descriptions are assigned before IDs. The touch listener waits until both are non-null.
		new Thread(new Runnable() {
			@Override
			public void run() {
				mImageDescriptions = getResources().getStringArray(R.array.descriptions);
				mImageIDs = getIconIds(getResources(), R.array.images);
				Message msg = mMessageHandler.obtainMessage(MSG_LOAD_IMAGE_OK);
				mMessageHandler.sendMessage(msg);
			
				}
		}).start();
		
		//check for app updates
		DomobUpdater.checkUpdate(this, DOMOB_PUBLISHER_ID_STRING);
	}
	
	// publisher id of Domob ads
	private static final String DOMOB_PUBLISHER_ID_STRING = "YOUR_DOMOB_PUBLISHER_ID";
	
	/**
	 * Turns a typed array of drawable references into their resource IDs. An entry that is not a
	 * resource becomes 0, and a zero array ID returns null.
	 */
	private int[] getIconIds(Resources res, int iconsRes) {
		if(iconsRes != 0) {
			TypedArray ar = res.obtainTypedArray(iconsRes);
			int len = ar.length();
			int[] resIDs = new int[len];
			
			for(int i = 0; i < len; i++) {
				resIDs[i] = ar.getResourceId(i, 0);
			}
			
			// Releases the TypedArray, which must not be used after this call.
			ar.recycle();
			return resIDs;
		}
			
		return null;
	}
	
	class MessageHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case MSG_LOAD_IMAGE_OK:
				mProgressBar.setVisibility(View.GONE);
				
				// The switcher is made visible only when there is at least one image.
				if(mImageIDs.length > 0) {
					// a swipe may have moved the index before this message ran
					mImageIndex = 0;
					mImageSwitcher.setImageDrawable(getResources().getDrawable(mImageIDs[0]));
					mImageSwitcher.setVisibility(View.VISIBLE);
					mDescriptionTextView.setText(mImageDescriptions[0]);
				}
				
				//add ads
				LinearLayout layout = (LinearLayout) findViewById(R.id.AdLinearLayout);
				// Requests a standard 320x50 banner and appends it to the ad container.
				DomobAdView domobAdView = new DomobAdView(PsyPicActivity.this,
						DOMOB_PUBLISHER_ID_STRING,
						"320x50");
				layout.addView(domobAdView);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater minflater = new MenuInflater(this);
		minflater.inflate(R.menu.option_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.about:
			// The about dialog shows the logo, the about title and the app name, with no buttons.
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.logo)
					.setTitle(R.string.about)
					.setMessage(R.string.app_name)
					.show();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The analytics pause and resume calls are paired across the lifecycle so it can track
		// sessions.
		MobclickAgent.onPause(this);
	}
	
	@Override 
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	
	
	
}
