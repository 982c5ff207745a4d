/*
 * Exposes layout and accessibility state (mode, insets, touch exploration, view size, direction
 * and contrast level) along with adding and removing NodeTreeProcessorImpl instances.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

/**
 * An interface that provides layout state information.
 */
public interface LayoutStateProvider {
	int getLayoutMode();

	Insets getInsets();

	boolean isTouchExplorationEnabled();

	Size getViewSize();

	boolean isRtl();

	int getContrastLevel();

	void removeProcessor(NodeTreeProcessorImpl processor);

	void addProcessor(NodeTreeProcessorImpl processor);
}
