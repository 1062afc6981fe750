// Stand-in for the B4A FirebaseAnalytics library's FirebaseAnalyticsWrapper (anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper).
package anywheresoftware.b4a.objects;

/** Analytics. There is no Firebase here, so nothing is collected or sent. */
public class FirebaseAnalyticsWrapper {
    public void Initialize() {
    }
}
