// Stand-in for the maps add-on's location layer. There is no device location or compass here,
// so enabling either reports false and the layer never takes a tap.
package com.google.android.maps;

import android.content.Context;

public class MyLocationOverlay extends Overlay {
	public MyLocationOverlay(Context context, MapView mapView) {
	}

	public boolean enableMyLocation() {
		return false;
	}

	public boolean enableCompass() {
		return false;
	}
}
