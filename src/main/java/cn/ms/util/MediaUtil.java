/*
 * Controls the shared GlobalData.mediaPlayer: one method toggles between play and pause, and the
 * other only pauses.
 */
package cn.ms.util;

public class MediaUtil {

    /**
     * 播放中则暂停，否则播放
     */
    public static void boFangZanTing() {
        if (GlobalData.mediaPlayer.isPlaying()) {
            GlobalData.mediaPlayer.pause();
        } else {
            // start needs a prepared player; the tests prepare one first.
            GlobalData.mediaPlayer.start();
        }
    }

    public static void pauseJuHe() {
        if (GlobalData.mediaPlayer.isPlaying()) {
            GlobalData.mediaPlayer.pause();
        }
    }
}
