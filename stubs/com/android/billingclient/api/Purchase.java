// Stand-in for the Play Billing Library's Purchase (com.android.billingclient.api.Purchase).
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as Google Play signs it: the original JSON and its signature. The JSON's fields:
 * orderId, productId, purchaseToken, purchaseState (0 purchased, 2 pending), acknowledged.
 */
public class Purchase {
    private final String originalJson, signature;
    private final JSONObject json;

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0, PURCHASED = 1, PENDING = 2;
    }

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        json = new JSONObject(originalJson);
    }

    public List<String> getProducts() {
        return List.of(json.optString("productId"));
    }

    public int getPurchaseState() {
        int s = json.optInt("purchaseState", -1);
        return s == 0 ? PurchaseState.PURCHASED : s == 2 ? PurchaseState.PENDING : PurchaseState.UNSPECIFIED_STATE;
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
