/*
 * Caches a logger derived from the logger the wrapped supplier currently returns. Each get reads
 * the source, and only when it differs by equals from the last one seen does it rebuild the result
 * through createForRequest with the stored detail container. get is synchronized, so the pair of
 * cached fields changes together.
 */
package unnamed;
import com.google.common.base.Supplier;

import java.util.Objects;

public final class CachedLoggerSupplier implements Supplier {
    private final Supplier source;
    private final DetailContainer detailContainer;
    private RenderNextInteractionLogger lastSource;
    private RenderNextInteractionLogger resultLogger;

    public CachedLoggerSupplier(Supplier source, DetailContainer container, RenderNextInteractionLogger initialSource, RenderNextInteractionLogger initialResult) {
        this.source = source;
        this.detailContainer = container;
        this.lastSource = initialSource;
        this.resultLogger = initialResult;
    }

    @Override
    public final synchronized RenderNextInteractionLogger get() {
        RenderNextInteractionLogger currentSource = (RenderNextInteractionLogger) this.source.get();
        
        if (!Objects.equals(currentSource, this.lastSource)) {
            this.lastSource = currentSource;
             
            // The value is already typed by the cast, so this test fails only for null; a null
            // source then gives a null result and no call is made on it.
            if (currentSource instanceof RenderNextInteractionLogger) {
                this.resultLogger = currentSource.createForRequest(this.detailContainer);
            } else {
                this.resultLogger = currentSource;
            }
        }

        return this.resultLogger;
    }
}
