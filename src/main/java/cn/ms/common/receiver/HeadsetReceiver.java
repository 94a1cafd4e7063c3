/*
 * Watches wired-headset plug changes and Bluetooth connect, disconnect and adapter-state
 * broadcasts, and pauses playback through MediaUtil when output is lost. Each instance ignores its
 * first broadcast, and a single timestamp debounces all paths. GlobalData.lanYaFlag is set to 1
 * after a connect while the disconnect setting is on, and to 2 once a disconnect is handled.
 * Because of this, an adapter-state broadcast and an ACL-disconnect for the same loss pause
 * playback only once.
 */
package cn.ms.common.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.ms.common.vo.SheZhiVo;
import cn.ms.util.GlobalData;
import cn.ms.util.MediaUtil;
import cn.ms.util.Util;

import java.util.Date;

//监听耳机插拔和蓝牙连接状态
public class HeadsetReceiver extends BroadcastReceiver {

    private boolean flag = true;

    /**
     * There is one stamp for every caller of xiaShangQuChong, so a Bluetooth connect at 0 ms also
     * swallows a headset unplug at 800 ms, since 800 <= 1000.
     */
    private long xiaShangQuChongTime = 0;


    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (flag) {          //忽略收到的第一条广播
            flag = false;
            return;
        }

        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {  //说明有线耳机有状态变化。
            if (intent.hasExtra("state")) {
                if (intent.getIntExtra("state", 0) == 0) {
                    if(xiaShangQuChong(1000)){
                        return;
                    }
                    MediaUtil.pauseJuHe();
                    Util.showToast("耳机已断开");
                } else if (intent.getIntExtra("state", 0) == 1) {
                    Util.showToast("耳机已连接");
                }
            }
        }else if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)){
            if(GlobalData.lanYaFlag==1){
                if(xiaShangQuChong(1500)){
                    return;
                }
                duanKai();
            }
        }else if(BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)){
            SheZhiVo sheZhiVo = GlobalData.sheZhiVo;
            if(sheZhiVo!=null){
                int lanYaDuanKaiFlag = sheZhiVo.getLanYaDuanKaiFlag();
                if(lanYaDuanKaiFlag==1){
                    Util.showToast("蓝牙已连接");
                    GlobalData.lanYaFlag = 1;
                    // The result is ignored and the call only stamps the time. As a result, an
                    // adapter-state change within 1500 ms after connecting returns early.
                    xiaShangQuChong(1500);
                }
            }
        }else if(BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)){
            duanKai();
        }
    }

    private void duanKai(){
        if(GlobalData.lanYaFlag == 2){ //2为蓝牙断开标记
            Log.i("", "蓝牙耳机断开过滤");
            return;
        }
        // The flag is set before the settings check, so a disconnect is marked even when sheZhiVo
        // is null or the setting is off.
        GlobalData.lanYaFlag = 2;

        SheZhiVo sheZhiVo = GlobalData.sheZhiVo;
        if(sheZhiVo!=null){
            int lanYaDuanKaiFlag = sheZhiVo.getLanYaDuanKaiFlag();
            if(lanYaDuanKaiFlag==1){
                MediaUtil.pauseJuHe();
                Util.showToastLong("蓝牙已断开");
            }
        }
    }

    /**
     * 重复触发保护，间隔内再次触发返回true
     */
    private boolean xiaShangQuChong(int millis){
        // Example: with the stamp at 10000, a call at 11200 with 1500 gives 1200 <= 1500, returns
        // true and keeps the stamp. At 11600, 1600 > 1500 returns false and moves the stamp to
        // 11600.
        long nowTime = new Date().getTime();
        boolean btFlag = xiaShangQuChongTime!=0;
        //已执行过，并且在间隔时间内
        btFlag = btFlag && (nowTime - xiaShangQuChongTime) <= millis;
        if(btFlag){
            Log.i("", "点击太快，请稍等" + millis + "毫秒！！！");
        }else{
            xiaShangQuChongTime = nowTime;
        }
        return btFlag;
    }

}
