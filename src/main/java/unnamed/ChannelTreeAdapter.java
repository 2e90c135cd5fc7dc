/*
 * Flattened tree adapter for a channel hierarchy. The constructor walks the given roots depth
 * first into allItems, the full pre-order list, and visibleItems, the subset the list shows.
 * toggleExpand, applyFilter and refreshVisible each rebuild visibleItems from allItems. Each row
 * draws an expand icon for branches, an icon resource and a label, with the icon indented and
 * shrunk by node level. A row whose value matches selectedId, either directly or as a root entry,
 * gets the selected background.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelTreeAdapter extends BaseAdapter {
    /**
     * Rows currently shown, in the same order as allItems. Positions held by the toggle listeners
     * index this list, so it must be rebuilt before the list is notified.
     */
    public List<TreeNode> visibleItems = new ArrayList<TreeNode>();
    /**
     * Every node added, with each parent placed before its children. Filters and refreshes read
     * from here, so hidden nodes are kept.
     */
    private List<TreeNode> allItems = new ArrayList<TreeNode>();
    private LayoutInflater inflater;
    private ChannelTreeAdapter self=this;
    private Context context;
    private long selectedId;



    /**
     * A value of -1 means no icon was set, and getView then leaves the expand icon's image
     * unchanged. indentWidth is 40dp in pixels; it is the level-0 icon size and the base for
     * deeper levels.
     */
    private int expandIconRes=-1,collapseIconRes=-1, indentWidth;

    public ChannelTreeAdapter(Context context2, List<TreeNode> childs,long selectedId) {
        indentWidth=DimenUtils.dip2px(context2, 40);
        this.selectedId=selectedId;
        this.context = context2;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < childs.size(); i++) {
            addNode(childs.get(i));

        }

    }

    /**
     * Recurses depth first, so each parent sits just before its subtree in both lists. Nothing is
     * deduplicated: a node added twice appears twice.
     */
    public void addNode(TreeNode node) {
        visibleItems.add(node);
        allItems.add(node);
        if (!node.isLeaf())
            for (int i = 0; i < node.getChildren().size(); i++) {
                addNode((TreeNode) node.getChildren().get(i));
            }

    }

    public void setIcons(int expandIcon, int collapseIcon) {
        this.collapseIconRes = collapseIcon;
        this.expandIconRes = expandIcon;
    }

    /**
     * Scans all nodes, hidden ones included, and returns the selected ones in tree order, or an
     * empty list when none are selected.
     */
    public List<TreeNode> getCheckedItems() {
        List<TreeNode> items=new ArrayList<TreeNode>();
        for(int i=0;i<allItems.size();i++){
            TreeNode n=allItems.get(i);
            if(n.isSelected()){
                items.add(n);
            }
        }
        return items;
    }

    boolean collapsed;
    public void resetFiltered(boolean chk) {
        collapsed = false;
    }

    /**
     * Flips one branch and rebuilds the shown rows; leaves and null entries are ignored. pos must
     * lie within visibleItems or get throws.
     */
    public void toggleExpand(int pos) {
        TreeNode n = visibleItems.get(pos);
        if (n != null && !n.isLeaf()) {
            n.setExpanded(!n.isExpanded());
            refreshVisible();
            self.notifyDataSetChanged();
        }
    }


    // Shows nodes up to targetLevel (expanding those above it); deeper nodes only when they share
    // the title of the node with parentId and their parent is already shown.
    public void applyFilter(final int targetLevel, final long parentId,final long rootId) {
        // If no node has parentId, parentNode stays null and only nodes at or above targetLevel
        // are shown. Observers are not notified; the list updates only after notifyDataSetChanged.
        TreeNode parentNode=findNodeById(parentId);
        visibleItems.clear();

        for (int i = 0; i < allItems.size(); i++) {
            TreeNode n = allItems.get(i);
            // Example with targetLevel 1: level-0 nodes are shown expanded, level-1 nodes are
            // shown collapsed, and level-2 nodes appear only under the title rule below.
            if (n.getLevel() <= targetLevel) {
                if (n.getLevel() < targetLevel) {
                    n.setExpanded(true);
                } else {
                    n.setExpanded(false);
                }
                visibleItems.add(n);
            } else {
                if(parentNode==null)
                    continue;
                // Deeper nodes are matched by title, not id, so every deeper node sharing that
                // title qualifies. Because allItems lists parents first, isParentVisible sees
                // parents added earlier in this same loop.
                if(parentNode .getTitle().equals( n.getTitle())){
                    if(isParentVisible(n)){
                        visibleItems.add(n);
                        // Marks the shown parent as expanded so its icon matches the visible
                        // child.
                        n.getParent().setExpanded(true);
                    }
                }
                continue;
            }
        }
    }

    /**
     * Linear search comparing each node's string value with the id written in decimal; returns the
     * first match, or null.
     */
    private TreeNode findNodeById(long id){
        TreeNode n=null;
        for(int i=0;i<allItems.size();i++){
            n=allItems.get(i);

            if(n.getValue().equals(""+id))
                return n;
        }
        return null;
    }

    /**
     * True when some shown node has the same value as n's parent. Values are compared, not
     * references, and n must have a parent.
     */
    private boolean isParentVisible(TreeNode n){
        boolean result=false;
        for(int i=0;i<visibleItems.size();i++){
            TreeNode tn=visibleItems.get(i);
            if(tn.getValue().equals(n.getParent().getValue()))
            {
                result=true;
                break;
            }
        }
        return result;
    }

    /**
     * Keeps every root, plus each other node only when it is not in a collapsed branch, preserving
     * pre-order. Like applyFilter, it does not notify observers.
     */
    public void refreshVisible(){
        visibleItems.clear();
        for (int i = 0; i < allItems.size(); i++) {
            TreeNode n = allItems.get(i);
            if (n.isInCollapsedBranch() && !n.isRoot()) {
                continue;
            }
            visibleItems.add(n);

        }
    }


    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever visibleItems is rebuilt.
        return position;
    }
    private RelativeLayout.LayoutParams itemLayoutParams;
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder s;
        // A recycled view is assumed to carry this adapter's ViewHolder tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_channel_tree, null);
            s = new ViewHolder();



            s.checkBox = (CheckBox) convertView
                    .findViewById(R.id.cb);
            s.checkBox.setVisibility(View.GONE);
            s.expandIcon = ((ImageView) convertView.findViewById(R.id.ivec));
            s.labelView = (TextView) convertView.findViewById(R.id.itemvalue);
            s.iconView = (ImageView) convertView.findViewById(R.id.ivicon);

            // This listener holds the position the view was first inflated for; it is replaced on
            // every bind below.
            s.expandIcon.setOnClickListener(new ExpandToggleListener(this, position));

            convertView.setTag(s);
        } else {
            s = (ViewHolder) convertView.getTag();
        }

        TreeNode chapter = visibleItems.get(position);

        if (chapter != null) {

            if (s == null || s.checkBox == null) {
                return null;
            }

            s.checkBox.setTag(chapter);

            // Rebound on every call so that a recycled row toggles the node it now shows, not the
            // one it was inflated for.
            s.expandIcon.setOnClickListener(new IconToggleListener(this, position));

            if (chapter.isLeaf()) {
                s.expandIcon.setVisibility(View.GONE);
            } else {
                s.expandIcon.setVisibility(View.VISIBLE);

                if (chapter.isExpanded()) {
                    if (expandIconRes != -1)
                        s.expandIcon.setImageResource(expandIconRes);
                } else {
                    if (collapseIconRes != -1)
                        s.expandIcon.setImageResource(collapseIconRes);
                }

            }

            if (s.checkBox != null) {
                s.checkBox.setVisibility(View.GONE);

            }
            // getOrder holds an icon drawable resource, with -1 meaning none. INVISIBLE keeps the
            // icon's space, so labels stay aligned.
            if (chapter.getOrder() != -1) {
                s.iconView.setImageResource(chapter.getOrder());

                s.iconView.setVisibility(View.VISIBLE);
            } else {
                s.iconView.setVisibility(View.INVISIBLE);

            }
            s.labelView.setText(chapter.getId());
        }
        // Layout params are rebuilt on every bind because a recycled row may have shown a node at
        // another level.
        if(chapter.getLevel() == 0){
            s.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            convertView.setBackgroundResource(R.drawable.bg_channel_item);

            itemLayoutParams = new RelativeLayout.LayoutParams(indentWidth, indentWidth);
            itemLayoutParams.leftMargin = DimenUtils.dip2px(parent.getContext(), 6);
            s.iconView.setLayoutParams(itemLayoutParams);
        }else{
            s.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            convertView.setBackgroundResource(R.drawable.bg_sub_channel_item);
            // The icon shrinks by 8% of indentWidth per level. With indentWidth 120px, level 2
            // gives (1-0.16)*120 = 100.8, truncated to 100px.
            int width = (int)((1-chapter.getLevel()*0.08)*indentWidth);
            itemLayoutParams = new RelativeLayout.LayoutParams(width, width);
            // The left margin is 6dp, plus 40dp per level, plus 5dp, so a level-2 icon sits 91dp
            // in.
            itemLayoutParams.leftMargin =  DimenUtils.dip2px(parent.getContext(), 6) + DimenUtils.dip2px(parent.getContext(), 40) * chapter.getLevel() + DimenUtils.dip2px(parent.getContext(), 5);
            s.iconView.setLayoutParams(itemLayoutParams);
        }
        // An exact match of the value with selectedId in decimal gets the selected background and
        // returns early.
        if( chapter.getValue().equals(""+selectedId)){
            convertView.setBackgroundResource(R.drawable.bg_channel_item_selected);
            return convertView;
        }
        // A root entry's value is the id with "root" added
        if(chapter.getValue().indexOf("root") >-1){
            // Every "root" substring is removed before comparing; for example, "123root" becomes
            // "123" and matches selectedId 123.
            String chapValue = chapter.getValue().replace("root", "");
            if(("" + selectedId).equals(chapValue)){
                convertView.setBackgroundResource(R.drawable.bg_channel_item_selected);
            }
        }
        return convertView;
    }

    /**
     * Holds the row's views as the convertView tag. The check box is found but is kept hidden on
     * every bind.
     */
    public class ViewHolder {
        private TextView labelView;
        private CheckBox checkBox;

        private ImageView expandIcon, iconView;
    }



}
