package com.lanlalio.bangkoktransit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

/**
 * Map screen with navigation buttons and a stop dropdown. Picking any entry but the first opens
 * the Google map activity for that stop.
 */
public class BangkokTransitMapActivity extends BangkokTransitActivity implements AdListener
{	
	private ImageButton homeButton;
	private ImageButton fareButton;
	private ImageButton infoButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map);

		homeButton = (ImageButton) findViewById(R.id.HomeButton);
		fareButton = (ImageButton) findViewById(R.id.FareButton);
		infoButton = (ImageButton) findViewById(R.id.InfoButton);
		
		//add onclick event handlers to the main buttons for the activity
		homeButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				//Switch to home screen
				startActivity(new Intent(BangkokTransitMapActivity.this, BangkokTransitHomeActivity.class));
				// Closing this screen keeps only one main screen on the back stack. The same
				// applies to the other two buttons.
				finish();
			}   	
	    });
		
		fareButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				//Switch to fare screen
				startActivity(new Intent(BangkokTransitMapActivity.this, BangkokTransitFareActivity.class));
				finish();
			}   	
	    });
		
		infoButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				//Switch to info screen
				startActivity(new Intent(BangkokTransitMapActivity.this, BangkokTransitInfoActivity.class));
				finish();
			}   	
	    });
		
		//Initialise the stops dropdown
		final Spinner spinner = (Spinner)findViewById(R.id.BTSStops);
		ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(this, R.array.stops, android.R.layout.simple_spinner_item );
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// Position 0 is the empty placeholder, which the listener ignores. Selecting it at startup
		// keeps the map from opening at once.
		spinner.setSelection(0);
		
		//add the onselect listener for when a station is selected from the dropdown
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
				
				//avoid the empty top option in the dropdown
				if(selectedItemPosition>0)
				{
					//get the user selected option from the dropdown
					String stopName =(String) spinner.getSelectedItem();
					//create the intent for the Google Map Activity and pass the name of the station
			    	Intent intent = new Intent(BangkokTransitMapActivity.this, BangkokTransitGoogleMapActivity.class);
			    	// The stop name is passed under the key "STOP", which the map activity reads
			    	// back with the same key.
			    	intent.putExtra("STOP", stopName);
					startActivity(intent);				
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
		});  
		
        AdView ad = (AdView)findViewById(R.id.ad);
        // Ad callbacks go to a separate listener, so the AdListener methods below are never
        // registered here.
        ad.setAdListener(new BangkokTransitAdListener());
    }
	
	public void onFailedToReceiveAd(AdView ad) {
	}

    public void onFailedToReceiveRefreshedAd(AdView ad) {
	}

    public void onReceiveAd(AdView ad) {
	}

    public void onReceiveRefreshedAd(AdView ad) {
	}
}
