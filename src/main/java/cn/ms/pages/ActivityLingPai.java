/*
 * Shows how many reward videos were watched today and the user's token text, and starts another
 * video through JiLiService. At creation the daily count is restored from an encrypted file into
 * GlobalData.jiLiCiShu, and onStart re-shows whatever value that field holds.
 */
package cn.ms.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.ms.gao.util.JiLiService;
import cn.ms.util.AesUtil;
import cn.ms.util.DateUtil;
import cn.ms.util.FileUtil;
import cn.ms.util.GlobalData;
import cn.ms.util.StringUtil;
import cn.ms.zuJian.LoadingDialog;
import cn.ms.zuJian.MyActivity;

public class ActivityLingPai extends MyActivity {
	
	TextView ciShuId,lingPaiTextId;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ling_pai);
        
        GlobalData.yeMian = "lingPaiYeMian";
        ciShuId = findViewById(R.id.ciShuId);
        lingPaiTextId = findViewById(R.id.lingPaiTextId);
        
        // Reset first, so a missing file, or one saved on an earlier day, shows no carried-over
        // count.
        GlobalData.jiLiCiShu = 0;
        
        String jiLiCiShu1 = FileUtil.readFile("jiLiCiShu");
        if(StringUtil.isNotEmpty(jiLiCiShu1)) {
        	jiLiCiShu1 = AesUtil.deCrypt(jiLiCiShu1, AesUtil.passwordFeiYun);
        	
        	// The decrypted text must contain today's date string, and the part after the first
        	// underscore is parsed as the count, e.g. "<today>_3" gives 3.
        	if(jiLiCiShu1.contains(DateUtil.dateToStr())) {
        		GlobalData.jiLiCiShu = Integer.valueOf(jiLiCiShu1.split("_")[1]);
        		ciShuId.setText("今日已看视频" + GlobalData.jiLiCiShu + "次");
        	}
        		
        }
        
        
    }
    
    @Override
    protected void onStart() {
     super.onStart();
     ciShuId.setText("今日已看视频" + GlobalData.jiLiCiShu + "次");
     
     String lingPai = GlobalData.sysUserVo.getLingPai();
        if(StringUtil.isNotEmpty(lingPai)) {
        	DateUtil.dateDaYu(DateUtil.dateToStr(), lingPai);
        	GlobalData.sysUserVo.getRoleCode().intValue();
        	lingPaiTextId.setText("钻石令牌：" + GlobalData.sysUserVo.getLingPai());
        }
    }

    /**
     * Shows the loading dialog before handing off to JiLiService, tagging the request with the
     * same page key written to GlobalData.yeMian.
     */
    public void kanShiPinId(View view){
    	LoadingDialog.show();
    	new JiLiService().show("lingPaiYeMian");
    }
}
