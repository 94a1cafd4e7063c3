/*
 * Builds the browser page with and without a url extra and checks it through Robolectric's
 * ShadowWebView. With an address, the page loads it, routes the back key into WebView history and
 * shows JavaScript alerts as dialogs. With no address, it shows an error dialog. Dialog text is
 * read with the helper from ActivityLiuLanQiTu1Test.
 */
package cn.ms.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The browser page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLiulanqiTest {

    @Test
    public void loadsTheUrlGoesBackAndShowsAlerts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityLiulanqi.class)
                .putExtra("url", "https://example.com/a");
        ActivityLiulanqi activity = Robolectric.buildActivity(ActivityLiulanqi.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webviewId);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://example.com/a", shadow.getLastLoadedUrl());

        // Two history entries give the WebView a page to go back to, so the back key is expected
        // to call goBack once and leave the activity open.
        shadow.pushEntryToHistory("https://example.com/a");
        shadow.pushEntryToHistory("https://example.com/b");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The JsResult callback does nothing, because only the dialog that the chrome client
        // raises is checked.
        shadow.getWebChromeClient().onJsAlert(webView, "https://example.com/a", "你好", new JsResult(result -> { }));
        assertEquals("你好", ActivityLiuLanQiTu1Test.dialogText());
    }

    @Test
    public void noUrlShowsAnError() {
        Robolectric.buildActivity(ActivityLiulanqi.class).setup();
        assertEquals("地址为空", ActivityLiuLanQiTu1Test.dialogText());
    }
}
