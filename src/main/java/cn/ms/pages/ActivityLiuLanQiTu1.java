/*
 * Runs a text customer-service chat. Each question is appended to a shared list, posted to the
 * backend on a background thread, and the reply is appended through a main-thread Handler. An
 * empty reply marks the session for human support, which offers confirmation dialogs leading to an
 * external feedback page and, on later starts, can reveal a human-support button. dataList and
 * isRenGong are static, so the history and that mark outlive each activity instance.
 */
package cn.ms.pages;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.ms.sys.ApiResponse;
import cn.ms.util.GlobalData;
import cn.ms.util.HttpUtil;
import cn.ms.util.StringUtil;
import cn.ms.util.Util;
import cn.ms.util.YeWuUtil;
import cn.ms.zuJian.MyActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityLiuLanQiTu1 extends MyActivity {
	Context context;
	private EditText editTextId;
	ListView listId;
	TextView renGongId;
	SimpleAdapter sa;
	/**
	 * Handed to the adapter as its backing list, so the conversation persists across instances;
	 * each entry is one row stored under the key titleText.
	 */
	static List<Map<String, String>> dataList = new ArrayList<Map<String, String>>(); // 存放问答记录
	
	/**
	 * Set once the backend gives an empty answer and never cleared here, so it stays true for the
	 * rest of the process.
	 */
	static boolean isRenGong = false;
	
	//主线程 - 更新UI
	private Handler handler = new Handler(){
		// Runs on the main thread with the JSONObject built by faSongClick's worker; any status
		// other than 200 shows the server message and adds no row.
		public void handleMessage(android.os.Message msg) {
			try {
				JSONObject jsonObject = (JSONObject)msg.obj;
				if(jsonObject.getInteger("status") != 200) {
					Util.showModal(jsonObject.getString("message"));
					
					return;
				}
				
				String data = jsonObject.getString("data");
				
	    		// An empty data field means the question was not understood: the user must confirm
	    		// two nested dialogs before the external feedback page opens.
	    		if(StringUtil.isEmpty(data)) {
	    			Util.showModal("机器人小秘无法识别您的问题，是否联系人工客服处理",new DialogInterface.OnClickListener() {                   
			            public void onClick(DialogInterface dialog, int which) {
			            	Util.showModal("亲，为了更好的处理问题，反馈时，一定要上传截图。没有截图的，将视为骚扰，直接拉黑，您以后无法在反馈问题",new DialogInterface.OnClickListener() {                   
					            public void onClick(DialogInterface dialog, int which) {
					            	tiaoZhuanRenGong();
					            }
					        });
			            }
			        });
	    			
	    			// Set as soon as the dialogs are shown, whether or not the user accepts, so
	    			// the check in onStart sees it next time.
	    			isRenGong = true;
					return;
	    		}
				
				Map<String, String> map = new HashMap<String, String>();
				map.put("titleText", data);
				dataList.add(map);
		    	
				// The adapter reads dataList directly, so appending alone does not redraw the
				// list; the notify call does.
				sa.notifyDataSetChanged();
			}catch(Exception e) {
				Util.showModal("客服页面-数据显示失败");
				ApiResponse.returnErrorMsg("客服页面-数据显示失败", e);
			}
		};
	};
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liu_lan_qi_tu1);
        
        this.context = this;
        editTextId = findViewById(R.id.editTextId);
        listId = findViewById(R.id.listId);
        renGongId = findViewById(R.id.renGongId);
        TextView faSongId = findViewById(R.id.faSongId);
        
        // The keyboard's send action and the send button both go through faSongClick; returning
        // false leaves other editor actions to default handling.
        editTextId.setOnEditorActionListener(new TextView.OnEditorActionListener() {      
            @Override      
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {      
                if (actionId ==  EditorInfo.IME_ACTION_SEND ) {        
                    faSongClick();
                    return true;      
                }      
                return false;      
            }
        });
        
        faSongId.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				faSongClick();
			}
        });
        
        sa = new SimpleAdapter(context, dataList, R.layout.adapter_search_lishi,
				new String[] { "titleText" },
				new int[] { R.id.titleTextId });
        
		listId.setAdapter(sa);
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	
    	renGongId.setVisibility(View.GONE);
    	// The human-support button stays hidden unless an unanswered question was seen and remote
    	// config 1168 equals "1".
    	if(isRenGong) {
        	if("1".equals(YeWuUtil.getPzConfigFlag("1168"))) {
        		renGongId.setVisibility(View.VISIBLE);
        	}else {
        		renGongId.setVisibility(View.GONE);
        	}
    	}
    	
    	
    	
    }
    
    private void faSongClick() {
        String input = editTextId.getText().toString();
        
        if(StringUtil.isEmpty(input)) {
        	Util.showModal("请输入问题");
        	return;
        }
        
        // Spaces are stripped before validation and sending; input with no Chinese character, e.g.
        // "hello", only shows a prompt and sends nothing.
        String content = input.replace(" ", "");
        
        if(!StringUtil.isHasHanZi(content)) {
        	Util.showModal("无法识别，请输入汉字");
        	return;
        }
        
        // The field is cleared and the question shown before the network call, so the question
        // stays visible even if the request fails.
        editTextId.setText("");
        
        Map<String, String> map = new HashMap<String, String>();
        map.put("titleText", "问题：" + content);
        dataList.add(map);
        sa.notifyDataSetChanged();
        
        new Thread() {
    		public void run() {
    			String returnJson = "";
    			// The question travels URL-encoded in the query string; the POST body is null.
    			String url = GlobalData.houTaiUrl + "/XiaoXiPushApi/keFuApp?content=" + Uri.encode(content);
    			try {
    				returnJson = HttpUtil.sendPostHouTai("客服接口",url, null);
    			} catch (Exception e) {
    				// A network exception becomes an error JSON with status 300, so the handler
    				// takes its non-200 branch and shows the advice text instead of the worker
    				// thread dying.
    				returnJson = JSON.toJSONString(
    				ApiResponse.returnErrorMsg(
    				"联网失败：1.请卸载重装，给网络权限。2.请换一下网络（wifi和手机卡之间切换或者两个手机卡之间切换网络）3.稍等一分钟试试",
    				300, e));
    			}
    			
    			JSONObject jsonObject = JSON.parseObject(returnJson);
    			
    			// The parsed object crosses to the main thread through handler, because views may
    			// only be touched there.
    			Message msg = Message.obtain();
    			msg.obj = jsonObject;
    			handler.sendMessage(msg);
    		};
        }.start();
    }
    
    
    public void renGongClick(View view) {
    	
    	tiaoZhuanRenGong();
	}
    
    /**
     * Uses the user id as both nickname and openid, falling back to the crash-reporting device id
     * when no id is set. The feedback page then opens through an ACTION_VIEW intent.
     */
    private void tiaoZhuanRenGong() {
    	String openId = GlobalData.sysUserVo.getId();
    	if(StringUtil.isEmpty(openId)) {
    		openId = CrashReport.getDeviceID(context);
    	}
    	
    	String url = "https://support.qq.com/product/YOUR_PRODUCT_ID?nickname="+openId+"&openid="+openId+"&avatar=https://txc.qq.com/static/desktop/img/products/def-product-logo.png";
    	Intent intent = new Intent();
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);
    }
}
