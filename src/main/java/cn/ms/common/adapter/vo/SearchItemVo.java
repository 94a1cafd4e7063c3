/*
 * Holds the view references of one search or history row: a cover ImageView, two LinearLayout
 * areas and nine TextViews. It only stores and returns them through getters and setters, with no
 * logic. Every field is null until set, and code in the same package can also read the
 * package-private fields directly.
 */
package cn.ms.common.adapter.vo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchItemVo {
    TextView shortIntro;
    TextView xinZhangJie;//最新章节
    /**
     * Only the type is fixed here; which layout area this holds depends on the code that calls the
     * setter.
     */
    LinearLayout zhongJianId;
    LinearLayout deleteJiLuId;//删除操作区域
    TextView shangCiJiLu;//上次观看记录
    ImageView cover_path;//封面
    TextView title;//名称
    TextView tracks;//集数

    /**
     * Holds a TextView rather than a flag; the code calling setIsSerial decides what text it
     * shows.
     */
    TextView isSerial;
    TextView zhuBo;
    TextView core;

    public TextView getXinZhangJie() {
        return xinZhangJie;
    }

    public void setXinZhangJie(TextView xinZhangJie) {
        this.xinZhangJie = xinZhangJie;
    }

    public TextView getShortIntro() {
        return shortIntro;
    }

    public void setShortIntro(TextView shortIntro) {
        this.shortIntro = shortIntro;
    }

    public LinearLayout getZhongJianId() {
        return zhongJianId;
    }

    public void setZhongJianId(LinearLayout zhongJianId) {
        this.zhongJianId = zhongJianId;
    }

    public LinearLayout getDeleteJiLuId() {
        return deleteJiLuId;
    }

    public void setDeleteJiLuId(LinearLayout deleteJiLuId) {
        this.deleteJiLuId = deleteJiLuId;
    }

    public TextView getShangCiJiLu() {
        return shangCiJiLu;
    }

    public void setShangCiJiLu(TextView shangCiJiLu) {
        this.shangCiJiLu = shangCiJiLu;
    }

    /**
     * The accessor names follow the underscored field name, so renaming the field means renaming
     * every caller of these two methods.
     */
    public ImageView getCover_path() {
        return cover_path;
    }

    public void setCover_path(ImageView cover_path) {
        this.cover_path = cover_path;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public TextView getTracks() {
        return tracks;
    }

    public void setTracks(TextView tracks) {
        this.tracks = tracks;
    }

    public TextView getIsSerial() {
        return isSerial;
    }

    public void setIsSerial(TextView isSerial) {
        this.isSerial = isSerial;
    }

    public TextView getZhuBo() {
        return zhuBo;
    }

    public void setZhuBo(TextView zhuBo) {
        this.zhuBo = zhuBo;
    }

    public TextView getCore() {
        return core;
    }

    public void setCore(TextView core) {
        this.core = core;
    }
}
