/*
 * Shows a bundled HTML page chosen by the TYPE extra in a WebView.
 */
package com.lanlalio.bangkoktransit;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class BangkokTransitInfoWebActivity extends Activity {
	String infoType;
    WebView webView;
    
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_web);
        
        Bundle extras = getIntent().getExtras();
		if (extras != null) {
			infoType = extras.getString("TYPE");
		}
		
        // Spaces and apostrophes are stripped to form the asset name, e.g. TYPE smartPass loads
        // smartPass.html from the assets folder.
        String htmlName = infoType.replaceAll(" ", "").replaceAll("'", "");
		
		webView = (WebView) findViewById(R.id.InfoWebView);
		webView.loadUrl("file:///android_asset/" + htmlName + ".html");
	}
}
