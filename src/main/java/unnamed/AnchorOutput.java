/*
 * Immutable value pairing the active item index, a user-scrolling flag and the trigger that
 * produced it, with value equality and a copy method that changes only the trigger.
 */
package unnamed;

import java.util.Objects;

public final class AnchorOutput extends AbstractValue {
	/**
	 * Index -1 means no active item; AnchorController.requestAnchor emits this instance.
	 */
	public static final AnchorOutput DEFAULT = new AnchorOutput(-1, false, ScrollTrigger.REQUEST_ANCHOR);

	public final int activeItemIndex;
	public final boolean isUserScrolling;
	public final ScrollTrigger syncTriggerOutput;

	public AnchorOutput(int activeItemIndex, boolean isUserScrolling, ScrollTrigger syncTriggerOutput) {
		this.activeItemIndex = activeItemIndex;
		this.isUserScrolling = isUserScrolling;
		this.syncTriggerOutput = syncTriggerOutput;
	}

	@Override
	public final boolean equals(Object o) {
		boolean z = true;
		if (!(o instanceof AnchorOutput)) {
			return false;
		}
		AnchorOutput output = (AnchorOutput) o;
		if (this.isUserScrolling != output.isUserScrolling
				|| this.activeItemIndex != output.activeItemIndex
				|| !Objects.equals(this.syncTriggerOutput, output.syncTriggerOutput)) {
			z = false;
		}
		return z;
	}

	@Override
	public final int hashCode() {
		// Combines the three fields with a multiply-by-31 chain, so outputs that are equal hash
		// equally.
		return ((SharedHelpers.hashBoolean(this.isUserScrolling) * 31) + this.activeItemIndex) * 31
				+ Objects.hashCode(this.syncTriggerOutput);
	}

	/**
	 * Returns a new instance; this one is left unchanged.
	 */
	public final AnchorOutput withSyncTrigger(ScrollTrigger syncTrigger) {
		return new AnchorOutput(this.activeItemIndex, this.isUserScrolling, syncTrigger);
	}

	@Override
	public final String toString() {
		Object[] values = {Integer.valueOf(this.activeItemIndex), Boolean.valueOf(this.isUserScrolling), this.syncTriggerOutput};
		// Names line up with values by position, so DEFAULT prints text ending in
		// activeItemIndex=-1, isUserScrolling=false, syncTriggerOutput=REQUEST_ANCHOR].
		String[] names = "activeItemIndex;isUserScrolling;syncTriggerOutput".split(";");
		StringBuilder builder = new StringBuilder("vkj[");
		for (int index = 0; index < names.length; index++) {
			builder.append(names[index]).append('=').append(values[index]);
			if (index != names.length - 1) {
				builder.append(", ");
			}
		}
		return builder.append(']').toString();
	}
}
