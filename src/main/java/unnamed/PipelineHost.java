/*
 * Exposes an effect loader, a DrishtiCache and two untyped Optional values.
 */
package unnamed;

import com.google.research.aimatter.drishti.DrishtiCache;

import java.util.Optional;

public interface PipelineHost {
    EffectLoader getTimeline();

    DrishtiCache getDrishtiCache();

    Optional getFirstOptional();

    Optional getSecondOptional();
}
