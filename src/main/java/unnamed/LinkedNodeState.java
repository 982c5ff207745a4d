/*
 * Ties a Barrier's single anchor node to the anchor nodes of the widgets it lists and then places
 * that node at their minimum or maximum. applyConstraints builds the links. resolve reads the
 * nodes that applyConstraints put into leftAnchor.k, so it must run after applyConstraints.
 * updateWidgetSize copies the anchor's f back into the parent. resolve casts the parent to Barrier
 * without a check, unlike the other methods.
 */
package unnamed;

import java.util.List;

public final class LinkedNodeState extends WidgetSolverBase
{
    /**
     * Links in the opposite sense to the member loops: the given node goes into leftAnchor.j, not
     * leftAnchor.k. The parent's two anchors therefore never take part in resolve's min and max.
     */
    private final void link(final DependencyNode dependencyNode) {
        final DependencyNode leftAnchor = this.leftAnchor;
        leftAnchor.j.add(dependencyNode);
        dependencyNode.k.add(leftAnchor);
    }
    
    @Override
    public final void applyConstraints() {
        final ConstraintWidget parent = this.parent;
        if (parent instanceof Barrier) {
            final DependencyNode leftAnchor = this.leftAnchor;
            // This flag is set before the direction is examined, so it is set even when the
            // direction is outside 0 to 3 and no links are made.
            leftAnchor.b = true;
            final Barrier barrier = (Barrier)parent;
            final int direction = barrier.a;
            final boolean includeGone = barrier.b;
            // Directions 0 and 1 follow the horizontal runs, 2 and 3 the vertical runs; 8 marks a gone widget.
            if (direction != 0) {
                if (direction != 1) {
                    if (direction != 2) {
                        if (direction == 3) {
                            leftAnchor.l = 7;
                            // Each member that passes the filter gets leftAnchor added to its
                            // node's j, and its node added to leftAnchor.k. Those k entries are
                            // what resolve scans.
                            for (int i = 0; i < barrier.as; ++i) {
                                final ConstraintWidget constraintWidget = barrier.ar[i];
                                if (includeGone || constraintWidget.ah != 8) {
                                    final DependencyNode node = constraintWidget.i.rightAnchor;
                                    node.j.add(leftAnchor);
                                    leftAnchor.k.add(node);
                                }
                            }
                            this.link(this.parent.i.leftAnchor);
                            this.link(this.parent.i.rightAnchor);
                        }
                    }
                    else {
                        leftAnchor.l = 6;
                        for (int j = 0; j < barrier.as; ++j) {
                            final ConstraintWidget constraintWidget2 = barrier.ar[j];
                            if (includeGone || constraintWidget2.ah != 8) {
                                final DependencyNode node = constraintWidget2.i.leftAnchor;
                                node.j.add(leftAnchor);
                                leftAnchor.k.add(node);
                            }
                        }
                        this.link(this.parent.i.leftAnchor);
                        this.link(this.parent.i.rightAnchor);
                    }
                }
                else {
                    // Directions 1 and 3 link each member's rightAnchor, while directions 0 and 2
                    // link its leftAnchor; l records which of the four cases (4 to 7) was taken.
                    leftAnchor.l = 5;
                    for (int k = 0; k < barrier.as; ++k) {
                        final ConstraintWidget constraintWidget3 = barrier.ar[k];
                        if (includeGone || constraintWidget3.ah != 8) {
                            final DependencyNode node = constraintWidget3.h.rightAnchor;
                            node.j.add(leftAnchor);
                            leftAnchor.k.add(node);
                        }
                    }
                    this.link(this.parent.h.leftAnchor);
                    this.link(this.parent.h.rightAnchor);
                }
            }
            else {
                leftAnchor.l = 4;
                for (int l = 0; l < barrier.as; ++l) {
                    final ConstraintWidget constraintWidget4 = barrier.ar[l];
                    if (includeGone || constraintWidget4.ah != 8) {
                        final DependencyNode node = constraintWidget4.h.leftAnchor;
                        node.j.add(leftAnchor);
                        leftAnchor.k.add(node);
                    }
                }
                this.link(this.parent.h.leftAnchor);
                this.link(this.parent.h.rightAnchor);
            }
        }
    }
    
    /**
     * Uses the same split as applyConstraints: directions 0 and 1 write Z, and every other value
     * writes aa.
     */
    @Override
    public final void updateWidgetSize() {
        final ConstraintWidget parent = this.parent;
        if (parent instanceof Barrier) {
            final int direction = ((Barrier)parent).a;
            if (direction == 0 || direction == 1) {
                this.parent.Z = this.leftAnchor.f;
            }
            else {
                this.parent.aa = this.leftAnchor.f;
            }
        }
    }
    
    /**
     * Clears getTargetAnchor and calls b() on the anchor. The links held in the j and k lists are
     * not touched here.
     */
    @Override
    public final void reset() {
        this.getTargetAnchor = null;
        this.leftAnchor.b();
    }
    
    /**
     * Always reports false.
     */
    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }
    
    public LinkedNodeState(final ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }
    
    /**
     * Takes min and max over f of every node in leftAnchor.k, picks one by direction, and adds
     * barrier.c. For example, f values 10, 4 and 7 give min 4 and max 10; with direction 2 and c
     * of 3, the call is c(7).
     */
    @Override
    public final void resolve() {
        final Barrier barrier = (Barrier)this.parent;
        final int direction = barrier.a;
        final DependencyNode leftAnchor = this.leftAnchor;
        // -1 marks "no minimum yet". With an empty k list the bound stays -1 for min or 0 for max
        // before barrier.c is added.
        int min = -1;
        int max = 0;
        for (final DependencyNode target : (List<DependencyNode>)leftAnchor.k) {
            final int nodeValue = target.f;
            int newMin;
            if (min == -1 || nodeValue < min) {
                newMin = nodeValue;
            }
            else {
                newMin = min;
            }
            int newMax = max;
            if (max < nodeValue) {
                newMax = nodeValue;
            }
            max = newMax;
            min = newMin;
        }
        DependencyNode dependencyNode;
        int bound;
        // Directions 0 and 2 take the smallest value; every other direction takes the largest.
        if (direction == 0 || direction == 2) {
            dependencyNode = leftAnchor;
            bound = min;
        }
        else {
            dependencyNode = leftAnchor;
            bound = max;
        }
        dependencyNode.c(bound + barrier.c);
    }
}
