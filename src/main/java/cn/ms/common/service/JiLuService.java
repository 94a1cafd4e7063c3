/*
 * Keeps the history list GlobalData.liShiList and the favourites list GlobalData.shouCangList.
 * Each change builds a new list, swaps the global reference and writes the list as JSON through
 * FileUtil.saveFile. History entries match on id alone, while favourites match on id followed by
 * core. Before a list is saved, each entry's short intro is moved to its own file and blanked, so
 * stored lists carry empty intros.
 */
package cn.ms.common.service;

import android.content.Context;
import android.util.Log;

import cn.ms.common.vo.SearchVo;
import cn.ms.util.FileUtil;
import cn.ms.util.GlobalData;
import cn.ms.util.StringUtil;
import cn.ms.util.XiaZaiUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class JiLuService {
    /**
     * 最近听更新
     */
    public static void liShiJiShuUpdate(SearchVo tempSearchVo){
        List<SearchVo> tempList = new ArrayList<>();
        for (SearchVo vo1 : GlobalData.liShiList) {
            if(vo1.getId().equals(tempSearchVo.getId())){
                setShortIntro(tempSearchVo);
                FileUtil.saveFile("searchVoStr", JSON.toJSONString(tempSearchVo));
                tempList.add(tempSearchVo);
            }else{
                setShortIntro(vo1);
                tempList.add(vo1);
            }
        }
        GlobalData.liShiList = tempList;
        FileUtil.saveFile("liShiListStr", JSON.toJSONString(tempList));//保存

        String idAndCore = tempSearchVo.getId()+tempSearchVo.getCore();
        if(GlobalData.shouCangMap.contains(idAndCore)){//如果历史和收藏中都有
            shouCangListSet(tempSearchVo);//收藏播放更新
        }
    }

    /**
     * Writes a non-empty intro to "shortIntro"+core+id and then blanks it. A second call therefore
     * writes nothing, and the file keeps the last non-empty text.
     */
    public static void setShortIntro(SearchVo tempSearchVo){
        String shortIntro1 = tempSearchVo.getShortIntro();
        if(StringUtil.isNotEmpty(shortIntro1)){
            FileUtil.saveFile("shortIntro"+tempSearchVo.getCore()+tempSearchVo.getId(), shortIntro1);
            tempSearchVo.setShortIntro("");
        }
    }


    /**
     * Puts tempSearchVo first, followed by the old entries minus its id and any with an empty id,
     * then cuts the list to GlobalData.liShiRongLiang and deletes the files of each cut entry.
     * Example with capacity 3: [A,B,C] plus D gives [D,A,B] and removes C's files, while [A,B,C]
     * plus B gives [B,A,C].
     */
    public static void liShiListSet(Context context, SearchVo tempSearchVo){
        List<SearchVo> tempList = new ArrayList<>();
        tempList.add(tempSearchVo);//追加进老数据里

        List<SearchVo> liShiList = GlobalData.liShiList;
        boolean updateFlag = liShiList.isEmpty();
        for (int i = 0; i < liShiList.size(); i++) {
            SearchVo tempVo = liShiList.get(i);

            // The item is already first, so nothing changes and nothing is saved.
            if(i==0&&tempSearchVo.getId().equals(tempVo.getId())){//首条更新的数据和追加的ID相同，则跳过
                return;//意味着首条数据时最新更新的数据
            }
            if(!tempSearchVo.getId().equals(tempVo.getId())&&StringUtil.isNotEmpty(tempVo.getId())){
                tempList.add(tempVo);
            }
            // This is set on every pass that does not return, so any call that gets past the early
            // return saves the list.
            updateFlag = true;
        }
        //添加后的数据进行容量控制
        List<SearchVo> tempList2 = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            SearchVo tempVo = tempList.get(i);
            if(i>=GlobalData.liShiRongLiang){
                // Passing false removes only files here, because this method rebuilds the list
                // itself. With a capacity of zero, even the new item lands in this branch.
                deleteLiShi(context, tempVo, false);
                updateFlag = true;
            }else{
                tempList2.add(tempVo);
            }
        }
        //是否有数据更新，如果有则更新记录
        if(updateFlag){
            Log.i("记录", "更新");
            GlobalData.liShiList = tempList2;//重新设置列表
            FileUtil.saveFile("liShiListStr", JSON.toJSONString(tempList2));//保存
        }
    }

    /**
     * 删除历史记录（updateFlag为true时）
     * 和缓存文件
     * 及文件夹（看书）
     * @param tempVo
     */
    public static void deleteLiShi(Context context, SearchVo tempVo, boolean updateFlag){
        // When true, this also drops every history entry with this id, and clears
        // GlobalData.searchVo and its searchVoStr file if it is the same item.
        if(updateFlag){
            if(GlobalData.searchVo!=null&&GlobalData.searchVo.getId().equals(tempVo.getId())){
                GlobalData.searchVo = null;
                context.deleteFile("searchVoStr");
            }
            List<SearchVo> tempList2 = new ArrayList<>();
            List<SearchVo> liShiList = GlobalData.liShiList;
            for (int i = 0; i < liShiList.size(); i++) {
                SearchVo tempVo2 = liShiList.get(i);
                if(!tempVo2.getId().equals(tempVo.getId())){
                    tempList2.add(tempVo2);
                }
            }
            GlobalData.liShiList = tempList2;//重新设置列表
            FileUtil.saveFile("liShiListStr", JSON.toJSONString(tempList2));//保存
        }

        // File clean-up always runs. A record whose button flag equals GlobalData.kanShu has its
        // book folder removed, while any other record loses its internal "huanting"+id file.
        FileUtil.deleteWaiBu(tempVo.getId());
        if(GlobalData.kanShu.equals(tempVo.getAnNiuBiaoZhi())){
            XiaZaiUtil.deleteKanWenJianJia(tempVo, true);
        }else{
            FileUtil.deleteNeiBu("huanting"+tempVo.getId());
        }
    }

    /**
     * Moves the item to the front of favourites and drops every old entry with the same id+core.
     * Old entries have their intros moved out, but the new item's intro is left as passed in.
     */
    public static void shouCangListSet(SearchVo tempSearchVo1){
        String id2 = tempSearchVo1.getId()+tempSearchVo1.getCore();

        List<SearchVo> tempList = new ArrayList<>();
        tempList.add(tempSearchVo1);//追加进老数据里
        List<SearchVo> shouCangList = GlobalData.shouCangList;
        for (int i = 0; i < shouCangList.size(); i++) {
            SearchVo tempVo = shouCangList.get(i);
            setShortIntro(tempVo);

            String id1 = tempVo.getId()+tempVo.getCore();
            if(!id1.equals(id2)){
                tempList.add(tempVo);
            }
        }
        GlobalData.shouCangList = tempList;//重新设置列表
        FileUtil.saveFile("shouCangListStr", JSON.toJSONString(tempList));//保存
    }

    /**
     * Removes every favourite whose id+core equals the given item's, then saves the rest.
     */
    public static void deleteShouCang(Context context, SearchVo tempSearchVo1){
        List<SearchVo> tempList = new ArrayList<>();
        String id2 = tempSearchVo1.getId()+tempSearchVo1.getCore();
        List<SearchVo> shouCangList = GlobalData.shouCangList;
        for (int i = 0; i < shouCangList.size(); i++) {
            SearchVo tempVo = shouCangList.get(i);
            String id1 = tempVo.getId()+tempVo.getCore();
            if(!id1.equals(id2)){
                tempList.add(tempVo);
            }
        }
        GlobalData.shouCangList = tempList;//重新设置列表
        FileUtil.saveFile("shouCangListStr", JSON.toJSONString(tempList));//保存
    }

}
