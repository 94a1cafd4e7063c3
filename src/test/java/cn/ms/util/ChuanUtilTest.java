/*
 * Runs the ad helper ChuanUtil against the ad SDK classes on the test classpath, whose loads
 * succeed by posting to the main looper. setUp builds a plain Activity and stores it in
 * GlobalData.contextTemp before any ad call. logs idles the looper before reading one tag's
 * messages, so every posted callback has logged by then.
 */
package cn.ms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Ads through the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChuanUtilTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalData.contextTemp = activity;
        GlobalData.sysUserVo.setId("u1");
    }

    private static List<String> logs(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void theInterstitialLoadsAndShows() {
        ChuanUtil.loadChaPing();
        // The three messages follow the SDK's order: load, then onInterstitialShow and
        // onInterstitialClosed from showAd.
        assertEquals(List.of("加载", "展示回调", "关闭"), logs("chaPing"));
    }

    @Test
    public void aRewardShownBeforeItIsReadyReloadsAndPlays() {
        // A new GMRewardAd is not ready until its load callback runs, so showing it fails at once.
        GMRewardAd notReady = new GMRewardAd(activity, "YOUR_REWARD_AD_UNIT_ID");
        ChuanUtil.mttRewardAd = notReady;
        ChuanUtil.showJiLi();

        List<String> logs = logs("jiLi");
        // After the show failure, ChuanUtil replaces the ad; messages 2 to 4 come from loading and
        // showing the new one, and the last is its close.
        assertNotSame(notReady, ChuanUtil.mttRewardAd);
        assertTrue(logs.get(0).startsWith("show失败回调"));
        assertEquals(List.of("加载", "加载成功", "展示回调"), logs.subList(2, 5));
        assertEquals("广告关闭的回调", logs.get(logs.size() - 1));
    }
}
