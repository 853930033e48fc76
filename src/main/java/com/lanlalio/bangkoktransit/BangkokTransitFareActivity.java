/*
 * Shows the fare for a ride between two stops picked from two drop-down lists, using one of six
 * preloaded images, and links to three other screens. onCreate inflates the layout, wires the
 * buttons, loads the six images into fields, fills both lists from one shared stop array and
 * attaches listeners. On each change, the listeners pass the first two characters of both
 * selections to updateAmount. updateAmount walks a fixed order of stop codes: the first code that
 * matches either endpoint picks a block, and the other endpoint is looked up inside that block.
 * The images must be loaded before updateAmount runs, because it only changes which one the image
 * view shows.
 */
package com.lanlalio.bangkoktransit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

/**
 * Activity for the fare screen. It implements AdListener with four empty callbacks, so receiving
 * an ad or failing to receive one never changes what this screen shows.
 */
public class BangkokTransitFareActivity extends BangkokTransitActivity implements
		AdListener {
	private ImageButton homeButton;
	private ImageButton mapButton;
	private ImageButton infoButton;
	/**
	 * The only view updateAmount changes. When a lookup finds no matching entry, no setter is
	 * called, so the view keeps whatever image it showed before.
	 */
	private ImageView amount;
	/**
	 * Six fare images, each loaded once in onCreate and reused on every lookup. They are the only
	 * images updateAmount can assign, so any fare outside these six cannot be shown without adding
	 * a field and loading it here.
	 */
	Drawable fifteen;
	Drawable twenty;
	Drawable twentyFive;
	Drawable thirty;
	Drawable thirtyFive;
	Drawable forty;

	/**
	 * Builds the screen in a fixed order: layout first, then views, then images, then lists and
	 * listeners. The listeners can call updateAmount, which reads the image fields, so those
	 * fields must be filled before the listeners are attached.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below. Otherwise the lookups find no
		// views and the casts and setters that follow would fail.
		setContentView(R.layout.fares);

		homeButton = (ImageButton) findViewById(R.id.HomeButton);
		mapButton = (ImageButton) findViewById(R.id.MapButton);
		infoButton = (ImageButton) findViewById(R.id.InfoButton);

		// Each of the three navigation buttons starts its target screen and then finishes this
		// one, so pressing back from the target does not return here.
		homeButton.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(BangkokTransitFareActivity.this,
						BangkokTransitHomeActivity.class));
				// finish() removes this activity once the home screen is launched. Moving between
				// screens therefore replaces this one instead of stacking copies of it.
				finish();
			}
		});

		mapButton.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(BangkokTransitFareActivity.this,
						BangkokTransitMapActivity.class));
				finish();
			}
		});

		infoButton.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(BangkokTransitFareActivity.this,
						BangkokTransitInfoActivity.class));
				finish();
			}
		});

		// Fetched once and kept in a field so updateAmount can change the shown fare without
		// looking the view up again.
		amount = (ImageView) findViewById(R.id.AmountIV);

		// The images are loaded here, not on each lookup, so switching the fare only swaps a
		// reference already in memory.
		fifteen = getResources().getDrawable(R.drawable.fifteen_baht);
		twenty = getResources().getDrawable(R.drawable.twenty_baht);
		twentyFive = getResources().getDrawable(
				R.drawable.twenty_five_baht);
		thirty = getResources().getDrawable(R.drawable.thirty_baht);
		thirtyFive = getResources().getDrawable(
				R.drawable.thirty_five_baht);
		forty = getResources().getDrawable(R.drawable.forty_baht);

		// Both spinners are final so the anonymous listeners below can capture them, as Java
		// requires for locals used in inner classes. Each listener reads both spinners, not just
		// the one that changed.
		final Spinner toSpinner = (Spinner) findViewById(R.id.SpinnerTo);
		final Spinner fromSpinner = (Spinner) findViewById(R.id.SpinnerFrom);

		// One adapter built from R.array.stops backs both lists, so "from" and "to" always offer
		// the same stops in the same order. Each entry is expected to start with a two-character
		// stop code.
		ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(this,
				R.array.stops, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		toSpinner.setAdapter(adapter);
		// Both lists start on the first entry, so the initial pair is the same stop at both ends.
		// updateAmount treats such a pair as "Same" or, for codes outside its chain, as the final
		// default, and shows fifteen in both cases.
		toSpinner.setSelection(0);
		fromSpinner.setAdapter(adapter);
		fromSpinner.setSelection(0);

		toSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent,
							View itemSelected, int selectedItemPosition,
							long selectedId) {
						// The selection is read from both spinners instead of the callback's
						// position, so the fare always reflects the current pair no matter which
						// list changed.
						String toSend = (String) toSpinner.getSelectedItem();
						String fromSend = (String) fromSpinner
								.getSelectedItem();
						// Only the first two characters of each entry are passed on. An entry
						// shorter than two characters would make substring throw. From "CN…" and
						// "E3…" this calls updateAmount("CN", "E3").
						updateAmount(fromSend.substring(0, 2),
								toSend.substring(0, 2));
					}

					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		// Mirrors the "to" listener exactly, so changing either end recomputes the fare for the
		// whole pair with the same argument order.
		fromSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent,
							View itemSelected, int selectedItemPosition,
							long selectedId) {
						String toSend = (String) toSpinner.getSelectedItem();
						String fromSend = (String) fromSpinner
								.getSelectedItem();
						updateAmount(fromSend.substring(0, 2),
								toSend.substring(0, 2));
					}

					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		
		// Ad events from this view go to a separate BangkokTransitAdListener instance created
		// here.
		AdView ad = (AdView) findViewById(R.id.ad);
    	ad.setAdListener(new BangkokTransitAdListener());

	}

	/**
	 * Shows the fare image for a trip between two stop codes.
	 */
	public void updateAmount(String from, String to) {
		// Holds the endpoint that is not the block's anchor code, or the marker "Same" when both
		// endpoints are the anchor. A two-character code can never equal "Same", so the marker
		// cannot clash with a real stop.
		String distanceMarker;

		// The anchor codes are tested in a fixed order: N8, N7, N5, N4, N3, N2, N1, CN, E1 to E9,
		// W1, S1, S2, S3, S5, S6, S7. The first code found at either end picks the block. The
		// result is symmetric, because the anchor is chosen by this order and not by whether it is
		// "from" or "to".
		if (from.equals("N8") || to.equals("N8")) {
			// The outer test guarantees that at least one end is the anchor, so the final else is
			// reached only when both ends are the anchor. That case becomes "Same".
			if (from.equals("N8") && !to.equals("N8")) {
				distanceMarker = to;
			} else if (!from.equals("N8") && to.equals("N8")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			// Looks up the other endpoint in this block's fare list. A code missing from the list
			// matches no branch and leaves the image unchanged. Here N8 with N8 or N7 shows
			// fifteen, N8 with S1 shows thirtyFive, and N8 with E9 shows forty.
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N7")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N5")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("N4")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("N3")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("N2")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("N1")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("CN")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E1")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E2")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E3")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("N7") || to.equals("N7")) {
			if (from.equals("N7") && !to.equals("N7")) {
				distanceMarker = to;
			} else if (!from.equals("N7") && to.equals("N7")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N5")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N4")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("N3")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("N2")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("N1")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("CN")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E1")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E2")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E3")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("N5") || to.equals("N5")) {
			if (from.equals("N5") && !to.equals("N5")) {
				distanceMarker = to;
			} else if (!from.equals("N5") && to.equals("N5")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N4")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N3")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("N2")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("N1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("CN")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E1")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E2")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E3")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("N4") || to.equals("N4")) {
			if (from.equals("N4") && !to.equals("N4")) {
				distanceMarker = to;
			} else if (!from.equals("N4") && to.equals("N4")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N3")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N2")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("N1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("CN")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E2")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E3")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("N3") || to.equals("N3")) {
			if (from.equals("N3") && !to.equals("N3")) {
				distanceMarker = to;
			} else if (!from.equals("N3") && to.equals("N3")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N2")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("CN")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E2")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E3")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("N2") || to.equals("N2")) {
			if (from.equals("N2") && !to.equals("N2")) {
				distanceMarker = to;
			} else if (!from.equals("N2") && to.equals("N2")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("N1")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("CN")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E2")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E3")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("N1") || to.equals("N1")) {
			if (from.equals("N1") && !to.equals("N1")) {
				distanceMarker = to;
			} else if (!from.equals("N1") && to.equals("N1")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("CN")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E2")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E3")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(thirtyFive);
			}
		} else if (from.equals("CN") || to.equals("CN")) {
			if (from.equals("CN") && !to.equals("CN")) {
				distanceMarker = to;
			} else if (!from.equals("CN") && to.equals("CN")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E1")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E2")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E3")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(thirtyFive);
			}
		} else if (from.equals("E1") || to.equals("E1")) {
			if (from.equals("E1") && !to.equals("E1")) {
				distanceMarker = to;
			} else if (!from.equals("E1") && to.equals("E1")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E2")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E3")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(thirtyFive);
			}
		} else if (from.equals("E2") || to.equals("E2")) {
			if (from.equals("E2") && !to.equals("E2")) {
				distanceMarker = to;
			} else if (!from.equals("E2") && to.equals("E2")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E3")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("E3") || to.equals("E3")) {
			if (from.equals("E3") && !to.equals("E3")) {
				distanceMarker = to;
			} else if (!from.equals("E3") && to.equals("E3")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E4")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("E4") || to.equals("E4")) {
			if (from.equals("E4") && !to.equals("E4")) {
				distanceMarker = to;
			} else if (!from.equals("E4") && to.equals("E4")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E5")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("E5") || to.equals("E5")) {
			if (from.equals("E5") && !to.equals("E5")) {
				distanceMarker = to;
			} else if (!from.equals("E5") && to.equals("E5")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E6")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("E6") || to.equals("E6")) {
			if (from.equals("E6") && !to.equals("E6")) {
				distanceMarker = to;
			} else if (!from.equals("E6") && to.equals("E6")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E7")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("E7") || to.equals("E7")) {
			if (from.equals("E7") && !to.equals("E7")) {
				distanceMarker = to;
			} else if (!from.equals("E7") && to.equals("E7")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E8")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("E8") || to.equals("E8")) {
			if (from.equals("E8") && !to.equals("E8")) {
				distanceMarker = to;
			} else if (!from.equals("E8") && to.equals("E8")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("E9")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("E9") || to.equals("E9")) {
			if (from.equals("E9") && !to.equals("E9")) {
				distanceMarker = to;
			} else if (!from.equals("E9") && to.equals("E9")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("W1")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(forty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(forty);
			}
		} else if (from.equals("W1") || to.equals("W1")) {
			if (from.equals("W1") && !to.equals("W1")) {
				distanceMarker = to;
			} else if (!from.equals("W1") && to.equals("W1")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S1")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(thirtyFive);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(thirtyFive);
			}
		} else if (from.equals("S1") || to.equals("S1")) {
			if (from.equals("S1") && !to.equals("S1")) {
				distanceMarker = to;
			} else if (!from.equals("S1") && to.equals("S1")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S2")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(thirty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(thirty);
			}
		} else if (from.equals("S2") || to.equals("S2")) {
			if (from.equals("S2") && !to.equals("S2")) {
				distanceMarker = to;
			} else if (!from.equals("S2") && to.equals("S2")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S3")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(thirty);
			}
		} else if (from.equals("S3") || to.equals("S3")) {
			if (from.equals("S3") && !to.equals("S3")) {
				distanceMarker = to;
			} else if (!from.equals("S3") && to.equals("S3")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S5")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(twentyFive);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(twentyFive);
			}
		} else if (from.equals("S5") || to.equals("S5")) {
			if (from.equals("S5") && !to.equals("S5")) {
				distanceMarker = to;
			} else if (!from.equals("S5") && to.equals("S5")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S6")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(twenty);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(twenty);
			}
		} else if (from.equals("S6") || to.equals("S6")) {
			if (from.equals("S6") && !to.equals("S6")) {
				distanceMarker = to;
			} else if (!from.equals("S6") && to.equals("S6")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S7")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(fifteen);
			}
		} else if (from.equals("S7") || to.equals("S7")) {
			if (from.equals("S7") && !to.equals("S7")) {
				distanceMarker = to;
			} else if (!from.equals("S7") && to.equals("S7")) {
				distanceMarker = from;
			} else {
				distanceMarker = "Same";
			}
			if (distanceMarker.equals("Same")) {
				amount.setImageDrawable(fifteen);
			} else if (distanceMarker.equals("S8")) {
				amount.setImageDrawable(fifteen);
			}
		} else {
			// Reached when neither end is any anchor code, for example "S8" with "S8" or a code
			// outside the chain at both ends. The image is set to fifteen, unlike an unlisted code
			// inside a block, which leaves it unchanged.
			amount.setImageDrawable(fifteen);
		}
	}

	/**
	 * The four AdListener callbacks have empty bodies. They exist to satisfy the interface this
	 * class declares, and none of them touches the fare views.
	 */
	public void onFailedToReceiveAd(AdView adView) {

	}

	public void onFailedToReceiveRefreshedAd(AdView adView) {

	}

	public void onReceiveAd(AdView adView) {

	}

	public void onReceiveRefreshedAd(AdView adView) {

	}
}
