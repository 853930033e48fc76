// Stand-in for the maps add-on's MapView. It draws no map (no renderer here); it keeps a centre,
// a zoom level and its overlays, and a tap on it is handed to the overlays at the map's centre.
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 1;
	private final MapController controller = new MapController(this);
	private final List<Overlay> overlays = new ArrayList<Overlay>();

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public void setBuiltInZoomControls(boolean on) {
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public int getZoomLevel() {
		return zoom;
	}

	/** A touch ends here: the overlays get the tap, topmost first, until one takes it. */
	@Override
	public boolean performClick() {
		super.performClick();
		for (int i = overlays.size() - 1; i >= 0; i--) {
			// Taps always land at the centre here; the real view taps where touched.
			if (overlays.get(i).onTap(center, this)) {
				return true;
			}
		}
		return false;
	}
}
