/*
 * Hands a block registry to a consumer once one is available. If the section list context's
 * supplier is a LazyClientHolder, the consumer is deferred until that holder is ready. Otherwise
 * it runs at once with the context's registry, provided that registry is a BlockClientManager. If
 * neither holds, a warning is logged and the consumer is never called.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import java.util.function.Consumer;

public final class BlocksRegistrarKt {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/blocks/BlocksRegistrar");

    public static final void registerBlock(SectionListContext sectionListContext, Consumer consumer) {
        Supplier blockRegistrySupplier = sectionListContext.blockRegistrySupplier;
        // The lazy supplier takes priority; the direct registry is checked only when no
        // LazyClientHolder is present.
        if (!(blockRegistrySupplier instanceof LazyClientHolder)) {
            KeyProvider blockRegistry = sectionListContext.blockRegistry;
            if (blockRegistry instanceof BlockClientManager) {
                consumer.accept(blockRegistry);
            } else {
                ((GoogleLogger.Api) logger.atWarning().withInjectedLogSite("com/google/android/apps/youtube/music/blocks/BlocksRegistrar", "registerBlock", 35, "BlocksRegistrar.kt")).log("Lazy block registration failed because the SectionListContext is not configured with a BlockRegistrySupplier or BlockRegistry.");
            }
        } else {
            ((LazyClientHolder) blockRegistrySupplier).whenReady(consumer);
        }
    }
}
