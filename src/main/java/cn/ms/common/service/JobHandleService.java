/*
 * A JobService whose job only logs and finishes at once, plus a Handler that reports test results.
 * On a non-200 status the handler shows the message with the time elapsed since
 * GlobalData.ceShiTime; on 200 it closes the loading dialog.
 */
package cn.ms.common.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.ms.util.GlobalData;
import cn.ms.util.Util;
import cn.ms.zuJian.LoadingDialog;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;

public class JobHandleService extends JobService {
    /**
     * Built without a Looper argument, so it handles messages on the thread that constructs the
     * service. Each msg.obj must be a JSONObject carrying a "status" field.
     */
    private Handler handlerCeShi = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            JSONObject json = (JSONObject) msg.obj;
            if(json.getInteger("status")!=200){
                long currentTime = new Date().getTime() - GlobalData.ceShiTime;
                // With ceShiTime at 0 nothing is shown. With a start 3000 ms earlier, the message
                // is followed by Util.timeToStr(3000).
                if(GlobalData.ceShiTime!=0){
                    Util.showModal(json.getString("message")+Util.timeToStr(Integer.valueOf(String.valueOf(currentTime))));
                }
            }else{
                LoadingDialog.cancel();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.i("ceShi", "onStartJob连接");

        // Marks the job done with no reschedule. Returning false tells the system that no work
        // continues in the background.
        jobFinished(params, false);
        return false;
    }

    private void scheduleRefresh() {
        JobScheduler mJobScheduler =
                (JobScheduler) getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
          JobInfo.Builder b = new JobInfo.Builder(2,new ComponentName(getPackageName(), JobHandleService.class.getName()))
                   .setMinimumLatency(2000);
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule a job that is stopped early.
        return false;
    }
}
