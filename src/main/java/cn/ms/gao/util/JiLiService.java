/*
 * Stores the requesting page name in GlobalData.yeMian, then calls ChuanUtil.loadJiLi.
 */
package cn.ms.gao.util;

import cn.ms.util.ChuanUtil;
import cn.ms.util.GlobalData;

/**
 * 激励视频
 */
public class JiLiService {

    public void show(String yeMian) {
        GlobalData.yeMian = yeMian;
        ChuanUtil.loadJiLi();
    }
}
