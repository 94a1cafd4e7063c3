/*
 * Tests media-button handling by broadcasting key events to the app and idling the main looper so
 * that the receiver runs. Zeroing GlobalData.erJiTimeTemp starts a fresh timing window, which lets
 * a press count as new.
 */
package cn.ms.common.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import cn.ms.pages.ActivityBoFangKongTest;
import cn.ms.util.GlobalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Media buttons through the manifest's ErJiReceiver. */
@RunWith(RobolectricTestRunner.class)
public class ErJiReceiverTest {

    private static void press(int action, int keyCode, boolean newWindow) {
        if (newWindow) {
            // Without this reset, a press falls inside the previous press's window.
            GlobalData.erJiTimeTemp = 0;
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, keyCode)));
        // Runs the queued broadcast, so the receiver has acted before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hookTogglesOnceASecondAndKeyUpDoesNothing() throws Exception {
        ActivityBoFangKongTest.preparedPlayer();
        press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, true);
        assertTrue(GlobalData.mediaPlayer.isPlaying());
        // A second down in the same window is ignored, so the player stays playing.
        press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, false);
        assertTrue(GlobalData.mediaPlayer.isPlaying());
        // Key-up is ignored even in a fresh window.
        press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK, true);
        assertTrue(GlobalData.mediaPlayer.isPlaying());
        // A down in a new window toggles again, to paused.
        press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, true);
        assertFalse(GlobalData.mediaPlayer.isPlaying());
    }

    @Test
    public void nextAndPreviousAddALogRow() {
        GlobalData.logList.clear();
        // Each press starts a fresh window, so both key-downs log in order.
        press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT, true);
        press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS, true);
        assertEquals("播放下一首", GlobalData.logList.get(0).get("titleText"));
        assertEquals("播放上一首", GlobalData.logList.get(1).get("titleText"));
    }
}
