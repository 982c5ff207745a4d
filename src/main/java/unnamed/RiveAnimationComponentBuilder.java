/*
 * Builder that holds a RiveSemanticAnimationComponent. Its build step passes one required-property
 * bit, named riveData, to BuilderUtils.checkArgs and then returns the same component instance.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import com.facebook.litho.Component;

public final class RiveAnimationComponentBuilder extends BaseTrackController {
    private final String[] propertyNames = { "riveData" };
    public final BitSet requiredProperties = new BitSet(1);

    public final RiveSemanticAnimationComponent component;

    public RiveAnimationComponentBuilder(ComponentContext c, RiveSemanticAnimationComponent component) {
        super(c, component);

        this.component = component;
        // Bit 0 stays clear until the caller sets it, which RiveComponentFactory does right after
        // it assigns typographyConfig.
        this.requiredProperties.clear();
    }

    @Override
    public final Component build() {
        BuilderUtils.checkArgs(1, this.requiredProperties, this.propertyNames);
        return this.component;
    }
}
