/*
 * Stand-in for JPush's NotificationMessage (cn.jpush.android.api): an arrived notification as
 * handed to JPushMessageService; notificationExtras holds the extras as JSON text.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
