/*
 * Plain data holder for one recently-played or favourite entry, stored in lists as JSON. The id
 * joined with core forms the key that GlobalData.shouCangMap holds for favourites.
 */
package cn.ms.common.vo;

/**
 * 一条最近听或收藏的记录
 */
public class SearchVo {
    private String id;
    private String core;
    private String shortIntro;
    /**
     * The tests mark a book entry by setting this to GlobalData.kanShu.
     */
    private String anNiuBiaoZhi;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCore() {
        return core;
    }

    public void setCore(String core) {
        this.core = core;
    }

    public String getShortIntro() {
        return shortIntro;
    }

    public void setShortIntro(String shortIntro) {
        this.shortIntro = shortIntro;
    }

    public String getAnNiuBiaoZhi() {
        return anNiuBiaoZhi;
    }

    public void setAnNiuBiaoZhi(String anNiuBiaoZhi) {
        this.anNiuBiaoZhi = anNiuBiaoZhi;
    }
}
