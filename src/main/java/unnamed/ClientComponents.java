/*
 * Mutable holder for a config, a client, an executor and two volatile maps, so other threads see
 * it when a map is replaced.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ClientComponents {
    public EmbeddingSearchUtils config;
    public TextKey client;
    Executor executor;
    volatile Map lookupMap;
    volatile Map reverseMap;
}
