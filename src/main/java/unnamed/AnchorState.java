/*
 * Immutable step in the anchor computation: active item index, triggering ScrollTrigger and
 * computed ScrollAnchorState. FunctionDispatcher3 case 0 takes the previous and current instances
 * and returns a copy with a new position.
 */
package unnamed;

import java.util.Objects;

public final class AnchorState extends AbstractValue {
	public final int activeItemIndex;
	public final ScrollTrigger syncTrigger;
	public final ScrollAnchorState positionOutput;

	public AnchorState(int activeItemIndex, ScrollTrigger syncTrigger, ScrollAnchorState positionOutput) {
		this.activeItemIndex = activeItemIndex;
		this.syncTrigger = syncTrigger;
		this.positionOutput = positionOutput;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof AnchorState)) {
			return false;
		}
		AnchorState other = (AnchorState) obj;
		return this.activeItemIndex == other.activeItemIndex && Objects.equals(this.syncTrigger, other.syncTrigger)
				&& Objects.equals(this.positionOutput, other.positionOutput);
	}

	@Override
	public final int hashCode() {
		// Uses the same fields as equals in a 31-based chain, keeping the two consistent.
		return ((this.activeItemIndex * 31) + Objects.hashCode(this.syncTrigger)) * 31
				+ Objects.hashCode(this.positionOutput);
	}

	/**
	 * Copies index and trigger; only the position changes.
	 */
	public final AnchorState withPosition(ScrollAnchorState align) {
		return new AnchorState(this.activeItemIndex, this.syncTrigger, align);
	}

	public final boolean hasTrigger(ScrollTrigger trigger) {
		// Calls equals on syncTrigger, so a null trigger throws NullPointerException here, unlike
		// in equals, which uses Objects.equals.
		return this.syncTrigger.equals(trigger);
	}

	@Override
	public final String toString() {
		Object[] values = {Integer.valueOf(this.activeItemIndex), this.syncTrigger, this.positionOutput};
		String[] names = "activeItemIndex;syncTrigger;positionOutput".split(";");
		// Same name=value layout as AnchorOutput.toString.
		StringBuilder builder = new StringBuilder("vki[");
		for (int index = 0; index < names.length; index++) {
			builder.append(names[index]).append('=').append(values[index]);
			if (index != names.length - 1) {
				builder.append(", ");
			}
		}
		return builder.append(']').toString();
	}
}
