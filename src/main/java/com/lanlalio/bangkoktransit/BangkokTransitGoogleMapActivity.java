/*
 * Map screen centred on one BTS stop. onCreate reads STOP from the intent and scans the bts_stops
 * XML for that stop's coordinates and marker drawable name. It then shows a MapView zoomed on that
 * point with a single marker and a my-location overlay. processStops must run before the drawable
 * lookup and the GeoPoint are built, since both read the fields it fills. The location overlay is
 * switched on in onCreate and onResume and off in onPause.
 */
package com.lanlalio.bangkoktransit;

import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BangkokTransitGoogleMapActivity extends MapActivity implements AdListener {
	MapView mapView;
    /**
     * Tells the maps library that no route is drawn on this map.
     */
    protected boolean isRouteDisplayed() {
        return false;
    }
    MapController mapController;
    BangkokTransitItemizedOverlay itemizedOverlay;
    List<Overlay> mapOverlays;
    Drawable drawable;
    String passedStopName;
    // The plain marker stays when the XML holds no stop of the passed name.
    String drawableName = "mapmarker";
    /**
     * Decimal degrees of the stop; they stay 0.0 when no stop matches.
     */
    double latitude;
    double longitude;
    MyLocationOverlay myLocationOverlay;
    LinearLayout linearLayout;
    /**
     * Never changed here, so the overlay always gets false from this screen.
     */
    boolean bIsAttraction = false;
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.google_map);
        
        Bundle extras = getIntent().getExtras();
		if (extras != null) {
			passedStopName = extras.getString("STOP");
		}
		
		XmlResourceParser xmlStops = getResources().getXml(R.xml.bts_stops);
		
		try{
			processStops(xmlStops);
		}
		catch (Exception e){
			Log.e("DEBUG", "Failed to load stops", e);
		}
		xmlStops.close();
		
		
		// Looks up the drawable resource id by name, either the Drawable attribute from the XML or
		// the default mapmarker.
		int drawableId = getResources().getIdentifier(drawableName, "drawable", "com.lanlalio.bangkoktransit");
        
        mapView = (MapView) findViewById(R.id.GoogleMap); 
        mapView.setBuiltInZoomControls(true);
        mapController = mapView.getController();
        mapOverlays = mapView.getOverlays();
        drawable = this.getResources().getDrawable(drawableId);
        
        itemizedOverlay = new BangkokTransitItemizedOverlay(drawable, this, passedStopName, bIsAttraction);
        
        // GeoPoint takes integer microdegrees, so degrees are scaled by a million and truncated,
        // e.g. 13.7563 becomes 13756300.
        GeoPoint gp = new GeoPoint((int)(latitude*1E6),(int)(longitude*1E6));
        mapController.animateTo(gp);
        mapController.setZoom(17); 
        
        OverlayItem overlayitem = new OverlayItem(gp, "", "");
        
        myLocationOverlay = new MyLocationOverlay(this, mapView);
        myLocationOverlay.enableMyLocation();
        myLocationOverlay.enableCompass();
        // Only this one item, the passed stop, is added to the overlay here.
        itemizedOverlay.addOverlay(overlayitem);
        mapOverlays.add(myLocationOverlay);
        // The stop marker overlay is added after the location overlay, so it is drawn on top of
        // it.
        mapOverlays.add(itemizedOverlay);
        mapView.invalidate(); 
        
    	AdView ad = (AdView) findViewById(R.id.ad);
    	ad.setAdListener(new BangkokTransitAdListener());
	}
	
	protected void onResume() {
		super.onResume();
		myLocationOverlay.enableMyLocation();
		myLocationOverlay.enableCompass();
	}
	
	/**
	 * Location and compass updates are turned off while the screen is not in front, and onResume
	 * turns them back on.
	 */
	protected void onPause() {
		super.onPause();
		myLocationOverlay.disableMyLocation();
		myLocationOverlay.disableCompass();
	}
	
	// Reads position and marker drawable of the passed stop
	private void processStops(XmlResourceParser stops) throws XmlPullParserException, IOException{
		int eventType = -1;
		String strName;
		
		while (eventType != XmlPullParser.END_DOCUMENT){
			if (eventType == XmlPullParser.START_TAG){
				strName = stops.getName();
				
				if (strName.equals("BTSStop")){
					String potentialName = stops.getAttributeValue(null,"Name");
					Log.d("Debug","Test Stop Name: " + potentialName);
					String potentialLatitude = stops.getAttributeValue(null,"Latitude");
					Log.d("Debug","Test Latitude: " + potentialLatitude);
					String potentialLongitude = stops.getAttributeValue(null,"Longitude");
					Log.d("Debug","Test Longitude: " + potentialLongitude);
					String potentialDrawable = stops.getAttributeValue(null,"Drawable");
					
					// Only the matching stop's attributes are kept; if several stops share the
					// name, the last one in the file wins.
					if(potentialName.equals(passedStopName)){
						latitude = Double.valueOf(potentialLatitude);
						longitude = Double.valueOf(potentialLongitude);
						drawableName = potentialDrawable;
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
