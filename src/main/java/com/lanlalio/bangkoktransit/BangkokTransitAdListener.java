/*
 * Logs each of the four ad callbacks by its name under one tag and does nothing else; the tests
 * detect ad events by looking for these messages under this tag.
 */
package com.lanlalio.bangkoktransit;

import android.util.Log;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

/**
 * Ad callbacks of every screen's ad view. Each one logs which callback happened.
 */
public class BangkokTransitAdListener implements AdListener {
	private static final String TAG = "BangkokTransitAdListener";

	public void onFailedToReceiveAd(AdView adView) {
		Log.d(TAG, "onFailedToReceiveAd");
	}

	public void onFailedToReceiveRefreshedAd(AdView adView) {
		Log.d(TAG, "onFailedToReceiveRefreshedAd");
	}

	public void onReceiveAd(AdView adView) {
		Log.d(TAG, "onReceiveAd");
	}

	public void onReceiveRefreshedAd(AdView adView) {
		Log.d(TAG, "onReceiveRefreshedAd");
	}
}
