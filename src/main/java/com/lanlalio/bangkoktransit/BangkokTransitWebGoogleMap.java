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

import org.xmlpull.v1.XmlPullParserException;

/**
 * Shows one attraction of one stop on a Google map, along with the user's own location and
 * compass.
 */
public class BangkokTransitWebGoogleMap extends MapActivity implements AdListener
{
	MapView mapView;
	MapController mapController;
	List<Overlay> mapOverlays;
	Drawable drawable;
	BangkokTransitItemizedOverlay itemizedOverlay;
	MyLocationOverlay myLocationOverlay;
	boolean bIsAttraction = true;
	String passedStopName;
	String passedAttractionName;
	double latitude;
	double longitude;
	LinearLayout linearLayout;	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.google_map);
		
		//initialise the map marker drawable
		drawable = this.getResources().getDrawable(R.drawable.attraction_marker);
		
		//get the Extras passed in with the intent
		//these will indicate which attraction has been selected
		Bundle extras = getIntent().getExtras(); 
		// Without extras both names stay null. No stop then matches, so the coordinates keep their
		// default of 0,0.
		if(extras !=null)
		{
			passedStopName = extras.getString("STOP");
			passedAttractionName = extras.getString("ATTRACTION");

		}
		
		XmlResourceParser xrp = getResources().getXml(R.xml.bts_stops);
		//Process the XML containing the stop and attraction data
		try
		{
			// A parse failure is only logged. The map still opens, using whatever coordinates were
			// read before the failure.
			processStops(xrp);
		}
		catch(Exception e)
		{
			Log.e("DEBUG", "Failed to load stops", e);
		}
		xrp.close();
		
		//get handles to the map view, and the map's controller
		mapView = (MapView)findViewById(R.id.GoogleMap);
		//show the built in pan and zoom controls
		mapView.setBuiltInZoomControls(true);
		mapController = mapView.getController();
		
		mapOverlays = mapView.getOverlays();
        // The marker overlay is built before any item is added. The single OverlayItem is added
        // further down.
        itemizedOverlay = new BangkokTransitItemizedOverlay(drawable, this, passedStopName, bIsAttraction);
        
        //Set the maps location based on the current attraction, and set the zoom level
        GeoPoint gp = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
        mapController.animateTo(gp);
        mapController.setZoom(17);
		
		//Pass the marker details to the OverlayItem which is put on the map
		OverlayItem overlayitem = new OverlayItem(gp, passedStopName , passedAttractionName);
		
		//Add your current location to the map overlays
		myLocationOverlay = new MyLocationOverlay(this, mapView);
		myLocationOverlay.enableMyLocation();
		myLocationOverlay.enableCompass();
		
        itemizedOverlay.addOverlay(overlayitem);
        // The location overlay is added first so it draws below the attraction marker.
        mapOverlays.add(myLocationOverlay);
        mapOverlays.add(itemizedOverlay);
        
        //update the map on the screen
        mapView.invalidate();
        
        AdView ad = (AdView)findViewById(R.id.ad);
        ad.setAdListener(new BangkokTransitAdListener());
    }
	
	@Override
	protected void onResume()
	{
		super.onResume();
		myLocationOverlay.enableMyLocation();
		myLocationOverlay.enableCompass();
	}
	
	//stop location and compass updates while the map is not shown
	@Override
	protected void onPause()
	{
		super.onPause();
		myLocationOverlay.disableMyLocation();
		myLocationOverlay.disableCompass();
	}
	
	@Override
	protected boolean isRouteDisplayed()
	{
		return false;
	}
	
	public void onFailedToReceiveAd(AdView ad) {
	}

    public void onFailedToReceiveRefreshedAd(AdView ad) {
	}

    public void onReceiveAd(AdView ad) {
	}

    public void onReceiveRefreshedAd(AdView ad) {
	}
	
	/**
	 * Walks the stops XML once. It records the coordinates of the Attraction whose Name matches
	 * the passed attraction, taking only attractions under the BTSStop whose Name matches the
	 * passed stop. If several match, the last one wins. If none match, latitude and longitude stay
	 * unchanged.
	 */
	private void processStops(XmlResourceParser parser) throws XmlPullParserException, IOException
	{
		String strAttr = "";
		String strName = "";
		boolean bInSelectedStop = false;

		int event = parser.next();
		
		while (event != XmlResourceParser.END_DOCUMENT)
		{	
			//avoid events that are not the start_tag
			if(event == XmlResourceParser.START_TAG)
			{
				//get the name of the current tag
				strName = parser.getName();
				
				//check for station/stop name and check if the selected station was passed in
				if (strName.equals("BTSStop"))
				{
					// A BTSStop with no Name attribute leaves strAttr null, and the equals call
					// then throws.
					strAttr = parser.getAttributeValue(null, "Name");
					
					//check if this is the selected station, and if so update bInSelectedStop
					if(strAttr.equals(passedStopName))
						bInSelectedStop = true;
					else
						bInSelectedStop = false;
				}
				
				//as this parser finds different tags, when the current tag is attraction,
				//bInSelectedStop holds if the attraction is in this stops data
				if (strName.equals("Attraction") && bInSelectedStop)
				{
					// Each BTSStop tag resets bInSelectedStop, so an Attraction is matched against
					// the most recent stop opened before it.
					strAttr = parser.getAttributeValue(null, "Name");
					
					//get the latitude and longitude for the map
					if(strAttr.equals(passedAttractionName))
					{
						// A missing or non-numeric Latitude or Longitude throws here. That
						// exception reaches the catch in onCreate.
						latitude = Double.valueOf(parser.getAttributeValue(null, "Latitude"));
						longitude = Double.valueOf(parser.getAttributeValue(null, "Longitude"));
					}
				}
			}
				
			//get the next event
			event = parser.next();
		}
	}
}
