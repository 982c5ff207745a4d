package unnamed;

import java.util.function.Function;

/**
 * Maps each guideline state of a stream through GhostOverlayRenderer.resetOpacity.
 */
public final class LayoutConverter implements Function {
    @Override
    public final Object apply(Object state) {
        return GhostOverlayRenderer.resetOpacity(state);
    }
}
