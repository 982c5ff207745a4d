/*
 * Immutable value object for one playable video entry: a start descriptor, start parameters, a
 * queue-support flag, an optional key, an optional response provider and a list of child sequence
 * items. Instances come from ItemBuilder. createBuilder seeds the defaults, toBuilder copies any
 * VideoPlaybackItem back into a builder, and the builder's build step rejects descriptors that
 * isPlayableDescriptor refuses. equals, hashCode and toString cover all six fields in the same
 * order, so two items with the same field values compare equal even when neither has a key.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ExtensionAccess;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class DefaultVideoPlaybackItem
implements VideoPlaybackItem {
    /**
     * Public field; ItemBuilder reads it directly when it checks playability after construction.
     */
    public final PlaybackStartDescriptor playbackStartDescriptor;
    private final PlaybackStartParameters playbackStartParameters;
    private final boolean supportsPlaybackQueue;
    /**
     * Optional. When null, getKey falls back to an identity-based string and toBuilder leaves the
     * builder's label unset.
     */
    private final String playbackItemKey;
    /**
     * Optional. Null is allowed and equals treats it as equal only to another null.
     */
    private final Provider cacheablePlayerResponseProvider;
    private final ImmutableList sequenceItems;

    /**
     * Returns a builder with PlaybackStartParameters.DEFAULT, an empty item list and queue support
     * on, so only the descriptor still has to be set before building. Setting
     * supportsPlaybackQueue here also marks that property as present in the builder's state bits.
     */
    public static ItemBuilder createBuilder() {
        ItemBuilder itemBuilder = new ItemBuilder();
        itemBuilder.setPlaybackStartParameters(PlaybackStartParameters.DEFAULT);
        itemBuilder.setSequenceItems(ImmutableList.of());
        itemBuilder.setSupportsPlaybackQueue(true);
        return itemBuilder;
    }

    /**
     * A descriptor is playable when it carries a scoped record, has a playback mode of 3 or 4,
     * or has a non-empty playlist id.
     */
    public static boolean isPlayableDescriptor(PlaybackStartDescriptor playbackStartDescriptor) {
        // The labelled block lets each accepting test jump straight to the line that sets
        // playable, while falling through every test reaches the playlist-id check. A null
        // descriptor skips all of it and returns false.
        boolean playable = false;
        if (playbackStartDescriptor != null) {
            GeneratedMessageLite.ExtendableMessage descriptorProto = playbackStartDescriptor.descriptorProto;
            check: {
                if (descriptorProto != null) {
                    // Checks the extension against the message's type before hasField reads it.
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ScopedRecord.SCOPED_RECORD_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(descriptorProto, extension);
                    if (ExtensionAccess.hasField(descriptorProto, extension)) {
                        break check;
                    }
                }
                GeneratedMessageLite.ExtendableMessage descriptorProto2 = playbackStartDescriptor.descriptorProto;
                if (descriptorProto2 != null) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaybackModeOptions.PLAYBACK_MODE_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(descriptorProto2, extension);
                    // An unset extension yields null, and then the extension's default message
                    // supplies the mode; otherwise the stored value is converted back from its
                    // field-set form.
                    Object value = ExtensionAccess.getField(descriptorProto2, extension);
                    int mode = ((PlaybackModeOptions) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).mode;
                    // A resolved value of 0 is never accepted, and only 3 or 4 end the check as
                    // playable. For example, a mode that resolves to 4 fails this test, passes the
                    // next one and sets playable to true.
                    int resolved = ProtoEnums.resolve(mode);
                    if (resolved != 0 && resolved == 3) {
                        break check;
                    }
                    int resolved2 = ProtoEnums.resolve(mode);
                    if (resolved2 != 0 && resolved2 == 4) {
                        break check;
                    }
                }
                // Last fallback: without the scoped record and without mode 3 or 4, the descriptor
                // is playable only if its playlist id is non-empty.
                if (playbackStartDescriptor.getPlaylistId().isEmpty()) {
                    return playable;
                }
            }
            playable = true;
        }
        return playable;
    }

    @Override
    public final PlaybackStartDescriptor getPlaybackStartDescriptor() {
        return this.playbackStartDescriptor;
    }

    @Override
    public final PlaybackStartParameters getPlaybackStartParameters() {
        return this.playbackStartParameters;
    }

    @Override
    public final ImmutableList getItems() {
        return this.sequenceItems;
    }

    @Override
    public final Class getItemType() {
        return VideoPlaybackItem.class;
    }

    @Override
    public final String getKey() {
        // Falls back to this instance's identity hash, so two keyless items that equals calls
        // equal still return different keys.
        String string = this.playbackItemKey;
        if (string != null) {
            return string;
        }
        return String.valueOf(System.identityHashCode(this));
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DefaultVideoPlaybackItem) {
            DefaultVideoPlaybackItem other = (DefaultVideoPlaybackItem) object;
            // Descriptor and parameters are dereferenced without null checks, so both must be
            // non-null; the builder's setters enforce that.
            if (this.playbackStartDescriptor.equals(other.playbackStartDescriptor)
                    && this.playbackStartParameters.equals(other.playbackStartParameters)
                    && this.supportsPlaybackQueue == other.supportsPlaybackQueue) {
                String key = this.playbackItemKey;
                if (key == null ? other.playbackItemKey == null : key.equals(other.playbackItemKey)) {
                    Provider provider = this.cacheablePlayerResponseProvider;
                    // A nullable key or provider is equal only when both sides are null or equal.
                    // The item lists are compared through Checks.listsEqual.
                    if ((provider == null ? other.cacheablePlayerResponseProvider == null : provider.equals(other.cacheablePlayerResponseProvider))
                            && Checks.listsEqual(this.sequenceItems, other.sequenceItems)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Provider getCacheablePlayerResponseProvider() {
        return this.cacheablePlayerResponseProvider;
    }

    @Override
    public final boolean isSupportsPlaybackQueue() {
        return this.supportsPlaybackQueue;
    }

    @Override
    public final int hashCode() {
        // Folds in each field with the multiplier 1000003, in the same order equals checks them.
        // The boolean adds 1231 or 1237, and a null key or provider adds 0, which matches the null
        // handling in equals.
        int n2 = this.playbackStartDescriptor.hashCode();
        int n3 = this.playbackStartParameters.hashCode();
        Object object = this.playbackItemKey;
        int n4 = object == null ? 0 : ((String)object).hashCode();
        int n5 = ((((n2 ^ 1000003) * 1000003 ^ n3) * 1000003 ^ (this.supportsPlaybackQueue ? 1231 : 1237)) * 1000003 ^ n4) * 1000003;
        object = this.cacheablePlayerResponseProvider;
        n2 = object != null ? ((Provider)object).hashCode() : 0;
        return (n5 ^ n2) * 1000003 ^ this.sequenceItems.hashCode();
    }

    @Override
    public final String toString() {
        ImmutableList itemList = this.sequenceItems;
        Provider provider3 = this.cacheablePlayerResponseProvider;
        Object object = this.playbackStartParameters;
        // Every field passes through String.valueOf or StringBuilder.append, so null fields print
        // as "null" instead of throwing.
        CharSequence charSequence = String.valueOf(this.playbackStartDescriptor);
        object = String.valueOf(object);
        CharSequence charSequence2 = String.valueOf(provider3);
        CharSequence charSequence3 = String.valueOf(itemList);
        boolean bl = this.supportsPlaybackQueue;
        String string = this.playbackItemKey;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DefaultVideoPlaybackItem{playbackStartDescriptor=");
        stringBuilder.append((String)charSequence);
        stringBuilder.append(", playbackStartParameters=");
        stringBuilder.append((String)object);
        stringBuilder.append(", supportsPlaybackQueue=");
        stringBuilder.append(bl);
        stringBuilder.append(", playbackItemKey=");
        stringBuilder.append(string);
        stringBuilder.append(", cacheablePlayerResponseProvider=");
        stringBuilder.append((String)charSequence2);
        stringBuilder.append(", sequenceItems=");
        stringBuilder.append((String)charSequence3);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Stores the arguments as given, with no checks; the builder is the path that enforces
     * non-null fields and playability.
     */
    public DefaultVideoPlaybackItem(PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters playbackStartParameters, boolean bl, String string, Provider provider3, ImmutableList itemList) {
        this.playbackStartDescriptor = playbackStartDescriptor;
        this.playbackStartParameters = playbackStartParameters;
        this.supportsPlaybackQueue = bl;
        this.playbackItemKey = string;
        this.cacheablePlayerResponseProvider = provider3;
        this.sequenceItems = itemList;
    }

    /**
     * Copies the four required properties from any VideoPlaybackItem into a fresh builder. The
     * provider is copied only when it is non-null. The key is read from the field only when the
     * source is a DefaultVideoPlaybackItem, because getKey on a keyless item would return the
     * identity fallback instead of null.
     */
    public static ItemBuilder toBuilder(VideoPlaybackItem videoPlaybackItem) {
        ItemBuilder itemBuilder = DefaultVideoPlaybackItem.createBuilder();
        itemBuilder.setPlaybackStartDescriptor(videoPlaybackItem.getPlaybackStartDescriptor());
        itemBuilder.setPlaybackStartParameters(videoPlaybackItem.getPlaybackStartParameters());
        itemBuilder.setSupportsPlaybackQueue(videoPlaybackItem.isSupportsPlaybackQueue());
        itemBuilder.setSequenceItems(videoPlaybackItem.getItems());
        Provider provider3 = videoPlaybackItem.getCacheablePlayerResponseProvider();
        if (provider3 != null) {
            itemBuilder.cacheableResponse = provider3;
        }
        if (videoPlaybackItem instanceof DefaultVideoPlaybackItem) {
            String key = ((DefaultVideoPlaybackItem) videoPlaybackItem).playbackItemKey;
            if (key != null) {
                itemBuilder.label = key;
            }
        }
        return itemBuilder;
    }

    public DefaultVideoPlaybackItem() {
        throw null;
    }
}
