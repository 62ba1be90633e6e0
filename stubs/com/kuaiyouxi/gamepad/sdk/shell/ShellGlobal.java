package com.kuaiyouxi.gamepad.sdk.shell;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/** Stand-in for the gamepad device layer: each hook logs that it ran. */
public class ShellGlobal {
	public static void gameAttachBaseContext(Context base, Application application) {
		Log.d("ShellGlobal", "gameAttachBaseContext");
	}

	public static void gameOnCreate(Application application) {
		Log.d("ShellGlobal", "gameOnCreate");
	}
}
