/*
 * Stand-in for the ad SDK (com.bytedance.msdk), which cannot be had here: only the members that
 * ChuanUtil calls. No ad network: a load reports success on the main looper.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialShowFail(AdError adError);

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
