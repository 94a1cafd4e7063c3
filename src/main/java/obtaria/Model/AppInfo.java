/*
 * Holds the parsed form of a JSON response whose "data" object carries app settings: integer
 * switches and modes, plus texts, colors and URLs for notices, dialogs, updates, a splash screen,
 * a top banner, sharing and groups. Gson fills the public fields by their @SerializedName keys,
 * and each key equals its field name. The getters and setters only read and assign those fields,
 * with no checks or defaults.
 */
package obtaria.Model;

import obtaria.a4;

import com.google.gson.annotations.SerializedName;

/**
 * The top-level object adds only the nested data object; any other response fields come from the
 * superclass.
 */
public class AppInfo extends a4 {

	/**
	 * Left null when the JSON has no "data" key or has "data": null, so callers must check
	 * getData() before reading settings.
	 */
	@SerializedName("data")
	public data data;

	/**
	 * The return type is written as AppInfo.data to make clear that the nested class is meant,
	 * since the field shares its name.
	 */
	public AppInfo.data getData() {
		return this.data;
	}

	public void setData(AppInfo.data data) {
		this.data = data;
	}

	/**
	 * A non-static inner class, so creating one with new in code needs an enclosing AppInfo
	 * instance, as in appInfo.new data().
	 */
	public class data{

		/**
		 * Integer fields stay 0 when their key is absent from the JSON, so a missing switch reads
		 * the same as one sent as 0.
		 */
		@SerializedName("open_vxp_check")
		public int open_vxp_check;

		/**
		 * String fields stay null when their key is absent or sent as JSON null.
		 */
		@SerializedName("more_url")
		public String more_url;

		@SerializedName("open_notice_confirm_action_body")
		public String open_notice_confirm_action_body;

		@SerializedName("open_notice_cancel_text")
		public String open_notice_cancel_text;

		@SerializedName("qq_key")
		public String qq_key;

		@SerializedName("open_notice_body")
		public String open_notice_body;

		@SerializedName("open_notice_confirm_text")
		public String open_notice_confirm_text;

		@SerializedName("open_notice_additional_action_body")
		public String open_notice_additional_action_body;

		/**
		 * The key must stay exactly as the server spells it; renaming the Java field is harmless,
		 * but changing the annotation string stops Gson from filling the field.
		 */
		@SerializedName("splach_url")
		public String splach_url;

		@SerializedName("update_msg")
		public String update_msg;

		/**
		 * Declared as int, so a JSON value here that Gson cannot read as an integer, such as a
		 * non-numeric string or a number beyond the int range, makes the whole parse fail.
		 */
		@SerializedName("frozen")
		public int frozen;

		@SerializedName("notice")
		public String notice;

		@SerializedName("open_top_lamp_msg")
		public String open_top_lamp_msg;

		@SerializedName("open_notice_cancel")
		public int open_notice_cancel;

		@SerializedName("open_vpn_check")
		public int open_vpn_check;

		@SerializedName("authmode")
		public int authmode;

		@SerializedName("open_apps_sign_check")
		public int open_apps_sign_check;

		/**
		 * The raw number is stored as received; this class applies no unit, range or lower bound,
		 * so 0 or negative values pass through unchanged.
		 */
		@SerializedName("delay_time")
		public int delay_time;

		@SerializedName("weburl")
		public String weburl;

		@SerializedName("open_update")
		public int open_update;

		@SerializedName("update_title")
		public String update_title;

		@SerializedName("open_top_lamp")
		public int open_top_lamp;

		@SerializedName("title")
		public String title;

		@SerializedName("update_ver_mode")
		public int update_ver_mode;

		/**
		 * Color values are kept as plain strings and are not parsed or checked here, so an invalid
		 * value only shows up where a caller parses it.
		 */
		@SerializedName("open_top_lamp_bj_color")
		public String open_top_lamp_bj_color;

		@SerializedName("open_notice_confirm_action")
		public int open_notice_confirm_action;

		@SerializedName("open_top_lamp_action_body")
		public String open_top_lamp_action_body;

		/**
		 * Stored as received with no range check; a value of 0 is also what an absent key gives.
		 */
		@SerializedName("splach_time")
		public int splach_time;

		@SerializedName("dialog_confirm_color")
		public String dialog_confirm_color;

		@SerializedName("updatemode")
		public int updatemode;

		@SerializedName("dialog_cancel_color")
		public String dialog_cancel_color;

