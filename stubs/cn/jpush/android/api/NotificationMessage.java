// Stand-in for cn.jpush.android.api.NotificationMessage (JPush push service, not served and not
// rebuilt).
package cn.jpush.android.api;

import java.io.Serializable;

/** A push notification: its id, title, text and the JSON extras its sender attached. */
public class NotificationMessage implements Serializable {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", notificationTitle=" + notificationTitle
                + ", notificationContent=" + notificationContent + ", notificationExtras=" + notificationExtras + "}";
    }
}
