/*
 * Tracks which reel watch endpoint is current or next, and answers whether a given endpoint is the
 * active one. subscribe attaches consumers holding this tracker to the host's endpoint events and
 * to selected player-state events, all owned by disposables. currentEndpoint, nextEndpoint and
 * active, which isCurrent reads, are public and are not assigned in this class.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import java.util.Objects;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelEndpointTracker {
    private final PlayerHost playerHost;
    private final FeatureConfig experimentFlags;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ReelWatchEndpoint currentEndpoint;
    public ReelWatchEndpoint nextEndpoint;
    public boolean active;

    public ReelEndpointTracker(PlayerHost playerHost, FeatureConfig experimentFlags) {
        this.playerHost = playerHost;
        this.experimentFlags = experimentFlags;
    }

    /**
     * Reads the ReelWatchEndpoint extension from a protobuf-lite command. Returns null for a null
     * command or when the extension is absent, and the extension's default instance if the stored
     * value is null.
     */
    public static ReelWatchEndpoint extractEndpoint(CommandProto command) {
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(ReelWatchEndpoint.extension);
            ExtensionAccess.verifyExtensionContainingType(command, key);

            if (ExtensionAccess.hasField(command, key)) {
                key = ExtensionAccess.checkIsLite(ReelWatchEndpoint.extension);
                ExtensionAccess.verifyExtensionContainingType(command, key);

                Object value = ExtensionAccess.getField(command, key);
                return (ReelWatchEndpoint)(value == null ? key.getDefaultValue() : ExtensionAccess.fromFieldSetType(key, value));
            }
        }

        return null;
    }

    /**
     * Both subscriptions go into disposables, so clearing or disposing it stops both. Calling
     * subscribe twice adds a second pair of consumers.
     */
    public final void subscribe() {
        disposables.addAll(new Disposable[] {
            playerHost.endpointEvents()
                .listen(new ReelSessionConsumer(this, 3), new ErrorLoggingConsumer(3)),
            playerHost.playerState()
                .events()
                .select(new EventSelector(1))
                .listen(new ReelSessionConsumer(this, 4), new ErrorLoggingConsumer(3))
        });
    }

    public final boolean isCurrent(ReelWatchEndpoint targetEndpoint) {
        if (targetEndpoint == null) {
            return false;
        }

        // currentEndpoint wins; nextEndpoint is consulted only when there is no current one.
        ReelWatchEndpoint endpointToCompare = currentEndpoint != null ? currentEndpoint : nextEndpoint;
        boolean endpointsMatch = false;

        // With this flag on, endpoints match by primaryId and secondaryId alone, so endpoints
        // differing in other fields still count. Otherwise full equals is used, and a null
        // comparison endpoint never matches the non-null target.
        if (((FlagStore)experimentFlags.offlineStore).getBooleanFlagFromProvider(47, 45679026L)) {
            if (endpointToCompare != null &&
                endpointToCompare.primaryId.equals(targetEndpoint.primaryId) &&
                endpointToCompare.secondaryId.equals(targetEndpoint.secondaryId)) {
                endpointsMatch = true;
            }
        } else {
            endpointsMatch = Objects.equals(endpointToCompare, targetEndpoint);
        }

        // Even a matching endpoint is reported as not current unless active is set.
        return active && endpointsMatch;
    }
}
