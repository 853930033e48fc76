/*
 * Lists the attractions of one type at one stop. onCreate takes STOP and TYPE from the intent
 * extras, scans the bts_stops XML resource into the items list, and shows that list in a ListView.
 * Tapping a row opens the detail screen with the stop and the tapped attraction name. The list is
 * filled once, before the adapter is built, so the adapter starts with the finished list.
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

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BangkokTransitAttractionListActivity extends Activity implements AdListener {
	ArrayList<String> items = new ArrayList<String>();
	String passedStopName;
	String passedAttractionType;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attractions);
        
        Bundle extras = getIntent().getExtras();
		if (extras != null) {
			passedStopName = extras.getString("STOP");
			passedAttractionType = extras.getString("TYPE");
		}
		
		// Parse errors are only logged, leaving items with whatever was added before the failure.
		XmlResourceParser xmlStops = getResources().getXml(R.xml.bts_stops);
		
		try{
			processStops(xmlStops);
		}
		catch (Exception e){
			Log.e("DEBUG", "Failed to load stops", e);
		}
		xmlStops.close();
		
		ListView menuList = (ListView) findViewById(R.id.AttractionsLV);
		ArrayAdapter<String> adapt = new ArrayAdapter<String>(this, R.layout.attraction_row, R.id.Label, items);
		menuList.setAdapter(adapt);
		
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
			    int position, long id)
			{
			  // position indexes items directly because the adapter was built on that same list.
			  final String strText = items.get(position);
			  Intent i = new Intent(BangkokTransitAttractionListActivity.this, BangkokTransitAttractionDetail.class);
			  i.putExtra("STOP", passedStopName);
			  i.putExtra("NAME", strText);
			  startActivity(i);
			}
		});
		
    	// The ad view is given a separate BangkokTransitAdListener, not this activity, so the
    	// empty AdListener methods below are not the ones registered with it.
    	AdView ad = (AdView) findViewById(R.id.ad);
    	ad.setAdListener(new BangkokTransitAdListener());
    	
	}
	
	// Collects the names of the selected stop's attractions of the passed type
	private void processStops(XmlResourceParser stops) throws XmlPullParserException, IOException{
		// Starting at -1 skips the tag check on the first pass and lets next() move the parser
		// onto the first event.
		int eventType = -1;
		String strName;
		boolean bInSelectedStop = false;
		
		while (eventType != XmlPullParser.END_DOCUMENT){
			if (eventType == XmlPullParser.START_TAG){
				strName = stops.getName();
				
				// Each BTSStop start tag resets the flag, so an Attraction tag is credited to the
				// most recent BTSStop opened before it.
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
				
				if (strName.equals("Attraction") && bInSelectedStop){
					String potentialType = stops.getAttributeValue(null,"Type");
					if(potentialType.equals(passedAttractionType)){
						// Names are added in document order, and a name listed twice appears
						// twice.
						items.add(stops.getAttributeValue(null, "Name"));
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
