/*
 * A node of a tree that holds its own parent and child links, which code outside the class fills
 * in. The expanded state spreads only downward: collapsing a node collapses its whole subtree,
 * while expanding touches only that node. isRoot, isLeaf and isParentExpand are all worked out
 * from those links, so they are correct only once the links are set.
 */
package com.dordanix.galsazo.government.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the organisation / department / person / area trees (type 0 organisation, 1
 * department, 2 person). TreeHelper links the nodes by id and pId.
 */
public class NodeBean implements Serializable {
    private String id;
    private String pId;
    private String name;
    private int level;
    private int type;
    /**
     * The icon stays -1 until setIcon is called.
     */
    private int icon = -1;
    private boolean isExpand;
    private boolean isChecked;
    private boolean hideChecked;
    private String imgPath;
    private String empOwnner;
    private String mobileNum;
    /**
     * A null parent is what makes isRoot true.
     */
    private NodeBean parent;
    /**
     * The list is created with the node, so it is never null. getChildrenNodes returns this same
     * list, and children are added through it.
     */
    private List<NodeBean> childrenNodes = new ArrayList<NodeBean>();

    public NodeBean() {
    }

    /**
     * This leaves type at 0, icon at -1 and parent at null.
     */
    public NodeBean(int level, String id, String pId, String name, boolean isExpand) {
        this.level = level;
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.isExpand = isExpand;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node collapses its whole subtree.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // Expanding does not recurse, so children keep their collapsed state until each is
        // expanded on its own.
        if (!isExpand) {
            for (NodeBean node : childrenNodes) {
                node.setExpand(false);
            }
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isHideChecked() {
        return hideChecked;
    }

    public void setHideChecked(boolean hideChecked) {
        this.hideChecked = hideChecked;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getEmpOwnner() {
        return empOwnner;
    }

    public void setEmpOwnner(String empOwnner) {
        this.empOwnner = empOwnner;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public NodeBean getParent() {
        return parent;
    }

    public void setParent(NodeBean parent) {
        this.parent = parent;
    }

    public List<NodeBean> getChildrenNodes() {
        return childrenNodes;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isParentExpand() {
        // A root gives false. Only the parent is checked, because a collapsed ancestor has already
        // collapsed this parent through setExpand.
        return parent != null && parent.isExpand();
    }

    public boolean isLeaf() {
        // A node is a leaf only when it has no children in the list, whatever its type.
        return childrenNodes.size() == 0;
    }
}
