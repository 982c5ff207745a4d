/*
 * Collects a layout's fields through chained setters and public fields; build hands the builder
 * itself to the AdOpportunity constructor, which rejects a missing id or type, wraps the four
 * Object fields in Optional and falls back to an empty SlotMetadata when children is null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Builds an AdOpportunity. The id and the layout type are required; the trigger lists default to
 * empty and the rest to absent.
 */
public final class AdOpportunityBuilder {
    String layoutId;
    /**
     * There is no setter for this, so callers assign the field directly before build.
     */
    public LayoutType layoutType;
    int version;
    ImmutableList triggers = ImmutableList.of();
    ImmutableList exitTriggers = ImmutableList.of();
    ImmutableList skipTriggers = ImmutableList.of();
    Object postClickLog;
    Object extras;
    Object clientMetadata;
    Object playbackContext;
    public Object triggerMetadata;
    /** The data attached to the layout. */
    public SlotMetadata children;

    /**
     * Package-private, so code outside the package starts from AdOpportunity.builder().
     */
    AdOpportunityBuilder() {
    }

    public final AdOpportunityBuilder setId(String layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public final AdOpportunityBuilder setVersion(int version) {
        this.version = version;
        return this;
    }

    public final AdOpportunityBuilder setEnterTriggers(List triggers) {
        // ImmutableList.copyOf keeps a snapshot, so later changes to the caller's list do not
        // reach the layout; null elements make it throw.
        this.triggers = ImmutableList.copyOf(triggers);
        return this;
    }

    public final AdOpportunityBuilder setLeaveTriggers(List exitTriggers) {
        this.exitTriggers = ImmutableList.copyOf(exitTriggers);
        return this;
    }

    public final AdOpportunityBuilder setSkipTriggers(List skipTriggers) {
        this.skipTriggers = ImmutableList.copyOf(skipTriggers);
        return this;
    }

    public final AdOpportunityBuilder setPostClickLog(Object postClickLog) {
        this.postClickLog = postClickLog;
        return this;
    }

    public final AdOpportunityBuilder setExtras(Object extras) {
        this.extras = extras;
        return this;
    }

    public final AdOpportunityBuilder setClientMetadata(Object clientMetadata) {
        this.clientMetadata = clientMetadata;
        return this;
    }

    public final AdOpportunityBuilder setPlaybackContext(Object playbackContext) {
        this.playbackContext = playbackContext;
        return this;
    }

    /**
     * Each call reads the current fields, so the builder can build several layouts.
     */
    public final AdOpportunity build() {
        return new AdOpportunity(this);
    }
}
