/*
 * Keeps an ordered list of child view elements and pushes this container's changes down to them.
 * Offsets, attributes and position updates each run the inherited step first and then loop over
 * the children in list order, so children are handed the container's already updated values.
 */
package unnamed;

import java.util.ArrayList;

public class ContainerView extends ViewElement
{
    public final ArrayList children;

    public ContainerView() {
        this.children = new ArrayList();
    }

    public void updateAll() {
        this.updatePosition();
        final ArrayList children = this.children;
        if (children != null) {
            int i = 0;
            final int size = children.size();
            while (i < size) {
                final ViewElement child = (ViewElement) children.get(i);
                // Plain children were already repositioned by the updatePosition call above, so
                // only nested containers recurse to run updateAll over their own subtrees.
                if (child instanceof ContainerView) {
                    ((ContainerView)child).updateAll();
                }
                ++i;
            }
        }
    }

    public final void removeChild(final ViewElement child) {
        this.children.remove(child);
        // The list's remove matches by equals and does nothing if the child is absent, but the
        // child's parent is cleared either way.
        child.parent = null;
    }

    @Override
    public void reset() {
        // Children are dropped here without their parent links being cleared, unlike in
        // removeChild.
        this.children.clear();
        super.reset();
    }

    @Override
    public final void setOffset(final int n, final int n2) {
        super.setOffset(n, n2);
        final ArrayList children = this.children;
        // Each child receives position plus offset, for example positionX 10 and offsetX 5 give
        // the child an x offset of 15.
        for (int size = children.size(), i = 0; i < size; ++i) {
            ((ViewElement) children.get(i)).setOffset(this.positionX + this.offsetX, this.positionY + this.offsetY);
        }
    }

    @Override
    public final void updatePosition() {
        super.updatePosition();
        final ArrayList children = this.children;
        if (children != null) {
            int i = 0;
            final int size = children.size();
            while (i < size) {
                final ViewElement child = (ViewElement) children.get(i);
                // The offset comes from getLayoutX and getLayoutY. A RootContainerView child still
                // gets this offset but skips its own updatePosition.
                child.setOffset(this.getLayoutX(), this.getLayoutY());
                if (!(child instanceof RootContainerView)) {
                    child.updatePosition();
                }
                ++i;
            }
        }
    }

    @Override
    public final void applyAttributes(final ViewAttributes viewAttributes) {
        super.applyAttributes(viewAttributes);
        final ArrayList children = this.children;
        for (int size = children.size(), i = 0; i < size; ++i) {
            ((ViewElement) children.get(i)).applyAttributes(viewAttributes);
        }
    }
}
