package com.bravizo.calendrier2018belgique;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for the app open ad service, which is not rebuilt here (Google's ads SDK is not
 * served). It never has a loaded ad, so showAdIfAvailable hands straight on to the listener and
 * the splash reaches MainActivity through the ad branch.
 */
public class MyApplication extends Application {

    /** Told when the ad step is over, whether or not an ad was shown. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        // No ad is ever loaded, so there is none to show.
        listener.onShowAdComplete();
    }
}
