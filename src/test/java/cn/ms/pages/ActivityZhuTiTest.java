/*
 * Drives the theme page through its night switch, follow-system switch, background buttons and a
 * swipe. The tests check GlobalData.sheZhiVo, the saved settings file, mainFlag and whether the
 * page finishes. setUp resets sheZhiVo and mainFlag because both are static and every test reads
 * them. open builds the page with an optional intent, which lets the night test restart it from
 * the intent the page itself started.
 */
package cn.ms.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;

import cn.ms.common.vo.SheZhiVo;
import cn.ms.util.FileUtil;
import cn.ms.util.GlobalData;

import com.alibaba.fastjson.JSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The theme page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityZhuTiTest {

    @Before
    public void setUp() {
        GlobalData.sheZhiVo = new SheZhiVo();
        // Reset so the 2 expected in the night test comes from this run alone.
        GlobalData.mainFlag = 0;
    }

    private static ActivityZhuTi open(Intent intent) {
        return Robolectric.buildActivity(ActivityZhuTi.class, intent).setup().get();
    }

    @Test
    public void nightSavesAndRestartsInTheNightSkinAndFollowSystemTurnsItOff() {
        ActivityZhuTi activity = open(null);
        // One click is expected to save piFu 2 as JSON under sheZhiVoStr, set mainFlag to 2 and
        // finish the page.
        activity.findViewById(R.id.yeJianSwitchId).performClick();

        assertEquals(2, JSON.parseObject(FileUtil.readFile("sheZhiVoStr"), SheZhiVo.class).getPiFu());
        assertEquals(2, GlobalData.mainFlag);
        assertTrue(activity.isFinishing());
        // Opening the page from the intent it started gives the restarted page, whose theme should
        // now resolve to the night color.
        activity = open(shadowOf(activity).getNextStartedActivity());
        TypedValue colorPrimary = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, colorPrimary, true);
        assertEquals(0xFF263238, colorPrimary.data);

        activity.findViewById(R.id.genSuiSwitchId).performClick();
        assertEquals(1, GlobalData.sheZhiVo.getPiFu());
        GlobalData.sheZhiVo = new SheZhiVo();
        // A new settings object plus a fresh Application.onCreate reloads settings from storage,
        // so the asserts below show that both values were written, not only held in memory.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(1, GlobalData.sheZhiVo.getGenSuiXiTong());
        assertEquals(1, GlobalData.sheZhiVo.getPiFu());
    }

    @Test
    public void aBackgroundButtonSetsPiFuFromItsTag() {
        ActivityZhuTi activity = open(null);
        // beiJingId3 leads to piFu 3, so that button's tag must stay 3.
        activity.findViewById(R.id.beiJingId3).performClick();
        assertEquals(3, GlobalData.sheZhiVo.getPiFu());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "night")
    public void followingASystemInNightABackgroundButtonOnlyToasts() {
        // With follow-system on and the device in night mode, a skin button only toasts: piFu
        // stays at the default 0 and the page stays open.
        GlobalData.sheZhiVo.setGenSuiXiTong(1);
        ActivityZhuTi activity = open(null);
        activity.findViewById(R.id.beiJingId5).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您的系统现在是【夜间模式】"));
        assertEquals(0, GlobalData.sheZhiVo.getPiFu());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSwipeRightClosesThePage() {
        ActivityZhuTi activity = open(null);
        // Both events share one timestamp, and only x changes, from 10 to 400 at y 300, a
        // 390-pixel move to the right.
        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.huaDongId).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        activity.findViewById(R.id.huaDongId).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 400, 300, 0));
        assertTrue(activity.isFinishing());
    }
}
