/*
 * Stand-in for the ad SDK (com.bytedance.msdk), which cannot be had here: only the members that
 * ChuanUtil calls. No ad network: a load reports success on the main looper.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial {
    int width;
    int height;

    public static class Builder {
        private final GMAdSlotInterstitial slot = new GMAdSlotInterstitial();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public GMAdSlotInterstitial build() {
            return slot;
        }
    }
}
