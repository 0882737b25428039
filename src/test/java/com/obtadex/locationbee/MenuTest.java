/*
 * Checks the options menus: the about item opens a dialog showing the about string, and the search
 * and location items finish the current screen and start the other one.
 */
package com.obtadex.locationbee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Clicks the menu item, requires the source screen to be finishing, and returns the class name
	 * of the activity it started.
	 */
	private static String switchTo(Activity from, int item) {
		shadowOf(from).clickMenuItem(item);
		assertTrue(from.isFinishing());
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void aboutShowsDialogLayout() {
		AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
		shadowOf(activity).clickMenuItem(R.id.action_about);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog's content frame holds the about layout's root as its first child, which the
		// test expects to be a TextView.
		TextView about = (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(activity.getString(R.string.about), about.getText().toString());
	}

	@Test
	public void searchAndLocationSwitchScreens() {
		// An empty "loc" extra is what LocationActivity sends when no fix is known.
		Intent route = new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class).putExtra("loc", "");
		assertEquals(AddressActivity.class.getName(), switchTo(Robolectric.buildActivity(RouteActivity.class, route).setup().get(), R.id.action_search));
		assertEquals(LocationActivity.class.getName(), switchTo(Robolectric.buildActivity(AddressActivity.class).setup().get(), R.id.action_location));
	}
}
