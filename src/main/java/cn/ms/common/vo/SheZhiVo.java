/*
 * Settings bean, restored from the saved sheZhiVoStr JSON at start. MyActivity reads piFu and
 * genSuiXiTong to pick a theme, and the tests show a Bluetooth disconnect pausing playback when
 * lanYaDuanKaiFlag is 1.
 */
package cn.ms.common.vo;

/**
 * 设置
 */
public class SheZhiVo {
    /**
     * A fresh object has 0 in every field: day skin, not following the system, and no pause on
     * Bluetooth loss.
     */
    private int piFu; // 皮肤：2 夜间，3、5 背景，其他白天
    private int genSuiXiTong; // 1 跟随系统
    private int lanYaDuanKaiFlag; // 1 蓝牙断开时暂停

    public int getPiFu() {
        return piFu;
    }

    public void setPiFu(int piFu) {
        this.piFu = piFu;
    }

    public int getGenSuiXiTong() {
        return genSuiXiTong;
    }

    public void setGenSuiXiTong(int genSuiXiTong) {
        this.genSuiXiTong = genSuiXiTong;
    }

    public int getLanYaDuanKaiFlag() {
        return lanYaDuanKaiFlag;
    }

    public void setLanYaDuanKaiFlag(int lanYaDuanKaiFlag) {
        this.lanYaDuanKaiFlag = lanYaDuanKaiFlag;
    }
}
