package com.unicon_ltd.konect.sdk;

/** Stand-in for the notification service's callback type; the project calls none of its members. */
public interface IKonectNotificationsCallback {
}
