package cn.ms.pages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.ms.util.GlobalData;
import cn.ms.util.StringUtil;
import cn.ms.util.Util;
import cn.ms.zuJian.MyActivity;

import com.tencent.bugly.crashreport.CrashReport;

public class ActivityLiuLanQiTu2 extends MyActivity {
	private static final String tag = ActivityLiulanqi.class.getSimpleName();
	
	private WebView webView;
	private ProgressBar progressBar;	// 进度条
	private Context context;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liu_lan_qi_tu2);
        
        this.context = this;
        webView = findViewById(R.id.webviewId);
        progressBar = findViewById(R.id.progressbar);

        Util.showModal("亲，为了更好的处理问题，反馈时，一定要上传截图。没有截图的，将视为骚扰，直接拉黑，您以后无法在反馈问题");
        
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        
        //开启DOM storage.
        webView.getSettings().setDomStorageEnabled(true);
        
      //设置WebViewClient
        WebViewClient webViewClient = new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 复写URL开始加载
				super.shouldOverrideUrlLoading(view, url);
				// A null URL returns false so the WebView handles it itself.
				if (url == null) {
					return false;
				}
				try {
					// startActivity throws when no installed app handles the scheme; the catch
					// returns false instead of crashing.
					if (url.startsWith("weixin://")) { //自定义scheme
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						view.getContext().startActivity(intent);
						return true;
					}
				} catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
					return false;
				}
				
				// Any other URL loads in this same WebView, and returning true tells the WebView
				// the app has handled it.
				view.loadUrl(url);
				return true;
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressBar.setVisibility(View.GONE);
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				progressBar.setVisibility(View.VISIBLE);
			}
		};
		
		webView.setWebViewClient(webViewClient);
        
        WebChromeClient webChromeClient = new WebChromeClient() {
        	public void onProgressChanged(WebView view, int newProgress) {
        		progressBar.setProgress(newProgress);
        	}
        };
        webView.setWebChromeClient(webChromeClient);
        
        String openId = GlobalData.sysUserVo.getId();
    	if(StringUtil.isEmpty(openId)) {
    		openId = CrashReport.getDeviceID(context);
    	}
    	
    	// Only an exact match of this id is replaced by the other fixed id before sending.
    	if(openId.equals("10000000000")) {
    		openId = "100000001";
    	}
    			
    	// The form body sets nickname and openid to the same id; getBytes uses the platform
    	// default charset.
    	String dateStr = "nickname=" + openId + "&avatar=https://txc.qq.com/static/desktop/img/products/def-product-logo.png&openid=" + openId;
        webView.postUrl("https://support.qq.com/product/YOUR_PRODUCT_ID",dateStr.getBytes());
    }
}
