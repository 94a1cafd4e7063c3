/*
 * Handles media-button broadcasts. A broadcast within one second of the last accepted one is
 * dropped, and a key-down is dispatched by key code. An intent without a key event falls back to
 * the play/pause toggle. The last accepted time is kept in GlobalData, so all instances share the
 * same window.
 */
package cn.ms.common.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;

import cn.ms.util.GlobalData;
import cn.ms.util.MediaUtil;

import java.util.Date;

public class ErJiReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();//获取当前广播的Action

        if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
            long nowTime = new Date().getTime();
            // Example: if a broadcast was accepted at 5000 ms, one at 5400 ms gives 400 < 1000 and
            // returns, while one at 6100 ms passes.
            if(nowTime - GlobalData.erJiTimeTemp < 1000){//1秒内，重复点击不再执行
                return;
            }
            // The time is stamped before the key-up check, so the up event of the same press is
            // also dropped if it arrives within the second.
            GlobalData.erJiTimeTemp = nowTime;
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event != null) {
                // 按键抬起时不处理
                if (KeyEvent.ACTION_UP != event.getAction()) {
                    anJian(event.getKeyCode());
                }
            }else{
                MediaUtil.boFangZanTing();//暂停播放音频
            }
        }
    }

    private void anJian(int keyCode){
        // Play, pause and hook all call the same toggle. Next and previous only write a log line,
        // and any other key code does nothing.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HEADSETHOOK:
                MediaUtil.boFangZanTing();
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                MediaUtil.boFangZanTing();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                MediaUtil.boFangZanTing();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                GlobalData.setLog("播放下一首", "");
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                GlobalData.setLog("播放上一首", "");
                break;
        }
    }

    /**
     * 注册耳机按键广播
     *
     */
    public void registerHeadsetReceiver(Context context){
        Log.i("", "注册耳机广播接收");
        AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // The receiver is named by package and class rather than by this object, so registering
        // from any instance targets the same component; the unregister method builds the same name
        // to undo it.
        mAudioManager.registerMediaButtonEventReceiver(new ComponentName(context.getPackageName(), ErJiReceiver.class.getName()));
    }

    /**
     * 卸载耳机按键广播
     *
     */
    public void unregisterHeadsetReceiver(Context context){
        AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.unregisterMediaButtonEventReceiver(new ComponentName(context.getPackageName(), ErJiReceiver.class.getName()));
    }
}
