/*
 * Base for one axis of a widget's layout run in a dependency graph. Each run holds a size node
 * plus start and end anchor nodes, linked to other nodes through connect and connectWithStrength.
 * The static lookups map a graph node's parent kind and owner to another widget's horizontal or
 * vertical anchor. updateFromAnchors waits until both neighbouring anchors are resolved, derives
 * the size from the span, a ratio, a container percentage or a pending count, then places both
 * anchors so that size fits, spreading leftover space by bias.
 */
package unnamed;

public abstract class WidgetSolverBase implements Refreshable {
    /**
     * Picks the sizing rule in updateFromAnchors: 0 uses the span, 1 a pending count, 2 a
     * container percentage, 3 an aspect ratio.
     */
    public int orientation;
    /**
     * Holds this run's size; getResolvedSize and updateFromAnchors only read its value once it is
     * resolved.
     */
    public final PriorityListenerTask solvedFrame = new PriorityListenerTask(this);
    public int solvedOffset = 0;
    public boolean resolved = false;
    public final DependencyNode leftAnchor = new DependencyNode(this);
    public final DependencyNode rightAnchor = new DependencyNode(this);
    public ConstraintWidget parent;
    protected int sizeMode = 1;
    /**
     * Only the value 3 lets updateFromAnchors derive a size itself.
     */
    protected int dimensionBehavior;
    SolverGroup solver;

    public WidgetSolverBase(ConstraintWidget constraintWidget) {
        this.parent = constraintWidget;
    }

    /**
     * Makes start depend on end at a fixed margin, and registers start with end so the link is
     * recorded in both directions.
     */
    protected static final void connect(DependencyNode start, DependencyNode end, int margin) {
        start.targets.add(end);
        start.margin = margin;
        end.dependents.add(start);
    }

    protected static final DependencyNode getAnchorFor(GraphNode node) {
        var target = node.parent;
        if (target != null) {
            var kind = target.kind;
            var owner = target.owner;
            // Kinds 2 and 3 give the horizontal and vertical left anchors, 4 and 5 the right
            // anchors, and 6 the vertical center; any other kind yields null.
            switch (kind - 1) {
                default:
                    return null;
                case 5:
                    return owner.verticalSolver.center;
                case 4:
                    return owner.verticalSolver.rightAnchor;
                case 3:
                    return owner.horizontalSolver.rightAnchor;
                case 2:
                    return owner.verticalSolver.leftAnchor;
                case 1:
                    return owner.horizontalSolver.leftAnchor;
            }
        }
        return null;
    }

    protected static final DependencyNode getTargetAnchor(GraphNode node, int axis) {
        var target = node.parent;
        if (target != null) {
            var owner = target.owner;
            WidgetSolverBase axisSolver = (axis == 0) ? owner.horizontalSolver : owner.verticalSolver;
            int i = target.kind - 1;
            // Kinds 2 and 3 pick the left anchor and kinds 4 and 5 the right anchor, of the
            // horizontal run when axis is 0 and the vertical run otherwise.
            if (i != 1 && i != 2) {
                if (i != 3 && i != 4) {
                    return null;
                }
                return axisSolver.rightAnchor;
            }
            return axisSolver.leftAnchor;
        }
        return null;
    }

    public long getResolvedSize() {
        // An unresolved size reads as 0.
        return this.solvedFrame.resolved ? this.solvedFrame.value : 0L;
    }

    @Override
    public void refresh() {
        throw null;
    }

    public abstract void applyConstraints();

    // Applies the widget's size limits for the axis (0 = width); a positive maximum takes precedence over the minimum.
    protected final int clampSize(int size, int axis) {
        ConstraintWidget widget = this.parent;
        int clamped;
        if (axis == 0) {
            int maxWidth = widget.maxWidth;
            clamped = Math.max(widget.minWidth, size);
            if (maxWidth > 0) {
                clamped = Math.min(maxWidth, size);
            }
            if (clamped != size) {
                return clamped;
            }
        } else {
            int maxHeight = widget.maxHeight;
            clamped = Math.max(widget.minHeight, size);
            if (maxHeight > 0) {
                clamped = Math.min(maxHeight, size);
            }
            if (clamped != size) {
                return clamped;
            }
        }
        clamped = size;
        return clamped;
    }

    /**
     * Besides the target, node also depends on this run's size, with factor and dimension saved as
     * the source of a scaled margin; target and dimension both list node as a dependent.
     */
    protected final void connectWithStrength(DependencyNode node, DependencyNode target, int factor, PriorityListenerTask dimension) {
        node.targets.add(target);
        node.targets.add(solvedFrame);
        node.marginFactor = factor;
        node.marginSource = dimension;
        target.dependents.add(node);
        dimension.dependents.add(node);
    }

