/*
 * Displays the page named by the "url" intent extra in a WebView with JavaScript, zoom and default
 * caching. Scripts can call the activity as "android"; its getClient only logs. Request URLs
 * outside a list of common hosts and static file types are logged. The progress bar follows
 * loading and hides when a page finishes. Back walks the WebView history before leaving, and
 * onDestroy destroys the WebView.
 */
package cn.ms.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import cn.ms.util.StringUtil;
import cn.ms.util.Util;
import cn.ms.zuJian.MyActivity;

public class ActivityLiulanqi extends MyActivity {
	private static final String tag = ActivityLiulanqi.class.getSimpleName();
	
	private WebView webView;
	private ProgressBar progressBar;	// 进度条
	private Context context;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liu_lan_qi);
        
        this.context = this;

        String url = getIntent().getStringExtra("url");
        // Returning early leaves webView null; onKeyDown and onDestroy check for that, so the
        // screen just stays blank.
        if(StringUtil.isEmpty(url)) {
        	Util.showModal("地址为空");
        	return;
        }
        
        webView = findViewById(R.id.webviewId);
        progressBar = findViewById(R.id.progressbar);
        
        Log.i(tag, "开始加载");
		// Only methods marked @JavascriptInterface, here getClient, are callable from page script
		// under the name android.
		webView.addJavascriptInterface(this, "android");
     	webView.setWebChromeClient(webChromeClient);  
     		// 设置WebViewClient用于处理各种通知和请求，比如一些界面的变化 
        webView.setWebViewClient(webViewClient);
        
     // 获取WebSettings对象，用以配置各种设置
     		WebSettings webSettings = webView.getSettings();
     		// 设置是否支持JavaScript，一般网站都会支持JavaScript
     		webSettings.setJavaScriptEnabled(true);
     		// 是否允许缓存
     		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
     		// 设置是否支持缩放 
     		webSettings.setSupportZoom(true);
     		// 设置缩放按钮是否显示
     		webSettings.setBuiltInZoomControls(true);

     		// 加载网页数据 
     		webView.loadUrl(url);
     		
     		webView.addJavascriptInterface(new  JavaObjectJsInterface(), "java_obj" ) ;
    }

	/** 
	    * 前端 js调用 android 接口1
	    * 
	    */ 
	    public class  JavaObjectJsInterface {
	      // 指定 js 中的调用
	      @JavascriptInterface
	      public void onHtml(String html){
	      }
	 }
	
	// 处理 返回按键 拦截事件
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// webView is null when onCreate returned early for a missing url, so default key
			// handling runs.
			if (webView == null) {
				return super.onKeyDown(keyCode, event);
			}
			Log.i("ansen", "是否有上一个页面:" + webView.canGoBack());
			// Back is consumed only while there is history. Otherwise, and for any other key,
			// default handling applies, so Back on the first page closes the activity.
			if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
				// 返回上一页面
				webView.goBack();
				return true;
			}
			return super.onKeyDown(keyCode, event);

		}

		// web访问的方法
	    @JavascriptInterface
		public void  getClient (String msg) {
			Log.i("ansen", "html调用客户端:" + msg);
		}
		
	  
		//设置WebViewClient
		private WebViewClient webViewClient = new WebViewClient() {

	        // 记录除常见站点和静态资源外的请求地址
	        @Override
	        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
	            String url = request.getUrl().toString();
	            // Matching is by plain substring, so any URL containing "google" or ".png"
	            // anywhere is skipped. Every other URL is logged at error level. The request
	            // itself always proceeds unchanged through super.
	            if(url.contains("baidu.com") || url.contains("googlesyndication.com") || url.contains("google")
	                    || url.contains(".jpg") || url.contains(".png") || url.contains(".woff") || url.contains(".ico")){

	            }else {
	                Log.e("InternetActivity", "" + url);
	            }

	            return super.shouldInterceptRequest(view, request);
	        }

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressBar.setVisibility(View.GONE);
				Log.i(tag, "加载完成");
			}

			// Left empty: once onPageFinished hides the bar, later page loads don't show it again.
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				
	        }

			// Defers to the default, which keeps link navigation inside this WebView.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return super.shouldOverrideUrlLoading(view, url);
			}
	    };
	    
	    // 设置 WebChromeClient
		private WebChromeClient webChromeClient = new WebChromeClient() {
	    	@Override 
	    	public void onReceivedTitle(WebView view, String title) {   
	    		super.onReceivedTitle(view, title); 
	    	}
	    	
	    	@Override
	    	public void onProgressChanged(WebView view, int newProgress) {
	    		progressBar.setProgress(newProgress);
	    	}
	    	
	    	@Override
	    	public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
	    		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
	    		builder.setMessage(message).setPositiveButton("确定", null);
	    		builder.setCancelable(false); 
	    		AlertDialog dialog = builder.create(); 
	    		dialog.show(); 
	    		result.confirm(); 
	    		return true; 
	    	}
	    	
	    	// 请求全屏显示时直接结束自定义视图
	    	@Override
	    	public void onShowCustomView(View view, CustomViewCallback callback) {
	    		// Full-screen requests are dismissed at once through the callback whenever the
	    		// WebView exists, so video stays inline.
	    		super.onShowCustomView(view, callback);
	    		Log.i("onShowCustomView", "进来");
	    		if (webView != null) {
	    			callback.onCustomViewHidden();
	    		}
	    	}
	    };
	    
	    @Override
	    protected void onDestroy() {
	    	super.onDestroy();
	    	
	    	// The null check covers the early-return path in onCreate; nulling after destroy stops
	    	// later callbacks from touching a destroyed view.
	    	if (webView != null) {
	    		webView.destroy(); 
	    		webView = null;
	    	}
	    }
}
