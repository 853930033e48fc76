/*
 * Menu of four attraction categories for the stop named by the STOP extra. onCreate scans the
 * bts_stops XML once to set a flag for each category that has at least one Attraction under that
 * stop. The click handler then reads those flags: a flagged category opens the attraction list
 * with STOP and TYPE, and an unflagged one shows a short toast instead. Parsing finishes inside
 * onCreate, so the flags are set before any tap is handled.
 */
package com.lanlalio.bangkoktransit;

import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BangkokTransitAttractionTypesActivity extends Activity implements AdListener {
	String passedStopName;
	/**
	 * Row labels double as the TYPE values sent on. The click handler compares them as exact
	 * strings, and the list screen matches TYPE against each Attraction's Type attribute, so
	 * renaming a label means renaming its checks too.
	 */
	String[] items = {"Food", "Accommodations", "Entertainment", "Shopping"};
	/**
	 * One flag per category, all false until processStops finds a matching Attraction.
	 */
	boolean bFood;
	boolean bAccommodations;
	boolean bEntertainment = false;
	boolean bShopping;
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attraction_types);
        
        Bundle extras = getIntent().getExtras();
		if (extras != null) {
			passedStopName = extras.getString("STOP");
		}
		
		ListView menuList = (ListView) findViewById(R.id.AttractionTypesLV);
		ArrayAdapter<String> adapt = new ArrayAdapter<String>(this, R.layout.attraction_row, R.id.Label, items);
		menuList.setAdapter(adapt);
		
        // Parse errors are only logged; any flag not yet set stays false, so its row just shows
        // the toast.
        XmlResourceParser xmlStops = getResources().getXml(R.xml.bts_stops);
		
		try{
			processStops(xmlStops);
		}
		catch (Exception e){
			Log.e("DEBUG", "Failed to load stops", e);
		}
		xmlStops.close();
		
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
			    int position, long id)
			{
			  // Exactly one of the four checks below matches a row label, so each tap either
			  // starts one list screen or shows one toast.
			  final String strText = items[position];
			  if (strText.equals("Food")){
				  if(bFood){
					  Intent i = new Intent(BangkokTransitAttractionTypesActivity.this, BangkokTransitAttractionListActivity.class);
					  i.putExtra("STOP", passedStopName);
					  i.putExtra("TYPE", "Food");
					  startActivity(i);
				  }
				  else{
					  Toast.makeText(BangkokTransitAttractionTypesActivity.this,"There are no entries for this item at this time", Toast.LENGTH_SHORT).show();
				  }
			  }
			  if (strText.equals("Accommodations")){
				  if(bAccommodations){
					  Intent i = new Intent(BangkokTransitAttractionTypesActivity.this, BangkokTransitAttractionListActivity.class);
					  i.putExtra("STOP", passedStopName);
					  i.putExtra("TYPE", "Accommodations");
					  startActivity(i);
				  }
				  else{
					  Toast.makeText(BangkokTransitAttractionTypesActivity.this,"There are no entries for this item at this time", Toast.LENGTH_SHORT).show();
				  }
			  }
			  if (strText.equals("Shopping")){
				  if(bShopping){
					  Intent i = new Intent(BangkokTransitAttractionTypesActivity.this, BangkokTransitAttractionListActivity.class);
					  i.putExtra("STOP", passedStopName);
					  i.putExtra("TYPE", "Shopping");
					  startActivity(i);
				  }
				  else{
					  Toast.makeText(BangkokTransitAttractionTypesActivity.this,"There are no entries for this item at this time", Toast.LENGTH_SHORT).show();
				  }
			  }
			  if (strText.equals("Entertainment")){
				  if(bEntertainment){
					  Intent i = new Intent(BangkokTransitAttractionTypesActivity.this, BangkokTransitAttractionListActivity.class);
					  i.putExtra("STOP", passedStopName);
					  i.putExtra("TYPE", "Entertainment");
					  startActivity(i);
				  }
				  else{
					  Toast.makeText(BangkokTransitAttractionTypesActivity.this,"There are no entries for this item at this time", Toast.LENGTH_SHORT).show();
				  }
			  }
			}
		});
		
    	// As on the other screens, the ad view is handed its own BangkokTransitAdListener.
    	AdView ad = (AdView) findViewById(R.id.ad);
    	ad.setAdListener(new BangkokTransitAdListener());
	}
	
	// Flags which attraction types exist for the selected stop
	private void processStops(XmlResourceParser stops) throws XmlPullParserException, IOException{
		int eventType = -1;
		String strName;
		boolean bInSelectedStop = false;
		
		while (eventType != XmlPullParser.END_DOCUMENT){
			if (eventType == XmlPullParser.START_TAG){
				strName = stops.getName();
				
				// Each BTSStop tag decides whether the Attraction tags that follow belong to the
				// passed stop.
				if (strName.equals("BTSStop")){
					String potentialName = stops.getAttributeValue(null,"Name");
					Log.d("Debug","Test Stop Name: " + potentialName);
					if(potentialName.equals(passedStopName)){
						bInSelectedStop = true;
					}
					else{
						bInSelectedStop = false;
					}
				}
				
				// Only Attraction tags inside the selected stop reach this branch, and a flag once
				// set is never cleared.
				if (strName.equals("Attraction") && bInSelectedStop){
					String potentialType = stops.getAttributeValue(null,"Type");
					if(potentialType.equals("Food")){
						bFood = true;
					}
					else if(potentialType.equals("Accommodations")){
						bAccommodations = true;
					}
					else if(potentialType.equals("Shopping")){
						bShopping = true;
					}
					else {
						bEntertainment = true;
					}
				}
			}
			eventType = stops.next();
		}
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
