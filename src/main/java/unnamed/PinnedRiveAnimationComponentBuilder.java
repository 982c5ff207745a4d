/*
 * Builds the Litho component for a pinned Rive animation by wrapping an already created component
 * whose one required key is riveData.
 */
package unnamed;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class PinnedRiveAnimationComponentBuilder extends fcz {
    public final PinnedRiveAnimationComponent data;
    public final BitSet changedFields;
    private final String[] requiredKeys;

    public PinnedRiveAnimationComponentBuilder(ComponentContext renderContext, PinnedRiveAnimationComponent component) {
        super(renderContext, component);
        this.data = component;
        this.requiredKeys = new String[]{"riveData"};
        this.changedFields = new BitSet(1);
        changedFields.clear();
    }

    @Override
    public final Component a() {
        // hkv.c receives the required-key count, the change bits and the key names before the
        // component is returned. The count 1 matches the single key.
        hkv.c(1, changedFields, requiredKeys);
        return data;
    }
}
