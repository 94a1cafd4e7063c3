/*
 * Shows the current user's id and builds an invitation text with that id as the code, followed by
 * two usage lines, which is passed to Util.fuZhi.
 */
package cn.ms.pages;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.ms.util.GlobalData;
import cn.ms.util.Util;
import cn.ms.zuJian.MyActivity;

/**
 * 其他页面
 */
public class ActivityQiTa extends MyActivity {
	Context context;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qi_ta);

        this.context = this;
        
        TextView userId = findViewById(R.id.userId);
        userId.setText(GlobalData.sysUserVo.getId());
    }

    public void fuZhiClick(View view){
    	// Each line ends with "\n", e.g. id 42 gives text starting "邀请码=42\n".
    	String text = "邀请码=" + GlobalData.sysUserVo.getId() + "\n";
    	text += "1.账号随便写，登录即可" + "\n";
    	text += "2.输入邀请码，就可以激活了" + "\n";
    	
    	Util.fuZhi(context, text);
    }
}
