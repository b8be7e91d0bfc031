// Stand-in for the OneSignal push SDK's opened-notification result (com.onesignal:OneSignal), which no
// registry here serves. The stand-in never opens a notification, so nothing creates one.
package com.onesignal;

public class OSNotificationOpenedResult {
}
