/*
 * Tests HeadsetReceiver, which MyApplication registers, by sending broadcasts and idling the main
 * looper. Toast text and counts show what the receiver did, and a prepared, started player shows
 * whether it paused.
 */
package cn.ms.common.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import cn.ms.common.vo.SheZhiVo;
import cn.ms.pages.ActivityBoFangKongTest;
import cn.ms.util.GlobalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Headset and Bluetooth, through the HeadsetReceiver that the start registers. */
@RunWith(RobolectricTestRunner.class)
public class HeadsetReceiverTest {

    private static void send(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent plug(int state) {
        return new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state);
    }

    @Test
    public void unplugPausesAndPlugToasts() throws Exception {
        // The count stays 0 because this first plug event is dropped.
        send(plug(1)); // the state at registration, which the receiver drops
        assertEquals(0, ShadowToast.shownToastCount());
        ActivityBoFangKongTest.preparedPlayer();
        GlobalData.mediaPlayer.start();

        // State 0 means unplugged. This pauses playback and toasts; a later state 1 toasts
        // connected.
        send(plug(0));
        assertFalse(GlobalData.mediaPlayer.isPlaying());
        assertEquals("耳机已断开", ShadowToast.getTextOfLatestToast());
        send(plug(1));
        assertEquals("耳机已连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bluetoothDisconnectPausesOnceWhenTheSettingIsOn() throws Exception {
        // Fresh settings with the pause-on-Bluetooth-loss flag on, and lanYaFlag reset so that
        // earlier tests do not leak in.
        GlobalData.sheZhiVo = new SheZhiVo();
        GlobalData.sheZhiVo.setLanYaDuanKaiFlag(1);
        GlobalData.lanYaFlag = 0;
        // Sent first so that this dropped plug event does not swallow a later one.
        send(plug(1));
        send(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED));
        assertEquals("蓝牙已连接", ShadowToast.getTextOfLatestToast());
        ActivityBoFangKongTest.preparedPlayer();
        GlobalData.mediaPlayer.start();

        send(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        assertFalse(GlobalData.mediaPlayer.isPlaying());
        assertEquals("蓝牙已断开", ShadowToast.getTextOfLatestToast());
        // The second disconnect adds no toast. The total of 2 is the connect toast plus the first
        // disconnect, since the plug event showed none.
        send(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
