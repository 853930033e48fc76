/*
 * Empty Activity base that the home and info screens extend.
 */
package com.lanlalio.bangkoktransit;

import android.app.Activity;

public class BangkokTransitActivity extends Activity {
}
