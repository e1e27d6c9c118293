/*
 * Shows an adaptive anchored banner inside caller-supplied frames and fills a native ad layout
 * from a loaded NativeAd. The static block loads the native library first, because the three ad
 * unit ID fields take their values from native methods while the class initializes. loadBannerAd
 * skips all ad work for pro users. Otherwise it builds an AdView sized by getAdSize, starts the
 * load, and on the outcome hides either the shimmer placeholder or the outer frame. populateMedium
 * binds each asset to a view found by ID inside the NativeAdView, then registers the ad.
 */
package com.brabenor.shiftlog.utils;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.generalPref;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Ad_Global {
    static {
        // Static initializers run in textual order, so this must stay above the fields below. If
        // it were moved after them, their native calls would run before the library loads and
        // throw UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
    public static boolean npaflag=false;

    /**
     * Resolved once, when the class is initialized; after that it changes only if something
     * assigns to this public field.
     */
    public static String AD_Full = StrADFULL();


    public static String AD_Banner = StrADBANNER();

    public static String NATIVE_ID =strADNATIVE();
    public static int adCount = 0;
    public static int adLimit = 2;
    public static int adShown = 0;

    private static native String strADNATIVE();

    public static native String StrADBANNER();

    public static native String StrADFULL();


    public static void loadBannerAd(Activity mContext, final FrameLayout mFrame, final FrameLayout frmShimmer, FrameLayout frmBanner) {
        try {
            // For pro users no AdView is created and nothing is added to frmBanner; the outer
            // frame and the shimmer are both hidden.
            if (generalPref.IsProVersion()) {
                mFrame.setVisibility(View.GONE);
                frmShimmer.setVisibility(View.GONE);
                return;
            }

            AdView adView = new AdView(mContext);
            adView.setAdUnitId(AD_Banner);

            // The view is attached to frmBanner before its size is set and before the load starts.
            frmBanner.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            // The Mobile Ads SDK needs the ad size set on an AdView before loadAd is called, so
            // these two lines keep this order.
            AdSize adSize = getAdSize(mContext);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);


            // On success only the shimmer is hidden, so the banner shows. On failure the error
            // code is logged and the outer frame mFrame is hidden.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    frmShimmer.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("banner", "onAdFailedToLoad - " + loadAdError.getCode());
                    mFrame.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The width in dp is the pixel width divided by density, truncated by the int cast: 1080 px at
     * density 2.75 gives 392.7, so 392 dp. The adaptive banner height for the current orientation
     * is derived from that width.
     */
    public static AdSize getAdSize(Activity context) {
        float widthPixels;
        float density;
        DisplayMetrics  outMetrics;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above this uses the current window bounds, which in multi-window mode
            // is the window's width and not the display's.
            final WindowMetrics currentWindowMetrics = context.getWindowManager().getCurrentWindowMetrics();
            widthPixels = currentWindowMetrics.getBounds().width();
            density = context.getResources().getDisplayMetrics().density;

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,(int)(widthPixels / density));

        }else {
            // Below API 30 the width comes from the default display's metrics.
            Display display = context.getWindowManager().getDefaultDisplay();
            outMetrics = new DisplayMetrics ();
            display.getMetrics(outMetrics);
            widthPixels = outMetrics.widthPixels;
            density = outMetrics.density;

        }
        // Reached only on the pre-API-30 path, because the other branch returns early.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,(int) (widthPixels / density));
    }

    /**
     * The layout must contain views with these IDs. The headline, body, call-to-action and
     * advertiser views must be TextViews and the logo an ImageView, or the casts below throw
     * ClassCastException.
     */
    public static void populateMedium(NativeAd unifiedNativeAd, NativeAdView adView) {
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setMediaView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());

        NativeAd.Image icon = unifiedNativeAd.getIcon();

        // The icon is optional; when it is absent its view is hidden so no empty image slot shows.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled, so the SDK tracks the
        // populated views for clicks and impressions.
        adView.setNativeAd(unifiedNativeAd);

    }
}
