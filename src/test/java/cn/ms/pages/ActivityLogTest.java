/*
 * Checks the log page, which shows GlobalData.logList in a list, refreshes it while open and stops
 * once destroyed. The test seeds one log entry and waits for the first adapter. It then adds a
 * second entry and waits for the count to grow, checking that the same adapter object is refreshed
 * in place. waitFor idles the main looper each round so the page's posted refreshes run.
 */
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
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The log page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogTest {

    /** The page polls every five seconds, so this waits up to seven. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 70 rounds of 100 ms cover seven seconds; the loop stops early without failing, so the
        // assertions after it decide.
        for (int i = 0; i < 70 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTheLogRowsWithinFiveSecondsAndStopsWhenClosed() throws Exception {
        // logList is static and would otherwise carry entries from other tests into the counts
        // below.
        GlobalData.logList.clear();
        GlobalData.setLog("播放下一首", "");
        ActivityController<ActivityLog> controller = Robolectric.buildActivity(ActivityLog.class).setup();
        ListView dataListId = controller.get().findViewById(R.id.dataListId);
        waitFor(() -> dataListId.getAdapter() != null);
        // One setLog call gives two rows; row 1 carries the titleText checked next.
        assertEquals(2, dataListId.getAdapter().getCount());
        assertEquals("日志", ((Map<?, ?>) dataListId.getAdapter().getItem(1)).get("titleText"));
        ListAdapter shown = dataListId.getAdapter();
        GlobalData.setLog("暂停", "");
        waitFor(() -> dataListId.getCount() == 3);
        // The same adapter after the new row shows that the page updates its data in place rather
        // than setting a new adapter.
        assertSame(shown, dataListId.getAdapter());
        assertEquals(3, dataListId.getCount());

        controller.destroy();
        // logFlag being false after destroy is how the test sees that polling has stopped.
        assertFalse(GlobalData.logFlag);
    }
}
