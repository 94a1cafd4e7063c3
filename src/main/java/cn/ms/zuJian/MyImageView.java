/*
 * Shows an image from a URL in this ImageView, first looking for a cached file named by
 * Md5Util.jiaMi of the URL plus ".my", and otherwise downloading on a new thread, saving through
 * ImageUtil, re-reading the saved file and posting the bitmap to a Handler. The Handler then sets
 * the bitmap on the thread that created the view. Static maps in ImageUtil are shared by all
 * views: urlQuChong holds URLs being fetched so one URL has at most one download from setImageURL
 * at a time, and moRenMap holds file names whose download failed, after which later calls do
 * nothing. sendGetImage runs the same fetch, save and post sequence synchronously with OkHttp.
 */
package cn.ms.zuJian;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import cn.ms.util.ImageUtil;
import cn.ms.util.Md5Util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 实现图片的網絡請求下载和缓存
 *
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context, AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context) {
        super(context);
    }

    /**
     * Passes a null target, so the Handler applies the bitmap to this view itself.
     */
    public void setImageURL(final String imageURL) {
        setImageURL(imageURL, null);
    }

    // 获取消息成功
    public static final int GET_DATA_SUCCESS = 1;
    // 网络连接错误
    public static final int NETWORK_ERROR = 2;

    // 图片下载成功的Handler
    private Handler handler = new Handler() {
        // new Handler() with no Looper binds to the Looper of the thread that constructed the
        // view, so setImageBitmap runs there even when the message comes from a download thread.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case GET_DATA_SUCCESS:
                    // The message object is a Map with a "bitmap" entry and an optional
                    // "myImageView" entry that redirects the bitmap to another view.
                    Map m = (Map) msg.obj;
                    Bitmap bm = (Bitmap) m.get("bitmap");
                    if (m.get("myImageView") == null) {
                        setImageBitmap(bm);
                    } else {
                        ((MyImageView) m.get("myImageView")).setImageBitmap(bm);
                    }
                    break;
            }
        }
    };

    /**
     * Returns at once; the image appears later through the Handler, either from the cache or after
     * a download finishes.
     */
    public void setImageURL(final String imageURL, final MyImageView myImageView) {
        final Context cn = getContext();
        String fileName = Md5Util.jiaMi(imageURL) + ".my";
        // A non-null entry means an earlier download of this URL failed, so the call returns
        // without a request and without changing the image. The file name is not retried while its
        // entry stays.
        Integer num = ImageUtil.moRenMap.get(fileName);
        if (num != null) return;
        Bitmap bitmap = ImageUtil.getFile(cn, fileName);
        // A cache hit still goes through the Handler rather than calling setImageBitmap directly,
        // so the view is updated in the same order and on the same thread as downloaded images.
        if (bitmap != null) {
            Map m = new HashMap();
            m.put("bitmap", bitmap);
            Message msg = Message.obtain();
            msg.obj = m;
            msg.what = GET_DATA_SUCCESS;
            handler.sendMessage(msg);
        } else {
            // putIfAbsent returns null only for the first caller, so a second call for a URL
            // already downloading starts no thread. Only the view whose call started the download
            // receives its bitmap.
            if (ImageUtil.urlQuChong.putIfAbsent(imageURL, 1) == null) {
                new Thread() {
                    public void run() {
                        HttpURLConnection conn = null;
                        InputStream inStream = null;
                        try {
                            Log.i("图片"+"地址：", imageURL);
                            conn = (HttpURLConnection) (new URL(imageURL)).openConnection();
                            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36 SE 2.X MetaSr 1.0");
                            conn.setRequestMethod("GET");
                            conn.setConnectTimeout(5000);
                            // The stream is passed on unread. The body is consumed inside
                            // ImageUtil.saveFile.
                            inStream = conn.getInputStream(); //此时数据并没有真正的读取
                            // The file is saved by URL but re-read by fileName, so this relies on
                            // saveFile storing it under the same name derived from the URL.
                            ImageUtil.saveFile(cn, inStream, imageURL);
                            Bitmap bm = ImageUtil.getFile(cn, fileName);
                            Map m = new HashMap();
                            m.put("bitmap", bm);
                            Message msg = Message.obtain();
                            msg.obj = m;
                            msg.what = GET_DATA_SUCCESS;
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            // Any exception, including a malformed URL, a timeout or a failed
                            // save, marks the file name as failed, which blocks later calls at the
                            // moRenMap check.
                            Log.i("image"+"图片"+"失败=", imageURL, e);
                            ImageUtil.moRenMap.put(fileName, 1);
                        } finally {
                            try {
                                if (inStream != null) {
                                    inStream.close();
                                }
                                if (conn != null) {
                                    conn.disconnect();
                                }
                            } catch (Exception e) {
                            }
                            // Runs after success and after failure, so a later call may fetch this
                            // URL again unless moRenMap now blocks it.
                            ImageUtil.urlQuChong.remove(imageURL);
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * Runs the request on the calling thread with execute(), so it must not be called on the
     * Android main thread. Unlike setImageURL, it uses put instead of putIfAbsent and does not
     * skip a URL already being fetched.
     */
    private void sendGetImage(final Context cn, final String imageURL, final String imageURLLast, final MyImageView myImageView) {
        Log.i("图片"+"地址：", imageURL);
        ImageUtil.urlQuChong.put(imageURL, 1);
        Request.Builder rb = new Request.Builder();
        rb.get();
        rb.url(imageURL);
        rb.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36 SE 2.X MetaSr 1.0");
        Request request = rb.build();
        InputStream inStream = null;
        Response response = null;
        try {
            OkHttpClient client = new OkHttpClient();
            response = client.newCall(request).execute();
            inStream = response.body().byteStream();
            ImageUtil.saveFile(cn, inStream, imageURL);
            // When a target view is given, the bitmap is posted only if that view's tag still
            // equals the URL. This keeps a view whose tag was switched to another URL during the
            // download from showing the old image.
            if (myImageView == null || imageURL.equals(myImageView.getTag())) {
                Bitmap bm = ImageUtil.getFile(cn, Md5Util.jiaMi(imageURL) + ".my");
                Map m = new HashMap();
                m.put("bitmap", bm);
                Message msg = Message.obtain();
                msg.obj = m;
                msg.what = GET_DATA_SUCCESS;
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            Log.i("image"+"图片"+"失败=", imageURL, e);
            // A failure is recorded under imageURLLast rather than under the derived file name. A
            // caller must pass the key that setImageURL checks for the failure to block later
            // attempts.
            ImageUtil.moRenMap.put(imageURLLast, 1);
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (response != null) {
                    // Closing the Response releases its connection for reuse; the stream is closed
                    // first because it belongs to the response body.
                    response.close();
                }
            } catch (Exception e) {
            }
            // Clears the in-progress mark in the finally block, so an exception cannot leave the
            // URL listed as being fetched.
            ImageUtil.urlQuChong.remove(imageURL);
        }
    }
}
