/*
 * Checks the launcher built from the package's launch intent: its list has seven rows, and tapping
 * row i starts the i-th class in screens. Each started screen is then built to show that it can
 * start. The second test sets a new skin and mainFlag in GlobalData before a pause and resume. It
 * expects the activity to recreate with the new theme and to reset the flag to 0.
 */
package cn.ms.pages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.ListView;

import cn.ms.util.GlobalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher. The README's start command runs this class. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void launcherListsTheSevenScreensAndOpensTheTappedOne() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, launch).setup().get();

        ListView listId = activity.findViewById(R.id.listId);
        assertEquals(7, listId.getAdapter().getCount());
        @SuppressWarnings("unchecked")
        Class<? extends Activity>[] screens = new Class[] {ActivityBoFangKong.class, ActivityLingPai.class, ActivityLiuLanQiTu1.class,
                ActivityLiuLanQiTu2.class, ActivityLog.class, ActivityQiTa.class, ActivityZhuTi.class};
        for (int i = 0; i < screens.length; i++) {
            // The view is null and both position and id are i; getNextStartedActivity then takes
            // the intent this tap started.
            listId.performItemClick(null, i, i);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Each screen is built with the intent the launcher made, so a screen that fails to
            // start from the launcher fails here.
            Robolectric.buildActivity(screens[i], next).setup();
        }
    }

    @Test
    public void aChangedSkinRecreatesOnResume() {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        GlobalData.sheZhiVo.setPiFu(2);
        // mainFlag 2 with skin 2 is the state the theme page's night switch leaves, as
        // ActivityZhuTiTest asserts.
        GlobalData.mainFlag = 2;
        // The resume should see the flag and recreate; idling runs the recreation so the theme
        // read below belongs to it.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, GlobalData.mainFlag);
        TypedValue colorPrimary = new TypedValue();
        controller.get().getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, colorPrimary, true);
        // The same primary color that ActivityZhuTiTest expects after switching to skin 2.
        assertEquals(0xFF263238, colorPrimary.data);
    }
}
