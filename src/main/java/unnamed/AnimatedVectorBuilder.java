/*
 * Wraps an AnimatedType while it is being filled in. On build, it checks that the seven required
 * props were marked as set and then returns the component itself.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class AnimatedVectorBuilder extends BaseTrackController {
  public final BitSet changedFields;

  final AnimatedType animatedType;

  /**
   * Name i is the prop whose bit i in changedFields must be set; AnimatedVectorType sets the bits
   * in matching order.
   */
  private final String[] propertyNames = new String[]{
    "commandResolver", "conversionContext", "logger", "onFrameCompleteCommandFuture", "onProgressCompleteCommandFuture", "type", "typefaceProvider"
  };

  public AnimatedVectorBuilder(ComponentContext context, AnimatedType component) {
    super(context, component);
    changedFields = new BitSet(7);
    animatedType = component;
    changedFields.clear();
  }

  @Override
  public ElementComponent build() {
    BuilderUtils.checkRequiredProps(7, changedFields, propertyNames);
    return animatedType;
  }
}
