/*
 * Settings screen whose two switches and radio group edit the shared GlobalData.sheZhiVo. onCreate
 * copies the stored values into the widgets. Each click or radio choice updates the object, saves
 * it as JSON under sheZhiVoStr, sets GlobalData.mainFlag to 2 and restarts this activity so
 * onCreate reads the new values.
 */
package cn.ms.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import cn.ms.util.FileUtil;
import cn.ms.util.GlobalData;
import cn.ms.util.Util;
import cn.ms.zuJian.MyActivity;

import com.alibaba.fastjson.JSON;

public class ActivityZhuTi extends MyActivity {

    Context context;

    Switch yeJianSwitchId;
    Switch genSuiSwitchId;
    RadioGroup beiJingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhu_ti);
        context=this;

        LinearLayout huaDongId=findViewById(R.id.huaDongId);
        huaDongId.setOnTouchListener(Util.onTouchListener());


        yeJianSwitchId=findViewById(R.id.yeJianSwitchId);
        // The switch is on only when piFu is exactly 2; 1, 3, 5 or any other value leaves it off.
        if (GlobalData.sheZhiVo.getPiFu() == 2) {
            yeJianSwitchId.setChecked(true);
        } else {
            yeJianSwitchId.setChecked(false);
        }

        genSuiSwitchId=findViewById(R.id.genSuiSwitchId);
        // genSuiXiTong uses 1 for on and 2 for off, the same pair genSuiClick toggles between.
        if (GlobalData.sheZhiVo.getGenSuiXiTong() == 1) {
            genSuiSwitchId.setChecked(true);
        } else {
            genSuiSwitchId.setChecked(false);
        }

        //背景
        beiJingId=findViewById(R.id.beiJingId);
        beiJing();
    }

    /**
     * Toggles on the stored piFu, not the switch state: 2 becomes 1, anything else becomes 2.
     * Turning it on (e.g. piFu 3 to 2) also forces genSuiXiTong from 1 to 2, and turning it off
     * always lands on 1.
     */
    public void yeJianClick(View view){

        boolean kaiQi = false;
        if (GlobalData.sheZhiVo.getPiFu() == 2) {
            GlobalData.sheZhiVo.setPiFu(1);
            yeJianSwitchId.setChecked(false);
        } else {
            kaiQi = true;
            GlobalData.sheZhiVo.setPiFu(2);
            yeJianSwitchId.setChecked(true);
        }

        if (kaiQi && GlobalData.sheZhiVo.getGenSuiXiTong() == 1) {
            GlobalData.sheZhiVo.setGenSuiXiTong(2);
        }

        FileUtil.saveFile("sheZhiVoStr", JSON.toJSONString(GlobalData.sheZhiVo));
        GlobalData.mainFlag = 2;

        chongQiActivity();
    }

    /**
     * Mirrors yeJianClick: toggles genSuiXiTong between 1 and 2, and turning it on while piFu is 2
     * resets piFu to 1, so the two switch handlers keep both options from being on together.
     */
    public void genSuiClick(View view){

        boolean kaiQi = false;
        if (GlobalData.sheZhiVo.getGenSuiXiTong() == 1) {
            GlobalData.sheZhiVo.setGenSuiXiTong(2);
            genSuiSwitchId.setChecked(false);
        } else {
            kaiQi = true;
            GlobalData.sheZhiVo.setGenSuiXiTong(1);
            genSuiSwitchId.setChecked(true);
        }

        if (kaiQi && GlobalData.sheZhiVo.getPiFu() == 2) {
            GlobalData.sheZhiVo.setPiFu(1);
        }

        FileUtil.saveFile("sheZhiVoStr", JSON.toJSONString(GlobalData.sheZhiVo));
        GlobalData.mainFlag = 2;

        chongQiActivity();
    }

    public void beiJing() {

        // The button is checked before the listener is attached, so this initial selection does
        // not trigger a save and restart.
        beiJingInit();

        beiJingId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 33 = 系统夜间模式的uiMode值
                if(GlobalData.sheZhiVo.getGenSuiXiTong() == 1 && 33 == GlobalData.uiMode) {
                    Util.showToast("您的系统现在是【夜间模式】。如果要改变背景，请先关闭【跟随系统模式】。");
                    // Puts the button back on the saved skin without firing this listener again.
                    group.setOnCheckedChangeListener(null);
                    beiJingInit();
                    group.setOnCheckedChangeListener(this);
                }else{
                    RadioButton rb = findViewById(checkedId);

                    // Every RadioButton's tag must be an integer string; it becomes the new piFu,
                    // so a missing or non-numeric tag throws here.
                    GlobalData.sheZhiVo.setPiFu(Integer.valueOf(rb.getTag().toString()));
                    FileUtil.saveFile("sheZhiVoStr", JSON.toJSONString(GlobalData.sheZhiVo));
                    GlobalData.mainFlag = 2;

                    chongQiActivity();
                }
            }
        });

    }

    private void beiJingInit(){
        int piFuBeiJing = GlobalData.sheZhiVo.getPiFu();
        // Only 2, 3 and 5 have their own buttons; any other stored value, including 1, selects the
        // first button.
        if(2 == piFuBeiJing){
            beiJingId.check(R.id.beiJingId2);
        }else if(3 == piFuBeiJing){
            beiJingId.check(R.id.beiJingId3);
        }else if(5 == piFuBeiJing){
            beiJingId.check(R.id.beiJingId5);
        }else{
            beiJingId.check(R.id.beiJingId1);
        }
    }

    /**
     * Relaunches this activity from its own intent and finishes the current one, so onCreate runs
     * again against the updated settings.
     */
    private void chongQiActivity(){
        Intent intent = getIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out );
        finish();
    }


}
