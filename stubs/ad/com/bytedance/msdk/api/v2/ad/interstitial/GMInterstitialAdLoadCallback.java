/*
 * Stand-in for the ad SDK (com.bytedance.msdk), which cannot be had here: only the members that
 * ChuanUtil calls. No ad network: a load reports success on the main looper.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError adError);

    void onInterstitialLoad();
}
