/*
 * Groups constraint widgets that are solved together along one direction, measures the group's
 * extent with a Solver, and merges groups. measure adds the parent and every widget to the solver,
 * applies chains when the parent has chains in that direction, solves, records a WidgetState per
 * widget, and returns the span between the parent's two anchors. moveWidgetsTo copies widgets into
 * a target group and stores the target's id in mergedGroupId; mergeInto later uses that id to move
 * widgets into the matching group of a list, and removes this group from the list when it has no
 * widgets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ConstraintWidgetGroup {
    /**
     * Shared by all groups; each new group takes the next value as its id, so ids follow creation
     * order.
     */
    static int idCounter;
    final ArrayList widgets = new ArrayList();
    ArrayList widgetStates = null;
    public final int id = ConstraintWidgetGroup.idCounter++;
    /**
     * Stays -1 until moveWidgetsTo records a target, and mergeInto does nothing for groups still
     * at -1.
     */
    private int mergedGroupId = -1;
    public int orientation;

    public ConstraintWidgetGroup(int orientation) {
        this.orientation = orientation;
    }

    // Solves the group's widgets along the given direction and returns the resulting extent.
    public final int measure(Solver solver, int direction) {
        ArrayList arrayList = this.widgets;
        int size = arrayList.size();
        int result = 0;
        if (size != 0) {
            // The first widget's parent stands for the whole group and is cast to ContainerWidget
            // below, so it must be one.
            ConstraintWidget parent = ((ConstraintWidget) arrayList.get(0)).mParent;
            solver.reset();
            parent.addToSolver(solver, false);
            for (int i = 0; i < arrayList.size(); i++) {
                ((ConstraintWidget) arrayList.get(i)).addToSolver(solver, false);
            }
            if (direction == 0) {
                ContainerWidget containerWidget = (ContainerWidget) parent;
                if (containerWidget.horizontalChainCount > 0) {
                    MediaFormatUtil.applyChains(containerWidget, solver, arrayList, 0);
                }
            }
            if (direction == 1) {
                ContainerWidget containerWidget = (ContainerWidget) parent;
                if (containerWidget.verticalChainCount > 0) {
                    MediaFormatUtil.applyChains(containerWidget, solver, arrayList, 1);
                }
            }
            // A failed solve is only printed to standard error, so the method still goes on to
            // read the anchors and return a result.
            try {
                solver.solve();
            } catch (Exception e) {
                System.err.println(e.toString() + "\n" + Arrays.toString(e.getStackTrace()).replace("[", "   at ")
                        .replace(",", "\n   at").replace("]", ""));
            }
            this.widgetStates = new ArrayList();
            for (int j = 0; j < arrayList.size(); j++) {
                this.widgetStates.add(new WidgetState((ConstraintWidget) arrayList.get(j)));
            }
            int anchorIndex;
            int anchorIndex2;
            // Any direction other than 0 takes the vertical branch, and the anchors are read
            // before the solver is reset.
            if (direction == 0) {
                ContainerWidget containerWidget = (ContainerWidget) parent;
                anchorIndex = Solver.getAnchorIndex(containerWidget.horizontalLeft);
                anchorIndex2 = Solver.getAnchorIndex(containerWidget.horizontalRight);
                solver.reset();
            } else {
                ContainerWidget containerWidget = (ContainerWidget) parent;
                anchorIndex = Solver.getAnchorIndex(containerWidget.verticalTop);
                anchorIndex2 = Solver.getAnchorIndex(containerWidget.verticalBottom);
                solver.reset();
            }
            // For example, a near anchor index of 10 and a far one of 250 give an extent of 240.
            result = anchorIndex2 - anchorIndex;
        }
        return result;
    }

    public final void mergeInto(ArrayList groups) {
        int size = this.widgets.size();
        if (this.mergedGroupId != -1 && size > 0) {
            for (int i = 0; i < groups.size(); i++) {
                ConstraintWidgetGroup other = (ConstraintWidgetGroup) groups.get(i);
                if (this.mergedGroupId == other.id) {
                    moveWidgetsTo(this.orientation, other);
                }
            }
        }
        // size was read before any move, so a group is only removed from the list when it started
        // with no widgets.
        if (size == 0) {
            groups.remove(this);
        }
    }

    public final void moveWidgetsTo(int n, ConstraintWidgetGroup target) {
        List list = this.widgets;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = (ConstraintWidget) list.get(i);
            target.addWidget(widget);
            // 0 updates the horizontal group id; any other value updates the vertical one.
            if (n == 0) {
                widget.horizontalGroup = target.id;
            } else {
                widget.verticalGroup = target.id;
            }
        }
        this.mergedGroupId = target.id;
    }

    public final boolean addWidget(ConstraintWidget widget) {
        ArrayList list = this.widgets;
        // A widget already present is rejected and false is returned, so the list holds no
        // duplicates.
        if (list.contains(widget)) {
            return false;
        }
        list.add(widget);
        return true;
    }

    @Override
    public final String toString() {
        String orientationText;
        // Values other than 0 and 1 print as "Both"; the whole string looks like "Horizontal [3] <
        // a b >".
        if (this.orientation == 0) {
            orientationText = "Horizontal";
        } else if (this.orientation == 1) {
            orientationText = "Vertical";
        } else {
            orientationText = "Both";
        }
        StringBuilder sb = new StringBuilder(orientationText);
        sb.append(" [").append(this.id).append("] <");
        String result = sb.toString();
        List widgets = this.widgets;
        int n = widgets.size();
        String result2 = result;
        for (int i = 0; i < n; i++) {
            result2 = String.valueOf(result2) + " " + ((ConstraintWidget) widgets.get(i)).mDebugName;
        }
        return String.valueOf(result2).concat(" >");
    }
}
