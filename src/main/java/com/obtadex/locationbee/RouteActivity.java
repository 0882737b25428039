/*
 * Asks Google Maps for directions between two places typed by the user. onCreate adds an AdMob
 * banner to the linearLayout container and sets up two autocomplete fields that share the landmark
 * resource array. It also fills the start field from the "loc" extra of the launching Intent.
 * onClick either clears one field or builds a saddr/daddr maps URL and opens it with ACTION_VIEW.
 * The options menu switches screens or shows the about dialog.
 */
package com.obtadex.locationbee;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class RouteActivity extends ActionBarActivity {


	private Toolbar mToolbar;
	private AutoCompleteTextView mAcTvLocation;
	private AutoCompleteTextView mAcTvLandmark;
	public String[] landmarklist;
	private EditText edZoomLevel;

	private Spinner mapSpinner;
	public String[] mapValues;
	public int index;
	public String[] maptype;
    private AdView adView;
    private final String TAG = getClass().getSimpleName();
    private InterstitialAd interstitial;
    Button mShowInterstitialButton;
    
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.route);

        Appnext appnext = new Appnext(this);
        appnext.setAppID("YOUR_APPNEXT_APP_ID");

        appnext.showBubble();
        
        
        // The banner is built in code, not taken from the layout, so its unit id and size are set
        // before it is added to the container and loaded.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        // container for the banner ad

        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout);

        // add the adView to it
        layout.addView(adView);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loaded once per activity creation; nothing in this class requests another ad.
        adView.loadAd(adRequest);


		mToolbar=(Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// The start field is prefilled from the "loc" entry of these extras.
		final Bundle b = getIntent().getExtras();	
		mAcTvLocation=(AutoCompleteTextView) findViewById(R.id.acTextView_Location);
		mAcTvLandmark=(AutoCompleteTextView) findViewById(R.id.acTextView_Landmark);
		landmarklist = getResources().getStringArray(R.array.landmark);
		mAcTvLocation.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_dropdown_item_1line, landmarklist));
		// Both fields use the same suggestion list and show it from the first typed character.
		mAcTvLocation.setThreshold(1);
		mAcTvLocation.setText(b.getCharSequence("loc"));
		mAcTvLandmark.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_dropdown_item_1line, landmarklist));
		mAcTvLandmark.setThreshold(1);

	}
	
	/**
	 * Dispatches on the view id: recycle1 and recycle2 each clear one field, and rmap opens the
	 * directions.
	 */
	public void onClick(View v)
	{
		switch(v.getId())
		{
		case R.id.recycle1:
			mAcTvLocation.setText("");
			
			break;
		case R.id.recycle2:
			mAcTvLandmark.setText("");
			
			break;

		case R.id.rmap:
			
			
			String alc = mAcTvLocation.getText().toString();
			String alm = mAcTvLandmark.getText().toString();

			
			
			
			Uri uri =Uri.parse("https://maps.google.com/?saddr="+Uri.encode(alc)+"&daddr="+Uri.encode(alm));
			Intent it=new Intent(Intent.ACTION_VIEW,uri);
			startActivity(it);
			break;
		
		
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
        if (id == R.id.action_about){
            // custom dialog
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog);
            dialog.setTitle(R.string.app_name);
            dialog.show();
        }
        // The search and location items start their activity from the application context and
        // finish this one, so RouteActivity is not kept on the back stack.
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


        // Every item, including the ones handled above, also reaches the superclass handler.
        return super.onOptionsItemSelected(item);
    }

}
