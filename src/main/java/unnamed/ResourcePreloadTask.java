/*
 * Runnable that performs one resource preload for an ElementsUpdateTransport. Omitted-resource
 * handling and pending-key preloading each run only when their owner switch and a shared
 * experiment flag are on. After that, every resource is loaded through the preloader, and a failed
 * status is logged as an internal resource error carrying that status.
 */
package unnamed;
import com.google.common.base.Supplier;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResourcePreloader;

import io.grpc.Status;

import java.util.HashSet;
import java.util.TreeSet;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ResourcePreloadTask implements Runnable {
    public final ElementsUpdateTransport owner;
    public final TreeSet resourceUrls;
    public final Supplier loaderSupplier;
    public final ResourcePreloader preloader;
    public final HashSet pendingKeys;

    public ResourcePreloadTask(ElementsUpdateTransport owner, TreeSet resourceUrls,
                               Supplier loaderSupplier, ResourcePreloader preloader,
                               HashSet pendingKeys) {
        this.owner = owner;
        this.resourceUrls = resourceUrls;
        this.loaderSupplier = loaderSupplier;
        this.preloader = preloader;
        this.pendingKeys = pendingKeys;
    }

    @Override
    public final void run() {
        ElementsUpdateTransport owner = this.owner;
        if (owner.omittedHandlingEnabled
                && (owner.experimentFlags.getBooleanFlagSafe(104, 45413859L, false))) {
            Supplier loaderSupplier = this.loaderSupplier;
            // The loader comes from the supplier only when this branch runs.
            owner.handleOmittedResources(this.resourceUrls, (ResourceLoader)loaderSupplier.get());
        }

        ResourcePreloader preloader = this.preloader;
        if (owner.useOmittedByEml
                && (owner.experimentFlags.getBooleanFlagSafe(104, 45413859L, false))) {
            owner.preloadResources(preloader, this.pendingKeys);
        }

        // loadAll runs whichever of the two branches above ran.
        Status preloadStatus = preloader.loadAll();
        if (!preloadStatus.isOk()) {
            ElementsLogger logger = owner.logger;

            // Built on a fresh builder, with copyOnWrite before each direct field write; bits 2
            // and 0x40 are ORed into b alongside the log type and the status details.
            GeneratedMessageLite.Builder request = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            LogType type = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
            BuilderAccess.copyOnWrite(request);
            ConfigMessage14 instance = (ConfigMessage14)BuilderAccess.instance(request);
            instance.logType = type.number;
            instance.b |= 2;
            ConfigMessage14Counter counter = ElementsUpdateTransport
                    .toStatusProto(preloadStatus);
            BuilderAccess.copyOnWrite(request);
            ConfigMessage14 counterInstance = (ConfigMessage14)BuilderAccess.instance(request);
            // Throws NullPointerException if toStatusProto returned null, before the field is
            // assigned.
            counter.getClass();
            counterInstance.statusDetails = counter;
            counterInstance.b |= 0x40;

            ConfigMessage14 logMessage = (ConfigMessage14)request.build();

            logger.logDebug(logMessage, "SRS failed to load all resources asynchronously!");
        }

    }
}
