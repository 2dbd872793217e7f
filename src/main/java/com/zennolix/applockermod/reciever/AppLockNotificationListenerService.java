package com.zennolix.applockermod.reciever;

import android.service.notification.NotificationListenerService;

/**
 * The app's entry in Android's notification access list, which InstalledAppAdapter asks for before
 * an app is locked. It reads no notifications.
 */
public class AppLockNotificationListenerService extends NotificationListenerService {
}
