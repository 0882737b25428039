/*
 * Drives AddressActivity under Robolectric, covering four things: the launcher entry, the map
 * intent built from landmark, zoom and map type, the zoom check with its hint toast and clear
 * button, and setup surviving a rejected ad key. Most tests go through search, which reads back
 * the intent the activity started.
 */
package com.obtadex.locationbee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

	/**
	 * JUnit makes a new instance for each test method, so each test gets its own created, started
	 * and resumed activity.
	 */
	private final AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();

	/**
	 * Returns the intent the map button started, or null when the activity started none.
	 */
	private Intent search(String landmark, String zoom) {
		((TextView) activity.findViewById(R.id.acTextView_landmark)).setText(landmark);
		((TextView) activity.findViewById(R.id.ZL)).setText(zoom);
		activity.findViewById(R.id.lmap).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The start: the launcher intent resolves to this screen, which opens with its toolbar as action bar. */
	@Test
	public void launcherStartsAddressScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
		assertEquals(AddressActivity.class.getName(), info.activityInfo.name);
		Activity started = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
		assertEquals("LocationBee", ((Toolbar) started.findViewById(R.id.toolbar)).getTitle().toString());
	}

	@Test
	public void showMapOpensLandmarkWithZoomAndMapType() {
		((Spinner) activity.findViewById(R.id.maptype)).setSelection(1);
		// Runs the spinner's posted selection callback before the click, so position 1 reaches the
		// query as t=k.
		shadowOf(Looper.getMainLooper()).idle();
		Intent it = search("Eiffel Tower", "15");
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		// Zoom "15" gives z=15, and the space in the landmark is encoded as %20.
		assertEquals("https://maps.google.com/maps?z=15&t=k&q=Eiffel%20Tower", it.getDataString());
	}

	@Test
	public void zoomEmptyOrOutOfRangeShowsHintOnly() {
		// Empty and 25 are both rejected: no intent is started, and the latest toast is the zll
		// string.
		for (String zoom : new String[] {"", "25"}) {
			assertNull(search("Louvre", zoom));
			assertEquals(activity.getString(R.string.zll), ShadowToast.getTextOfLatestToast());
		}
		activity.findViewById(R.id.recycle).performClick();
		assertEquals("", ((TextView) activity.findViewById(R.id.acTextView_landmark)).getText().toString());
	}

	@Implements(com.amazon.device.ads.AdRegistration.class)
	public static class RejectedKey {
		@Implementation
		public static void setAppKey(String appKey) {
			// Makes key registration throw for any key, so setup meets a rejected key.
			throw new IllegalArgumentException();
		}
	}

	@Test
	@Config(shadows = RejectedKey.class, instrumentedPackages = "com.amazon.device.ads")
	public void rejectedAdKeyStillSetsUpSearch() {
		// A non-null intent means the activity was still built and still searches after the
		// rejection.
		assertNotNull(search("Louvre", "5"));
	}
}
