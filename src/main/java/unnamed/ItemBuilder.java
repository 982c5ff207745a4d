/*
 * Mutable builder that serves two products, a DefaultVideoPlaybackItem and a SingleSelectOption
 * button, with its generic Object fields holding different types for each. Callers use one
 * product's setters and then that product's build method; mixing setters from both makes the build
 * casts fail. The stateBits byte records whether the boolean property was set, since a false flag
 * alone cannot show that.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;
import com.google.common.base.Preconditions;

/**
 * Shared builder state used both for playback items and for single-select sort filter buttons.
 */
public final class ItemBuilder {
    /**
     * Playback item key or button label; DefaultVideoPlaybackItem.toBuilder sets it directly.
     */
    public String label;
    /**
     * Player response provider for playback items. buildSortFilterButton overwrites it with the
     * generated entity key.
     */
    public Object cacheableResponse;
    private boolean flag;
    /**
     * Stays 0 until setSupportsPlaybackQueue or setSelected runs, then becomes 1; both build
     * methods treat 0 as a missing property.
     */
    private byte stateBits;
    /**
     * Playback descriptor, or the deselected accessibility text for a button.
     */
    private Object startDescriptor;
    /**
     * Playback start parameters, or the selected accessibility text for a button.
     */
    private Object startParameters;
    /**
     * Immutable item list, or the selected command for a button.
     */
    private Object sequenceItems;

    public final DefaultVideoPlaybackItem buildPlaybackItem() {
        // All four required properties must be present; the key and provider may stay null.
        if (this.stateBits == 1 && this.startDescriptor != null && this.startParameters != null && this.sequenceItems != null) {
            boolean bl = this.flag;
            String key = this.label;
            Object provider = this.cacheableResponse;
            ImmutableList items = (ImmutableList) this.sequenceItems;
            PlaybackStartParameters parameters = (PlaybackStartParameters) this.startParameters;
            PlaybackStartDescriptor descriptor = (PlaybackStartDescriptor) this.startDescriptor;
            DefaultVideoPlaybackItem item = new DefaultVideoPlaybackItem(descriptor, parameters, bl, key, (Provider) provider, items);
            // After construction the descriptor must pass isPlayableDescriptor, or checkArgument
            // throws IllegalArgumentException.
            Preconditions.checkArgument(DefaultVideoPlaybackItem.isPlayableDescriptor(item.playbackStartDescriptor));
            return item;
        }
        // Appends each missing property name after the prefix. For example, if only the descriptor
        // was never set, the message is "Missing required properties: playbackStartDescriptor".
        StringBuilder missing = new StringBuilder();
        if (this.startDescriptor == null) {
            missing.append(" playbackStartDescriptor");
        }
        if (this.startParameters == null) {
            missing.append(" playbackStartParameters");
        }
        if (this.stateBits == 0) {
            missing.append(" supportsPlaybackQueue");
        }
        if (this.sequenceItems == null) {
            missing.append(" sequenceItems");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    public final void setPlaybackStartDescriptor(PlaybackStartDescriptor playbackStartDescriptor) {
        if (playbackStartDescriptor == null) {
            throw new NullPointerException("Null playbackStartDescriptor");
        }
        this.startDescriptor = playbackStartDescriptor;
    }

    public final void setPlaybackStartParameters(PlaybackStartParameters playbackStartParameters) {
        if (playbackStartParameters == null) {
            throw new NullPointerException("Null playbackStartParameters");
        }
        this.startParameters = playbackStartParameters;
    }

    public final void setSequenceItems(ImmutableList itemList) {
        if (itemList == null) {
            throw new NullPointerException("Null sequenceItems");
        }
        this.sequenceItems = itemList;
    }

    public final void setSupportsPlaybackQueue(boolean bl) {
        this.flag = bl;
        this.stateBits = 1;
    }

    public final SingleSelectOption buildSortFilterButton() {
        KeyJoiner joiner = new KeyJoiner("-");
        String label = this.label;
        if (label == null) {
            throw new IllegalStateException("Property \"label\" has not been set");
        }
        // Joins a fixed prefix and the label's hash with "-", then encodes the result with 145, so
        // builders with equal labels produce the same key.
        String localEntityKey = EntityProtos.encodeIdWithTimestamp(145, joiner.join(ImmutableList.of("SingleSelectMusicSortFilterButtonBuilder", label.hashCode())));
        if (localEntityKey == null) {
            throw new NullPointerException("Null localEntityKey");
        }
        // Stored in cacheableResponse, which is the field the missing-property report below checks
        // for localEntityKey.
        this.cacheableResponse = localEntityKey;
        if (this.stateBits == 1 && this.label != null && this.sequenceItems != null && localEntityKey != null && this.startParameters != null && this.startDescriptor != null) {
            boolean bl = this.flag;
            // For buttons, startDescriptor holds the deselected text, startParameters the selected
            // text, and sequenceItems the command.
            AccessibilityText deselected = (AccessibilityText) this.startDescriptor;
            AccessibilityText selected = (AccessibilityText) this.startParameters;
            CommandProto command = (CommandProto) this.sequenceItems;
            return new SingleSelectOption(this.label, bl, command, localEntityKey, selected, deselected);
        }
        // The label and the key are always present by this point, so the report can list only
        // isSelected, selectedCommand or the accessibility data.
        StringBuilder missing = new StringBuilder();
        if (this.label == null) {
            missing.append(" label");
        }
        if (this.stateBits == 0) {
            missing.append(" isSelected");
        }
        if (this.sequenceItems == null) {
            missing.append(" selectedCommand");
        }
        if (this.cacheableResponse == null) {
            missing.append(" localEntityKey");
        }
        if (this.startParameters == null) {
            missing.append(" selectedAccessibilityData");
        }
        if (this.startDescriptor == null) {
            missing.append(" deselectedAccessibilityData");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    public final void setDeselectedAccessibilityData(AccessibilityText accessibilityText) {
        if (accessibilityText == null) {
            throw new NullPointerException("Null deselectedAccessibilityData");
        }
        this.startDescriptor = accessibilityText;
    }

    public final void setSelected(boolean bl) {
        this.flag = bl;
        this.stateBits = 1;
    }

    public final void setLabel(String string) {
        if (string == null) {
            throw new NullPointerException("Null label");
        }
        this.label = string;
    }

    public final void setSelectedAccessibilityData(AccessibilityText accessibilityText) {
        if (accessibilityText == null) {
            throw new NullPointerException("Null selectedAccessibilityData");
        }
        this.startParameters = accessibilityText;
    }

    public final void setSelectedCommand(CommandProto commandProto) {
        if (commandProto == null) {
            throw new NullPointerException("Null selectedCommand");
        }
        this.sequenceItems = commandProto;
    }
}
