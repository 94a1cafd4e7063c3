/*
 * Checks the feedback page's WebView setup by shadowing WebView with PostShadow, which keeps the
 * last postUrl target and body in static fields. The first test builds the page twice, once with a
 * user id and once without, to check that openid comes from the user or from the device id. The
 * second test calls the installed WebViewClient directly with a custom-scheme link and expects it
 * to be handled as an intent.
 */
package cn.ms.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cn.ms.common.vo.SysUserVo;
import cn.ms.util.GlobalData;

import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** The feedback page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ActivityLiuLanQiTu2Test.PostShadow.class)
public class ActivityLiuLanQiTu2Test {

    /** Robolectric's WebView keeps no post: this one records it. */
    @Implements(WebView.class)
    public static class PostShadow extends ShadowWebView {
        /**
         * Static so the test can read what the activity posted; each postUrl overwrites both
         * fields, so only the last page built is seen.
         */
        static String url;
        static String data;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostShadow.url = url;
            // The body bytes are decoded with the platform default charset.
            data = new String(postData);
        }
    }

    @Test
    public void postsTheUserOrTheDeviceToTheSupportPage() {
        GlobalData.sysUserVo = new SysUserVo();
        GlobalData.sysUserVo.setId("u7");
        // Building the page posts the form during setup, so the fields can be read with no looper
        // idle.
        Robolectric.buildActivity(ActivityLiuLanQiTu2.class).setup();
        assertEquals("https://support.qq.com/product/YOUR_PRODUCT_ID", PostShadow.url);
        assertTrue(PostShadow.data.startsWith("nickname=u7&"));
        assertTrue(PostShadow.data.endsWith("&openid=u7"));

        // With no user id, openid comes from the crash reporter's device id, which the assertion
        // computes again from the same activity.
        GlobalData.sysUserVo.setId(null);
        ActivityLiuLanQiTu2 activity = Robolectric.buildActivity(ActivityLiuLanQiTu2.class).setup().get();
        assertTrue(PostShadow.data.endsWith("&openid=" + CrashReport.getDeviceID(activity)));
    }

    @Test
    public void aWeixinLinkOpensAsAnIntent() {
        ActivityLiuLanQiTu2 activity = Robolectric.buildActivity(ActivityLiuLanQiTu2.class).setup().get();
        WebView webView = activity.findViewById(R.id.webviewId);
        // True means the client handled the link itself rather than loading it in the WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("weixin://dl/business", intent.getDataString());
    }
}
