/*
 * Lets the user look up a place on Google Maps. onCreate sets up a landmark field that suggests
 * entries from the landmark resource array, a zoom-level field, and a map-type spinner whose
 * chosen position is kept in index. onClick checks the zoom, builds a maps URL from these three
 * inputs and hands it to whichever app handles ACTION_VIEW. An Amazon banner loads at startup and
 * reloads whenever the landmark is cleared. The options menu switches to this screen or
 * LocationActivity, or shows an about dialog.
 */
package com.obtadex.locationbee;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DefaultAdListener;
import com.appnext.appnextsdk.Appnext;

public class AddressActivity extends ActionBarActivity {

	private Toolbar mToolbar;
	private AutoCompleteTextView mAcTvLandmark;
	public String[] landmarklist;
	private EditText edZoomLevel ;
	private Spinner mapSpinner;
	public String[] mapValues;
	public int index;
	public String [] maptype;


    /**
     * Taken from the layout in onCreate, and loadAd relies on it, so loadAd must not run before
     * that assignment.
     */
    private AdLayout adView;
    private static final String LOG_TAG = "InterstitialAdSample";
    // Amazon app key.

    private static final String APP_KEY = "YOUR_APP_KEY";
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address);
        // A new Appnext bubble is shown each time the activity is created.
        Appnext appnext = new Appnext(this);
        appnext.setAppID("YOUR_APPNEXT_APP_ID");
        appnext.showBubble();
        
        // Logging and testing are switched on before any ad request is made.
        AdRegistration.enableLogging(true);
        AdRegistration.enableTesting(true);
        
        
        
        adView = (AdLayout) findViewById(R.id.ad_view);

        // The listener is attached before the first loadAd so that the result of that request is
        // logged too.
        adView.setListener(new LoggingAdListener());

        // A rejected key is only logged: the search below is set up all the same.
        try {
                AdRegistration.setAppKey(APP_KEY);
        } catch (IllegalArgumentException e) {
                Log.e(LOG_TAG, "IllegalArgumentException thrown: " + e.toString());
        }
       
        
        // Each Ad instance must call loadAd separately to load ads.
        loadAd();
       
     
		edZoomLevel=(EditText)findViewById(R.id.ZL);
		
		
		mToolbar=(Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);	
		mAcTvLandmark=(AutoCompleteTextView) findViewById(R.id.acTextView_landmark);
		landmarklist = getResources().getStringArray(R.array.landmark);
		mAcTvLandmark.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_dropdown_item_1line, landmarklist));
		// With a threshold of 1, suggestions appear after the first typed character.
		mAcTvLandmark.setThreshold(1);
		mapSpinner=(Spinner)findViewById(R.id.maptype);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.maptype,R.layout.spinner_layout);
		adapter.setDropDownViewResource(R.layout.spinner_layout);
		mapSpinner.setAdapter(adapter);
		// The spinner shows labels from R.array.maptype, but the URL takes the R.array.mapvalue
		// entry at the same position. Both arrays must keep the same order, and mapValues must be
		// at least as long as the label list.
		mapValues = getResources().getStringArray(R.array.mapvalue);
		
		mapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				// Only the position is recorded here; it is read when the map button is clicked.
				index=position;
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) 
			{
        	}
		});
	}
	
	/**
	 * Dispatches on the clicked view's id; ids not listed here do nothing.
	 */
	public void onClick(View v)
	{
		String tm;
		switch(v.getId())
		{
		case R.id.recycle:
			// Clearing the landmark also requests a new banner.
			mAcTvLandmark.setText("");
			 loadAd();
			break;
		

		case R.id.lmap:
			// These URL parts are built before validation but used only once the zoom passes both
			// checks below.
			String zl="z="+edZoomLevel.getText().toString().trim()+"&";
			tm="t="+mapValues[index]+"&";
			String al="q="+Uri.encode(mAcTvLandmark.getText().toString());
					
		
			String zls = edZoomLevel.getText().toString().trim();
			if(zls==null || zls.length()==0)
			{
				Toast.makeText(this, R.string.zll, Toast.LENGTH_LONG).show();
				return;
			}
			
			int z=Integer.parseInt(zls);
			// Only 1 to 20 inclusive passes. For example, "0" or "21" shows the zll message and no
			// map is opened.
			if(z<1 || z>20 )
			{
				Toast.makeText(this, R.string.zll, Toast.LENGTH_LONG).show();
				return;
			}
			
			Uri uri =Uri.parse("https://maps.google.com/maps?"+zl+tm+al);
			Intent it=new Intent(Intent.ACTION_VIEW,uri);
			startActivity(it);
			break;
		
		
		}
		
	}
	
	  /**
	   * Called by onCreate and by the recycle button; each call asks the banner for a fresh ad.
	   */
	  public void loadAd() {
	      
	        adView.loadAd();
	  }
	/**
	 * Only writes ad events to the log under LOG_TAG; nothing on screen changes.
	 */
	class LoggingAdListener extends DefaultAdListener {
        @Override
        public void onAdLoaded(final Ad ad, final AdProperties adProperties) {
                Log.i(LOG_TAG, adProperties.getAdType().toString() + " ad loaded successfully.");
        }

        @Override
        public void onAdFailedToLoad(final Ad ad, final AdError error) {
                Log.w(LOG_TAG, "Ad failed to load. Code: " + error.getCode() + ", Message: " + error.getMessage());
        }

        @Override
        public void onAdExpanded(final Ad ad) {
                Log.i(LOG_TAG, "Ad expanded.");
        }

        @Override
        public void onAdCollapsed(final Ad ad) {
                Log.i(LOG_TAG, "Ad collapsed.");
        }
	}
	
	
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.menu_main, menu);
	        return true;
	        
	    }

	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle action bar item clicks here.
	       int id = item.getItemId();
	        // The ids are tested with separate ifs, but at most one can match. The search and
	        // location items start their activity and finish this one, so it does not stay on the
	        // back stack. Search therefore reopens this screen with empty fields.
	        if (id == R.id.action_about){
	            // custom dialog
	            final Dialog dialog = new Dialog(this);
	            dialog.setContentView(R.layout.dialog);
	            dialog.setTitle(R.string.app_name);
	            dialog.show();
	        }
	        if (id == R.id.action_search){
	            Intent intent = new Intent(getApplicationContext(),AddressActivity.class);
                startActivity(intent);
                finish();
	        }
	        if (id == R.id.action_location){
	            Intent intent = new Intent(getApplicationContext(),LocationActivity.class);
                startActivity(intent);
                finish();
	        }


	        // Every item, handled or not, is also passed to the superclass.
	        return super.onOptionsItemSelected(item);
	    }
}
