/*
 * Resolves once: apply stores the first value, marks done and refreshes listeners; later calls are
 * ignored. Mode is 2 for ConstrainedWidget, else 3.
 */
package unnamed;

import java.util.List;

public final class PriorityListenerTask extends DependencyNode {
    public int pendingCount;

    public PriorityListenerTask(WidgetSolverBase widget) {
        super(widget);
        this.mode = true != (widget instanceof ConstrainedWidget) ? 3 : 2;
    }

    @Override // DependencyNode
    public final void apply(int value) {
        if (this.done) {
            return;
        }
        this.done = true;
        this.value = value;
        for (Refreshable listener : (List<Refreshable>) this.listeners) {
            listener.refresh();
        }
    }
}
