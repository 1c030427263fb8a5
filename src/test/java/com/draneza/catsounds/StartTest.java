/*
 * Checks that the manifest's launcher entry opens Home with Home's own tab showing its highlighted
 * drawable.
 */
package com.draneza.catsounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a launcher does: the manifest's launcher intent, resolved by the
 * PackageManager, opens its activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensHomeWithItsTabHighlighted() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.draneza.catsounds");
		// The class comes from the resolved intent, so the test follows whatever the manifest
		// declares as launcher.
		Activity started = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		// The cast fails if the launcher activity is not Home.
		Home home = (Home) started;
		// tb must be a public field on Home.
		assertEquals(R.drawable.meowing_hover, shadowOf(home.tb.getBackground()).getCreatedFromResId());
	}
}
