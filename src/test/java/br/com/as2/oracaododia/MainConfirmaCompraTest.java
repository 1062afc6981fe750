/*
 * Checks that restoring purchases confirms one on main only when its signature verifies against
 * starter's billing key. The test signs a purchase JSON with a fresh RSA key pair using
 * SHA1withRSA and registers it through the billing wrapper's test hook. It then restores twice:
 * first with the key starter already holds, then with the fresh public key encoded in Base64.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.BillingClientWrapper;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainConfirmaCompraTest {
    /** A restored purchase that the given key verifies ends in main's confirmation; with the hidden key it does not. */
    @Test
    public void restoreVerifiedWithTheGivenKeyConfirmsOnMain() throws Exception {
        KeyPair k = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String json = "{\"orderId\":\"GPA.2\",\"productId\":\"remover_anuncios\",\"purchaseToken\":\"t4\",\"purchaseState\":0}";
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(k.getPrivate());
        s.update(json.getBytes(StandardCharsets.UTF_8));
        BillingClientWrapper.addPurchaseForTest(new Purchase(json, Base64.getEncoder().encodeToString(s.sign())));
        AppHost.giveNames();
        // This matches the purchase's productId, so the restored purchase is the one the app
        // sells.
        starter._sku_id1 = "remover_anuncios";
        AppHost.startMain();
        starter._restorepurchases();
        AppHost.idle(100);
        // The key starter held before cannot verify a signature made by the fresh pair, so no
        // confirmation toast appears.
        assertFalse(ShadowToast.showedToast("Compra confirmada! Obrigado."));
        // getEncoded gives the public key in its standard X.509 form, which is what the Base64
        // billing key holds.
        starter._billing_key = Base64.getEncoder().encodeToString(k.getPublic().getEncoded());
        starter._restorepurchases();
        AppHost.idle(100);
        assertTrue(ShadowToast.showedToast("Compra confirmada! Obrigado."));
    }
}
