/*
 * Drives each screen of the app under Robolectric through a user's steps and checks the screen it
 * opens, the extras it passes and what it shows. The static helpers at the top are shared with the
 * rules test. launch builds and shows an activity from key-value extras and runs pending
 * main-thread work, and next takes a recorded start intent. select, clickItem and listed work the
 * spinners and lists. Taps on maps go through the MapView used here, which hands a tap at the
 * map's centre to its overlays, topmost first.
 */
package com.lanlalio.bangkoktransit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the app, each driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class BangkokTransitJobsTest {

	/**
	 * Extras come as key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException on
	 * the last key; setup() takes the activity through create, start and resume.
	 */
	static <T extends Activity> ActivityController<T> launch(Class<T> screen, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().visible();
		// Runs work posted to the main thread during startup, so callbacks such as a spinner's
		// first selection have fired before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	static <T extends Activity> T start(Class<T> screen, String... extras) {
		return launch(screen, extras).get();
	}

	/**
	 * Removes the start intent it returns from Robolectric's record, or gives null when none is
	 * left, so a second call shows whether a later action started anything new.
	 */
	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Clicks each button in turn on a fresh screen: the next screen opens and this one closes. */
	static void assertNavigates(Class<? extends Activity> screen, int[] buttons, Class<?>[] targets) {
		// Each button gets a fresh activity because a click is expected to finish the screen;
		// buttons and targets are matched by index.
		for (int i = 0; i < buttons.length; i++) {
			Activity activity = start(screen);
			activity.findViewById(buttons[i]).performClick();
			assertEquals(targets[i].getName(), next(activity).getComponent().getClassName());
			assertTrue(activity.isFinishing());
		}
	}

	/** Picks an entry as a user does: the spinner tells its listener once, on the next layout. */
	static void select(Activity activity, int spinnerId, int position) {
		((Spinner) activity.findViewById(spinnerId)).setSelection(position, false);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Delivers an item click at this position to the list's item click listener, as a user's tap
	 * would.
	 */
	static void clickItem(Activity activity, int listId, int position) {
		shadowOf((ListView) activity.findViewById(listId)).performItemClick(position);
	}

	static List<String> listed(Activity activity, int listId) {
		ListView list = (ListView) activity.findViewById(listId);
		List<String> items = new ArrayList<String>();
		// Each adapter item is cast to String, so a list backed by other objects fails here with
		// ClassCastException.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			items.add((String) list.getAdapter().getItem(i));
		}
		return items;
	}

	/** Leaving the map screen stops its location and compass updates; coming back starts them. */
	static void assertLocationFollowsTheScreen(ActivityController<?> screen, MyLocationOverlay overlay) {
		// This build's MyLocationOverlay reports false from its enable calls, so only these
		// recorded flags show whether the screen turned updates on and off.
		screen.pause();
		assertFalse(overlay.isMyLocationEnabled() || overlay.isCompassEnabled());
		screen.resume();
		assertTrue(overlay.isMyLocationEnabled() && overlay.isCompassEnabled());
	}

	/**
	 * Gives the resource id the shown drawable was loaded from, so a fare image is compared by id
	 * and not by pixels.
	 */
	static int shownDrawable(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void homeButtonsOpenTheirScreens() {
		assertNavigates(BangkokTransitHomeActivity.class,
				new int[] {R.id.MapButton, R.id.FareButton, R.id.InfoButton},
				new Class<?>[] {BangkokTransitMapActivity.class, BangkokTransitFareActivity.class, BangkokTransitInfoActivity.class});
	}

	@Test
	public void mapScreenSwitchesScreensAndOpensThePickedStop() {
		assertNavigates(BangkokTransitMapActivity.class,
				new int[] {R.id.HomeButton, R.id.FareButton, R.id.InfoButton},
				new Class<?>[] {BangkokTransitHomeActivity.class, BangkokTransitFareActivity.class, BangkokTransitInfoActivity.class});
		BangkokTransitMapActivity map = start(BangkokTransitMapActivity.class);
		// Position 0 holds the spinner's placeholder (see the rules test), so 8 is the eighth stop
		// entry, which is expected to be CN Siam.
		select(map, R.id.BTSStops, 8);
		Intent intent = next(map);
		assertEquals(BangkokTransitGoogleMapActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("CN Siam", intent.getStringExtra("STOP"));
	}

	@Test
	public void stopMapCentresOnTheStopAndItsMarkerOpensTheTypes() {
		ActivityController<BangkokTransitGoogleMapActivity> screen =
				launch(BangkokTransitGoogleMapActivity.class, "STOP", "CN Siam");
		BangkokTransitGoogleMapActivity map = screen.get();
		MapView mapView = (MapView) map.findViewById(R.id.GoogleMap);
		// In degrees this is 13.7456, 100.5341; a map whose centre was never moved would stay at
		// the starting 0, 0.
		assertEquals(new GeoPoint(13745600, 100534100), mapView.getMapCenter());
		assertEquals(17, mapView.getZoomLevel());
		assertEquals(R.drawable.siam_marker, shadowOf(map.drawable).getCreatedFromResId());
		// The location layer must sit below the marker layer, because the map offers a tap to its
		// last overlay first.
		assertTrue(mapView.getOverlays().get(0) instanceof MyLocationOverlay);
		assertTrue(mapView.getOverlays().get(1) instanceof BangkokTransitItemizedOverlay);
		assertLocationFollowsTheScreen(screen, map.myLocationOverlay);

		// The map taps its centre, and the marker overlay handles it only because its item's point
		// equals the centre checked above; a miss would start nothing and next would give null.
		mapView.performClick();
		Intent intent = next(map);
		assertEquals(BangkokTransitAttractionTypesActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("CN Siam", intent.getStringExtra("STOP"));
	}

	@Test
	public void attractionTypesOpenTheListOrSayThereIsNone() {
		BangkokTransitAttractionTypesActivity types = start(BangkokTransitAttractionTypesActivity.class, "STOP", "E4 Asok");
		assertEquals(List.of("Food", "Accommodations", "Entertainment", "Shopping"), listed(types, R.id.AttractionTypesLV));
		clickItem(types, R.id.AttractionTypesLV, 2);
		Intent intent = next(types);
		assertEquals(BangkokTransitAttractionListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("E4 Asok", intent.getStringExtra("STOP"));
		assertEquals("Entertainment", intent.getStringExtra("TYPE"));

		// next already took the Entertainment intent, so null here means the Food click started
		// nothing for E4 Asok and showed the toast instead.
		clickItem(types, R.id.AttractionTypesLV, 0);
		assertEquals(null, next(types));
		assertEquals("There are no entries for this item at this time", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void attractionListShowsTheStopsAttractionsOfTheType() {
		BangkokTransitAttractionListActivity list = start(BangkokTransitAttractionListActivity.class,
				"STOP", "CN Siam", "TYPE", "Shopping");
		assertEquals(List.of("Siam Paragon", "MBK Center"), listed(list, R.id.AttractionsLV));
		clickItem(list, R.id.AttractionsLV, 1);
		Intent intent = next(list);
		assertEquals(BangkokTransitAttractionDetail.class.getName(), intent.getComponent().getClassName());
		assertEquals("CN Siam", intent.getStringExtra("STOP"));
		assertEquals("MBK Center", intent.getStringExtra("NAME"));
	}

	@Test
	public void attractionDetailShowsItsPageAndOpensItsMap() throws Exception {
		BangkokTransitAttractionDetail detail = start(BangkokTransitAttractionDetail.class,
				"STOP", "W1 National Stadium", "NAME", "Jim Thompson's House");
		assertEquals("Jim Thompson's House", detail.attractionTextView.getText().toString());
		WebView page = (WebView) detail.findViewById(R.id.AttractionDetailWebView);
		// The asset name is the attraction name with its spaces and apostrophe dropped.
		assertEquals("file:///android_asset/JimThompsonsHouse.html", shadowOf(page).getLastLoadedUrl());
		// The WebView shadow only records the URL, so opening the asset is what proves the page
		// file is packaged; a missing file throws IOException and fails the test.
		detail.getAssets().open("JimThompsonsHouse.html").close();

		detail.findViewById(R.id.AttractionDetailMapButton).performClick();
		Intent intent = next(detail);
		assertEquals(BangkokTransitWebGoogleMap.class.getName(), intent.getComponent().getClassName());
		assertEquals("W1 National Stadium", intent.getStringExtra("STOP"));
		assertEquals("Jim Thompson's House", intent.getStringExtra("ATTRACTION"));
	}

	@Test
	public void attractionMapCentresOnTheAttractionAndItsMarkerNamesIt() {
		ActivityController<BangkokTransitWebGoogleMap> screen = launch(BangkokTransitWebGoogleMap.class,
				"STOP", "W1 National Stadium", "ATTRACTION", "Jim Thompson's House");
		BangkokTransitWebGoogleMap map = screen.get();
		MapView mapView = (MapView) map.findViewById(R.id.GoogleMap);
		// In degrees this is 13.7492, 100.5283; the tap below reaches the marker only if it stands
		// at this centre.
		assertEquals(new GeoPoint(13749200, 100528300), mapView.getMapCenter());
		assertEquals(17, mapView.getZoomLevel());
		assertEquals(R.drawable.attraction_marker, shadowOf(map.drawable).getCreatedFromResId());
		assertLocationFollowsTheScreen(screen, map.myLocationOverlay);

		mapView.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		// The marker item's title carries the stop and its snippet the attraction, which the
		// overlay shows as the dialog's title and message.
		assertEquals("W1 National Stadium", shadowOf(dialog).getTitle().toString());
		assertEquals("Jim Thompson's House", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void fareScreenShowsTheTripsFareAndSwitchesScreens() {
		BangkokTransitFareActivity fares = start(BangkokTransitFareActivity.class);
		select(fares, R.id.SpinnerFrom, 1);
		select(fares, R.id.SpinnerTo, 25);
		assertEquals(R.drawable.forty_baht, shownDrawable((ImageView) fares.findViewById(R.id.AmountIV)));
		// Only From changes here, so the amount must be redrawn on a change of either spinner, not
		// just of To.
		select(fares, R.id.SpinnerFrom, 24);
		assertEquals(R.drawable.fifteen_baht, shownDrawable((ImageView) fares.findViewById(R.id.AmountIV)));
		assertNavigates(BangkokTransitFareActivity.class,
				new int[] {R.id.HomeButton, R.id.MapButton, R.id.InfoButton},
				new Class<?>[] {BangkokTransitHomeActivity.class, BangkokTransitMapActivity.class, BangkokTransitInfoActivity.class});
	}

	@Test
	public void infoTopicsOpenTheirPagesAndButtonsSwitchScreens() {
		// Info list positions 0 to 4 must map to these TYPE values in this order.
		String[] types = {"skytrain", "schedule", "smartPass", "touristInfo", "contactInfo"};
		BangkokTransitInfoActivity info = start(BangkokTransitInfoActivity.class);
		for (int i = 0; i < types.length; i++) {
			clickItem(info, R.id.InfoLV, i);
			Intent intent = next(info);
			assertEquals(BangkokTransitInfoWebActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(types[i], intent.getStringExtra("TYPE"));
		}
		assertNavigates(BangkokTransitInfoActivity.class,
				new int[] {R.id.HomeButton, R.id.MapButton, R.id.FareButton},
				new Class<?>[] {BangkokTransitHomeActivity.class, BangkokTransitMapActivity.class, BangkokTransitFareActivity.class});
	}

	@Test
	public void infoPageLoadsItsAsset() throws Exception {
		for (String type : new String[] {"skytrain", "schedule", "smartPass", "touristInfo", "contactInfo"}) {
			BangkokTransitInfoWebActivity page = start(BangkokTransitInfoWebActivity.class, "TYPE", type);
			WebView web = (WebView) page.findViewById(R.id.InfoWebView);
			assertEquals("file:///android_asset/" + type + ".html", shadowOf(web).getLastLoadedUrl());
			page.getAssets().open(type + ".html").close();
		}
	}

	@Test
	public void everyAdViewReportsToTheAppsAdListener() {
		Class<?>[] screens = {BangkokTransitHomeActivity.class, BangkokTransitMapActivity.class,
				BangkokTransitFareActivity.class, BangkokTransitInfoActivity.class,
				BangkokTransitAttractionTypesActivity.class, BangkokTransitAttractionListActivity.class,
				BangkokTransitGoogleMapActivity.class, BangkokTransitWebGoogleMap.class};
		for (Class<?> screen : screens) {
			// Cleared for each screen so a log line from an earlier screen can't pass for this
			// one.
			ShadowLog.clear();
			// One set of extras serves every screen: each reads the keys it needs and ignores the
			// rest.
			start(screen.asSubclass(Activity.class), "STOP", "CN Siam", "TYPE", "Shopping", "ATTRACTION", "Siam Paragon");
			// This build's AdView calls onFailedToReceiveAd as soon as a listener is set, so this
			// log line shows the screen gave its ad view the app's listener; the screen's name is
			// the failure message.
			assertTrue(screen.getSimpleName(), ShadowLog.getLogsForTag("BangkokTransitAdListener").stream()
					.anyMatch(log -> log.msg.equals("onFailedToReceiveAd")));
		}
	}
}
