// Stand-in for the B4A FirebaseNotifications library's FirebaseNotificationsService (anywheresoftware.b4a.objects.FirebaseNotificationsService).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.HashSet;
import java.util.Set;

/**
 * Firebase Cloud Messaging as the library delivers it: a message reaches the app's service as an
 * intent with action {@link #ACTION_MESSAGE} whose extras are the message's data.
 */
public class FirebaseNotificationsService {
    public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    /** The topics this device is subscribed to. */
    public static final Set<String> subscribedTopics = new HashSet<>();

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName;
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        /** A message intent raises {@code <event>_messagearrived(RemoteMessageWrapper)}, posted; other intents are not messages. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null || !ACTION_MESSAGE.equals(intent.getAction()))
                return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(intent);
            ba.raiseEventFromUI(this, eventName + "_messagearrived", m);
            return true;
        }

        public void SubscribeToTopic(String topic) {
            subscribedTopics.add(topic);
        }

        public void UnsubscribeFromTopic(String topic) {
            subscribedTopics.remove(topic);
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<Intent> {
        /** The message's data: the intent's extras. */
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            Bundle extras = getObject().getExtras();
            if (extras != null)
                for (String k : extras.keySet())
                    m.Put(k, extras.get(k));
            return m;
        }
    }
}
