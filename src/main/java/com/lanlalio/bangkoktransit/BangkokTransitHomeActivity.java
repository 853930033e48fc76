/*
 * Start screen with three image buttons that open the map, fare and info screens. Each button
 * starts its screen and then calls finish(), so the home screen is closed and Back from the new
 * screen does not return here.
 */
package com.lanlalio.bangkoktransit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

public class BangkokTransitHomeActivity extends BangkokTransitActivity implements AdListener {
	private ImageButton mapButton;
	private ImageButton fareButton;
	private ImageButton infoButton;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        
        mapButton = (ImageButton) findViewById(R.id.MapButton);
        fareButton = (ImageButton) findViewById(R.id.FareButton);
        infoButton = (ImageButton) findViewById(R.id.InfoButton);
        
        mapButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(BangkokTransitHomeActivity.this, BangkokTransitMapActivity.class));
				// finish() after startActivity replaces this screen rather than stacking on it;
				// the info screen's home button recreates it the same way.
				finish();
			}
		});
        
        fareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(BangkokTransitHomeActivity.this,  BangkokTransitFareActivity.class));
				finish();
			}
		});
        
        infoButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(BangkokTransitHomeActivity.this, BangkokTransitInfoActivity.class));
				finish();
			}
		});
        
    	AdView ad = (AdView) findViewById(R.id.ad);
        // The ad view reports to a separate BangkokTransitAdListener, so the empty callbacks in
        // this class are not registered with it.
        ad.setAdListener(new BangkokTransitAdListener());
    }
    
    public void onFailedToReceiveAd(AdView adView) {
		
	}
	
	public void onFailedToReceiveRefreshedAd(AdView adView) {
		
	}
	
	public void onReceiveAd(AdView adView) {
		
	}
	
	public void onReceiveRefreshedAd(AdView adView) {
		
	}
}
