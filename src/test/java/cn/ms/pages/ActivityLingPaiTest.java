/*
 * Tests the token page: the saved daily video count and token text, and what the video button does
 * when signed in and when not. setUp resets the user, so a test is signed in only if it sets an
 * id. saveCount writes the count file encrypted the same way AesUtil decrypts it.
 */
package cn.ms.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ms.common.vo.SysUserVo;
import cn.ms.util.AesUtil;
import cn.ms.util.DateUtil;
import cn.ms.util.FileUtil;
import cn.ms.util.GlobalData;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The token page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLingPaiTest {

    @Before
    public void setUp() {
        GlobalData.sysUserVo = new SysUserVo();
    }

    private static void saveCount(String text) throws Exception {
        // Same cipher settings and key as AesUtil.deCrypt. NO_WRAP keeps the Base64 on one line.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AesUtil.passwordFeiYun.getBytes(StandardCharsets.UTF_8), "AES"));
        FileUtil.saveFile("jiLiCiShu", Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
    }

    private static String text(ActivityLingPai activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysSavedCountAndTheToken() throws Exception {
        GlobalData.sysUserVo.setLingPai("2099-12-31");
        GlobalData.sysUserVo.setRoleCode(1);
        // The saved text is a date, an underscore, then the count. Today's date makes the page
        // show 3.
        saveCount(DateUtil.dateToStr() + "_3");
        ActivityLingPai activity = Robolectric.buildActivity(ActivityLingPai.class).setup().get();
        assertEquals("今日已看视频3次", text(activity, R.id.ciShuId));
        assertEquals("钻石令牌：2099-12-31", text(activity, R.id.lingPaiTextId));

        // A saved date other than today makes the page show 0.
        saveCount("2000-01-01_3");
        activity = Robolectric.buildActivity(ActivityLingPai.class).setup().get();
        assertEquals("今日已看视频0次", text(activity, R.id.ciShuId));
    }

    private static void kanShiPin() {
        ActivityLingPai activity = Robolectric.buildActivity(ActivityLingPai.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.ciShuId).getParent()).getChildAt(2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Idles the main looper so that posted work runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signedInTheVideoPlaysThroughTheAdStandIn() {
        GlobalData.sysUserVo.setId("u1");
        kanShiPin();
        // Signed in, the request records lingPaiYeMian as the page and logs the show callback
        // under the jiLi tag.
        assertEquals("lingPaiYeMian", GlobalData.yeMian);
        assertTrue(ShadowLog.getLogsForTag("jiLi").stream().anyMatch(log -> log.msg.equals("展示回调")));
    }

    @Test
    public void notSignedInItToastsAnError() {
        kanShiPin();
        // With no user id, the page toasts an error asking the user to sign in again.
        assertEquals("错误，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
