/*
 * Single hook the ad load callbacks call to let a screen continue.
 */
package app.adpopup;

/**
 * What a screen does once an ad step is over, whether an ad showed or not.
 */
public interface AdCallback {
    void onComplete();
}
