/*
 * Holds one semantic node's data in final fields that the constructor sets once and the getters
 * return unchanged. The children list is stored by reference, not copied, so later changes to the
 * caller's list show through getChildren.
 */
package app.rive.v1.semantics;

import java.util.List;

/**
 * One node of a semantic tree as the runtime reports it: id, role and flag numbers, texts, bounds
 * in artboard coordinates and the ids of its children, in order.
 */
public final class SemanticNodeData {
    private final int id;
    /**
     * A role number; SemanticRole.fromValue maps it to a role and gives None for anything outside
     * 0 to 17.
     */
    private final int role;
    /**
     * Bit flags tested with SemanticTrait.has, which is true only when every bit of the tested
     * mask is set.
     */
    private final int traitFlags;
    /**
     * Bit flags read by SemanticState: with both 16 and 32 set, checkState gives Checked.
     */
    private final int stateFlags;
    private final int headingLevel;
    private final String label;
    private final String value;
    private final String hint;
    /**
     * Corner coordinates kept exactly as given, with no check that each min is below its max.
     */
    private final float minX;
    private final float minY;
    private final float maxX;
    private final float maxY;
    private final List<Integer> children;

    public SemanticNodeData(int id, int role, int traitFlags, int stateFlags, int headingLevel, String label,
            String value, String hint, float minX, float minY, float maxX, float maxY, List<Integer> children) {
        this.id = id;
        this.role = role;
        this.traitFlags = traitFlags;
        this.stateFlags = stateFlags;
        this.headingLevel = headingLevel;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.children = children;
    }

    public final int getId() {
        return id;
    }

    public final int getRole() {
        return role;
    }

    public final int getTraitFlags() {
        return traitFlags;
    }

    public final int getStateFlags() {
        return stateFlags;
    }

    public final int getHeadingLevel() {
        return headingLevel;
    }

    public final String getLabel() {
        return label;
    }

    public final String getValue() {
        return value;
    }

    public final String getHint() {
        return hint;
    }

    public final float getMinX() {
        return minX;
    }

    public final float getMinY() {
        return minY;
    }

    public final float getMaxX() {
        return maxX;
    }

    public final float getMaxY() {
        return maxY;
    }

    public final List<Integer> getChildren() {
        return children;
    }
}
