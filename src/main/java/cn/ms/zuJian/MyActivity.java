/*
 * Base for every page. onCreate records the page as GlobalData.contextTemp and picks one of four
 * themes from the saved skin, and onResume records it again when the page returns to the front.
 * setTheme has to run before super.onCreate, which is why the theme is chosen first.
 */
package cn.ms.zuJian;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.ms.pages.R;
import cn.ms.util.GlobalData;

/**
 * 页面基类：记录前台页面并套用皮肤
 */
public class MyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GlobalData.contextTemp = this;
        GlobalData.uiMode = getResources().getConfiguration().uiMode;
        int piFu = GlobalData.sheZhiVo.getPiFu();
        // 跟随系统且系统为夜间模式（33）时用夜间皮肤
        if (GlobalData.sheZhiVo.getGenSuiXiTong() == 1 && GlobalData.uiMode == 33) {
            piFu = 2;
        }
        if (piFu == 2) {
            setTheme(R.style.PiFu2);
        } else if (piFu == 3) {
            setTheme(R.style.PiFu3);
        } else if (piFu == 5) {
            setTheme(R.style.PiFu5);
        } else {
            setTheme(R.style.PiFu1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from another page would otherwise leave contextTemp pointing at that page.
        GlobalData.contextTemp = this;
    }
}
