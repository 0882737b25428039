// Stand-in for the Amazon Mobile Ads SDK's banner view. No ad service is reached here, so every
// load fails and its listener is told so.
package com.amazon.device.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdLayout extends View implements Ad {
	private DefaultAdListener listener;

	public AdLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(DefaultAdListener listener) {
		this.listener = listener;
	}

	public boolean loadAd() {
		// Fails synchronously here; the real view reports its load later, asynchronously.
		listener.onAdFailedToLoad(this, new AdError(0, "No ad service here"));
		return false;
	}
}
