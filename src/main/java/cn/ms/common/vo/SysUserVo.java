/*
 * Holds the signed-in user, restored from sysUserVoStr at start and kept in GlobalData.sysUserVo.
 */
package cn.ms.common.vo;

/**
 * 登录用户
 */
public class SysUserVo {
    /**
     * The token page's tests treat a null id as not signed in.
     */
    private String id;
    /**
     * The token page shows this text after 钻石令牌：.
     */
    private String lingPai;
    private Integer roleCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLingPai() {
        return lingPai;
    }

    public void setLingPai(String lingPai) {
        this.lingPai = lingPai;
    }

    public Integer getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(Integer roleCode) {
        this.roleCode = roleCode;
    }
}
