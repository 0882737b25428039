// Stand-in for the Appnext ad SDK: no ad service is reached here, so nothing is shown.
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {
	public Appnext(Context context) {
	}

	public void setAppID(String appID) {
	}

	public void showBubble() {
	}
}
