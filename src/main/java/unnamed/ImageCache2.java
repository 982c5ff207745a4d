/*
 * Ten-slot flag cache over PhotoPickerLogger's registry, exposing its slot array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ImageCache2 {
    public static final FlagCache factory = new FlagCache(PhotoPickerLogger.logger, 10);
    public static final AtomicReferenceArray cache = factory.values;
}
