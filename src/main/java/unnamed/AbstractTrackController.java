/*
 * Abstract controller over BaseTrackController, passing its context and component to the
 * superclass and requiring subclasses to implement every setter.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public abstract class AbstractTrackController extends BaseTrackController {
	protected AbstractTrackController(ComponentContext renderContext, Component component3) {
		// Both arguments go straight to BaseTrackController unchanged.
		super(renderContext, component3);
	}

	public abstract void setMode(int i);

	public abstract void setState(int i);

	public abstract void setIndex(int i);

	public abstract void setModel(Component component3);

	public abstract void setLevel(int i);

	public abstract void setLevelAlpha(int i, float f);
}
