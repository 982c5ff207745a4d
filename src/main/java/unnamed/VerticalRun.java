/*
 * Builds and solves the vertical dependency graph for one widget: the inherited leftAnchor and
 * rightAnchor nodes hold the top and bottom edges, center holds the midpoint, and the inherited
 * solvedFrame task holds the height. applyConstraints links these nodes to the nodes of anchor
 * targets, to the previous widget's run, or to another task when the height depends on something
 * else. It uses fixed offsets when the height is already known and strength-based links otherwise.
 * refresh then works from the state and links that applyConstraints left: it derives a missing
 * height from a percent or ratio and resolves the edges from their first targets, margins and
 * vertical bias. updateDimension copies the solved top back into the parent, and resetRun or
 * resetAnchors clear the solution before another pass.
 */
package unnamed;

import java.util.List;

/**
 * Resolves the vertical position and size of a widget.
 */
public final class VerticalRun extends WidgetSolverBase {
    /**
     * Midpoint node owned by this run; it is reset along with the two edge nodes and is only
     * linked when the parent has centerEnabled.
     */
    public final DependencyNode center = new DependencyNode(this);
    /**
     * Task that center links are tied to; applyConstraints creates it only while the height is
     * unsolved and the parent has centerEnabled, so otherwise it stays null.
     */
    PriorityListenerTask dependency = null;
    /**
     * Gives the top, bottom and center nodes priorities 6, 7 and 8 and sets solvedOffset to 1;
     * nothing else in this class changes these values.
     */
    public VerticalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        this.leftAnchor.priority = 6;
        this.rightAnchor.priority = 7;
        this.center.priority = 8;
        this.solvedOffset = 1;
    }

    /**
     * Wires the nodes in two phases. If the height and the parent are both resolved, the first
     * phase links the edges with fixed offsets and returns. Otherwise control reaches the second
     * phase, which links dependent edges through tasks and finally marks the height ready when it
     * waits on nothing.
     */
    @Override
    public final void applyConstraints() {
        ConstraintWidget constraintWidget = this.parent;
        // A parent that is already resolved supplies its height directly, so the branches below
        // see solvedFrame as resolved.
        if (constraintWidget.resolved) {
            this.solvedFrame.setValue(constraintWidget.getHeight());
        }
        PriorityListenerTask priorityListenerTask = this.solvedFrame;
        if (!priorityListenerTask.resolved) {
            // The run type is only read from the parent while the height is unsolved; a solved
            // height keeps the type from an earlier pass.
            this.runType = this.parent.getRunType();
            if (this.parent.centerEnabled) {
                this.dependency = new PriorityListenerTask(this);
            }
            if (this.runType != 3) {
                // Type 4 under a previous widget of type 1 copies that widget's height inset by
                // this widget's two ranks, e.g. a previous height of 500 with ranks 10 and 20
                // gives 470, and ties both edges to the previous run's edges; nothing more is
                // needed, so it returns.
                if (this.runType == 4) {
                    ConstraintWidget previous = this.parent.previous;
                    if (previous != null && previous.getRunType() == 1) {
                        int height = previous.getHeight() - this.parent.leftAnchor.getEffectiveRank() - this.parent.rightAnchor.getEffectiveRank();
                        this.connect(this.leftAnchor, previous.verticalRun.leftAnchor, this.parent.leftAnchor.getEffectiveRank());
                        this.connect(this.rightAnchor, previous.verticalRun.rightAnchor, -this.parent.rightAnchor.getEffectiveRank());
                        priorityListenerTask.setValue(height);
                        return;
                    }
                }
                // Type 1 takes the parent's own height as the fixed size.
                if (this.runType == 1) {
                    priorityListenerTask.setValue(this.parent.getHeight());
                }
            }
        } else if (this.runType == 4) {
            // With the height already solved, type 4 still needs its edges tied to the previous
            // run; only the height step is skipped.
            ConstraintWidget previous = this.parent.previous;
            if (previous != null && previous.getRunType() == 1) {
                this.connect(this.leftAnchor, previous.verticalRun.leftAnchor, this.parent.leftAnchor.getEffectiveRank());
                this.connect(this.rightAnchor, previous.verticalRun.rightAnchor, -this.parent.rightAnchor.getEffectiveRank());
                return;
            }
        }
        // Solved height: edges get plain offsets, but only once the parent itself is resolved.
        // Indices 2, 3 and 4 of the anchors array serve as top, bottom and center throughout.
        if (priorityListenerTask.resolved) {
            ConstraintWidget widget = this.parent;
            if (widget.resolved) {
                ConstraintAnchor[] anchors = widget.anchors;
                ConstraintAnchor topAnchor = anchors[2];
                if (topAnchor.target != null) {
                    if (anchors[3].target != null) {
                        // A chained widget only records margins on its edge nodes and links
                        // nothing here.
                        if (widget.isChained()) {
                            this.leftAnchor.margin = this.parent.anchors[2].getEffectiveRank();
                            this.rightAnchor.margin = -this.parent.anchors[3].getEffectiveRank();
                        } else {
                            DependencyNode startTarget = this.getAnchorFor(this.parent.anchors[2]);
                            if (startTarget != null) {
                                this.connect(this.leftAnchor, startTarget, this.parent.anchors[2].getEffectiveRank());
                            }
                            DependencyNode endTarget = this.getAnchorFor(this.parent.anchors[3]);
                            if (endTarget != null) {
                                this.connect(this.rightAnchor, endTarget, -this.parent.anchors[3].getEffectiveRank());
                            }
                            // Both edges are flagged ready even when a target lookup returned
                            // null.
                            this.leftAnchor.ready = true;
                            this.rightAnchor.ready = true;
                        }
                        if (this.parent.centerEnabled) {
                            this.connect(this.center, this.leftAnchor, this.parent.centerOffset);
                        }
                        return;
                    }
                    // Top only: the bottom is linked to the top at an offset equal to the solved
                    // height.
                    DependencyNode startTarget = this.getAnchorFor(topAnchor);
                    if (startTarget != null) {
                        this.connect(this.leftAnchor, startTarget, this.parent.anchors[2].getEffectiveRank());
                        this.connect(this.rightAnchor, this.leftAnchor, priorityListenerTask.offset);
                        if (this.parent.centerEnabled) {
                            this.connect(this.center, this.leftAnchor, this.parent.centerOffset);
                        }
                    }
                    return;
                }
                // Bottom only: the mirror case, with the top linked to the bottom at minus the
                // height.
                ConstraintAnchor bottomAnchor = anchors[3];
                if (bottomAnchor.target != null) {
                    DependencyNode endTarget = this.getAnchorFor(bottomAnchor);
                    if (endTarget != null) {
                        this.connect(this.rightAnchor, endTarget, -this.parent.anchors[3].getEffectiveRank());
                        this.connect(this.leftAnchor, this.rightAnchor, -priorityListenerTask.offset);
                    }
                    if (this.parent.centerEnabled) {
                        this.connect(this.center, this.leftAnchor, this.parent.centerOffset);
                    }
                    return;
                }
                ConstraintAnchor centerAnchor = anchors[4];
                // Center only: center sits on its target, the top sits at minus centerOffset from
                // center, and the bottom follows the top by the height.
                if (centerAnchor.target != null) {
                    DependencyNode centerTarget = this.getAnchorFor(centerAnchor);
                    if (centerTarget != null) {
                        this.connect(this.center, centerTarget, 0);
                        this.connect(this.leftAnchor, this.center, -this.parent.centerOffset);
                        this.connect(this.rightAnchor, this.leftAnchor, priorityListenerTask.offset);
                    }
                    return;
                }
                // No anchor targets: a widget outside an ElementList that has a previous widget
                // and no target on anchor 7 links its top to the previous run's top at its own top
                // margin.
                if (!(widget instanceof ElementList) && widget.previous != null && widget.getAnchor(7).target == null) {
                    ConstraintWidget current = this.parent;
                    this.connect(this.leftAnchor, current.previous.verticalRun.leftAnchor, current.getTopMargin());
                    this.connect(this.rightAnchor, this.leftAnchor, priorityListenerTask.offset);
                    if (this.parent.centerEnabled) {
                        this.connect(this.center, this.leftAnchor, this.parent.centerOffset);
                    }
                }
                return;
            }
            // Parent not resolved: this run registers on the height task and falls through to the
            // second phase below.
            priorityListenerTask.addDependency(this);
        } else if (this.runType == 3) {
            // Type 3 heights come from another value. Behavior 2 waits on the previous widget's
            // height; behavior 3 waits on verticalGroup's dependency task, but only when the
            // widget is not chained and horizontalBehavior is not 3. In both cases the two edges
            // are listed among the task's dependents.
            ConstraintWidget widget = this.parent;
            int verticalBehavior = widget.verticalBehavior;
            if (verticalBehavior != 2) {
                if (verticalBehavior == 3 && !widget.isChained() && this.parent.horizontalBehavior != 3) {
                    PriorityListenerTask otherDimension = this.parent.verticalGroup.dependency;
                    priorityListenerTask.targets.add(otherDimension);
                    otherDimension.dependents.add(priorityListenerTask);
                    priorityListenerTask.hasDependency = true;
                    priorityListenerTask.dependents.add(this.leftAnchor);
                    priorityListenerTask.dependents.add(this.rightAnchor);
                }
            } else {
                ConstraintWidget previous = widget.previous;
                if (previous != null) {
                    PriorityListenerTask previousDimension = previous.verticalRun.solvedFrame;
                    priorityListenerTask.targets.add(previousDimension);
                    previousDimension.dependents.add(priorityListenerTask);
                    priorityListenerTask.hasDependency = true;
                    priorityListenerTask.dependents.add(this.leftAnchor);
                    priorityListenerTask.dependents.add(this.rightAnchor);
                }
            }
        } else {
            // Every other run type registers this run on the height task.
            priorityListenerTask.addDependency(this);
        }
        // Second phase: the same anchor cases as above, but a dependent edge is linked through
        // connectWithStrength with factor 1 or -1 and a task instead of a fixed offset, since the
        // height may still be unknown.
        constraintWidget = this.parent;
        ConstraintAnchor[] anchors = constraintWidget.anchors;
        ConstraintAnchor topAnchor = anchors[2];
        if (topAnchor.target != null) {
            if (anchors[3].target != null) {
                if (constraintWidget.isChained()) {
                    this.leftAnchor.margin = this.parent.anchors[2].getEffectiveRank();
                    this.rightAnchor.margin = -this.parent.anchors[3].getEffectiveRank();
                } else {
                    DependencyNode startTarget = this.getAnchorFor(this.parent.anchors[2]);
                    DependencyNode endTarget = this.getAnchorFor(this.parent.anchors[3]);
                    if (startTarget != null) {
                        startTarget.addDependency(this);
                    }
                    if (endTarget != null) {
                        endTarget.addDependency(this);
                    }
                    // State 4 makes refresh hand both edges to resolveAnchors instead of solving
                    // them itself; the run is registered on both targets.
                    this.state = 4;
                }
                if (this.parent.centerEnabled) {
                    this.connectWithStrength(this.center, this.leftAnchor, 1, this.dependency);
                }
            } else {
                DependencyNode startTarget = this.getAnchorFor(topAnchor);
                if (startTarget != null) {
                    this.connect(this.leftAnchor, startTarget, this.parent.anchors[2].getEffectiveRank());
                    this.connectWithStrength(this.rightAnchor, this.leftAnchor, 1, priorityListenerTask);
                    if (this.parent.centerEnabled) {
                        this.connectWithStrength(this.center, this.leftAnchor, 1, this.dependency);
                    }
                    // For a type 3 height with verticalMode above zero, when verticalGroup is also
                    // type 3, the two tasks are linked both ways and this run becomes the owner of
                    // the height task.
                    if (this.runType == 3) {
                        ConstraintWidget current = this.parent;
                        if (current.verticalMode > 0.0F) {
                            HorizontalRun horizontalRun = current.verticalGroup;
                            if (horizontalRun.runType == 3) {
                                horizontalRun.dependency.dependents.add(priorityListenerTask);
                                priorityListenerTask.targets.add(this.parent.verticalGroup.dependency);
                                priorityListenerTask.owner = this;
                            }
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                DependencyNode endTarget = this.getAnchorFor(bottomAnchor);
                if (endTarget != null) {
                    this.connect(this.rightAnchor, endTarget, -this.parent.anchors[3].getEffectiveRank());
                    // Bottom only: the top follows the bottom with factor -1 on the height task.
                    this.connectWithStrength(this.leftAnchor, this.rightAnchor, -1, priorityListenerTask);
                    if (this.parent.centerEnabled) {
                        this.connectWithStrength(this.center, this.leftAnchor, 1, this.dependency);
                    }
                }
            } else {
                ConstraintAnchor centerAnchor = anchors[4];
                if (centerAnchor.target != null) {
                    DependencyNode centerTarget = this.getAnchorFor(centerAnchor);
                    if (centerTarget != null) {
                        this.connect(this.center, centerTarget, 0);
                        // Center case: the top is tied to center through the dependency task, and
                        // the bottom to the top through the height task.
                        this.connectWithStrength(this.leftAnchor, this.center, -1, this.dependency);
                        this.connectWithStrength(this.rightAnchor, this.leftAnchor, 1, priorityListenerTask);
                    }
                } else if (!(constraintWidget instanceof ElementList)) {
                    // No targets: falls back to the previous widget's run as in the first phase,
                    // here without the anchor 7 check.
                    ConstraintWidget previous = constraintWidget.previous;
                    if (previous != null) {
                        this.connect(this.leftAnchor, previous.verticalRun.leftAnchor, constraintWidget.getTopMargin());
                        this.connectWithStrength(this.rightAnchor, this.leftAnchor, 1, priorityListenerTask);
                        if (this.parent.centerEnabled) {
                            this.connectWithStrength(this.center, this.leftAnchor, 1, this.dependency);
                        }
                        if (this.runType == 3) {
                            ConstraintWidget current = this.parent;
                            if (current.verticalMode > 0.0F) {
                                HorizontalRun horizontalRun = current.verticalGroup;
                                if (horizontalRun.runType == 3) {
                                    horizontalRun.dependency.dependents.add(priorityListenerTask);
                                    priorityListenerTask.targets.add(this.parent.verticalGroup.dependency);
                                    priorityListenerTask.owner = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A height task that waits on no other task is marked ready, so refresh may compute from
        // it.
        if (priorityListenerTask.targets.size() == 0) {
            priorityListenerTask.ready = true;
        }
    }

    /**
     * Copies the solved top value into the parent's verticalFrame; an unsolved top leaves the
     * parent unchanged.
     */
    @Override
    public final void updateDimension() {
        DependencyNode dependencyNode = this.leftAnchor;
        if (dependencyNode.resolved) {
            this.parent.verticalFrame = dependencyNode.value;
        }
    }

    /**
     * Clears group and every node and task so applyConstraints can wire the run afresh.
     */
    @Override
    public final void resetRun() {
        this.group = null;
        this.leftAnchor.reset();
        this.rightAnchor.reset();
        this.center.reset();
        this.solvedFrame.reset();
        this.resolved = false;
    }

    /**
     * Reports complete for every run type except 3; a type 3 run counts as complete only when
     * verticalBehavior is 0.
     */
    @Override
    public final boolean isComplete() {
        return this.runType != 3 || this.parent.verticalBehavior == 0;
    }
    /**
     * Solves what it can on each call: first a missing type 3 height from a percent or ratio,
     * then, once both edges can be solved and something is still open, the edges and possibly the
     * height from the edges' first targets.
     */
    @Override
    public final void refresh() {
        int state = this.state;
        int stateIndex = state - 1;
        // State 0 is rejected, since throw null raises a NullPointerException.
        if (state == 0) {
            throw null;
        }
        // stateIndex 3 means state 4, which applyConstraints sets when both anchors have targets
        // and the widget is not chained.
        if (stateIndex != 3) {
            PriorityListenerTask priorityListenerTask = this.solvedFrame;
            if (priorityListenerTask.ready && !priorityListenerTask.resolved && this.runType == 3) {
                ConstraintWidget constraintWidget = this.parent;
                int verticalBehavior = constraintWidget.verticalBehavior;
                if (verticalBehavior != 2) {
                    if (verticalBehavior == 3) {
                        PriorityListenerTask otherDimension = constraintWidget.verticalGroup.dependency;
                        if (otherDimension.resolved) {
                            // Ratio: side 0 multiplies the other dimension's offset by
                            // verticalMode, while side -1 or any other side divides it. For
                            // example, offset 300 with verticalMode 1.5 gives 450 for side 0 and
                            // 200 otherwise. Adding 0.5 before the cast rounds non-negative sizes
                            // to the nearest integer.
                            int ratioSide = constraintWidget.ratioSide;
                            float size;
                            if (ratioSide != -1) {
                                if (ratioSide == 0) {
                                    size = otherDimension.offset * constraintWidget.verticalMode;
                                } else {
                                    size = otherDimension.offset / constraintWidget.verticalMode;
                                }
                            } else {
                                size = otherDimension.offset / constraintWidget.verticalMode;
                            }
                            priorityListenerTask.setValue((int) (size + 0.5F));
                        }
                    }
                } else {
                    ConstraintWidget previous = constraintWidget.previous;
                    if (previous != null) {
                        PriorityListenerTask previousDimension = previous.verticalRun.solvedFrame;
                        if (previousDimension.resolved) {
                            // Percent: heightPercent of the previous widget's height, e.g. 200 at
                            // 0.25 gives (int) 50.5 = 50.
                            float percent = constraintWidget.heightPercent;
                            priorityListenerTask.setValue((int) (previousDimension.offset * percent + 0.5F));
                        }
                    }
                }
            }
            DependencyNode startNode = this.leftAnchor;
            if (startNode.readyToSolve) {
                DependencyNode endNode = this.rightAnchor;
                // Runs only when both edges can be solved and at least one of the edges or the
                // height is still unresolved.
                if (endNode.readyToSolve && (!startNode.resolved || !endNode.resolved || !priorityListenerTask.resolved)) {
                    if (!priorityListenerTask.resolved && this.runType == 3) {
                        ConstraintWidget constraintWidget = this.parent;
                        // A type 3 height with horizontalBehavior 0 outside a chain spans the gap
                        // between the first targets. For example, targets at 10 and 110 with
                        // margins 8 and -8 give edges 18 and 102 and a height of 84; this case
                        // returns at once.
                        if (constraintWidget.horizontalBehavior == 0 && !constraintWidget.isChained()) {
                            DependencyNode startTarget = (DependencyNode) startNode.targets.get(0);
                            DependencyNode endTarget = (DependencyNode) endNode.targets.get(0);
                            int start = startTarget.value + startNode.margin;
                            int end = endTarget.value + endNode.margin;
                            startNode.resolve(start);
                            endNode.resolve(end);
                            priorityListenerTask.setValue(end - start);
                            return;
                        }
                    }
                    // matchMode 1 takes the smaller of the available gap and pendingCount, e.g. a
                    // gap of 84 with pendingCount 100 gives 84; a gap equal to pendingCount takes
                    // pendingCount.
                    if (!priorityListenerTask.resolved && this.runType == 3 && this.matchMode == 1) {
                        List startTargets = startNode.targets;
                        if (startTargets.size() > 0) {
                            List endTargets = endNode.targets;
                            if (endTargets.size() > 0) {
                                DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                                DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                                int start = startTarget.value + startNode.margin;
                                int end = endTarget.value + endNode.margin;
                                int wrapValue = priorityListenerTask.pendingCount;
                                int available = end - start;
                                if (available < wrapValue) {
                                    priorityListenerTask.setValue(available);
                                } else {
                                    priorityListenerTask.setValue(wrapValue);
                                }
                            }
                        }
                    }
                    // With a known height, the vertical bias places the top within the free space
                    // and the bottom follows at the height.
                    if (priorityListenerTask.resolved) {
                        List startTargets = startNode.targets;
                        if (startTargets.size() > 0) {
                            List endTargets = endNode.targets;
                            if (endTargets.size() > 0) {
                                DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                                DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                                int startValue = startTarget.value;
                                int start = startNode.margin + startValue;
                                int endValue = endTarget.value;
                                int end = endNode.margin + endValue;
                                float bias = this.parent.verticalBias;
                                // When both edges are tied to one node, the run centers on it with
                                // bias 0.5 and ignores the margins.
                                if (startTarget == endTarget) {
                                    bias = 0.5F;
                                    start = startValue;
                                    end = endValue;
                                }
                                // E.g. start 18, end 102, height 60 and bias 0.5 give (int) (18 +
                                // 0.5 + 24 * 0.5) = 30 for the top and 90 for the bottom.
                                startNode.resolve((int) (start + 0.5F + (end - start - priorityListenerTask.offset) * bias));
                                endNode.resolve(startNode.value + priorityListenerTask.offset);
                            }
                        }
                    }
                }
            }
        } else {
            ConstraintWidget constraintWidget = this.parent;
            this.resolveAnchors(constraintWidget.leftAnchor, constraintWidget.rightAnchor, 1);
        }
    }

    /**
     * Clears the solution like resetRun but keeps group, clears each node's resolved flag
     * explicitly after its reset, and only unflags the height task instead of resetting it.
     */
    public final void resetAnchors() {
        this.resolved = false;
        this.leftAnchor.reset();
        this.leftAnchor.resolved = false;
        this.rightAnchor.reset();
        this.rightAnchor.resolved = false;
        this.center.reset();
        this.center.resolved = false;
        this.solvedFrame.resolved = false;
    }

    /**
     * Names the run by its parent's debugName.
     */
    @Override
    public final String toString() {
        return "VerticalRun " + this.parent.debugName;
    }
}
