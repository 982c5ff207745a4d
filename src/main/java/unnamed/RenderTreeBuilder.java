/*
 * Mutable settings for a RenderTree. Callers set the public fields, then build() fills in defaults
 * from the given context and passes the builder itself to the RenderTree constructor, which reads
 * these fields.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import com.facebook.litho.ComponentTree;

import java.lang.reflect.Field;
import java.util.List;

public final class RenderTreeBuilder {
    public LayoutHandler layoutHandler;
    public ComponentContext renderContext;
    public boolean isReady;
    public boolean isNested;
    public List children;
    public TreeHolder treeHolder;
    public RenderInfoFactory renderInfo;
    public RenderDelegate delegate;
    public float cacheMultiplier = 4.0F;
    public RenderStrategy strategy = RenderStrategy.DEFAULT;
    public int mountCount = 0;
    public boolean isFirstLayout = true;
    public boolean isDirty = false;
    public boolean isDebugEnabled = RenderStrategy.DEBUG_DEFAULT;
    /**
     * -1 means unset; setViewportCount accepts only positive values.
     */
    public int viewportCount = -1;
    public boolean isPrefetchEnabled = RenderStrategy.PREFETCH_DEFAULT;
    public boolean isCacheable = true;
    public boolean isAnimating = false;
    public boolean isIncremental = RenderStrategy.INCREMENTAL_DEFAULT;
    public boolean isSorted = false;
    public boolean isClipping = false;

    public final RenderTree build(ComponentContext renderContext) {
        // The tree gets a nested-tree copy of the context, not the caller's context itself.
        this.renderContext = ComponentContext.makeCopyForNestedTree(renderContext);
        // A treeHolder set explicitly is kept. Otherwise it is taken from the context's tree, or
        // left null when the context has no tree.
        if (this.treeHolder == null) {
            ComponentTree componentTree = renderContext.tree;
            this.treeHolder = componentTree == null ? null : componentTree.c;
        }
        boolean z = false;
        ComponentTree componentTree;
        // isFirstLayout can only go from true to false: it stays true only if it was already true
        // and either the context has no tree or that tree's j is true.
        this.isFirstLayout = this.isFirstLayout && ((componentTree = renderContext.tree) == null || componentTree.j);
        // isCacheable follows the same rule with k. For example, true with a tree whose k is false
        // becomes false, and once false it stays false.
        if (this.isCacheable) {
            ComponentTree componentTree2 = renderContext.tree;
            if (componentTree2 == null || componentTree2.k) {
                z = true;
            }
        }
        this.isCacheable = z;
        // A handler set explicitly is kept; otherwise a default one is built from the context's
        // Android context.
        if (this.layoutHandler == null) {
            this.layoutHandler = new DefaultLayoutHandler(renderContext.getAndroidContext(), 1);
        }
        return new RenderTree(this);
    }

    public final void setViewportCount(int i) {
        // Zero and negative values throw IllegalArgumentException and leave the previous count in
        // place.
        if (i <= 0) {
            throw new IllegalArgumentException("Estimated viewport count must be > 0: 0");
        }
        this.viewportCount = i;
    }

    public RenderTreeBuilder() {
        Field field = RenderTree.reflectField;
    }
}
