/*
 * Shows GlobalData.logList in a list that refreshes about every five seconds while the screen is
 * open. A background thread polls while GlobalData.logFlag is set and posts to a main-thread
 * handler. The handler builds the adapter on first use and afterwards only notifies it; onDestroy
 * clears the flag to end the loop.
 */
package cn.ms.pages;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.ms.util.GlobalData;
import cn.ms.zuJian.MyActivity;

/**
 * 日志页面
 */
public class ActivityLog extends MyActivity {
	Context context;
	ListView dataListId;
	SimpleAdapter sa;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_log);
        
        this.context = this;
        
        dataListId = findViewById(R.id.dataListId);
        
        GlobalData.setLog("", "日志");
        getLog();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	quXiaoLog();
    }
    
    public void quXiaoLog() {
    	GlobalData.logFlag = false;
    }
    
    public void getLog(){
    	new Thread() {
    		public void run() {
    			GlobalData.logFlag = true;
    			// The loop ends when the flag is cleared or the activity is destroyed; while
    			// logList is empty nothing is posted, so no adapter exists yet.
    			while (GlobalData.logFlag && !isDestroyed()) {
    				try {
    					Thread.sleep(5000);
    				} catch (InterruptedException e) {
    					e.printStackTrace();
    				}
    				
    				if (!GlobalData.logList.isEmpty()) {
    					// 执行业务
    					Message msg = Message.obtain();
    					logHandler.sendMessage(msg);
    				}
    			}
    		};
    	}.start();
    }
    
    private Handler logHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			try {
				// The adapter is bound to logList directly, so later messages only need
				// notifyDataSetChanged.
				if (sa == null) {
					sa = new SimpleAdapter(context, GlobalData.logList, R.layout.adapter_ziyuan_item,
							new String[] { "titleText" }, new int[] { R.id.titleTextId });
					dataListId.setAdapter(sa);
				} else {
					sa.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		};
	};
}