		@SerializedName("open_top_lamp_text_color")
		public String open_top_lamp_text_color;

		@SerializedName("dialog_msg_color")
		public String dialog_msg_color;

		/**
		 * Stored verbatim; an absent key leaves null, which callers must handle before using the
		 * key.
		 */
		@SerializedName("bugly_appkey")
		public String bugly_appkey;

		@SerializedName("open_apps_check")
		public int open_apps_check;

		@SerializedName("dialog_additional_color")
		public String dialog_additional_color;

		@SerializedName("open_top_lamp_action")
		public int open_top_lamp_action;

		@SerializedName("share_msg")
		public String share_msg;

		@SerializedName("open_notice_dialog_style")
		public int open_notice_dialog_style;

		@SerializedName("open_notice_additional_action")
		public int open_notice_additional_action;

		@SerializedName("open_notice_auto")
		public int open_notice_auto;

		@SerializedName("open_splach")
		public int open_splach;

		@SerializedName("open_secure_check")
		public int open_secure_check;

		/**
		 * URL strings are kept as sent and are not validated or parsed here.
		 */
		@SerializedName("update_url")
		public String update_url;

		@SerializedName("dialog_style")
		public int dialog_style;

		@SerializedName("open_notice")
		public int open_notice;

		@SerializedName("share_count")
		public int share_count;

		@SerializedName("show_count")
		public int show_count;

		@SerializedName("diy_body")
		public String diy_body;

		@SerializedName("update_dialog_style")
		public int update_dialog_style;

		@SerializedName("open_xposed_check")
		public int open_xposed_check;

		@SerializedName("ico_name")
		public String ico_name;

		@SerializedName("bj_url")
		public String bj_url;

		@SerializedName("dialog_title_color")
		public String dialog_title_color;

		@SerializedName("open_notice_additional_text")
		public String open_notice_additional_text;

		@SerializedName("open_notice_title")
		public String open_notice_title;

		@SerializedName("group_style")
		public int group_style;

		@SerializedName("open_bugly")
		public int open_bugly;

		@SerializedName("group_key")
		public String group_key;

		@SerializedName("try_count")
		public int try_count;

		/**
		 * Read as a plain int, so a client comparing it with its own number must handle the
		 * default 0 from an absent key.
		 */
		@SerializedName("version")
		public int version;

		/**
		 * Each getter returns its field as is, with no null replacement or defaulting. Since the
		 * fields are also public, code may read them directly with the same result.
		 */
		public int getOpen_xposed_check() { return open_xposed_check; }

		public String getIco_name() { return ico_name; }

		public String getDialog_title_color() { return dialog_title_color; }

		public String getOpen_notice_additional_text() { return open_notice_additional_text; }

		public String getOpen_notice_title() { return open_notice_title; }

		public int getGroup_style() { return group_style; }

		public int getOpen_bugly() { return open_bugly; }

		public String getGroup_key() { return group_key; }

		public int getTry_count() { return try_count; }

		public int getVersion() { return version; }

		/**
		 * Returns null when the key was absent from the JSON.
		 */
		public String getBugly_appkey() { return bugly_appkey; }

		public int getOpen_apps_check() { return open_apps_check; }

		public String getDialog_additional_color() { return dialog_additional_color; }

		public int getOpen_top_lamp_action() { return open_top_lamp_action; }

		public String getShare_msg() { return share_msg; }

		public int getOpen_notice_dialog_style() { return open_notice_dialog_style; }

		public int getOpen_notice_additional_action() { return open_notice_additional_action; }

		public int getOpen_notice_auto() { return open_notice_auto; }

		public int getOpen_splach() { return open_splach; }

		public int getOpen_secure_check() { return open_secure_check; }

		/**
		 * Returns the stored string unchanged; any checks on it happen in the caller.
		 */
		public String getUpdate_url() { return update_url; }

		public int getDialog_style() { return dialog_style; }

		public int getOpen_notice() { return open_notice; }

		public int getShare_count() { return share_count; }

		public int getShow_count() { return show_count; }

		public String getDiy_body() { return diy_body; }

		public int getUpdate_dialog_style() { return update_dialog_style; }

		public String getBj_url() { return bj_url; }

		public int getOpen_notice_confirm_action() { return open_notice_confirm_action; }

		public String getOpen_top_lamp_action_body() { return open_top_lamp_action_body; }

		/**
		 * Returns 0 when the key was absent, the same as an explicit 0 from the server.
		 */
		public int getSplach_time() { return splach_time; }

