// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the view that shows a native ad's media. The stand-in never has an ad: every load reports a failed load (no fill).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import h6.pr;

public class MediaView extends FrameLayout {
    public pr content;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content, whereas the SDK's MediaView also displays it.
     */
    public void setMediaContent(pr mediaContent) {
        this.content = mediaContent;
    }
}
