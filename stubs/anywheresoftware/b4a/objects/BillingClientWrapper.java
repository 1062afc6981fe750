// Stand-in for the B4A GooglePlayBilling library's BillingClientWrapper (anywheresoftware.b4a.objects.BillingClientWrapper).
package anywheresoftware.b4a.objects;

import android.util.Base64;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The Play Store's billing client, answering for an account that bought nothing: it holds only
 * the purchases a test adds with {@link #addPurchaseForTest}. Each call raises its event on the
 * given BA (posted on BA.handler) and returns the sender that the event carries, for Wait For.
 */
public class BillingClientWrapper {
    private static final ArrayList<Purchase> purchases = new ArrayList<>();
    private static BillingClientWrapper current;
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        current = this;
    }

    /** The account now holds p, as after a purchase; the last initialized client raises {@code <event>_purchasesupdated}. */
    public static void addPurchaseForTest(Purchase p) {
        purchases.add(p);
        if (current != null)
            current.raise(current.ba, "_purchasesupdated", true, Collections.singletonList(p));
    }

    public Object ConnectIfNeeded(BA ba) {
        return raise(ba, "_connected", true, null);
    }

    /** Raises {@code <event>_purchasesquerycompleted(result, purchases)}; the app queries "inapp" products. */
    public Object QueryPurchases(BA ba, String productType) {
        return raise(ba, "_purchasesquerycompleted", true, purchases);
    }

    /** Consuming removes the purchase from the account. */
    public Object Consume(BA ba, String purchaseToken, String developerPayload) {
        return raise(ba, "_consumecompleted", purchases.removeIf(p -> p.getPurchaseToken().equals(purchaseToken)), null);
    }

    public Object AcknowledgePurchase(BA ba, String purchaseToken, String developerPayload) {
        return raise(ba, "_acknowledgecompleted", purchases.stream().anyMatch(p -> p.getPurchaseToken().equals(purchaseToken)), null);
    }

    /** True when the purchase's signature (SHA1withRSA over its original JSON) matches the base64 X.509 public key. */
    public boolean VerifyPurchase(PurchaseWrapper p, String base64PublicKey) {
        try {
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT))));
            s.update(p.getOriginalJson().getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.decode(p.getObject().getSignature(), Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    /** Posts {@code <event><suffix>(result[, purchases])} with a new sender and returns it. */
    private Object raise(BA ba, String suffix, boolean success, Collection<Purchase> list) {
        Object sender = new Object();
        BillingResultWrapper result = new BillingResultWrapper(success);
        if (list == null)
            ba.raiseEventFromUI(sender, eventName + suffix, result);
        else
            ba.raiseEventFromUI(sender, eventName + suffix, result,
                    AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<Object>(list)));
        return sender;
    }

    /** Success, or (consuming or acknowledging a purchase the account does not hold) failure. */
    public static class BillingResultWrapper {
        private final boolean success;

        BillingResultWrapper(boolean success) {
            this.success = success;
        }

        public boolean getIsSuccess() {
            return success;
        }
    }

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        public static final int STATE_UNSPECIFIED = Purchase.PurchaseState.UNSPECIFIED_STATE;
        public static final int STATE_PURCHASED = Purchase.PurchaseState.PURCHASED;
        public static final int STATE_PENDING = Purchase.PurchaseState.PENDING;

        /** The first product of the purchase. */
        public String getSku() {
            return getObject().getProducts().get(0);
        }

        public int getPurchaseState() {
            return getObject().getPurchaseState();
        }

        public String getOrderId() {
            return getObject().getOrderId();
        }

        public String getPurchaseToken() {
            return getObject().getPurchaseToken();
        }

        public boolean getIsAcknowledged() {
            return getObject().isAcknowledged();
        }

        public String getOriginalJson() {
            return getObject().getOriginalJson();
        }
    }
}