		public String getDialog_confirm_color() { return dialog_confirm_color; }

		public int getUpdatemode() { return updatemode; }

		public String getDialog_cancel_color() { return dialog_cancel_color; }

		public String getOpen_top_lamp_text_color() { return open_top_lamp_text_color; }

		public String getDialog_msg_color() { return dialog_msg_color; }

		public String getUpdate_title() { return update_title; }

		public int getOpen_top_lamp() { return open_top_lamp; }

		public String getTitle() { return title; }

		public int getUpdate_ver_mode() { return update_ver_mode; }

		public String getOpen_top_lamp_bj_color() { return open_top_lamp_bj_color; }

		public int getDelay_time() { return delay_time; }

		public String getWeburl() { return weburl; }

		public int getOpen_update() { return open_update; }

		/**
		 * Returns the raw integer; this class defines no meaning for its values.
		 */
		public int getAuthmode() { return authmode; }

		public int getOpen_apps_sign_check() { return open_apps_sign_check; }

		public String getOpen_notice_confirm_text() { return open_notice_confirm_text; }

		public String getOpen_notice_body() { return open_notice_body; }

		public String getQq_key() { return qq_key; }

		public int getOpen_notice_cancel() { return open_notice_cancel; }

		public int getOpen_vpn_check() { return open_vpn_check; }

		public String getOpen_top_lamp_msg() { return open_top_lamp_msg; }

		public String getNotice() { return notice; }

		/**
		 * Returns 0 both when the server sends 0 and when the key is missing.
		 */
		public int getFrozen() { return frozen; }

		public String getOpen_notice_additional_action_body() { return open_notice_additional_action_body; }

		public String getUpdate_msg() { return update_msg; }

		public String getSplach_url() { return splach_url; }

		public String getOpen_notice_cancel_text() { return open_notice_cancel_text; }

		public String getOpen_notice_confirm_action_body() { return open_notice_confirm_action_body; }

		public String getMore_url() { return more_url; }

		/**
		 * Returns 0 when the key was absent.
		 */
		public int getOpen_vxp_check() { return open_vxp_check; }

		/**
		 * Each setter assigns its field directly, with no validation and no synchronization. An
		 * instance shared between threads needs outside coordination if it is changed after
		 * parsing.
		 */
		public void setOpen_vxp_check(int open_vxp_check) { this.open_vxp_check = open_vxp_check; }

		public void setMore_url(String more_url) { this.more_url = more_url; }

		public void setOpen_notice_confirm_action_body(String open_notice_confirm_action_body) { this.open_notice_confirm_action_body = open_notice_confirm_action_body; }

		public void setOpen_notice_cancel_text(String open_notice_cancel_text) { this.open_notice_cancel_text = open_notice_cancel_text; }

		public void setQq_key(String qq_key) { this.qq_key = qq_key; }

		public void setOpen_notice_body(String open_notice_body) { this.open_notice_body = open_notice_body; }

		public void setOpen_notice_confirm_text(String open_notice_confirm_text) { this.open_notice_confirm_text = open_notice_confirm_text; }

		public void setOpen_notice_additional_action_body(String open_notice_additional_action_body) { this.open_notice_additional_action_body = open_notice_additional_action_body; }

		public void setSplach_url(String splach_url) { this.splach_url = splach_url; }

		public void setUpdate_msg(String update_msg) { this.update_msg = update_msg; }

		/**
		 * Accepts any int, including negative values, since nothing here limits the range.
		 */
		public void setFrozen(int frozen) { this.frozen = frozen; }

		public void setNotice(String notice) { this.notice = notice; }

		public void setOpen_top_lamp_msg(String open_top_lamp_msg) { this.open_top_lamp_msg = open_top_lamp_msg; }

		public void setOpen_notice_cancel(int open_notice_cancel) { this.open_notice_cancel = open_notice_cancel; }

		public void setOpen_vpn_check(int open_vpn_check) { this.open_vpn_check = open_vpn_check; }

		public void setAuthmode(int authmode) { this.authmode = authmode; }

		public void setOpen_apps_sign_check(int open_apps_sign_check) { this.open_apps_sign_check = open_apps_sign_check; }

		public void setDelay_time(int delay_time) { this.delay_time = delay_time; }

		/**
		 * Accepts null or any string; nothing is checked until the value is used elsewhere.
		 */
		public void setWeburl(String weburl) { this.weburl = weburl; }

