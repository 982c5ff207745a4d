/*
 * Exposes a Rive semantics tree to Android accessibility as virtual views under the host view.
 * syncVirtualNodes refreshes the tree through the provider and keeps two inverse maps between tree
 * node ids and virtual ids in step. The ExploreByTouchHelper callbacks all use those maps. Hit
 * testing, the visible list and node population read bounds relative to the root rectangle from
 * getRootBounds. Actions go back to the app through performAction. Node population and action
 * handling resolve ids through findNode, which can briefly answer for a node that has already left
 * the tree.
 */
package unnamed;

import androidx.customview.widget.ExploreByTouchHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import app.rive.v1.semantics.SemanticActionType;
import app.rive.v1.semantics.SemanticRole;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class RiveAccessibilityHelper extends ExploreByTouchHelper {
    public static final int HOST_ID = 0;
    private final Function0 getRootBounds;
    private final Function1 provider;
    private final Function2 performAction;
    private final SemanticsTree tree;
    /**
     * Maps a tree node id to its virtual id. nodesById holds the inverse, and syncVirtualNodes
     * adds and removes entries in both maps together.
     */
    private final HashMap idsByNode;
    private final HashMap nodesById;
    /**
     * Only ever increases, so a virtual id is never handed to a second node, even after its first
     * node is removed.
     */
    private int nextVirtualId;
    /**
     * Non-null only inside syncVirtualNodes while a vanished focused node has its accessibility
     * focus cleared.
     */
    private RiveAccessibilityNode focusedNode;
    /**
     * Set when the id maps change. It stays set until the view is attached and the root is
     * invalidated.
     */
    private boolean dirty;
    private final View hostView;

    public RiveAccessibilityHelper(View view, Function0 treeProvider, Function0 rootBoundsProvider, Function2 onAction) {
        super(view);
        this.hostView = view;
        // Invoked with the tree and returns a Boolean. Only a true result leads to the id maps
        // being rebuilt.
        this.provider = new FunctionAdapter(treeProvider, 3);
        this.getRootBounds = rootBoundsProvider;
        this.performAction = onAction;
        this.tree = new SemanticsTree();
        this.idsByNode = new HashMap();
        this.nodesById = new HashMap();
    }

    /**
     * Resolves a virtual id through nodesById, then looks the node up in the current tree. It
     * returns null for unknown ids and for removed nodes, except the node held in focusedNode.
     */
    private final RiveAccessibilityNode findNode(int virtualId) {
        Integer nodeId = (Integer) this.nodesById.get(Integer.valueOf(virtualId));
        if (nodeId != null) {
            RiveAccessibilityNode node = this.tree.getNode(nodeId.intValue());
            if (node != null) {
                return node;
            }
            // A node that just left the tree is still answered while its focus is being cleared
            RiveAccessibilityNode focused = this.focusedNode;
            if (focused != null && focused.nodeId == nodeId.intValue()) {
                return focused;
            }
        }
        return null;
    }

    public final void syncVirtualNodes() {
        // The focused node is looked up before the provider refreshes the tree, because afterwards
        // the tree may no longer contain it.
        int focusedVirtualId = getAccessibilityFocusedVirtualViewId();
        Integer boxedId = Integer.valueOf(focusedVirtualId);
        Integer nodeId = (Integer) this.nodesById.get(boxedId);
        RiveAccessibilityNode node;
        if (nodeId != null) {
            node = this.tree.getNode(nodeId.intValue());
        } else {
            node = null;
        }
        SemanticsTree tree = this.tree;
        if ((Boolean) this.provider.invoke(tree)) {
            // The focused node has just left the tree. Sending action 128, which clears
            // accessibility focus, lets the framework drop focus from it. findNode answers for it
            // through focusedNode during the call, and the finally block resets focusedNode even
            // if the action throws.
            if (node != null && tree.getNode(node.nodeId) == null) {
                this.focusedNode = node;
                try {
                    awb nodeProvider = getAccessibilityNodeProvider(this.hostView);
                    if (nodeProvider != null) {
                        nodeProvider.performAction(focusedVirtualId, 128, null);
                    }
                } finally {
                    this.focusedNode = null;
                }
            }
            // Removes mappings for nodes no longer in the tree from both maps, using the iterator
            // so the map can be changed during the loop.
            Iterator iterator = this.idsByNode.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Integer nodeIdKey = (Integer) entry.getKey();
                Integer virtualId = (Integer) entry.getValue();
                if (this.tree.getNode(nodeIdKey) == null) {
                    iterator.remove();
                    this.nodesById.remove(virtualId);
                }
            }
            for (RiveAccessibilityNode node2 : (List<RiveAccessibilityNode>) this.tree.nodes) {
                Integer nodeId2 = node2.nodeId;
                if (!this.idsByNode.containsKey(nodeId2)) {
                    int nextId = this.nextVirtualId;
                    // After Integer.MAX_VALUE ids the counter wraps to a negative value, so a
                    // further new node throws instead of reusing ids.
                    if (nextId < 0) {
                        throw new IllegalStateException("Virtual accessibility node id space exhausted");
                    }
                    this.nextVirtualId = nextId + 1;
                    Integer newId = Integer.valueOf(nextId);
                    this.idsByNode.put(nodeId2, newId);
                    this.nodesById.put(newId, nodeId2);
                }
            }
            this.dirty = true;
        }
        // Invalidation waits until the view has a parent. A detached view keeps dirty set for a
        // later sync.
        if (this.dirty && this.hostView.getParent() != null) {
            this.dirty = false;
            invalidateRoot();
        }
    }

    /**
     * Returns Integer.MIN_VALUE when the point is outside the root bounds or no mapped node
     * contains it. Node bounds are relative to the root: with root left/top 100,200, a touch at
     * 150,260 is tested as 50,60.
     */
    @Override
    protected final int getVirtualViewAt(float x, float y) {
        syncVirtualNodes();
        int outside = Integer.MIN_VALUE;
        Rect rootBounds = (Rect) this.getRootBounds.invoke();
        boolean rootContains = rootBounds.contains((int) x, (int) y);
        if (!rootContains) {
            return outside;
        }
        SemanticsTree tree = this.tree;
        int relativeX = (int) x - rootBounds.left;
        int relativeY = (int) y - rootBounds.top;
        RiveAccessibilityNode picked = null;
        int bestArea = Integer.MAX_VALUE;
        // The smallest node under the point wins
        for (RiveAccessibilityNode node : (List<RiveAccessibilityNode>) tree.nodes) {
            Rect bounds = node.bounds;
            if (bounds.contains(relativeX, relativeY)) {
                int area = bounds.width() * bounds.height();
                // With <=, a later node of equal area replaces an earlier one. For areas 400 then
                // 100 then 100, the last node is picked.
                if (area <= bestArea) {
                    bestArea = area;
                    picked = node;
                }
            }
        }
        if (picked != null) {
            Integer virtualId = (Integer) this.idsByNode.get(picked.nodeId);
            if (virtualId != null) {
                outside = virtualId.intValue();
            }
        }
        return outside;
    }

    @Override
    protected final void getVisibleVirtualViews(List virtualViewIds) {
        virtualViewIds.getClass();
        syncVirtualNodes();
        for (RiveAccessibilityNode node : (List<RiveAccessibilityNode>) this.tree.nodes) {
            Integer virtualId = (Integer) this.idsByNode.get(node.nodeId);
            if (virtualId != null) {
                virtualViewIds.add(virtualId);
            }
        }
    }

    @Override
    protected final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        SemanticActionType actionType;
        RiveAccessibilityNode node = findNode(virtualViewId);
        if (node == null) {
            return false;
        } else {
            if (action != 16) {
                if (action != 4096) {
                    if (action != 8192) {
                        return false;
                    }
                    actionType = SemanticActionType.Decrease;
                } else {
                    actionType = SemanticActionType.Increase;
                }
            } else {
                actionType = SemanticActionType.Tap;
            }
            if (!node.actions.contains(actionType)) {
                return false;
            } else {
                return (Boolean) this.performAction.invoke(Integer.valueOf(node.nodeId), actionType);
            }
        }
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        nodeInfo.getClass();
        RiveAccessibilityNode node = findNode(virtualViewId);
        // A node that can no longer be found still gets a description and 1x1 bounds, since
        // ExploreByTouchHelper requires bounds to be set for every virtual view.
        if (node == null) {
            nodeInfo.setContentDescription("");
            Rect emptyBounds = new Rect(0, 0, 1, 1);
            nodeInfo.setBoundsInParent(emptyBounds);
        } else {
            SemanticRole role = node.role;
            SemanticRole.Companion companion = SemanticRole.Companion;
            String className = null;
            // Roles whose ordinal has no case here get no class name from this method.
            switch (role.ordinal()) {
                case 1:
                    className = Button.class.getName();
                    break;
                case 3:
                    className = CheckBox.class.getName();
                    break;
                case 4:
                    className = Switch.class.getName();
                    break;
                case 5:
                    className = SeekBar.class.getName();
                    break;
                case 6:
                    className = EditText.class.getName();
                    break;
                case 7:
                    className = TextView.class.getName();
                    break;
                case 8:
                    className = ImageView.class.getName();
                    break;
                case 10:
                    className = ListView.class.getName();
                    break;
                case 16:
                    className = RadioGroup.class.getName();
                    break;
                case 17:
                    className = RadioButton.class.getName();
                    break;
            }
            if (className != null) {
                nodeInfo.setClassName(className);
            }
            Function0 getRootBounds = this.getRootBounds;
            Rect raw = node.bounds;
            Object rootBounds = getRootBounds.invoke();
            // The node's bounds are copied so the tree's Rect is not shifted. Bounds 10,20,30,40
            // under root left/top 100,200 become 110,220,130,240.
            Rect rawBounds = new Rect(raw);
            Rect rootBounds2 = (Rect) rootBounds;
            rawBounds.offset(rootBounds2.left, rootBounds2.top);
            nodeInfo.setBoundsInParent(rawBounds);
            boolean heading = node.isHeading;
            nodeInfo.setHeading(heading);
            Set actions = node.actions;
            // A node is focusable exactly when it declares at least one action.
            nodeInfo.setFocusable(!actions.isEmpty());
            // Text nodes report the label as text. Text fields report the value as text and the
            // label as description, with password, sensitivity and multiline flags taken from the
            // node. All other roles use the label as description.
            if (role == SemanticRole.Text) {
                nodeInfo.setText(node.label);
                CharSequence value = node.value;
                // An empty value clears the state description rather than setting an empty one.
                nodeInfo.setStateDescription(value.length() == 0 ? null : value);
            } else if (role == SemanticRole.TextField) {
                nodeInfo.setContentDescription(node.label);
                nodeInfo.setText(node.value);
                nodeInfo.ac();
                boolean obscured = node.isObscured;
                nodeInfo.setPassword(obscured);
                nodeInfo.setAccessibilityDataSensitive(obscured);
                nodeInfo.setMultiLine(node.isMultiline);
            } else {
                nodeInfo.setContentDescription(node.label);
                CharSequence value2 = node.value;
                nodeInfo.setStateDescription(value2.length() == 0 ? null : value2);
            }
            CharSequence hint = node.hint;
            if (hint.length() > 0) {
                nodeInfo.setHintText(hint);
            }
            boolean checkable = node.isCheckable;
            // Checked state is set only for checkable nodes, so others keep the default.
            if (checkable) {
                nodeInfo.setCheckable(true);
                nodeInfo.setChecked(node.isChecked);
            }
            boolean selected = node.isSelected;
            nodeInfo.setSelected(selected);
            boolean enabled = node.isEnabled;
            nodeInfo.setEnabled(enabled);
            SemanticActionType actionType = SemanticActionType.Tap;
            boolean hasTap = actions.contains(actionType);
            // Tap makes the node clickable and advertises click, matching the mapping in
            // onPerformActionForVirtualView.
            if (hasTap) {
                nodeInfo.setClickable(true);
                nodeInfo.addAction(16);
            }
            SemanticActionType increaseAction = SemanticActionType.Increase;
            boolean hasIncrease = actions.contains(increaseAction);
            // Increase advertises scroll forward and Decrease advertises scroll backward.
            if (hasIncrease) {
                nodeInfo.addAction(4096);
            }
            if (actions.contains(SemanticActionType.Decrease)) {
                nodeInfo.addAction(8192);
            }
        }
    }
}
