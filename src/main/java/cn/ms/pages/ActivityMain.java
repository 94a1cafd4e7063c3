/*
 * Start screen listing pages that open without extras. onCreate builds one SimpleAdapter row per
 * title, and a tap starts the Activity at the same index. onResume recreates the screen once when
 * GlobalData.mainFlag says the skin changed, so MyActivity.onCreate applies the new theme.
 */
package cn.ms.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.ms.util.GlobalData;
import cn.ms.zuJian.MyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 启动页：列出无需参数即可打开的页面
 */
public class ActivityMain extends MyActivity {
    /**
     * Must stay parallel to mingChengList. The click handler uses the row position as the index
     * here, so a reorder opens the wrong page and a shorter array throws.
     */
    static final Class<?>[] yeMianList = {ActivityBoFangKong.class, ActivityLingPai.class, ActivityLiuLanQiTu1.class,
            ActivityLiuLanQiTu2.class, ActivityLog.class, ActivityQiTa.class, ActivityZhuTi.class};
    static final String[] mingChengList = {"播放控制", "钻石令牌", "客服", "问题反馈", "日志", "其他", "主题"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each row map has only the titleText key, which is bound to titleTextId in the row
        // layout.
        List<Map<String, String>> dataList = new ArrayList<>();
        for (String mingCheng : mingChengList) {
            Map<String, String> map = new HashMap<>();
            map.put("titleText", mingCheng);
            dataList.add(map);
        }
        ListView listId = findViewById(R.id.listId);
        listId.setAdapter(new SimpleAdapter(this, dataList, R.layout.adapter_ziyuan_item,
                new String[] { "titleText" }, new int[] { R.id.titleTextId }));
        listId.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(ActivityMain.this, yeMianList[position]));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 皮肤改过后重建，套用新皮肤
        if (GlobalData.mainFlag == 2) {
            // Cleared before recreate, so the new instance's onResume does not recreate again and
            // loop.
            GlobalData.mainFlag = 0;
            recreate();
        }
    }
}
