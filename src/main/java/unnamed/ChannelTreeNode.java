/*
 * Adds parent and child links and a sort key to a channel resource, and doubles as a comparator
 * that orders nodes by descending sort key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ChannelTreeNode extends ChannelResource implements Comparator{
	
	private List<ChannelTreeNode> children = new ArrayList<ChannelTreeNode>();

	private ChannelTreeNode parent = null;
	
	public ChannelTreeNode() {
		super();
	}
	

	@Override
	public int compare(Object node1, Object node2) {		
		// Both arguments must be ChannelTreeNode; anything else throws ClassCastException.
		ChannelTreeNode child1 = (ChannelTreeNode)node1;
		ChannelTreeNode child2 = (ChannelTreeNode)node2;
		return compareNodes(child1, child2);
	}
	
	public boolean isLeaf() {
		return this.children.size() < 1;
	}
	
	public List<ChannelTreeNode> getChildren() {
		return children;
	}

	public void setParent(ChannelTreeNode parent) {
		this.parent = parent;
	}

	public void addChild(ChannelTreeNode child) {
		// contains relies on equals, which neither this class nor its parent overrides, so only
		// the same instance counts as a duplicate. The child's parent is not set here, so callers
		// must call setParent as well.
		if (!children.contains(child)) {
			children.add(child);
		}
	}
	
	@Override
	public int getLevel() {
		// Ignores the stored level and counts ancestors instead: a root is 0, its child 1, a
		// grandchild 2. setLevel has no effect on this result.
		return (null == this.parent)? 0 : (this.parent.getLevel() + 1);
	}
	
	public long getSortKey() {
		return sortKey;
	}

	public void setSortKey(long sortKey) {
		this.sortKey = sortKey;
	}
		
	public int compareNodes(ChannelTreeNode node1, ChannelTreeNode node2) {
		// Larger keys sort first: keys 5 and 3 give -1, so 5 comes before 3.
		return (node1.getSortKey() > node2.getSortKey())?-1:(node1.getSortKey() < node2.getSortKey()?1:0);
	}
}
