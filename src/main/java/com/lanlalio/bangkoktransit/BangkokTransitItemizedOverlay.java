package com.lanlalio.bangkoktransit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

/**
 * The marker layer of both map screens. On the stop map a tap on the marker opens the stop's
 * attraction types; on the attraction map it shows the stop and the attraction.
 */
public class BangkokTransitItemizedOverlay extends ItemizedOverlay<OverlayItem> {
	private ArrayList<OverlayItem> overlays = new ArrayList<OverlayItem>();
	private Context context;
	private String stopName;
	private boolean bIsAttraction;

	public BangkokTransitItemizedOverlay(Drawable defaultMarker, Context context, String stopName, boolean bIsAttraction) {
		// The marker's bottom centre sits on the item's point, so the tip of the pin marks the
		// place.
		super(boundCenterBottom(defaultMarker));
		this.context = context;
		this.stopName = stopName;
		this.bIsAttraction = bIsAttraction;
	}

	public void addOverlay(OverlayItem overlay) {
		overlays.add(overlay);
		// Without populate() the base overlay never learns of the new item, and a tap on it would
		// go unanswered.
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return overlays.get(i);
	}

	@Override
	public int size() {
		return overlays.size();
	}

	@Override
	protected boolean onTap(int index) {
		OverlayItem item = overlays.get(index);
		if (bIsAttraction) {
			// The item's title is the stop and its snippet the attraction.
			AlertDialog.Builder dialog = new AlertDialog.Builder(context);
			dialog.setTitle(item.getTitle());
			dialog.setMessage(item.getSnippet());
			dialog.show();
		} else {
			Intent i = new Intent(context, BangkokTransitAttractionTypesActivity.class);
			// Every marker opens the stop given at construction, not anything taken from the
			// tapped item.
			i.putExtra("STOP", stopName);
			context.startActivity(i);
		}
		return true;
	}
}
