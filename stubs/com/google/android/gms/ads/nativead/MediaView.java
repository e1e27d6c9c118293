/* Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here. A plain FrameLayout,
 * so the native ad layout can inflate it; it shows nothing. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
