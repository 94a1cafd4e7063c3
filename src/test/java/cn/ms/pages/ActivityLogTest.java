package cn.ms.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import cn.ms.util.GlobalData;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 10: the log page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogTest {

    @Test
    public void showsTheLogRowsWithinFiveSecondsAndStopsWhenClosed() throws Exception {
        GlobalData.logList.clear();
        GlobalData.setLog("播放下一首", "");
        ActivityController<ActivityLog> controller = Robolectric.buildActivity(ActivityLog.class).setup();
        ListView dataListId = controller.get().findViewById(R.id.dataListId);
        for (int i = 0; i < 70 && dataListId.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, dataListId.getAdapter().getCount());
        assertEquals("日志", ((Map<?, ?>) dataListId.getAdapter().getItem(1)).get("titleText"));
        ListAdapter shown = dataListId.getAdapter();
        GlobalData.setLog("暂停", "");
        for (int i = 0; i < 70 && dataListId.getCount() < 3; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(shown, dataListId.getAdapter());
        assertEquals(3, dataListId.getCount());

        controller.destroy();
        assertFalse(GlobalData.logFlag);
    }
}
