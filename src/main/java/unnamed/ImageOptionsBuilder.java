/*
 * Wraps an ImageComponent as a Litho component builder and records in a BitSet which of fifteen
 * named props have been assigned. build passes the count, the bits and the names to
 * BuilderUtils.checkArgs, then returns the wrapped component itself.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import com.facebook.litho.Component;

public final class ImageOptionsBuilder extends BaseTrackController {
    public final ImageComponent options;
    /**
     * This array, the BitSet size and the 15 passed to checkArgs describe the same fifteen props,
     * so all three must change together when a prop is added or removed.
     */
    private final String[] fieldNames =
            {"backgroundExecutor",
                    "clock",
                    "commandResolver",
                    "conversionContext",
                    "enableDecodeImageOnBackgroundExecutor",
                    "errorLogger",
                    "imageCaches",
                    "imageLatencyLoggingMetadata",
                    "imageManager",
                    "imagePrefetchRangeRatio",
                    "latencyLogger",
                    "lightweightExecutor",
                    "uiExecutor",
                    "useGlideForAnimatedImage",
                    "zoomType"};
    public final BitSet assignedFields = new BitSet(15);

    public ImageOptionsBuilder(ComponentContext renderContext, ImageComponent options) {
        super(renderContext, options);
        this.options = options;
        assignedFields.clear();
    }

    @Override
    public final Component build() {
        BuilderUtils.checkArgs(15, assignedFields, fieldNames);
        return options;
    }
}