		public void setOpen_update(int open_update) { this.open_update = open_update; }

		public void setUpdate_title(String update_title) { this.update_title = update_title; }

		public void setOpen_top_lamp(int open_top_lamp) { this.open_top_lamp = open_top_lamp; }

		public void setTitle(String title) { this.title = title; }

		public void setUpdate_ver_mode(int update_ver_mode) { this.update_ver_mode = update_ver_mode; }

		public void setOpen_top_lamp_bj_color(String open_top_lamp_bj_color) { this.open_top_lamp_bj_color = open_top_lamp_bj_color; }

		public void setOpen_notice_confirm_action(int open_notice_confirm_action) { this.open_notice_confirm_action = open_notice_confirm_action; }

		public void setOpen_top_lamp_action_body(String open_top_lamp_action_body) { this.open_top_lamp_action_body = open_top_lamp_action_body; }

		public void setSplach_time(int splach_time) { this.splach_time = splach_time; }

		public void setDialog_confirm_color(String dialog_confirm_color) { this.dialog_confirm_color = dialog_confirm_color; }

		public void setUpdatemode(int updatemode) { this.updatemode = updatemode; }

		public void setDialog_cancel_color(String dialog_cancel_color) { this.dialog_cancel_color = dialog_cancel_color; }

		public void setOpen_top_lamp_text_color(String open_top_lamp_text_color) { this.open_top_lamp_text_color = open_top_lamp_text_color; }

		public void setDialog_msg_color(String dialog_msg_color) { this.dialog_msg_color = dialog_msg_color; }

		/**
		 * Overwrites the parsed value; a later parse into a new object does not carry this change
		 * over.
		 */
		public void setBugly_appkey(String bugly_appkey) { this.bugly_appkey = bugly_appkey; }

		public void setOpen_apps_check(int open_apps_check) { this.open_apps_check = open_apps_check; }

		public void setDialog_additional_color(String dialog_additional_color) { this.dialog_additional_color = dialog_additional_color; }

		public void setOpen_top_lamp_action(int open_top_lamp_action) { this.open_top_lamp_action = open_top_lamp_action; }

		public void setShare_msg(String share_msg) { this.share_msg = share_msg; }

		public void setOpen_notice_dialog_style(int open_notice_dialog_style) { this.open_notice_dialog_style = open_notice_dialog_style; }

		public void setOpen_notice_additional_action(int open_notice_additional_action) { this.open_notice_additional_action = open_notice_additional_action; }

		public void setOpen_notice_auto(int open_notice_auto) { this.open_notice_auto = open_notice_auto; }

		public void setOpen_splach(int open_splach) { this.open_splach = open_splach; }

		public void setOpen_secure_check(int open_secure_check) { this.open_secure_check = open_secure_check; }

		public void setUpdate_url(String update_url) { this.update_url = update_url; }

		public void setDialog_style(int dialog_style) { this.dialog_style = dialog_style; }

		public void setOpen_notice(int open_notice) { this.open_notice = open_notice; }

		public void setShare_count(int share_count) { this.share_count = share_count; }

		public void setShow_count(int show_count) { this.show_count = show_count; }

		public void setDiy_body(String diy_body) { this.diy_body = diy_body; }

		public void setUpdate_dialog_style(int update_dialog_style) { this.update_dialog_style = update_dialog_style; }

		/**
		 * Stores the given int as is.
		 */
		public void setOpen_xposed_check(int open_xposed_check) { this.open_xposed_check = open_xposed_check; }

		public void setIco_name(String ico_name) { this.ico_name = ico_name; }

		public void setBj_url(String bj_url) { this.bj_url = bj_url; }

		public void setDialog_title_color(String dialog_title_color) { this.dialog_title_color = dialog_title_color; }

		public void setOpen_notice_additional_text(String open_notice_additional_text) { this.open_notice_additional_text = open_notice_additional_text; }

		public void setOpen_notice_title(String open_notice_title) { this.open_notice_title = open_notice_title; }

		public void setGroup_style(int group_style) { this.group_style = group_style; }

		public void setOpen_bugly(int open_bugly) { this.open_bugly = open_bugly; }

		public void setGroup_key(String group_key) { this.group_key = group_key; }

		public void setTry_count(int try_count) { this.try_count = try_count; }

		/**
		 * Stores the value as is; callers that compare versions see the new number immediately
		 * through getVersion.
		 */
		public void setVersion(int version) { this.version = version; }
	}
}