    // Resolves this run's size and anchor positions once both anchors are resolved.
    protected final void updateFromAnchors(GraphNode startAnchor, GraphNode endAnchor, int axis) {
        DependencyNode startNode = getAnchorFor(startAnchor);
        DependencyNode endNode = getAnchorFor(endAnchor);
        // Nothing happens until both anchors have values, so this must be called again as the
        // graph resolves.
        if (startNode.resolved && endNode.resolved) {
            // Example: a start anchor at 10 with effective rank 5 and an end anchor at 200 with
            // rank 5 give start 15, end 195 and span 180.
            int start = startNode.value + startAnchor.getEffectiveRank();
            int end = endNode.value - endAnchor.getEffectiveRank();
            PriorityListenerTask solvedFrame = this.solvedFrame;
            int span = end - start;
            if (!solvedFrame.resolved && this.dimensionBehavior == 3) {
                switch (this.orientation) {
                    case 3 -> {
                        ConstraintWidget widget = this.parent;
                        HorizontalSolver horizontal = widget.horizontalSolver;
                        VerticalSolver vertical = widget.verticalSolver;
                        // Ratio sizing is skipped when both runs are ratio-based; otherwise the
                        // other axis's size is scaled once it is resolved.
                        if (horizontal.dimensionBehavior != 3 || horizontal.orientation != 3
                                || vertical.dimensionBehavior != 3 || vertical.orientation != 3) {
                            WidgetSolverBase other = axis == 0 ? widget.verticalSolver : widget.horizontalSolver;
                            PriorityListenerTask otherFrame = other.solvedFrame;
                            if (otherFrame.resolved) {
                                float ratio = widget.dimensionRatio;
                                // Width is ratio times height and height is width divided by
                                // ratio, rounded: ratio 2 with an other size of 50 gives 100 on
                                // axis 0 and 25 on axis 1.
                                solvedFrame.resolve(axis != 0
                                        ? (int) (otherFrame.value / ratio + 0.5F)
                                        : (int) (ratio * otherFrame.value + 0.5F));
                            }
                        }
                    }
                    case 2 -> {
                        ConstraintWidget widget = this.parent;
                        ConstraintWidget container = widget.parent;
                        if (container != null) {
                            WidgetSolverBase containerSolver = axis == 0 ? container.horizontalSolver : container.verticalSolver;
                            PriorityListenerTask containerFrame = containerSolver.solvedFrame;
                            if (containerFrame.resolved) {
                                float percent = axis == 0 ? widget.widthPercent : widget.heightPercent;
                                // Example: a container size of 400 with percent 0.25 gives 100
                                // before clamping; nothing resolves without a container or while
                                // its size is unresolved.
                                solvedFrame.resolve(this.clampSize((int) (containerFrame.value * percent + 0.5F), axis));
                            }
                        }
                    }
                    // The clamped pending count is still never allowed to exceed the span.
                    case 1 -> solvedFrame.resolve(Math.min(this.clampSize(solvedFrame.pendingCount, axis), span));
                    case 0 -> solvedFrame.resolve(this.clampSize(span, axis));
                }
            }
            if (solvedFrame.resolved) {
                final int size = solvedFrame.value;
                // A size equal to the span pins the anchors straight to start and end.
                if (size == span) {
                    this.leftAnchor.resolve(start);
                    this.rightAnchor.resolve(end);
                } else {
                    final ConstraintWidget parent = this.parent;
                    float bias = (axis == 0) ? parent.horizontalBias : parent.verticalBias;
                    // When both sides attach to the same node, its raw value is used on both
                    // sides, ignoring ranks, and the widget is centred with bias 0.5.
                    if (startNode == endNode) {
                        start = startNode.value;
                        end = endNode.value;
                        bias = 0.5F;
                    }
                    // Slack is split by bias: start 15, end 195, size 100 and bias 0.5 give slack
                    // 80, left 55 and right 155; a negative slack places the left anchor before
                    // start.
                    final int slack = end - start - size;
                    final DependencyNode leftAnchor = this.leftAnchor;
                    leftAnchor.resolve((int) (start + 0.5F + slack * bias));
                    this.rightAnchor.resolve(leftAnchor.value + solvedFrame.value);
                }
            }
        }
    }

    public abstract void updateDimension();

    public abstract void resetRun();

    public abstract boolean isComplete();
}
