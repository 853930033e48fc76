/*
 * Detail screen for one attraction. It reads the stop and attraction names from the STOP and NAME
 * extras, shows the name as a title, loads a bundled HTML page for that attraction into a WebView,
 * and offers a button that opens the web map screen.
 */
package com.lanlalio.bangkoktransit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

public class BangkokTransitAttractionDetail extends Activity {
	TextView attractionTextView;
	ImageButton mapButton;
	String passedStopName;
	String attractionName;
    WebView webView;
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attraction_detail);
        
        Bundle extras = getIntent().getExtras();
		if (extras != null) {
			passedStopName = extras.getString("STOP");
			attractionName = extras.getString("NAME");
		}
		
        attractionTextView = (TextView) findViewById(R.id.AttractionDetailTV);
        attractionTextView.setText(attractionName);
        // The asset file name is the attraction name with spaces and apostrophes removed, e.g.
        // "Chef's Table" becomes ChefsTable and loads ChefsTable.html from the assets folder.
        String htmlName = attractionName.replaceAll(" ", "").replaceAll("'", "");
        
        mapButton = (ImageButton) findViewById(R.id.AttractionDetailMapButton);
        mapButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(BangkokTransitAttractionDetail.this, BangkokTransitWebGoogleMap.class);
				// Forwards the stop name under STOP and the attraction name under ATTRACTION,
				// keeping the extras this screen received.
				i.putExtra("STOP", passedStopName);
				i.putExtra("ATTRACTION", attractionName);
				startActivity(i);
			}
		});
		
		webView = (WebView) findViewById(R.id.AttractionDetailWebView);
		webView.loadUrl("file:///android_asset/" + htmlName + ".html");
	}
}
