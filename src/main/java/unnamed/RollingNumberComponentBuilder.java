/*
 * Builder that holds a RollingNumberSpec. Its build step passes five required-property bits and
 * their names to BuilderUtils.checkArgs, then returns the same component instance.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import com.facebook.litho.Component;

public final class RollingNumberComponentBuilder extends BaseTrackController {
    private final String[] propertyNames = {
        "fontColor",
        "interactionLogger",
        "rollToNumberText",
        "shouldAnimate",
        "typographyResolver"
    };

    /**
     * The size of 5 matches the five names above. The bits are cleared in the constructor and set
     * by callers as they assign each prop.
     */
    public final BitSet requiredProperties = new BitSet(5);

    final RollingNumberSpec component;

    public RollingNumberComponentBuilder(ComponentContext c, RollingNumberSpec component) {
        super(c, component);
        this.component = component;
        this.requiredProperties.clear();
    }

    @Override
    public final Component build() {
        BuilderUtils.checkArgs(5, this.requiredProperties, this.propertyNames);
        return this.component;
    }
}
