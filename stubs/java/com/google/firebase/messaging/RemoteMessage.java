// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): only the members the app calls; no network.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A received message, read from the intent extras as Firebase sends them: the data payload is every
 * string extra outside the reserved keys; a notification message carries "gcm.n.e" = "1" and its
 * fields under "gcm.n.*" (older senders: "gcm.notification.*").
 */
public class RemoteMessage {

    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    public Notification getNotification() {
        if (notification == null && "1".equals(param(bundle, "e"))) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    private static String param(Bundle bundle, String name) {
        String value = bundle.getString("gcm.n." + name);
        return (value != null) ? value : bundle.getString("gcm.notification." + name);
    }

    public static class Notification {

        private final String title;
        private final String body;
        private final String icon;
        private final String color;

        private Notification(Bundle bundle) {
            this.title = param(bundle, "title");
            this.body = param(bundle, "body");
            this.icon = param(bundle, "icon");
            this.color = param(bundle, "color");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }

        public String getColor() {
            return color;
        }
    }
}
