/*
 * Contract for a closeable tree of nodes addressed by int ids. Callers query each node's size,
 * type, bounds, labels, data and values, hit-test points, and read the overall content size. The
 * tree also binds nodes to NodeViewInterface views, loads itself from a byte array, and saves and
 * restores state through an ElementsRetainedState. Callers register and unregister Closeable
 * resources, and changes go through beginUpdate, applyUpdate and endUpdate.
 */
package com.google.android.libraries.multiplatform.elements;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import android.util.SparseArray;

import java.io.Closeable;

import unnamed.DefaultMessageB;
import unnamed.TreeData;
import unnamed.UpbMessageWrapper;
import unnamed.EmptyProtoMessage2;
import unnamed.ElementsView;
import unnamed.ElementsConfig;

public interface NodeTreeProcessor extends AutoCloseable {
    Size getNodeSize(final int nodeId, final int pathDepth);

    int getNodeType(final int nodeId);

    Rect getNodeBounds(final int nodeId);

    Size getContentSize();

    void beginUpdate();

    void endUpdate();

    void applyUpdate(final ElementsView layout);

    Size measureNode(final int maxWidth, final int maxHeight);

    void saveState(final TreeData argument, final int position, final int argument2,
                   final ElementsRetainedState retainedState);

    void restoreState(final TreeData argument, final int position, final int argument2,
                      final ElementsRetainedState retainedState);

    UpbMessageWrapper createRenderConfig(final int newX, final int oldX, final float newY, final float argument);

    void bindNodeView(final NodeViewInterface nodeView, final EmptyProtoMessage2 nodeData);

    int getNodeCount();

    void loadFromBytes(final byte[] bytes, final int offset, final int length, final ElementsRetainedState state);

    EmptyProtoMessage2 createNodeView(final NodeViewInterface view);

    SparseArray getSparseNodes();

    ElementsConfig getTreeState();

    DefaultMessageB getNodeData(final int nodeId);

    void setNodeData(final int nodeId, final Object newData);

    ElementsServices getServices();

    String getNodeLabel(final int nodeId);

    String getNodeName(final int nodeId);

    void addResource(final Closeable resource);

    void removeResource(final Closeable resource);

    int findNodeAt(final float eventX, final float eventY);

    /**
     * Returns a long id, matching the long ids used by NodeViewInterface.getNodeId and setNodeId,
     * unlike the int ids used elsewhere in this interface.
     */
    long getNodeIdAt(final float x, final float y);

    int hitTest(final int nodeId, final float x, final float y, final long id);

    boolean isReady();

    boolean isDirty();

    boolean isNodeVisible(final int viewportX, final int viewportY);

    void setBounds(final Rect visibleBounds, final Point touchPoint);

    void setLayoutSize(final int dx, final int dy, final int width);

    void setScrollOffset(final int dx, final int dy);

    void putNodeValue(final int nodeId, final Object newValue);

    Object getNodeValue(final int nodeId);
}
