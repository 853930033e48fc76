/*
 * Info screen with two roles. Three nav buttons swap to the home, map or fare screen and close
 * this one. A list of five topics opens the web info screen, and the click handler maps each row
 * label to a TYPE key that the web screen turns into an asset page name.
 */
package com.lanlalio.bangkoktransit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

public class BangkokTransitInfoActivity extends BangkokTransitActivity implements AdListener {
	/**
	 * Labels are matched by exact text in the click handler; changing one here without changing
	 * its check leaves that row doing nothing.
	 */
	String[] items = {"About the Skytrain", "Schedule Information", "Smart Pass", "Tourist Information", "Contact Information"};
	private ImageButton homeButton;
	private ImageButton mapButton;
	private ImageButton fareButton;
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
        
        homeButton = (ImageButton) findViewById(R.id.HomeButton);
        mapButton = (ImageButton) findViewById(R.id.MapButton);
        fareButton = (ImageButton) findViewById(R.id.FareButton);

        homeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(BangkokTransitInfoActivity.this, BangkokTransitHomeActivity.class));
				// Finishing here means Back from the new screen does not return to this one.
				finish();
			}
		});
        mapButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(BangkokTransitInfoActivity.this, BangkokTransitMapActivity.class));
				finish();
			}
		});
        fareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(BangkokTransitInfoActivity.this, BangkokTransitFareActivity.class));
				finish();
			}
		});
        
		ListView menuList = (ListView) findViewById(R.id.InfoLV);
		ArrayAdapter<String> adapt = new ArrayAdapter<String>(this, R.layout.attraction_row, R.id.Label, items);
		menuList.setAdapter(adapt);
		
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
			    int position, long id)
			{
			  // position indexes items because the adapter was built on that array.
			  final String strText = items[position];
			  if (strText.equals("About the Skytrain")){
				  Intent i = new Intent(BangkokTransitInfoActivity.this, BangkokTransitInfoWebActivity.class);
				  // TYPE names the asset page, e.g. skytrain loads skytrain.html in the web
				  // screen.
				  i.putExtra("TYPE", "skytrain");
				  // No finish() here, so Back from the page returns to this list.
				  startActivity(i);
			  }
			  if (strText.equals("Schedule Information")){
				  Intent i = new Intent(BangkokTransitInfoActivity.this, BangkokTransitInfoWebActivity.class);
				  i.putExtra("TYPE", "schedule");
				  startActivity(i);
			  }
			  if (strText.equals("Smart Pass")){
				  Intent i = new Intent(BangkokTransitInfoActivity.this, BangkokTransitInfoWebActivity.class);
				  i.putExtra("TYPE", "smartPass");
				  startActivity(i);
			  }
			  if (strText.equals("Tourist Information")){
				  Intent i = new Intent(BangkokTransitInfoActivity.this, BangkokTransitInfoWebActivity.class);
				  i.putExtra("TYPE", "touristInfo");
				  startActivity(i);
			  }
			  if (strText.equals("Contact Information")){
				  Intent i = new Intent(BangkokTransitInfoActivity.this, BangkokTransitInfoWebActivity.class);
				  i.putExtra("TYPE", "contactInfo");
				  startActivity(i);
			  }
			}
		});
		
    	// Ads report to a separate BangkokTransitAdListener instance, not to this activity.
    	AdView ad = (AdView) findViewById(R.id.ad);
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
