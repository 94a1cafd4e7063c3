/*
 * Loads and shows rewarded-video and interstitial ads through the mediation ad SDK, using
 * GlobalData.contextTemp as the host Activity. Each load method stores a new ad object in a static
 * field, and its load callback calls the matching show method once the ad is ready, so callers
 * only invoke the load method. A rewarded-video show failure starts another load, which shows
 * again once cached. Most callbacks only log.
 */
package cn.ms.util;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class ChuanUtil {

    /**
     * Hold the most recently created ads so show methods and callbacks can reach them; every load
     * call overwrites the previous object.
     */
    static GMRewardAd mttRewardAd;
    static GMInterstitialAd mInterstitialAd;

    /**
     * 激励视频
     */
    public static void loadJiLi(){
        // The user id is passed to the ad slot, so an empty one stops here with a toast and no ad
        // request.
        String userId = GlobalData.sysUserVo.getId();
        if(StringUtil.isEmpty(userId)){
            Util.showToast("错误，请重新登录");
            return;
        }

        // contextTemp must be an Activity at this moment, otherwise this cast throws
        // ClassCastException.
        Activity activity = (Activity)GlobalData.contextTemp;
        mttRewardAd = new GMRewardAd(activity, "YOUR_REWARD_AD_UNIT_ID");

        // Requests a muted video at zero volume carrying a reward of 3 金币 tied to this user id.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true) //静音
                .setVolume(0f)//广告开始的音量
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(userId)//用户id
                .setOrientation(1)//设置期望视频播放的方向
                .build();
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.i("jiLi","加载错误"+adError.toString());
                Log.i("jiLi","isReady="+mttRewardAd.isReady());

            }

            @Override
            public void onRewardVideoAdLoad() {
                Log.i("jiLi","加载");
            }

            @Override
            public void onRewardVideoCached() {
                // Showing is deferred to this cached callback; onRewardVideoAdLoad only logs.
                Log.i("jiLi","加载成功");
                showJiLi();
            }
        });
    }

    /**
     * Does nothing if loadJiLi has never run; otherwise shows the ad on contextTemp and then
     * attaches the listener for its playback events.
     */
    public static void showJiLi(){
        if (mttRewardAd != null) {
            mttRewardAd.showRewardAd((Activity)GlobalData.contextTemp);
            mttRewardAd.setRewardAdListener(new GMRewardedAdListener() {
                @Override
                public void onRewardedAdShow() {
                    //激励视频开始播放了
                    Log.i("jiLi","展示回调");
                }

                @Override
                public void onRewardedAdShowFail(AdError adError) {
                    //激励视频播放失败了
                    Log.i("jiLi","show失败回调。如果show时发现无可用广告（比如广告过期或者isReady=false），会触发该回调。开发者应该在该回调里进行重新请求。");
                    // A null error ends handling. Any other failure is logged and calls loadJiLi,
                    // whose cached callback calls showJiLi again, so repeated failures keep
                    // cycling through load and show.
                    if (adError == null) {
                        return;
                    }
                    Log.i("jiLi",adError.toString());
                    loadJiLi();
                }

                @Override
                public void onRewardClick() {
                    //点击
                    Log.i("jiLi","广告的下载bar点击回调，admob、unity类型广告");
                }

                @Override
                public void onRewardedAdClosed() {
                    //激励视频关闭了
                    Log.i("jiLi","广告关闭的回调");
                }

                @Override
                public void onVideoComplete() {
                    //激励视频播放完成
                    Log.i("jiLi","视频播放完毕的回调，admob类型广告");
                }

                @Override
                public void onVideoError() {
                    //视频播放失败的回调
                    Log.i("jiLi","视频播放失败的回调，admob、baidu、gdt、mintegral无此回调");
                }

                @Override
                public void onRewardVerify(RewardItem rewardItem) {
                    //激励视频播放完毕，验证奖励有效发放的回调
                    Log.i("jiLi","激励视频播放完毕，验证是否有效发放奖励的回调，可以通过rewardItem获取服务端验证返回的数据，首先区分是哪个adn，然后获取数据。");

                }

                @Override
                public void onSkippedVideo() {
                    //用户没有播放完毕回调
                    Log.i("jiLi","没有看完，关闭视频播放。admob、baidu、gdt、mintegral、sigmob无此回调");
                }
            });
        }

    }

    /**
     * 插屏广告
     */
    public static void loadChaPing() {

        // Unlike loadJiLi, no user id is checked, but contextTemp must still be an Activity.
        Activity activity = (Activity)GlobalData.contextTemp;
        mInterstitialAd = new GMInterstitialAd(activity,"YOUR_INTERSTITIAL_AD_UNIT_ID");

        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setImageAdSize(600, 600)
                .build();
        mInterstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                Log.i("chaPing","错误"+adError.toString());
            }

            @Override
            public void onInterstitialLoad() {
                Log.i("chaPing","加载");

                //加载成功之后就可以去展示啦
                showChaPing();
            }
        });
    }

    /**
     * Returns silently when no interstitial exists or it is not ready, so a call before
     * loadChaPing's callback has no effect.
     */
    public static void showChaPing() {
        //具体失败用onInterstitialShowFail()回调
        if (mInterstitialAd == null || !mInterstitialAd.isReady()) {
            return;
        }
        mInterstitialAd.showAd((Activity)GlobalData.contextTemp);
        mInterstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                //广告被展示
                Log.i("chaPing","展示回调");
            }

            @Override
            public void onInterstitialAdClick() {
                Log.i("chaPing","点击");
            }

            @Override
            public void onInterstitialShowFail(AdError adError) {
                Log.i("chaPing","错误"+adError.toString());
            }

            @Override
            public void onInterstitialClosed() {
                Log.i("chaPing","关闭");
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }
}
