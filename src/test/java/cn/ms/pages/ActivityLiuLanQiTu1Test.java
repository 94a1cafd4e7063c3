/*
 * Drives the question-and-answer screen against a local HTTP server that starts on a free port
 * from a question file. GlobalData's backend URL is pointed at that server before each activity is
 * built. Each test types into the edit box and clicks send, then ask polls until a condition
 * holds, idling the main looper so posted list rows and dialogs appear. setUp resets the static
 * dataList, isRenGong and user object, because they outlive each activity. dialogText is shared
 * with the browser page's test.
 */
package cn.ms.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.ms.common.vo.SysUserVo;
import cn.ms.util.GlobalData;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import kefu.KeFuServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Customer service through the backend stand-in in stubs/houtai. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLiuLanQiTu1Test {
    private HttpServer server;
    private ActivityLiuLanQiTu1 activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, so the next line reads the real port back
        // from the server address.
        server = KeFuServer.start(0, Path.of("stubs/houtai/kefu/wenda.txt"));
        GlobalData.houTaiUrl = "http://localhost:" + server.getAddress().getPort();
        GlobalData.sysUserVo = new SysUserVo();
        // dataList and isRenGong are static, so rows and the human-support flag from an earlier
        // test would otherwise leak into this one.
        ActivityLiuLanQiTu1.dataList.clear();
        ActivityLiuLanQiTu1.isRenGong = false;
        activity = Robolectric.buildActivity(ActivityLiuLanQiTu1.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void ask(String question, BooleanSupplier done) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.editTextId)).setText(question);
        activity.findViewById(R.id.faSongId).performClick();
        // Waits at most 100 rounds of 50 ms, about five seconds, and stops early once done is
        // true; it never fails on timeout, so the caller's assertions decide.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling the main looper runs what the background request posted back, such as new
            // rows or a dialog.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The message of the latest dialog; the browser page's test uses it too. */
    static String dialogText() {
        // Reads the android.R.id.message view, which AlertDialog uses for its message; this throws
        // if no dialog has been shown yet.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void clickOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aKnownQuestionGetsItsAnswerInTheList() throws Exception {
        // Done once two rows exist: the question row and the answer row.
        ask("怎么打开夜间模式", () -> ActivityLiuLanQiTu1.dataList.size() == 2);

        assertEquals("问题：怎么打开夜间模式", ActivityLiuLanQiTu1.dataList.get(0).get("titleText"));
        assertTrue(ActivityLiuLanQiTu1.dataList.get(1).get("titleText").startsWith("在“主题”页"));
        assertEquals(2, activity.listId.getAdapter().getCount());
    }

    @Test
    public void anUnknownQuestionLeadsToHumanSupport() throws Exception {
        GlobalData.sysUserVo.setId("u1");
        // An unmatched question gives two dialogs in turn; the first OK brings the second, and the
        // second OK starts the view intent checked below.
        ask("今天天气怎么样", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogText().startsWith("机器人小秘无法识别您的问题"));
        clickOk();
        assertTrue(dialogText().startsWith("亲，为了更好的处理问题"));
        clickOk();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://support.qq.com/product/"));
        assertTrue(intent.getDataString().contains("nickname=u1&openid=u1"));

        // A fresh activity shows renGongId, so the human-support choice survives past the first
        // activity through static state.
        ActivityLiuLanQiTu1 next = Robolectric.buildActivity(ActivityLiuLanQiTu1.class).setup().get();
        assertEquals(View.VISIBLE, next.renGongId.getVisibility());
    }

    @Test
    public void inputIsCheckedBeforeItIsSent() throws Exception {
        assertEquals(View.GONE, activity.renGongId.getVisibility());
        // done is already true, so ask sends once and never idles; the empty input is rejected
        // synchronously on the click.
        ask("", () -> true);
        assertEquals("请输入问题", dialogText());
        // Latin letters and digits get a different message, and neither input adds a row to
        // dataList.
        ask("abc 123", () -> true);
        assertEquals("无法识别，请输入汉字", dialogText());
        assertEquals(0, ActivityLiuLanQiTu1.dataList.size());
    }

    @Test
    public void aBackendThatIsDownShowsTheStatus300Message() throws Exception {
        server.stop(0);
        ask("怎么看视频", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogText().startsWith("联网失败"));
        // One row remains: the question is listed before the request fails, and no answer row
        // follows it.
        assertEquals(1, activity.listId.getCount());
    }
}
