/*
 * Sells one one-time in-app product, skuID, through the Play Billing client and records ownership
 * as the Pro flag in generalPref. initMethod starts an auto-scrolling image pager, builds the
 * BillingClient with this activity as its purchase listener, and calls setUpBilling. setUpBilling
 * connects, checks owned purchases, and then either marks the user as Pro or loads the product
 * details and price. buyPlan launches the purchase flow only when the connection flag is set and
 * product details have loaded. Results arrive in onPurchasesUpdated, and newly granted ownership
 * ends in a dialog whose OK relaunches the app.
 */
package com.brabenor.shiftlog.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.adapter.ImagePagerAdapter;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityProVersionBinding;
import com.brabenor.shiftlog.model.Image;
import com.brabenor.shiftlog.utils.AppConstant;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ProVersionActivity extends BaseActivity implements View.OnClickListener, PurchasesUpdatedListener {
    ActivityProVersionBinding binding;
    Activity mactivity;
    /**
     * Built once in initMethod. Every query, acknowledgement and purchase flow goes through it.
     */
    private BillingClient mBillingClient;
    /**
     * Product details for skuID, null until OkBillingProcess receives them. buyPlan will not
     * launch a flow while this is null.
     */
    ProductDetails skuDetail;
    /**
     * Product id that is both requested from Play and matched against owned purchases.
     */
    public static String skuID = "shift_log_premium";
    /**
     * Set to true after a successful setup and to false on disconnect. buyPlan checks it before
     * launching a purchase.
     */
    boolean isServiceConnected;
    static final String TAG = "INAPP";

    ImagePagerAdapter adapter;
    List<Image> imageList;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
        mactivity = this;

        // shineAnimation needs binding, so it runs after setContentView.
        shineAnimation();
    }

    /**
     * The same animation is restarted from onAnimationEnd, so the shine loops for as long as the
     * activity lives, whatever the animation resource sets for repeats.
     */
    void shineAnimation(){
        final Animation animation = AnimationUtils.loadAnimation(mactivity, R.anim.shine_anim);
        binding.shine.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.shine.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {
        setAutoScrollAdapter();

        try {
            if(mactivity != null){

                // Pending purchases are enabled for one-time products, and this activity is the
                // listener that receives every purchase update. An exception while building or
                // connecting is printed and not rethrown.
                PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                mBillingClient = BillingClient.newBuilder(mactivity).enablePendingPurchases(params).setListener(this).build();
                setUpBilling();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.cardBuyPlan.setOnClickListener(this);
    }

    /**
     * The images come from AppConstant. The pager moves on by itself every 3000 ms, and the
     * indicator follows its current page.
     */
    private void setAutoScrollAdapter() {
        imageList = new ArrayList<>();
        imageList = AppConstant.imageList();

        adapter = new ImagePagerAdapter(this, imageList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setInterval(3000);
        binding.viewPager.startAutoScroll();
        binding.pageIndicator.setViewPager(binding.viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardBuyPlan:
                buyPlan();
                break;
        }

    }

    /**
     * Queries owned one-time purchases. isPurchased becomes true if any purchase lists skuID and
     * is in the PURCHASED state, so pending ones do not count. Matching purchases that are not yet
     * acknowledged are acknowledged here, and that result is not checked. The listener is called
     * once, with false when the response code is not OK or nothing matches.
     */
    private void restorePurchase(final restoreListener listener) {
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                new PurchasesResponseListener() {
                    @Override public void onQueryPurchasesResponse(
                            BillingResult billingResult, List<Purchase> purchases) {
                        boolean isPurchased = false;
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            for (Purchase purchase : purchases) {
                                if (purchase.getProducts().contains(skuID)) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPurchased = true;
                                        if (!purchase.isAcknowledged())
                                        {
                                            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                                                    .newBuilder()
                                                    .setPurchaseToken(purchase.getPurchaseToken())
                                                    .build();
                                            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                                @Override
                                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                }
                                            });
                                        }

                                    }
                                }
                            }
                        }
                        listener.onResult(isPurchased);
                    }
                });
    }


    /**
     * Callback that carries restorePurchase's single result.
     */
    interface restoreListener{
        void onResult(boolean isPurchased);
    }

    /**
     * This is called from billing callbacks, so view changes are posted with runOnUiThread. The
     * price is set to GONE, while the bottom bar is INVISIBLE and keeps its space.
     */
    public void changeAlreadyOwnItem() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.labelDescription.setText("You are enjoying all premium features.");
                    binding.labelPrice.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.INVISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void setUpBilling() {
        // A setup result other than OK does nothing here. The flag keeps its previous value and no
        // price is loaded.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;

                    // Three outcomes. Owned but not yet recorded: record it, update the view and
                    // ask for a restart. Owned and already recorded: only update the view. Not
                    // owned: clear the Pro flag and load the price so a purchase can start.
                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean isPurchased) {
                            if(isPurchased){
                                if(!generalPref.IsProVersion()){
                                    generalPref.setIsProVersion(mactivity, true);
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                }else{
                                    changeAlreadyOwnItem();
                                }
                            }else{
                                generalPref.setIsProVersion(mactivity, false);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag makes the next buyPlan tap reconnect through setUpBilling
                // instead of launching a flow.
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                isServiceConnected = false;
            }
        });
    }

    /**
     * Requests details for the single INAPP product. A non-OK result or a null list returns early
     * and leaves skuDetail null, so buyPlan keeps reconnecting.
     */
    public void OkBillingProcess() {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(skuID)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {

                        if (!(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) || productDetailsList == null) {
                            return;
                        }
                        for (ProductDetails productDetails : productDetailsList) {
                            String id = productDetails.getProductId();
                            ProductDetails.OneTimePurchaseOfferDetails price = productDetails.getOneTimePurchaseOfferDetails();

                            // For the matching product, the details are kept for buyPlan. The
                            // formatted price of the one-time offer is shown through
                            // runOnUiThread.
                            if (skuID.equals(id) && binding.labelPrice != null) {
                                try {
                                    skuDetail = productDetails;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.labelPrice.setText(price.getFormattedPrice());
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                }
        );
    }

    private void buyPlan() {
        // The connection flag and loaded details are both needed. If either is missing,
        // setUpBilling is called again, which reloads the details, and a toast asks the user to
        // try again.
        if (isServiceConnected) {
            try {
                if(skuDetail != null){
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                    ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(skuDetail)
                                                    .build()
                                    )
                            )
                            .build();


                    // The launch result is only logged. The purchase outcome arrives later through
                    // onPurchasesUpdated.
                    BillingResult responseCode = mBillingClient.launchBillingFlow(mactivity, flowParams);
                    Log.e("responseCode", responseCode.getResponseCode() + "==========>");

                    responseCode.getResponseCode();
                }else{
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * OK with a list hands each purchase to handlePurchase, and a cancel is only logged.
     * ITEM_ALREADY_OWNED grants Pro at once and asks for a restart without querying purchases. Any
     * other code is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            generalPref.setIsProVersion(mactivity, true);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The item already purchased.");
        }
    }


    /**
     * Only the PURCHASED state grants Pro, so a pending purchase grants nothing until a later
     * update. The view change and restart prompt follow only the acknowledgement of a purchase
     * that was not yet acknowledged, whatever result that acknowledgement returns. A purchase that
     * is already acknowledged sets the flag with no prompt.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Grant entitlement to the user.
            generalPref.setIsProVersion(mactivity, true);

        if (!purchase.isAcknowledged())
            {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        changeAlreadyOwnItem();
                        restartapp("Purchased Successfully Done.");
                    }
                });
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. OK starts the package's launch intent in a new,
     * cleared task, finishes this activity and ends the process with System.exit(0), so the app
     * starts again from a fresh process.
     */
    public void restartapp(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProVersionActivity.this);
                    builder.setMessage(msg + "\n\nRestart Application For Premium Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent mStartActivity = getBaseContext().getPackageManager()
                                            .getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mStartActivity);
                                    finish();
                                    System.exit(0);
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes back, and the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
