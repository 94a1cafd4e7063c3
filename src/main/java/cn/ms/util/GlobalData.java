/*
 * Process-wide static state shared by pages, receivers and utilities: the current Context, the
 * settings and user, the history and favourite lists, the single MediaPlayer and an in-memory log.
 * MyApplication fills these fields from saved files at start. Pages and tests then read and
 * replace them directly.
 */
package cn.ms.util;

import android.content.Context;
import android.media.MediaPlayer;

import cn.ms.common.vo.SearchVo;
import cn.ms.common.vo.SheZhiVo;
import cn.ms.common.vo.SysUserVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 全局数据
 */
public class GlobalData {
    public static Context contextTemp; // 启动时为应用，之后为前台页面
    /**
     * Non-null defaults let code read the user and settings even when no saved file exists.
     */
    public static SysUserVo sysUserVo = new SysUserVo();
    public static SheZhiVo sheZhiVo = new SheZhiVo();
    public static int mainFlag; // 2 = 皮肤已改，主页面需重建
    public static int uiMode;
    public static int lanYaFlag;
    public static int jiLiCiShu; // 今日已看视频次数
    public static long erJiTimeTemp;
    public static long ceShiTime;
    /**
     * One player for the whole app. MediaUtil and the receivers toggle it, and tests swap in a
     * prepared instance.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();
    public static String houTaiUrl = "http://localhost:8090"; // 后台地址，客服替身默认在本机监听
    public static String yeMian;
    public static String kanShu = "kanShu"; // 看书条目的 anNiuBiaoZhi
    public static List<SearchVo> liShiList = new ArrayList<>(); // 最近听
    public static List<SearchVo> shouCangList = new ArrayList<>(); // 收藏
    /**
     * The tests show history being trimmed to this many entries.
     */
    public static int liShiRongLiang = 50;
    public static SearchVo searchVo;
    /**
     * Must stay in step with shouCangList; MyApplication rebuilds it from that list at start.
     */
    public static Set<String> shouCangMap = new HashSet<>(); // 收藏的 id+core
    public static boolean logFlag;
    public static List<Map<String, Object>> logList = new ArrayList<>();

    /**
     * Joins both parts into one titleText row, the key the list adapters bind.
     */
    public static void setLog(String text1, String text2) {
        Map<String, Object> map = new HashMap<>();
        map.put("titleText", text1 + text2);
        logList.add(map);
    }
}
