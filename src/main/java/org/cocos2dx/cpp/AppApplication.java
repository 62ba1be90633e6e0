/*
 * Hooks app startup into the gamepad shell library and Konect notifications.
 */
package org.cocos2dx.cpp;

import android.app.Application;
import android.content.Context;

import com.kuaiyouxi.gamepad.sdk.shell.ShellGlobal;
import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

public class AppApplication extends Application {

	public void onCreate() {
		super.onCreate();

		ShellGlobal.gameOnCreate(this);

		IKonectNotificationsCallback callback = new NotificationsCallback();

		// Initialize registers the callback before setupNotifications is called.
		KonectNotificationsAPI.initialize(this, callback);
		KonectNotificationsAPI.setupNotifications();
	}

	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs after super so the base context is already attached.
		ShellGlobal.gameAttachBaseContext(base, this);
	}

}
