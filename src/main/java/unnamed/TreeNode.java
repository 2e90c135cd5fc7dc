/*
 * Node of a display tree with parent and child links, a level and order fixed by the constructor,
 * and flags for selection, expansion and check state. Whether a node should show follows from its
 * ancestors' expansion flags, which isInCollapsedBranch checks by walking up the parent chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {

	private TreeNode parent = null;
	private List<TreeNode> children = new ArrayList<TreeNode>();
	private int order = -1;
	private boolean selected = false;

	private boolean expanded = false;

	private boolean checked = false;

	private String title = null;

	private String value = null;

	private boolean visible = true;

	/**
	 * Set only by the constructor. Unlike in ChannelTreeNode it is not derived from the parent
	 * chain, so it must match where the node is attached.
	 */
	private int level = -1;

	public String id;
	public String name;

	public TreeNode(String id, String name, String title, String value,
			int order, int level) {
		this.id = id;
		this.name = name;
		this.title = title;
		this.order = order;
		this.value = value;
		this.level = level;
	}

	public int getLevel() {
		return level;
	}

	public TreeNode getParent() {
		return parent;
	}

	public void setParent(TreeNode parent) {
		this.parent = parent;
	}

	public List<TreeNode> getChildren() {
		return children;
	}

	public boolean isRoot() {
		return null == this.parent;
	}

	public int getOrder() {
		return order;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Skips a child already present by equals, which is not overridden here, so only the same
	 * instance is skipped. The child's parent is not set, so callers must also call setParent.
	 */
	public void addChild(TreeNode child) {
		if (!this.children.contains(child)) {
			this.children.add(child);
		}
	}

	/**
	 * check where this node is at a collapsed branch, if any of its ancestors
	 * is collapsed, return true, indicating this node should not be visible to
	 * end user.
	 */
	public boolean isInCollapsedBranch() {
		if (null == this.parent) {
			return false;
		} else {
			// Stops at the first collapsed ancestor. Example: with the root expanded and its child
			// collapsed, a grandchild returns true; a direct child of a collapsed root also
			// returns true.
			if (!this.parent.isExpanded()) {
				return true;
			} else {
				return this.parent.isInCollapsedBranch();
			}
		}
	}

	public boolean isLeaf() {
		return this.children.size() < 1;
	}

	public String getValue() {
		return value;
	}

	public String getTitle() {
		return title;
	}

}
