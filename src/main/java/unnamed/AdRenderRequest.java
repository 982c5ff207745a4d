/*
 * Immutable request that pairs a playback model with a Litho ComponentContext and an optional
 * break position. The two-argument constructor leaves extra null, so readers must handle its
 * absence.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

public class AdRenderRequest extends NamedRecord3 {
    public final AbstractPlaybackModel config;
    public final ComponentContext context;
    public final AdBreakPosition extra;

    public AdRenderRequest(AbstractPlaybackModel config, ComponentContext context) {
        this.config = config;
        this.context = context;
        this.extra = null;
    }

    public AdRenderRequest(AbstractPlaybackModel config, ComponentContext context, AdBreakPosition extra) {
        this.config = config;
        this.context = context;
        this.extra = extra;
    }
}
