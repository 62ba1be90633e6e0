/*
 * Builds the game's activity through Robolectric, which first creates the application named in the
 * manifest. It then checks that the application is an AppApplication and that both ShellGlobal
 * hooks ran. It checks that notifications were set up with NotificationsCallback and that the
 * engine's static context is this activity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: Android creates the application and the game's activity from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void gameStartsWithShellNotificationsAndItsActivityAsContext() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		List<String> log = ShadowLog.getLogs().stream().map(l -> l.tag + ": " + l.msg).collect(Collectors.toList());
		// Prints the log so that a failed assertion can be read against what actually ran.
		log.forEach(System.out::println);
		assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
		assertTrue(log.contains("ShellGlobal: gameAttachBaseContext"));
		assertTrue(log.contains("ShellGlobal: gameOnCreate"));
		// The set-up message names the class of the callback it was given, so it shows which
		// callback the start handed over.
		assertTrue(log.contains("KonectNotificationsAPI: notifications set up for " + NotificationsCallback.class.getName()));
		// Cocos2dxActivity stores the activity as its static context in onCreate.
		assertSame(activity, Cocos2dxActivity.getContext());
	}
}
