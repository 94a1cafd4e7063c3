/*
 * Deletes a book's downloads under fly/kanShu/<id> in external storage.
 */
package cn.ms.util;

import cn.ms.common.vo.SearchVo;

public class XiaZaiUtil {

    /**
     * 删除看书文件夹的内容；quanBu 为 true 时连文件夹一起删除
     */
    public static void deleteKanWenJianJia(SearchVo searchVo, boolean quanBu) {
        // The trailing slash lets path + id form fly/kanShu/<id>.
        String path = FileUtil.getCunChuPath() + "/fly/kanShu/";
        if (quanBu) {
            FileUtil.deleteWaiBu(path, searchVo.getId());
        } else {
            FileUtil.deleteWaiBu(path + searchVo.getId(), null);
        }
    }
}
