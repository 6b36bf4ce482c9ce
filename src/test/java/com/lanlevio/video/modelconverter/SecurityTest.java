/*
 * Checks Security.verifyPurchase with an RSA key pair made in the test. A SHA1withRSA signature
 * over DATA passes, while changed data, a flipped signature bit, an empty signature or empty data
 * fail. A key that cannot be decoded throws IOException. PremiumActivity.verifyPurchase returns
 * false both with the app's own key and with a broken one set on its publicKey field.
 */
package com.lanlevio.video.modelconverter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.lanlevio.video.modelconverter.activity.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

/**
 * The purchase signature check, with a key pair and purchase data the test makes.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    private static final String DATA = "{\"productId\":\"all_video_converter_lifetime_free\",\"purchaseState\":0}";

    @Test
    public void onlyAValidSignatureOfTheDataUnderTheKeyPasses() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The public key goes in as its encoded form in Base64 with no line breaks, which is the
        // form verifyPurchase is given.
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(DATA.getBytes());
        byte[] signature = signer.sign();

        assertTrue(Security.verifyPurchase(key, DATA, Base64.encodeToString(signature, Base64.NO_WRAP)));
        // Replacing '0' with '1' turns purchaseState 0 into 1, so the same signature no longer
        // matches the data.
        assertFalse(Security.verifyPurchase(key, DATA.replace('0', '1'), Base64.encodeToString(signature, Base64.NO_WRAP)));
        // Flipping one bit of the signature must be enough to fail.
        signature[7] ^= 1;
        assertFalse(Security.verifyPurchase(key, DATA, Base64.encodeToString(signature, Base64.NO_WRAP)));
        assertFalse(Security.verifyPurchase(key, DATA, ""));
        assertFalse(Security.verifyPurchase(key, "", "c2ln"));
        // The app's own key refuses what the test's key signed.
        assertFalse(Robolectric.buildActivity(PremiumActivity.class).get().verifyPurchase(DATA, Base64.encodeToString(signature, Base64.NO_WRAP)));
    }

    @Test
    public void aBrokenKeyThrowsAndThePremiumScreenTakesThatAsInvalid() {
        try {
            Security.verifyPurchase("bm90IGEga2V5", DATA, "c2ln");
            // Reached only when no IOException was thrown.
            throw new AssertionError("no IOException");
        } catch (IOException expected) {
        }
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).get();
        // The test sets the field directly, so this call exercises the broken-key path inside the
        // activity.
        premium.publicKey = "bm90IGEga2V5";
        assertFalse(premium.verifyPurchase(DATA, "c2ln"));
    }
}
