// Stand-in for the Amazon Mobile Ads SDK: app registration with the ad service.
package com.amazon.device.ads;

public final class AdRegistration {
	public static void enableLogging(boolean enable) {
	}

	public static void enableTesting(boolean enable) {
	}

	public static void setAppKey(String appKey) {
		if (appKey == null || appKey.isEmpty()) {
			throw new IllegalArgumentException("No app key given");
		}
	}
}
