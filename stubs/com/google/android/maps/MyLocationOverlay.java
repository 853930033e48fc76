// Stand-in for the maps add-on's location layer. It only records whether location and compass
// updates are on; there is no device location or compass here, so enabling either reports false
// and the layer never takes a tap.
package com.google.android.maps;

import android.content.Context;

public class MyLocationOverlay extends Overlay {
	private boolean myLocationEnabled;
	private boolean compassEnabled;

	public MyLocationOverlay(Context context, MapView mapView) {
	}

	public boolean enableMyLocation() {
		myLocationEnabled = true;
		// Always false here; the real overlay reports whether a provider started.
		return false;
	}

	public void disableMyLocation() {
		myLocationEnabled = false;
	}

	public boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	public boolean enableCompass() {
		compassEnabled = true;
		return false;
	}

	public void disableCompass() {
		compassEnabled = false;
	}

	public boolean isCompassEnabled() {
		return compassEnabled;
	}
}
