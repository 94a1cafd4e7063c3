/*
 * Shows a playback screen whose button pauses or resumes the shared GlobalData.mediaPlayer through
 * MediaUtil.boFangZanTing and updates a status label.
 */
package cn.ms.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ms.util.GlobalData;
import cn.ms.util.MediaUtil;
import cn.ms.zuJian.MyActivity;

public class ActivityBoFangKong extends MyActivity {
	private static final String tag = ActivityBoFangKong.class.getSimpleName();
	
	ImageView boFangId;
	TextView textId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bo_fang_kong);

        boFangId = this.findViewById(R.id.boFangId);
        textId = findViewById(R.id.textId);
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    }
    
    /**
     * The label is chosen from isPlaying before the toggle runs, so it names the state the toggle
     * is about to produce. Swapping the two steps would show the old state.
     */
    public void boFangZanTing(){
    	if(GlobalData.mediaPlayer.isPlaying()) {
    		textId.setText("状态：已暂停");
    	}else{
    		textId.setText("状态：已播放");
    	}
    		
    	MediaUtil.boFangZanTing();
    }
    
    public void boFangClick(View view) {
    	boFangZanTing();
	}
}
