// Stand-in for the maps add-on's Overlay: a layer on a MapView that may take a tap.
package com.google.android.maps;

public class Overlay {
	/** Returns true when this layer handled the tap at the given point. */
	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
