package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/**
 * An ad layout that fills a slot: its id and type, its version, the triggers that enter, exit and
 * skip it, the post-click log, the ad metadata (extras), the playback context, and the data
 * attached to it, looked up by key class. Built with builder().
 */
public final class AdOpportunity {
    public final String layoutId;
    public final LayoutType layoutType;
    public final int version;
    public final ImmutableList triggers;
    public final ImmutableList exitTriggers;
    public final ImmutableList skipTriggers;
    public final Optional postClickLog;
    public final Optional extras;
    public final Optional clientMetadata;
    public final Optional playbackContext;
    public final Object triggerMetadata;
    public final SlotMetadata metadata;

    AdOpportunity(AdOpportunityBuilder builder) {
        if (builder.layoutId == null) {
            throw new NullPointerException("Null layoutId");
        }
        if (builder.layoutType == null) {
            throw new NullPointerException("Null layoutType");
        }
        this.layoutId = builder.layoutId;
        this.layoutType = builder.layoutType;
        this.version = builder.version;
        this.triggers = builder.triggers;
        this.exitTriggers = builder.exitTriggers;
        this.skipTriggers = builder.skipTriggers;
        this.postClickLog = Optional.fromNullable(builder.postClickLog);
        this.extras = Optional.fromNullable(builder.extras);
        this.clientMetadata = Optional.fromNullable(builder.clientMetadata);
        this.playbackContext = Optional.fromNullable(builder.playbackContext);
        this.triggerMetadata = builder.triggerMetadata;
        this.metadata = builder.children == null ? SlotMetadata.of() : builder.children;
    }

    public static AdOpportunityBuilder builder() {
        return new AdOpportunityBuilder();
    }

    /** The value attached under key, or null when there is none. */
    public final Object getComponent(Class key) {
        return this.metadata.get(key);
    }

    public final boolean hasComponent(Class key) {
        return this.metadata.has(key);
    }

    @Override
    public final String toString() {
        return "AdOpportunity{layoutId=" + this.layoutId + ", layoutType=" + this.layoutType + ", metadata=" + this.metadata + "}";
    }
}
