/*
 * Carries one node of a menu tree: an id and a parent id that link nodes to each other, a name,
 * code and url, checked and open flags kept as strings, and an Integer saying whether the menu
 * shows in the app. It has no superclass besides Object. equals and hashCode compare all eight
 * fields by value, with null matching only null, and use the same canEqual pattern as DutyBean.
 */
package com.cyvonia.galsazo.gmc.bean.system.duty;

/**
 *菜单树实体类
 */
public class MenuBean {

    /**
     * 菜单id
     */
    private String id;
    /**
     * 父级菜单id
     */
    private String pId;
    /**
     * 菜单名称
     */
    private String name;
    /**
     * 菜单编号
     */
    private String code;
    /**
     * 是否选中
     */
    private String checked;
    /**
     *菜单url
     */
    private String url;
    /**
     * app菜单是否显示
     */
    private Integer functionAppShow;

    /**
     * Stored as a String like checked, not as a boolean, so equals and hashCode treat any
     * differing text, including a difference in letter case, as a different node.
     */
    private String open;

    /**
     * Not an override, since MenuBean has no superclass declaring it. equals calls it on the other
     * object, so a subclass that overrides it to demand its own type keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MenuBean;
    }

    /**
     * Compares id, pId, name, code, checked, url, open and then functionAppShow, stopping at the
     * first mismatch. This order differs from the declaration order, where open comes last, but
     * the set of fields is the same.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MenuBean)) return false;
        MenuBean other = (MenuBean) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$id = getId(), other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$pId = getPId(), other$pId = other.getPId();
        if (this$pId == null ? other$pId != null : !this$pId.equals(other$pId)) return false;
        Object this$name = getName(), other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$code = getCode(), other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        Object this$checked = getChecked(), other$checked = other.getChecked();
        if (this$checked == null ? other$checked != null : !this$checked.equals(other$checked)) return false;
        Object this$url = getUrl(), other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        Object this$open = getOpen(), other$open = other.getOpen();
        if (this$open == null ? other$open != null : !this$open.equals(other$open)) return false;
        // Integer.equals compares numeric values, so two separate Integer objects holding the same
        // number match.
        Object this$functionAppShow = getFunctionAppShow(), other$functionAppShow = other.getFunctionAppShow();
        if (this$functionAppShow == null ? other$functionAppShow != null : !this$functionAppShow.equals(other$functionAppShow))
            return false;
        return true;
    }

    /**
     * Uses the same eight fields as equals, so equal nodes hash alike. Each step is result*59 plus
     * the field's hash, or 43 when the field is null; with id null, the first step gives 1*59+43 =
     * 102.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $pId = getPId();
        result = result * PRIME + ($pId == null ? 43 : $pId.hashCode());
        Object $name = getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $code = getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $checked = getChecked();
        result = result * PRIME + ($checked == null ? 43 : $checked.hashCode());
        Object $url = getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        Object $open = getOpen();
        result = result * PRIME + ($open == null ? 43 : $open.hashCode());
        Object $functionAppShow = getFunctionAppShow();
        result = result * PRIME + ($functionAppShow == null ? 43 : $functionAppShow.hashCode());
        return result;
    }

    public String getChecked() {
        return this.checked;
    }

    public String getCode() {
        return this.code;
    }

    public Integer getFunctionAppShow() {
        return this.functionAppShow;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getOpen() {
        return this.open;
    }

    public String getPId() {
        return this.pId;
    }

    public String getUrl() {
        return this.url;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFunctionAppShow(Integer functionAppShow) {
        this.functionAppShow = functionAppShow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prints through the getters in the same field order that equals and hashCode use.
     */
    @Override
    public String toString() {
        return "MenuBean(id=" + this.getId() + ", pId=" + this.getPId() + ", name=" + this.getName() + ", code=" + this.getCode() + ", checked=" + this.getChecked() + ", url=" + this.getUrl() + ", open=" + this.getOpen() + ", functionAppShow=" + this.getFunctionAppShow() + ")";
    }
}
