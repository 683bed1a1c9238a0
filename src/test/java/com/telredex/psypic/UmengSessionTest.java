/*
 * Checks that the activity's lifecycle writes Umeng session data into the "umeng_general_config"
 * preferences. A session id appears after setup, and the end time is still 0 while the activity
 * runs. Pausing the activity sets that end time above 0.
 */
package com.telredex.psypic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Runs in a JVM of its own (reuseForks false): Umeng keeps the first context it gets in static fields. */
@RunWith(RobolectricTestRunner.class)
public class UmengSessionTest {
	@Test
	public void resumeAndPauseReportSession() throws InterruptedException {
		ActivityController<PsyPicActivity> controller = Robolectric.buildActivity(PsyPicActivity.class).setup();
		SharedPreferences umeng = controller.get().getSharedPreferences("umeng_general_config", 0);
		waitFor(() -> umeng.contains("session_id"));
		// The default of -1 tells a missing key apart from a stored 0, so this asserts that the
		// key exists and that the session has not ended.
		assertEquals(0L, umeng.getLong("session_end_time", -1));
		controller.pause();
		waitFor(() -> umeng.getLong("session_end_time", 0) > 0);
	}

	/** Umeng writes from a worker thread of its own. */
	private static void waitFor(BooleanSupplier written) throws InterruptedException {
		for (int i = 0; i < 500 && !written.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		// Asserts once more after the loop so that a timeout of about 5 seconds fails the test
		// instead of passing silently.
		assertTrue(written.getAsBoolean());
	}
}
