/*
 * Checks the rules under the jobs: the fare image for any two stops, that attraction screens take
 * only entries filed under the passed stop and type, and that the map spinner's placeholder opens
 * nothing. It reuses the jobs test's helpers. Fares are asked of updateAmount with stop codes
 * rather than through the spinners.
 */
package com.lanlalio.bangkoktransit;

import static com.lanlalio.bangkoktransit.BangkokTransitJobsTest.clickItem;
import static com.lanlalio.bangkoktransit.BangkokTransitJobsTest.listed;
import static com.lanlalio.bangkoktransit.BangkokTransitJobsTest.next;
import static com.lanlalio.bangkoktransit.BangkokTransitJobsTest.select;
import static com.lanlalio.bangkoktransit.BangkokTransitJobsTest.shownDrawable;
import static com.lanlalio.bangkoktransit.BangkokTransitJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the jobs rest on: the fare table, the XML walks and the map spinner's placeholder. */
@RunWith(RobolectricTestRunner.class)
public class BangkokTransitRulesTest {
	/**
	 * The 25 stop codes, so the symmetry loop below checks 625 ordered pairs.
	 */
	static final String[] CODES = {"N8", "N7", "N5", "N4", "N3", "N2", "N1", "CN", "E1", "E2", "E3",
			"E4", "E5", "E6", "E7", "E8", "E9", "W1", "S1", "S2", "S3", "S5", "S6", "S7", "S8"};

	static int fare(BangkokTransitFareActivity fares, String from, String to) {
		// Calls the fare update directly with two codes, skipping the spinners.
		fares.updateAmount(from, to);
		return shownDrawable((ImageView) fares.findViewById(R.id.AmountIV));
	}

	@Test
	public void fareTable() {
		BangkokTransitFareActivity fares = start(BangkokTransitFareActivity.class);
		for (String code : CODES) {
			// Shows the N8 to S8 fare first, so the same-stop result below has to be drawn anew
			// and can't be one left over from the previous code.
			fare(fares, "N8", "S8");
			assertEquals(code, R.drawable.fifteen_baht, fare(fares, code, code));
		}
		for (String from : CODES) {
			for (String to : CODES) {
				// Fare must not depend on direction: A to B and B to A show the same image.
				assertEquals(from + "-" + to, fare(fares, from, to), fare(fares, to, from));
			}
		}
		assertEquals(R.drawable.forty_baht, fare(fares, "N8", "E9"));
		assertEquals(R.drawable.twenty_five_baht, fare(fares, "N4", "W1"));
		assertEquals(R.drawable.fifteen_baht, fare(fares, "CN", "S1"));
		assertEquals(R.drawable.thirty_five_baht, fare(fares, "E2", "S6"));
		assertEquals(R.drawable.thirty_baht, fare(fares, "W1", "S5"));
		assertEquals(R.drawable.twenty_baht, fare(fares, "N5", "N3"));
	}

	@Test
	public void attractionTypesOpenOnlyForTheStopsOwnAttractions() {
		// Each pair is a stop and a type position with no entries for that stop: 3 for Ratchathewi
		// and Phloen Chit, 2 for Nana.
		String[][] closed = {{"N1 Ratchathewi", "3"}, {"E2 Phloen Chit", "3"}, {"E3 Nana", "2"}};
		for (String[] stopAndType : closed) {
			BangkokTransitAttractionTypesActivity types = start(BangkokTransitAttractionTypesActivity.class, "STOP", stopAndType[0]);
			// Cleared after start so only a toast from the click below can satisfy the check.
			ShadowToast.reset();
			clickItem(types, R.id.AttractionTypesLV, Integer.parseInt(stopAndType[1]));
			assertNull(stopAndType[0], next(types));
			assertEquals("There are no entries for this item at this time", ShadowToast.getTextOfLatestToast());
		}
		BangkokTransitAttractionTypesActivity nana = start(BangkokTransitAttractionTypesActivity.class, "STOP", "E3 Nana");
		// Nana's position 1 still opens, so a type without entries closes only that type, not the
		// whole stop.
		clickItem(nana, R.id.AttractionTypesLV, 1);
		assertEquals("Accommodations", next(nana).getStringExtra("TYPE"));
	}

	@Test
	public void attractionListTakesOnlyTheStopsOwnAttractionsOfTheType() {
		assertEquals(List.of("CentralWorld"), listed(start(BangkokTransitAttractionListActivity.class,
				"STOP", "E1 Chit Lom", "TYPE", "Shopping"), R.id.AttractionsLV));
		assertEquals(List.of("Soi Cowboy"), listed(start(BangkokTransitAttractionListActivity.class,
				"STOP", "E4 Asok", "TYPE", "Entertainment"), R.id.AttractionsLV));
	}

	@Test
	public void attractionMapTakesTheAttractionOnlyUnderThePassedStop() {
		BangkokTransitWebGoogleMap map = start(BangkokTransitWebGoogleMap.class,
				"STOP", "N1 Ratchathewi", "ATTRACTION", "Siam Paragon");
		// Siam Paragon isn't filed under N1, so the map never moves off its starting centre 0, 0.
		assertEquals(new GeoPoint(0, 0), ((MapView) map.findViewById(R.id.GoogleMap)).getMapCenter());
	}

	@Test
	public void stopMapWithoutAKnownStopShowsThePlainMarker() {
		BangkokTransitGoogleMapActivity map = start(BangkokTransitGoogleMapActivity.class, "STOP", "Nowhere");
		assertEquals(R.drawable.mapmarker, shadowOf(map.drawable).getCreatedFromResId());
	}

	@Test
	public void mapSpinnerIgnoresItsPlaceholder() {
		BangkokTransitMapActivity map = start(BangkokTransitMapActivity.class);
		assertNull(next(map));
		// Position 25 is the last stop entry and opens a map; next takes that intent, so the null
		// below concerns the placeholder alone.
		select(map, R.id.BTSStops, 25);
		assertNotNull(next(map));
		select(map, R.id.BTSStops, 0);
		assertNull(next(map));
	}
}
