/*
 * Feeds purchases into the billing wrapper's test queue and follows what the starter service does
 * with each, through log counts, a marker file in internal storage and the service's purchase
 * fields. All steps share one running service, and log counts add up over the whole test, so each
 * step expects one more line than the step before.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.BillingClientWrapper;

import com.android.billingclient.api.Purchase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarterBillingTest {
    /**
     * The JSON carries a fixed orderId and the given product, token and state; the second argument
     * is the signature, passed as is.
     */
    private static Purchase purchase(String product, String token, int state) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"" + product + "\",\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":" + state + "}", "c2lnbmF0dXJl");
    }

    /**
     * A pending purchase restored at start removes the ad-free marker; a bought one that arrives
     * later is refused by the signature check with the hidden key; another product is ignored;
     * ResetAds consumes the product (its loop ends) and removes the marker.
     */
    @Test
    public void purchaseTakesThePathItsStateAndTheKeyDecide() throws Exception {
        AppHost.giveNames();
        starter._sku_id1 = "remover_anuncios";
        // Queued before the service starts, so it is among the purchases restored at start.
        BillingClientWrapper.addPurchaseForTest(purchase("remover_anuncios", "t1", 2));
        File marker = AppHost.internal("9774d56d682e549c");
        marker.getParentFile().mkdirs();
        // createNewFile returns false for an existing file, so this also proves the marker was
        // created here.
        assertTrue(marker.createNewFile());
        AppHost.startStarter();
        AppHost.idle(100);
        assertEquals(1, AppHost.logged("<> p.STATE_PURCHASED"));
        assertFalse(marker.exists());
        assertEquals(0, AppHost.logged("Invalid purchase"));

        BillingClientWrapper.addPurchaseForTest(purchase("remover_anuncios", "t2", 0));
        AppHost.idle(100);
        assertEquals(1, AppHost.logged("Invalid purchase"));
        assertFalse(starter._purchaseconfirmed);
        assertEquals(0, starter._purchasestatus);

        BillingClientWrapper.addPurchaseForTest(purchase("outro", "t3", 0));
        AppHost.idle(100);
        assertEquals(1, AppHost.logged("Unexpected product..."));

        // Recreated because the first step deleted it.
        assertTrue(marker.createNewFile());
        starter._resetads();
        AppHost.idle(100);
        assertFalse("consuming the product removes the marker", marker.exists());
    }
}
