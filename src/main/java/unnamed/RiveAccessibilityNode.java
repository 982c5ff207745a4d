/*
 * Immutable value that describes one accessible element of a Rive scene: its id, screen bounds,
 * semantic role, label, value and hint texts, state flags and supported actions. equals compares
 * every field, using null-tolerant checks for bounds, texts and actions. hashCode folds the same
 * fields in the same order with the multiplier 31.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;

import app.rive.v1.semantics.SemanticRole;

import java.util.Set;

public final class RiveAccessibilityNode {
    /**
     * Node identifier; the cheapest field, it is compared first and also seeds the hash.
     */
    public final int nodeId;

    public final Rect bounds;

    public final SemanticRole role;

    public final String label;

    public final String value;

    public final String hint;

    /**
     * Each boolean flag here maps to one accessibility state and is hashed through
     * SharedHelpers.hashBoolean.
     */
    public final boolean isHeading;

    public final boolean isCheckable;

    public final boolean isChecked;

    public final boolean isSelected;

    public final boolean isEnabled;

    public final boolean isObscured;

    public final boolean isMultiline;

    /**
     * Raw Set of actions, compared with Set equality, so the order of its elements never matters.
     */
    public final Set actions;

    public RiveAccessibilityNode(int nodeId, Rect bounds, SemanticRole role, String label, String value,
                                 String hint, boolean isHeading, boolean isCheckable, boolean isChecked,
                                 boolean isSelected, boolean isEnabled, boolean isObscured, boolean isMultiline,
                                 Set actions) {
        this.nodeId = nodeId;
        this.bounds = bounds;
        this.role = role;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.isHeading = isHeading;
        this.isCheckable = isCheckable;
        this.isChecked = isChecked;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isObscured = isObscured;
        this.isMultiline = isMultiline;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof also rejects null, so a null argument returns false.
        if (!(o instanceof RiveAccessibilityNode)) {
            return false;
        }

        RiveAccessibilityNode other = (RiveAccessibilityNode) o;

        // The int id is checked first, so most unequal nodes fail before any object or string
        // comparison runs.
        return this.nodeId == other.nodeId && Intrinsics.areEqual(this.bounds, other.bounds)
                && this.role == other.role && Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.value, other.value)
                && Intrinsics.areEqual(this.hint, other.hint) && this.isHeading == other.isHeading && this.isCheckable == other.isCheckable
                && this.isChecked == other.isChecked && this.isSelected == other.isSelected && this.isEnabled == other.isEnabled
                && this.isObscured == other.isObscured && this.isMultiline == other.isMultiline
                && Intrinsics.areEqual(this.actions, other.actions);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences bounds, role, label, value, hint and actions, so it requires all
        // of them to be non-null, even though equals tolerates nulls.
        int result = this.nodeId;
        int boundsHash = this.bounds.hashCode();

        // Every step multiplies by 31 before it adds the next field. For example, id 1 and a
        // bounds hash of 5 give 1*31+5 = 36, and then 36*31 plus the role hash. int overflow
        // simply wraps.
        result = (result * 31 + boundsHash) * 31 + this.role.hashCode();
        result = (result * 31 + this.label.hashCode()) * 31 + this.value.hashCode();
        result = (result * 31 + this.hint.hashCode()) * 31 + SharedHelpers.hashBoolean(this.isHeading);
        result = (result * 31 + SharedHelpers.hashBoolean(this.isCheckable)) * 31 + SharedHelpers.hashBoolean(this.isChecked);
        result = (result * 31 + SharedHelpers.hashBoolean(this.isSelected)) * 31 + SharedHelpers.hashBoolean(this.isEnabled);
        result = (result * 31 + SharedHelpers.hashBoolean(this.isObscured)) * 31 + SharedHelpers.hashBoolean(this.isMultiline);
        result = result * 31 + this.actions.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "RiveAccessibilityNode(id=" + this.nodeId + ", bounds=" + this.bounds + ", role=" + this.role + ", label=" + this.label + ", value=" + this.value + ", hint=" + this.hint + ", isHeading=" + this.isHeading + ", isCheckable=" + this.isCheckable + ", isChecked=" + this.isChecked + ", isSelected=" + this.isSelected + ", isEnabled=" + this.isEnabled + ", isObscured=" + this.isObscured + ", isMultiline=" + this.isMultiline + ", actions=" + this.actions + ")";
    }
}
