/*
 * Tests the play-control page against a prepared shared player. preparedPlayer is reused by the
 * receiver tests, so changing it affects them too.
 */
package cn.ms.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.widget.TextView;

import cn.ms.util.GlobalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The play control. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBoFangKongTest {

    /** Puts a prepared player in GlobalData.mediaPlayer; the receivers' tests use it too. */
    public static void preparedPlayer() throws Exception {
        String url = "http://localhost/a.mp3";
        // Registers a 60000 ms clip with no preparation delay, so prepare completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A new instance replaces any player left by an earlier test.
        GlobalData.mediaPlayer = new MediaPlayer();
        GlobalData.mediaPlayer.setDataSource(url);
        GlobalData.mediaPlayer.prepare();
    }

    @Test
    public void aClickPlaysAndTheNextPauses() throws Exception {
        preparedPlayer();
        ActivityBoFangKong activity = Robolectric.buildActivity(ActivityBoFangKong.class).setup().get();
        assertFalse(activity.isFinishing());
        TextView textId = activity.findViewById(R.id.textId);

        // The first click starts playback and updates the status text; the second pauses and
        // updates it again.
        activity.findViewById(R.id.boFangId).performClick();
        assertTrue(GlobalData.mediaPlayer.isPlaying());
        assertEquals("状态：已播放", textId.getText().toString());

        activity.findViewById(R.id.boFangId).performClick();
        assertFalse(GlobalData.mediaPlayer.isPlaying());
        assertEquals("状态：已暂停", textId.getText().toString());
    }
}
