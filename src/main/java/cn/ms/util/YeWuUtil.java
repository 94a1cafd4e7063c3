/*
 * Looks up a flag in the pzConfig string array, whose entries are code=flag pairs, and returns the
 * first match.
 */
package cn.ms.util;

import cn.ms.pages.R;

public class YeWuUtil {

    /**
     * 取配置 pzConfig 中编号 code 的标记，没有则为 null
     */
    public static String getPzConfigFlag(String code) {
        for (String item : GlobalData.contextTemp.getResources().getStringArray(R.array.pzConfig)) {
            // Each entry needs an '=', or pz[1] throws. With several '=' signs, only the text
            // between the first two is returned.
            String[] pz = item.split("=");
            if (pz[0].equals(code)) {
                return pz[1];
            }
        }
        return null;
    }
}
