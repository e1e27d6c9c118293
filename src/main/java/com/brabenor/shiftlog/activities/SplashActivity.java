/*
 * Launch screen that waits, then opens MainActivity once the terms are accepted and
 * DisclosureActivity otherwise. Pro users wait on a 3-second timer; others get a 12-second
 * fallback timer while a consent check runs (fornpa, then loadForm), after which afternpa loads a
 * full-screen ad whose dismissal moves on. The static Ad_Show flag gates every path: timers
 * navigate only while it is true, showing the consent form or the ad clears it, and GoToMainScreen
 * clears it so navigation happens once. All timers go through one Handler that onDestroy empties.
 */
package com.brabenor.shiftlog.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.databinding.ActivitySplashBinding;
import com.brabenor.shiftlog.utils.Ad_Global;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds: 3000 for pro users, 3000 + 9000 = 12000 for others.
     */
    private static int SPLASH_TIME_OUT = 3000;
    public static boolean isRated;
    public static boolean isRatedActionDone;
    public static boolean Ad_Show;
    ActivitySplashBinding binding;
    Context context;
    ConsentInformation consentInformation;
    private InterstitialAd interstitialAd;
    private ConsentForm consentForm;
    /** Posts the timers, so that leaving the screen can drop them. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Resets the static flags and the Ad_Global counters each time a splash instance is built, so
     * each launch starts with the gate open and the counts at zero.
     */
    public SplashActivity() {
        isRated = false;
        isRatedActionDone = false;
        Ad_Show = true;
        Ad_Global.adCount = 0;
        Ad_Global.adShown = 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = SplashActivity.this;
        // The completion listener is empty, so nothing waits for ad setup to finish before the
        // timers and consent check start.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        initView();

    }

    @Override
    protected void onDestroy() {
        // A timer still pending would open the next screen after the user has left this one.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        if (generalPref.IsProVersion()) {
            Ad_Show = true;
            handler.postDelayed(new ShowMainRunnable(), SPLASH_TIME_OUT);
        } else {
            // The 12-second timer is a fallback: if consent and ad loading take longer while
            // Ad_Show is still true, it moves on without the ad.
            handler.postDelayed(new ShowMainRunnable(), SPLASH_TIME_OUT + 9000);
            fornpa();
        }
    }

    private void GoToMainScreen() {
        // Cleared first so any later timer or ad callback finds the gate closed and does not open
        // a second screen.
        Ad_Show = false;
        if (generalPref.IsTermsAccept(this)){
            Intent Home = new Intent(this, MainActivity.class);
            startActivity(Home);
        }else {
            Intent Home = new Intent(this, DisclosureActivity.class);
            startActivity(Home);
        }
        SplashActivity.this.finish();
    }

    class ShowMainRunnable implements Runnable {
        @Override
        public void run() {
            // Does nothing while the consent form or the ad is on screen, since both clear
            // Ad_Show. For example, with the form open from 1 s to 20 s, the 12 s timer fires and
            // is ignored.
            if (Ad_Show) GoToMainScreen();
        }
    }


    public void fornpa() {

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // When no form is available, or the update fails, the flow goes straight on to loading the
        // ad.
        consentInformation.requestConsentInfoUpdate(this, params, () -> {
            if (consentInformation.isConsentFormAvailable()) {
                loadForm();
            } else {
                Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                afternpa();
            }
        }, formError -> {
            Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + formError);
            afternpa();
        });

    }


    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    this.consentForm = consentForm;
                    // Only a REQUIRED status shows the form; any other status skips to afternpa.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        // Holds the timers back while the user is on the form, so the splash
                        // cannot close under it.
                        Ad_Show = false;
                        consentForm.show(SplashActivity.this, formError -> {
                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                Log.d("CONSENT", "onConsentFormDismissed: consent");
                                afternpa();
                                return;
                            }
                            Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                            // Reloads after every other dismissal, so the form reappears for as
                            // long as the status stays REQUIRED.
                            loadForm();
                        });
                    } else {
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");

                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        // A form that fails to load does not block startup; the ad step runs
                        // anyway.
                        afternpa();

                    }
                });
    }

    public void afternpa() {

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Reopens the gate that showing the consent form may have closed, so a later timer or
            // the ad callback can navigate again.
            Ad_Show = true;
            InterstitialAd.load(this, Ad_Global.AD_Full, adRequest, new AdMobCallClass());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(InterstitialAd pInterstitialAd) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                /** Called when the ad failed to show full screen content. */
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    GoToMainScreen();
                }
                /** Called when the ad dismissed full screen content. */
                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();
                }
            };

            interstitialAd = pInterstitialAd;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shows the ad only if no timer has navigated yet. Clearing Ad_Show first keeps the
            // 12-second timer from leaving while the ad is on screen; dismissal or a show failure
            // then navigates.
            if (interstitialAd != null && Ad_Show) {
                Ad_Show = false;

                try {
                    interstitialAd.show(SplashActivity.this);
                } catch (Exception iew) {
                    GoToMainScreen();
                }
            }

        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // A failed load moves on after 3 more seconds, still through the Ad_Show gate, so an
            // earlier timer that already navigated is not repeated.
            handler.postDelayed(new DelayedShowMainRunnable(), 3000);
        }

        class DelayedShowMainRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) GoToMainScreen();
            }
        }

    }
}
