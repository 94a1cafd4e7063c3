/*
 * UI helpers: toasts and dialogs shown on GlobalData.contextTemp, copying text to the clipboard, a
 * swipe-to-close touch listener and duration formatting. AlertDialog needs an Activity context, so
 * the dialogs work once a page has set contextTemp.
 */
package cn.ms.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class Util {

    public static void showToast(String text) {
        Toast.makeText(GlobalData.contextTemp, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String text) {
        Toast.makeText(GlobalData.contextTemp, text, Toast.LENGTH_LONG).show();
    }

    public static void showModal(String text) {
        new AlertDialog.Builder(GlobalData.contextTemp).setMessage(text).setPositiveButton("确定", null).show();
    }

    /**
     * The listener runs only on confirm; cancel just closes the dialog.
     */
    public static void showModal(String text, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(GlobalData.contextTemp).setMessage(text)
                .setPositiveButton("确定", listener).setNegativeButton("取消", null).show();
    }

    /**
     * 复制到剪贴板
     */
    public static void fuZhi(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        // The toast uses contextTemp, not the context passed in.
        showToast("复制成功");
    }

    /**
     * 右滑关闭页面
     */
    public static View.OnTouchListener onTouchListener() {
        return new View.OnTouchListener() {
            // Each call returns a fresh listener, so pages never share a down position.
            float downX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A rightward move of more than 150 px between down and up finishes the hosting
                // Activity. For example, down at 100 and up at 300 gives 200, which closes it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                } else if (event.getAction() == MotionEvent.ACTION_UP && event.getX() - downX > 150) {
                    ((Activity) v.getContext()).finish();
                }
                // Returning true consumes every event, so the view's own click handling no longer
                // fires.
                return true;
            }
        };
    }

    /**
     * 毫秒转 mm:ss
     */
    public static String timeToStr(int millis) {
        // Integer division drops the sub-second part: 125500 ms gives 125 s, printed 02:05.
        // Minutes are not capped, so 3600000 gives 60:00.
        int miao = millis / 1000;
        return String.format("%02d:%02d", miao / 60, miao % 60);
    }
}
