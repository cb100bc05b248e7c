/*
 * Builds and maintains a flat, display-ordered list of NodeBean tree nodes. getSortedNodes links
 * the raw list into parent and child references with convertData2Nodes, then walks each root
 * depth-first with addNode so every node follows its parent; filterVisibleNode later keeps only
 * roots and nodes whose parent is expanded and refreshes their open or close icon. setNodeChecked
 * pushes a check state down to all descendants and then recomputes each ancestor from its
 * children.
 */
package com.dordanix.galsazo.government.util;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.NodeBean;

import java.util.ArrayList;
import java.util.List;

public class TreeHelper {

	/**
	 * 过滤出可见的节点(根节点或父节点已展开的节点)
	 */
	public static List<NodeBean> filterVisibleNode(List<NodeBean> nodes) {
		List<NodeBean> result = new ArrayList<NodeBean>();
		for (NodeBean node : nodes) {
			// Visibility relies on the parent links set up by convertData2Nodes; icons are
			// refreshed here because expand state may have changed since the last call.
			if (node.isRoot() || node.isParentExpand()) {
				setNodeIcon(node);
				result.add(node);
			}
		}
		return result;

	}

	/**
	 * 获取Nodes排序后的nodes
	 * 
	 * @param datas
	 * @param defaultExpandLevel
	 *            默认展开的层级
	 * @param isHide
	 *            是否隐藏Checkbox
	 * @return
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	public static List<NodeBean> getSortedNodes(List<NodeBean> datas,
			int defaultExpandLevel, boolean isHide) throws IllegalAccessException,
			IllegalArgumentException {
		List<NodeBean> result = new ArrayList<NodeBean>();
		List<NodeBean> nodes = convertData2Nodes(datas , isHide);
		// 拿到根节点
		List<NodeBean> rootNodes = getRootNodes(nodes);

		// Roots are visited in input order, and only the one at index 0 can be expanded
		// automatically.
		for (int i = 0; i < rootNodes.size(); i++) {
			NodeBean node = rootNodes.get(i);
			addNode(result, node, defaultExpandLevel, node.getLevel() ,  i , true);
		}
		return result;
	}

	/**
	 * 构造排序后的nodes
	 * 
	 * @param sortedNodes
	 * @param node
	 * @param defaultExpandLeval
	 * @param currentLevel
	 */
	private static void addNode(List<NodeBean> sortedNodes, NodeBean node,
			int defaultExpandLeval, int currentLevel ,  int position,boolean isRootNode) {
		// Adding the node before its children gives pre-order, so each parent comes right before
		// its subtree.
		sortedNodes.add(node);
		// Children are added with isRootNode false, so only the first root is expanded, and only
		// when its level is at most defaultExpandLeval. Example: with defaultExpandLevel 1, a
		// level 0 root at index 0 opens while the root at index 1 stays closed.
		if (defaultExpandLeval >= currentLevel && position == 0 &&isRootNode) {
			node.setExpand(true);
		}
		//递归添加子节点
		if (!node.isLeaf()) {
			for (int i = 0; i < node.getChildrenNodes().size(); i++) {
				addNode(sortedNodes, node.getChildrenNodes().get(i),
						defaultExpandLeval, currentLevel + 1 ,  i , false);
			}
		}
	}

	/**
	 * 获取Nodes的根节点
	 * 
	 * @param nodes
	 * @return
	 */
	public static List<NodeBean> getRootNodes(List<NodeBean> nodes) {
		List<NodeBean> rootNodes = new ArrayList<NodeBean>();
		for (NodeBean node : nodes) {
			if (node.isRoot()) {
				rootNodes.add(node);
			}
		}
		return rootNodes;
	}

	/**
	 * 将一个datas转化为nodes
	 * 
	 * @param datas
	 * @return
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	public static List<NodeBean> convertData2Nodes(List<NodeBean> datas , boolean isHide)
			throws IllegalAccessException, IllegalArgumentException {
		List<NodeBean> nodes = new ArrayList<NodeBean>();
		for(NodeBean node : datas){
			node.setHideChecked(isHide);
			if(!node.isLeaf()){
				// Old children are cleared first so a repeated call does not add each child twice.
				node.getChildrenNodes().clear();
			}
			nodes.add(node);
		}
		
		for (int i = 0; i < nodes.size(); i++) {
			NodeBean n = nodes.get(i);
			
			// Each pair is checked once in both directions, so a parent may come before or after
			// its children in datas; this takes n*(n-1)/2 comparisons.
			for (int j = i + 1; j < nodes.size(); j++) {
				NodeBean m = (NodeBean) nodes.get(j);
				if (n.getId().equals(m.getpId())) {
					n.getChildrenNodes().add(m);
					m.setParent(n);
				} else if (n.getpId().equals(m.getId())) {
					n.setParent(m);
					m.getChildrenNodes().add(n);
				}
			}

		}

		for (NodeBean n : nodes) {
			setNodeIcon(n);
		}

		return nodes;
	}

	/**
	 * 设置Node的状态
	 * @param n
	 */
	public static void setNodeIcon(NodeBean n) {
		//判断是否是展开
		if (n.isExpand()) {
			n.setIcon(R.drawable.open);
		} else {
			n.setIcon(R.drawable.close);
		}
	}
	
	/**
	 * 设置节点选中状态，并同步子节点和父节点
	 * @param node
	 * @param checked
	 */
	public static void setNodeChecked(NodeBean node , boolean checked){
		// The node is set, then every descendant, then the ancestors are recomputed from the
		// bottom up.
		node.setChecked(checked);
		setChildrenNodeChecked(node, checked);
		setParentNodeChecked(node);
	}
	
	/**
	 * 递归调用设置孩子节点
	 * @param node
	 * @param checked
	 */
	private static void setChildrenNodeChecked(NodeBean node , boolean checked){
		node.setChecked(checked);
		if(!node.isLeaf()){
			for(NodeBean n : node.getChildrenNodes()){
				setChildrenNodeChecked(n, checked);
			}
		}
	}
	
	/**
	 * 递归调用设置父节点
	 * @param node
	 */
	private static void setParentNodeChecked(NodeBean node){
		if(!node.isRoot()){
			NodeBean rootNode = node.getParent();
			boolean isAllChecked = true;
			//判断子节点是否全部选中
			for(NodeBean n : rootNode.getChildrenNodes()){
				if(!n.isChecked()){
					isAllChecked = false;
					break;
				}
			}
			if(isAllChecked){
				rootNode.setChecked(true);
			}else{
				rootNode.setChecked(false);
			}
			//递归父节点
			setParentNodeChecked(rootNode);
		}else{
			// A root has no parent, so the upward pass ends here.
			return;
		}
	}
	

}
