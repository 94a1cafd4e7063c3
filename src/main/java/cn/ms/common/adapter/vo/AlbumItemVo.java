/*
 * Holds the five TextView references of one episode row, so a row's views can be found once and
 * then read or filled through plain getters and setters. There is no logic, and each field stays
 * null until its setter is called.
 */
package cn.ms.common.adapter.vo;

import android.widget.TextView;

public class AlbumItemVo {
    TextView orderNo;//单集序号
    TextView title;//单集标题
    TextView riQiSc;//单集日期
    TextView durationStr;//单集时长
    TextView huanCunStr;//缓存状态
	public TextView getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(TextView orderNo) {
		this.orderNo = orderNo;
	}
	public TextView getTitle() {
		return title;
	}
	public void setTitle(TextView title) {
		this.title = title;
	}
	public TextView getRiQiSc() {
		return riQiSc;
	}
	public void setRiQiSc(TextView riQiSc) {
		this.riQiSc = riQiSc;
	}
	public TextView getDurationStr() {
		return durationStr;
	}
	public void setDurationStr(TextView durationStr) {
		this.durationStr = durationStr;
	}
	public TextView getHuanCunStr() {
		return huanCunStr;
	}
	public void setHuanCunStr(TextView huanCunStr) {
		this.huanCunStr = huanCunStr;
	}
}
