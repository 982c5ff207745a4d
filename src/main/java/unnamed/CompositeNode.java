/*
 * Keeps a list of child widgets and forwards calls to them: S applies the argument to this node
 * and then to each child, while s and removeChild clear or detach children.
 */
package unnamed;

import java.util.ArrayList;

public class CompositeNode extends ConstraintWidget {
    public ArrayList children = new ArrayList();

    @Override // unnamed.ConstraintWidget
    public final void S(SessionController2 partPresenter) {
        super.S(partPresenter);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((ConstraintWidget) this.children.get(i)).S(partPresenter);
        }
    }

    public void resetRecursively() {
        ArrayList arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ConstraintWidget constraintWidget = (ConstraintWidget) this.children.get(i);
                // Only composite children recurse; leaf widgets are left untouched.
                if (constraintWidget instanceof CompositeNode) {
                    ((CompositeNode) constraintWidget).resetRecursively();
                }
            }
        }
    }

    public final void removeChild(ConstraintWidget child) {
        this.children.remove(child);
        // If the removed child is itself composite, its s() also empties its own children list.
        child.s();
    }

    @Override // unnamed.ConstraintWidget
    public void s() {
        this.children.clear();
        super.s();
    }
}
