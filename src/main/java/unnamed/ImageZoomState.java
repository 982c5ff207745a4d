/*
 * Litho component state that holds current and previous atomic references, each marked @Comparable
 * with type 13.
 */
package unnamed;

import com.facebook.litho.annotations.Comparable;
import java.util.concurrent.atomic.AtomicReference;

final class ImageZoomState extends ComponentState3 {
    @Comparable(type = 13)
    AtomicReference current;

    @Comparable(type = 13)
    AtomicReference previous;

    public ImageZoomState() {
    }

    @Override
    public final void applyStateUpdate(MetricSpec metricSpec) {
        Object value = metricSpec.value;
        int type = metricSpec.type;
    }

    public ImageZoomState(int i) {
        super(0);
    }
}
