/*
 * At process start, restores saved state into GlobalData and registers the headset and
 * media-button receivers. Each saved file holds JSON under a fixed name. An empty read, as from a
 * missing file, keeps the GlobalData default. contextTemp is set first because FileUtil reads
 * through it.
 */
package cn.ms.zuJian;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;

import cn.ms.common.receiver.ErJiReceiver;
import cn.ms.common.receiver.HeadsetReceiver;
import cn.ms.common.vo.SearchVo;
import cn.ms.common.vo.SheZhiVo;
import cn.ms.common.vo.SysUserVo;
import cn.ms.util.FileUtil;
import cn.ms.util.GlobalData;
import cn.ms.util.StringUtil;

import com.alibaba.fastjson.JSON;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalData.contextTemp = this;

        // 恢复保存的设置、记录和用户（登录不在本代码中，保存的 sysUserVoStr 代替它）
        String sheZhiVoStr = FileUtil.readFile("sheZhiVoStr");
        if (StringUtil.isNotEmpty(sheZhiVoStr)) {
            GlobalData.sheZhiVo = JSON.parseObject(sheZhiVoStr, SheZhiVo.class);
        }
        String liShiListStr = FileUtil.readFile("liShiListStr");
        if (StringUtil.isNotEmpty(liShiListStr)) {
            GlobalData.liShiList = JSON.parseArray(liShiListStr, SearchVo.class);
        }
        String shouCangListStr = FileUtil.readFile("shouCangListStr");
        if (StringUtil.isNotEmpty(shouCangListStr)) {
            GlobalData.shouCangList = JSON.parseArray(shouCangListStr, SearchVo.class);
            for (SearchVo vo : GlobalData.shouCangList) {
                // Rebuilds the id+core key set so favourite lookups match the restored list.
                GlobalData.shouCangMap.add(vo.getId() + vo.getCore());
            }
        }
        // Unlike the other reads, this one has no emptiness check, so whatever fastjson returns
        // for empty text becomes searchVo.
        GlobalData.searchVo = JSON.parseObject(FileUtil.readFile("searchVoStr"), SearchVo.class);
        String sysUserVoStr = FileUtil.readFile("sysUserVoStr");
        if (StringUtil.isNotEmpty(sysUserVoStr)) {
            GlobalData.sysUserVo = JSON.parseObject(sysUserVoStr, SysUserVo.class);
        }

        // Covers wired headset plugging, Bluetooth adapter state, and device connect and
        // disconnect. The headset plug broadcast is sticky, so one arrives at registration, and
        // the receiver's tests show that it is ignored.
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(new HeadsetReceiver(), filter);
        // Media buttons are registered through ErJiReceiver's own method.
        new ErJiReceiver().registerHeadsetReceiver(this);
    }
}
