/*
 * LayoutStateProvider that returns fixed values: layout mode 4, no insets, touch exploration off,
 * a 0 by 0 view size, left-to-right direction and contrast level 1.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

/**
 * An empty implementation of LayoutStateProvider that does nothing. Used when there is no activity.
 */
final class EmptyNodeMeasurement implements LayoutStateProvider {
	@Override
	public final int getLayoutMode() {
		return 4;
	}

	@Override
	public final Insets getInsets() {
		return Insets.NONE;
	}

	@Override
	public final boolean isTouchExplorationEnabled() {
		return false;
	}

	@Override
	public final Size getViewSize() {
		return new Size(0, 0);
	}

	@Override
	public final boolean isRtl() {
		return false;
	}

	@Override
	public final int getContrastLevel() {
		return 1;
	}

	/**
	 * Processors are not stored, so adding or removing one has no effect.
	 */
	@Override
	public final void removeProcessor(NodeTreeProcessorImpl processor) {
	}

	@Override
	public final void addProcessor(NodeTreeProcessorImpl processor) {
	}

	public EmptyNodeMeasurement() {
	}
}
