/*
 * Starts RouteActivity with a "loc" extra and checks three things: the extra becomes the start
 * field, the map button opens directions from both fields, and one clear button empties only the
 * start field.
 */
package com.obtadex.locationbee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

	@Test
	public void directionsFromGivenStartAndClearOneField() {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class).putExtra("loc", "48.85,2.29");
		// Passing the intent to the builder makes getIntent return it during onCreate.
		RouteActivity activity = Robolectric.buildActivity(RouteActivity.class, start).setup().get();
		TextView from = (TextView) activity.findViewById(R.id.acTextView_Location);
		TextView to = (TextView) activity.findViewById(R.id.acTextView_Landmark);
		assertEquals("48.85,2.29", from.getText().toString());
		to.setText("Louvre");
		activity.findViewById(R.id.rmap).performClick();
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		// The comma in "48.85,2.29" is encoded as %2C in saddr, while "Louvre" passes unchanged as
		// daddr.
		assertEquals("https://maps.google.com/?saddr=48.85%2C2.29&daddr=Louvre", it.getDataString());
		activity.findViewById(R.id.recycle1).performClick();
		assertEquals("", from.getText().toString());
		assertEquals("Louvre", to.getText().toString());
	}
}
