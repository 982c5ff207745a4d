/*
 * Wraps a SwipeableContainer for building. changedProperties starts cleared, and build passes the
 * six property names and that bitset to BuilderUtils.checkRequired before returning the same
 * element.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import com.facebook.litho.Component;

public final class SwipeableContainerBinder extends BaseTrackController {
	private final String[] propertyNames = { "children", "commandExtensionResolver", "onSwipe", "onSwipeAnimationCompleted", "onSwipeStart", "onSwipeStop" };
	public final BitSet changedProperties = new BitSet(6);
	public final SwipeableContainer element;

	/**
	 * @param swipeableContainer the element to build
	 */
	public SwipeableContainerBinder(ComponentContext renderContext, SwipeableContainer swipeableContainer) {
		super(renderContext, swipeableContainer);
		this.element = swipeableContainer;
		changedProperties.clear();
	}

	@Override
	public final Component build() {
		BuilderUtils.checkRequired(6, changedProperties, propertyNames);
		// The wrapped element itself is returned, not a copy.
		return element;
	}
}
