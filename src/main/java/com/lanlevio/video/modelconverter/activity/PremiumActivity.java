/*
 * Sells a single in-app product through the Play Billing library and, after a verified purchase,
 * clears the ad flag in UserPreference and closes the screen. onCreate builds the BillingClient
 * with a purchase listener and starts an async connection. Once the connection reports OK,
 * querySkuDetails fetches the product, shows its price and caches it in skuDetails. The button
 * then calls launchPurchaseFlow, which does nothing until that cache is filled. The final outcome
 * of the flow arrives in the listener, which checks the signature with verifyPurchase and
 * acknowledges purchases that are not yet acknowledged.
 */
package com.lanlevio.video.modelconverter.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.Security;
import com.lanlevio.video.modelconverter.UserPreference;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PremiumActivity extends AppCompatActivity {

    /**
     * Log tag built from the fully qualified class name.
     */
    public static final String TAG = PremiumActivity.class.getName();
    public Toolbar toolbar;
    public BillingClient billingClient;
    /**
     * Key string handed to Security.verifyPurchase together with each purchase's JSON and
     * signature; every purchase delivered to the listener is checked against it.
     */
    public String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1pPTxb6/zl8X0m5YxY2KeIuw6rZs56b6h5rswLDmuFfrJv7mIRvrWzgbKo3IVsqCBlz2HRF0Yg/pUP3ZumFcUpc78girHpHsazOjH847s/TiQtOgUGL9hBNZKuzKY0Gp7sOHcs8x5vGKgSAKWeEYO0TZcV8vg8wkyBIbkCspbGbOA+FTvEY2fzjTBMm2xt6n8+1Hf+mZxOA3TWgnmw5ZGWISWnZRHdyl+TcQv5Es3Wjr/OixWXX/RNSbHn8PBS9DADRksd8v1PSwG8y3k0tQ9R+kgnj4pBXGCfZXfQxWvI5BLT9Yj0gvR5q249aPMB4YYBRfFT5W6zpdjXeCGdqCDQIDAQAB";
    public TextView priceText;
    public ProgressBar progressBar;
    /**
     * Stays null until querySkuDetails succeeds; launchPurchaseFlow checks it, so purchases are
     * blocked until the price has loaded.
     */
    public SkuDetails skuDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Premium Feature");
        // Shows the up arrow, whose android.R.id.home click is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.progressBar);
        priceText = findViewById(R.id.tv_planprice);

        // Receives the outcome of billing flows started by launchPurchaseFlow; launchBillingFlow
        // itself only reports whether the flow could start.
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {


            /**
             * Handles the purchase
             * <p>Note: Notice that for each purchase, we check if signature is valid on the client.
             * It's recommended to move this check into your backend.
             * See {@link Security#verifyPurchase(String, String, String)}
             * </p>
             * @param result result of the purchase flow
             * @param purchases List of purchases made
             */
            @Override
            public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
                // A null list with OK falls through every branch, and response codes not listed
                // below, such as a generic error, produce no message at all.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {

                        purchase.getPurchaseToken().equals("napp:com.lanlevio.video.converter:android.test.purchased");

                        // Verification runs before any state check or acknowledgment; returning
                        // here also skips any later purchases in the same list.
                        if (!verifyPurchase(purchase.getOriginalJson(), purchase.getSignature())) {
                            Toast.makeText(getApplicationContext(), "Invalid purchase", Toast.LENGTH_SHORT).show();
                            Log.v(TAG, "Got a purchase: " + purchase + "; but signature is bad. Skipping..." + purchase.getOriginalJson());
                            return;
                        }
                        Log.v(TAG, "Got a purchase: " + purchase + "; " + purchase.getOriginalJson());

                        // Only purchases in the PURCHASED state are acknowledged; the toast, ad
                        // flag and finish below run for every purchase that passed verification.
                        if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                            if (!purchase.isAcknowledged()) {
                                // Acknowledge the purchase
                                AcknowledgePurchaseParams aPParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();


                                // Acknowledgment is asynchronous and its result is only logged;
                                // the library refunds purchases that stay unacknowledged for three
                                // days.
                                billingClient.acknowledgePurchase(aPParams, new AcknowledgePurchaseResponseListener() {
                                    @Override
                                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                            Log.v("purchase", "sucess acknowledgePurchase");

                                        }
                                    }
                                });
                            }
                        }
                        Toast.makeText(getApplicationContext(), "Successfully payment done", Toast.LENGTH_SHORT).show();
                        // Writes the ad flag through UserPreference, so the change outlasts this
                        // screen.
                        new UserPreference(getApplicationContext()).setAdShow(false);

                        finish();

                    }
                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Handle an error caused by a user cancelling the purchase flow.
                    Toast.makeText(getApplicationContext(), "User pressed back or canceled a dialog", Toast.LENGTH_SHORT).show();
                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                    Toast.makeText(getApplicationContext(), "Network connection is down", Toast.LENGTH_SHORT).show();

                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                    Toast.makeText(getApplicationContext(), "Billing API version is not supported for the type requested", Toast.LENGTH_SHORT).show();

                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
                    Toast.makeText(getApplicationContext(), "Requested product is not available for purchase", Toast.LENGTH_SHORT).show();

                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
                    Toast.makeText(getApplicationContext(), "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show();

                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    // This branch only shows a message; the ad flag is not changed here.
                    Toast.makeText(getApplicationContext(), "Failure to purchase since item is already owned", Toast.LENGTH_SHORT).show();

                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                    Toast.makeText(getApplicationContext(), "Failure to consume since item is not owned", Toast.LENGTH_SHORT).show();

                }

            }
        };

        // Without enablePendingPurchases, build throws an exception; the listener is attached here
        // so every later flow reports back through it.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // The spinner stays visible until setup fails or the product query returns, whatever its
        // result.
        progressBar.setVisibility(View.VISIBLE);


        // The connection is asynchronous, so the product query waits for the OK result in this
        // callback rather than running straight after this call.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                } else {
                    // Setup failed, so no query runs, skuDetails stays null and the purchase
                    // button has no effect.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Unknown error, try again", Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // Taps before the price has loaded return silently, because launchPurchaseFlow needs the
        // cached skuDetails.
        findViewById(R.id.go_premium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchPurchaseFlow("all_video_converter_lifetime_free");
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen on the toolbar up arrow and still passes the item to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Asks for one in-app product by ID. Its callback sets the price label, caches the details for
     * launchPurchaseFlow and hides the spinner. It must only run on a connected client.
     */
    public final void querySkuDetails() {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("all_video_converter_lifetime_free");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);


        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult responseCode,
                                                     List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK && !skuDetailsList.isEmpty()) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                Log.v("TAG_INAPP", "skuDetailsList : ${skuDetailsList}");
                                Log.i(TAG, "Got a purchase: ; " + skuDetails.getPrice());

                                priceText.setText(skuDetails.getPrice());
                                // Each pass overwrites the cache and label; with one requested ID
                                // the list holds one entry, so that entry's formatted price is
                                // shown and its details are kept.
                                PremiumActivity.this.skuDetails = skuDetails;
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "Unknown error, try again", Toast.LENGTH_SHORT).show();
                        }
                        // Runs on both the success and the failure branch, so the spinner never
                        // outlives the query.
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Starts the purchase from the cached skuDetails, not from the given ID. An early return means
     * the price query has not succeeded yet.
     */
    public final void launchPurchaseFlow(String skuid) {
        if (skuDetails == null) {
            return;
        }
        BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails);
        // The activity is passed so the billing UI opens over this screen; the returned code only
        // says whether the flow opened.
        BillingResult responseCode = billingClient.launchBillingFlow(PremiumActivity.this, flowParams.build());
        int response = responseCode.getResponseCode();
        Log.i(TAG, "Got a purchase: " + response + "; ");
        // OK gets no message here, because the purchase result arrives later in
        // onPurchasesUpdated; the other codes mean the flow never opened.
        if (response == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Toast.makeText(getApplicationContext(), "User pressed back or canceled a dialog", Toast.LENGTH_SHORT).show();
        } else if (response == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
            Toast.makeText(getApplicationContext(), "Network connection is down", Toast.LENGTH_SHORT).show();

        } else if (response == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            Toast.makeText(getApplicationContext(), "Billing API version is not supported for the type requested", Toast.LENGTH_SHORT).show();

        } else if (response == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            Toast.makeText(getApplicationContext(), "Requested product is not available for purchase", Toast.LENGTH_SHORT).show();

        } else if (response == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            Toast.makeText(getApplicationContext(), "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show();

        } else if (response == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(getApplicationContext(), "Failure to purchase since item is already owned", Toast.LENGTH_SHORT).show();

        } else if (response == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
            Toast.makeText(getApplicationContext(), "Failure to consume since item is not owned", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Checks a purchase's JSON and signature with the class key. An IOException from Security is
     * logged and turned into false, so callers treat it as an invalid purchase.
     */
    public final boolean verifyPurchase(String signedData, String signature) {
        try {

            return Security.verifyPurchase(publicKey, signedData, signature);
        } catch (IOException e) {
            Log.e(TAG, "Got an exception trying to validate a purchase: " + e);
            return false;
        }
    }
}
