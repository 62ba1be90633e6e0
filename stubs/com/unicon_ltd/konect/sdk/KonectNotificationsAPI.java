package com.unicon_ltd.konect.sdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the notification service: keeps what it is given and logs the set-up. */
public class KonectNotificationsAPI {
	private static Context sContext;
	private static IKonectNotificationsCallback sCallback;

	public static void initialize(Context context, IKonectNotificationsCallback callback) {
		sContext = context;
		sCallback = callback;
	}

	public static void setupNotifications() {
		Log.d("KonectNotificationsAPI", "notifications set up for " + sCallback.getClass().getName());
	}
}
