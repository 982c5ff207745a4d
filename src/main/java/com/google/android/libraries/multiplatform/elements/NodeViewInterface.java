/*
 * Contract for a view that shows one node of a NodeTreeProcessor. It holds a long node id and its
 * tree, takes bounds, size, padding, visibility, elevation, color, alpha and transform, and
 * accepts click, long-click, context-click and touch listeners. Attach and detach callbacks and
 * getServices tie it to the surrounding ElementsServices.
 */
package com.google.android.libraries.multiplatform.elements;

import android.graphics.Rect;
import android.view.View;

import com.google.common.base.Supplier;
import unnamed.NodeEventHandler;
import unnamed.TouchState;
import unnamed.TouchListener;
import unnamed.ShapePaintUnit;
import unnamed.ResolvedRippleProperties;

public interface NodeViewInterface {
    void setClickable(final boolean clickable);

    void setContextClickable(final boolean contextClickable);

    void setLongClickable(final boolean longClickable);

    void setListener(final TouchListener listener);

    void setOnContextClickListener(final View.OnContextClickListener listener);

    long getNodeId();

    /**
     * Takes the tree as a parameter, so the label can be resolved against a tree other than the
     * one given to setTree.
     */
    String getNodeLabel(final NodeTreeProcessor nodetree);

    void setNodeId(final long nodeId);

    NodeTreeProcessor getTree();

    void setTree(final NodeTreeProcessor tree);

    void onDetach();

    void onAttach();

    void setAlpha2(final float alpha);

    TouchState getStyle();

    boolean isAttached();

    void setNodeEnabled(final boolean enabled);

    ShapePaintUnit getShapePaintUnit();

    void setBounds(final int left, final int top, final int right, final int bottom);

    void setNodeVisibility(final int visibility);

    void setWidth(final int width);

    void setHeight(final int height);

    void setBackgroundColor(final int color);

    int getNodeRight();

    int getNodeTop();

    int getNodeLeft();

    void setNodeElevation(final float elevation);

    NodeEventHandler getEventHandler();

    void setFocusable2(final boolean focusable2);

    void setNodeTag(final Object tag);

    void setContent(final Supplier content, final ResolvedRippleProperties attr);

    void setNodePadding(final Rect padding);

    void setTransform(final float x, final int alpha, final float y, final float angle);

    float getScale();

    void invalidateNode();

    ElementsServices getServices();
}
