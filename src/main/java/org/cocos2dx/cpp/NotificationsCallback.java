/*
 * An IKonectNotificationsCallback with no members of its own.
 */
package org.cocos2dx.cpp;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;

public class NotificationsCallback implements IKonectNotificationsCallback {
}
