/*
 * Shows one spinner dialog over the current page and dismisses it on request, keeping it in a
 * static field between the two calls.
 */
package cn.ms.zuJian;

import android.app.Dialog;
import android.widget.ProgressBar;

import cn.ms.util.GlobalData;

/**
 * 加载中，返回键或点外面可关闭
 */
public class LoadingDialog {
    private static Dialog dialog;

    public static void show() {
        dialog = new Dialog(GlobalData.contextTemp);
        dialog.setContentView(new ProgressBar(GlobalData.contextTemp));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void cancel() {
        // The null check makes a repeated cancel, or one without a show, do nothing. Clearing the
        // field drops the page reference.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
