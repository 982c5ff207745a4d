/*
 * Bundles a renderer, layout state and originating command, each wrapped in a ValueOptional, with
 * a metadata map; the BaseEndpoint tag is the metadata value under the innertube endpoint tag key,
 * also wrapped in a ValueOptional.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A data object carrying a resolved renderer or layout state, the originating command and its
 * metadata, to be dispatched for further processing.
 */
public final class ResolvedCommand extends BaseEndpoint {

    public final ValueOptional renderer;
    public final ValueOptional endpointData;
    public final ValueOptional dispatchContext;
    public final Map extras;

    public ResolvedCommand(Renderer renderer,
            ShortsLayoutState layoutState,
            ObakeResponseHolder responseHolder,
            CommandProto commandProto,
            Map extras) {
        super(ValueOptional.of(AndroidUtils.getValueIfPresent(extras,
                "com.google.android.libraries.youtube.innertube.endpoint.tag")));
        this.renderer = ValueOptional.of(renderer);
        this.endpointData = ValueOptional.of(layoutState);
        this.dispatchContext = ValueOptional.of(commandProto);
        // A null map is replaced by EmptyMap.emptyMetadata, so extras is never null.
        this.extras = extras == null ? EmptyMap.emptyMetadata : extras;
    }

    /**
     * Rejects a null renderer up front; every other argument, metadata included, is null.
     */
    public static ResolvedCommand ofRenderer(Renderer renderer) {
        return new ResolvedCommand(
                Objects.requireNonNull(renderer),
                null, null, null, null);
    }
}
