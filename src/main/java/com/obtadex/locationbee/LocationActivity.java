/*
 * Reads a last known fix once at creation and shows it as "latitude,longitude" text. The route
 * button then hands that text to RouteActivity as the "loc" extra, so the text view is the only
 * state linking the two steps.
 */
package com.obtadex.locationbee;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the device's last known location and opens the route screen with it as the start.
 */
public class LocationActivity extends ActionBarActivity {

	private Toolbar mToolbar;
	private TextView mTvLocation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location);
		mToolbar=(Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(mToolbar);
		mTvLocation=(TextView)findViewById(R.id.location);
		// GPS first, else the network's fix; with none known the text stays empty.
		LocationManager lm=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
		Location loc=lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if(loc==null)
			loc=lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if(loc!=null)
			mTvLocation.setText(loc.getLatitude()+","+loc.getLongitude());
	}

	public void onClick(View v)
	{
		switch(v.getId())
		{
		case R.id.route:
			Intent it=new Intent(this,RouteActivity.class);
			// Passes the shown text, not the Location, so with no fix the route screen gets an
			// empty start. A fix arriving later is not seen until the screen is created again.
			it.putExtra("loc",mTvLocation.getText());
			startActivity(it);
			break;
		}
	}
}
