/*
 * Checks the location hand-off end to end: a simulated GPS fix should reach RouteActivity's start
 * field as "latitude,longitude", and no fix should leave it empty.
 */
package com.obtadex.locationbee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

	/** Clicks Route and opens the route screen with the intent that it started. */
	private String routeStart() {
		// Built after any simulated fix, since LocationActivity reads the last known location only
		// in onCreate.
		LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
		activity.findViewById(R.id.route).performClick();
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertEquals(RouteActivity.class.getName(), it.getComponent().getClassName());
		// Feeds the started intent to a real RouteActivity, so the check covers how the "loc"
		// extra is read, not just what was put in it.
		RouteActivity route = Robolectric.buildActivity(RouteActivity.class, it).setup().get();
		return ((TextView) route.findViewById(R.id.acTextView_Location)).getText().toString();
	}

	@Test
	public void knownFixBecomesRouteStart() {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(48.85);
		fix.setLongitude(2.29);
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Becomes the GPS provider's last known location, which LocationActivity tries first;
		// 48.85 and 2.29 join as "48.85,2.29".
		shadowOf(lm).simulateLocation(fix);
		assertEquals("48.85,2.29", routeStart());
	}

	@Test
	public void noFixGivesEmptyRouteStart() {
		assertEquals("", routeStart());
	}
}
