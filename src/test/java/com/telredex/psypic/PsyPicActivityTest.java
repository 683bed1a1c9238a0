/*
 * Drives PsyPicActivity under Robolectric and checks what it shows. start() runs the activity
 * through its lifecycle and pumps the main looper until loading ends. Each test then works from
 * that state: assertShows reads the current picture and caption, swipe feeds raw touch events to
 * the container layout, and the menu test opens the About dialog.
 */
package com.telredex.psypic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowViewGroup;

import cn.domob.android.ads.DomobAdView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PsyPicActivityTest.RealViewAnimator.class)
public class PsyPicActivityTest {
	/** Lets Android's own ViewAnimator count the shown child. */
	@Implements(ViewAnimator.class)
	public static class RealViewAnimator extends ShadowViewGroup {
	}

	/** Starts the activity as Android does and waits until the pictures are loaded. */
	private PsyPicActivity start() throws InterruptedException {
		PsyPicActivity activity = Robolectric.buildActivity(PsyPicActivity.class).setup().get();
		// Polls at most 500 times with 10 ms sleeps, so about 5 seconds. Sleeping gives background
		// loading time to run, and idle() runs whatever it posted to the main thread. On timeout
		// it returns anyway, and the later asserts fail.
		for (int i = 0; i < 500 && activity.mProgressBar.getVisibility() != View.GONE; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	private void assertShows(PsyPicActivity activity, int drawable, int description) {
		ImageView shown = (ImageView) activity.mImageSwitcher.getCurrentView();
		// Compares the resource id the shown drawable was created from, so the check is about
		// which picture resource is shown, not about its pixels.
		assertEquals(drawable, shadowOf(shown.getDrawable()).getCreatedFromResId());
		assertEquals(activity.getString(description), activity.mDescriptionTextView.getText().toString());
	}

	@Test
	public void startShowsFirstPictureAndAd() throws Exception {
		PsyPicActivity activity = start();
		assertEquals(View.GONE, activity.mProgressBar.getVisibility());
		assertEquals(View.VISIBLE, activity.mImageSwitcher.getVisibility());
		assertShows(activity, R.drawable.img1, R.string.desc_1);
		LinearLayout ads = (LinearLayout) activity.findViewById(R.id.AdLinearLayout);
		assertTrue(ads.getChildAt(0) instanceof DomobAdView);
	}

	private void swipe(PsyPicActivity activity, int fromX, int toX) {
		// A swipe is just a DOWN at fromX and an UP at toX, with y fixed at 300 and zero event
		// times and no MOVE events between them. Leftward moves step forward and rightward moves
		// step back.
		activity.mContainerLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		activity.mContainerLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 300, 0));
	}

	@Test
	public void swipesMoveBetweenPicturesAndWrap() throws Exception {
		PsyPicActivity activity = start();
		swipe(activity, 50, 200);
		// From img1, a 150 px rightward move steps back and wraps to the last picture, img23.
		assertShows(activity, R.drawable.img23, R.string.desc_23);
		swipe(activity, 300, 100);
		assertShows(activity, R.drawable.img1, R.string.desc_1);
		swipe(activity, 300, 100);
		assertShows(activity, R.drawable.img2, R.string.desc_2);
		// A rightward move of only 100 px leaves img2 shown, while the 150 px move earlier did
		// step back.
		swipe(activity, 100, 200);
		assertShows(activity, R.drawable.img2, R.string.desc_2);
		// From img2, these 21 forward swipes (i = 3..23) reach img23, and the next one wraps to
		// img1.
		for (int i = 3; i <= 23; i++) {
			swipe(activity, 300, 100);
		}
		assertShows(activity, R.drawable.img23, R.string.desc_23);
		swipe(activity, 300, 100);
		assertShows(activity, R.drawable.img1, R.string.desc_1);
	}

	@Test
	public void aboutShowsDialog() throws Exception {
		PsyPicActivity activity = start();
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		MenuItem about = menu.findItem(R.id.about);
		assertEquals("About", about.getTitle().toString());
		assertTrue(activity.onOptionsItemSelected(about));
		// Returns the alert dialog most recently created, which is the one opened by selecting
		// About.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("About", shadowOf(dialog).getTitle().toString());
		assertEquals("PsyPic", shadowOf(dialog).getMessage().toString());
	}
}
