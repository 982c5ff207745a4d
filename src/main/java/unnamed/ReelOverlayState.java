/*
 * Immutable value of an overlay, a content presenter and a landscape flag, with equality, hash and
 * string form over all three fields.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

final class ReelOverlayState extends AbstractValue {
	public final Optional overlay;
	public final Optional contentPresenter;
	public final boolean landscape;

	public ReelOverlayState(Optional optional, Optional optional2, boolean z) {
		this.overlay = optional;
		this.contentPresenter = optional2;
		this.landscape = z;
	}

	@Override
	public final boolean equals(Object object) {
		if ((object instanceof ReelOverlayState)) {
			ReelOverlayState reelOverlayState = (ReelOverlayState) object;
			if (this.landscape == reelOverlayState.landscape && Objects.equals(this.overlay, reelOverlayState.overlay) && Objects.equals(this.contentPresenter, reelOverlayState.contentPresenter)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash folds the three fields with multiplier 31, landscape first, covering the same
		// fields equals compares.
		return (SharedHelpers.hashBoolean(this.landscape) * 31 + Objects.hashCode(this.overlay)) * 31 + Objects.hashCode(this.contentPresenter);
	}

	@Override
	public final String toString() {
		Object[] values = {this.overlay, this.contentPresenter, this.landscape};
		// Names are split from one string and paired by index with values, so their order must
		// match; the result reads like acsc[overlay=..., contentPresenter=..., isLandscape=true].
		String[] names = "overlay;contentPresenter;isLandscape".split(";");
		StringBuilder builder = new StringBuilder("acsc[");
		for (int i = 0; i < names.length; i++) {
			builder.append(names[i]);
			builder.append('=');
			builder.append(values[i]);
			if (i != names.length - 1) {
				builder.append(", ");
			}
		}
		return builder.append(']').toString();
	}
}
