// Stand-in for the ad service's banner view. There is no ad service here: it serves no ad and
// tells its listener so.
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		// Reports a failure as soon as a listener is set; the real view reports only after an ad
		// request.
		listener.onFailedToReceiveAd(this);
	}
}
