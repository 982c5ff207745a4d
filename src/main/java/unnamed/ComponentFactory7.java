/*
 * Supplies a different value for each type fixed at construction: whatever
 * ElementsConfig.get().create() returns, layout params, empty sets, new TopicJobTask or
 * NoopVisibilityListener instances, or an empty Optional.
 */
package unnamed;

import javax.inject.Provider;
import android.widget.FrameLayout;

import java.util.Optional;

import java.util.Collections;
import com.google.common.collect.ImmutableSet;

public final class ComponentFactory7 implements Provider {
    private final int type;

    public ComponentFactory7(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return ElementsConfig.get().create();
            case 1:
                int offset = FadeOutController2.DEFAULT_OFFSET;
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                return new FrameLayout.LayoutParams(-1, -2);
            case 2:
                return Collections.EMPTY_SET;
            case 3:
                return new TopicJobTask(0);
            case 4:
                return new NoopVisibilityListener(0);
            case 5:
                return new NoopVisibilityListener(0);
            case 6:
                return ImmutableSet.of();
            // Types outside 0 to 6, negatives included, all get Optional.empty().
            default:
                aicb defaults = aicb.a;
                return Optional.empty();
        }
    }
}
