/*
 * Immutable value describing how to start playback: target index, navigation kind, descriptor
 * mutator and start mode. defaultBuilder seeds a builder with index 0, NavType.NONE and
 * PlaybackStartMode.DEFAULT. equals, hashCode and toString cover those four values, with two fixed
 * null slots.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackStartRequest extends AbstractValue {

    static {
        defaultBuilder().build();
    }

    public final SequenceIndex index;

    public final NavType navType;

    public final PlaybackStartDescriptorMutator descriptorMutator;

    private final PlaybackStartExtras startExtras;

    public final PlaybackStartMode startMode;

    private final String label;

    public PlaybackStartRequest(SequenceIndex index, NavType navType, PlaybackStartDescriptorMutator descriptorMutator, PlaybackStartMode startMode) {
        // navType and startMode must be non-null (getClass throws otherwise); index and
        // descriptorMutator may be null.
        navType.getClass();
        startMode.getClass();
        this.index = index;
        this.navType = navType;
        this.descriptorMutator = descriptorMutator;
        this.startExtras = null;
        this.startMode = startMode;
        this.label = null;
    }

    public static BadgeEntry defaultBuilder() {
        BadgeEntry builder = new BadgeEntry(null);
        builder.setIndexValue(0);
        builder.badgeType = NavType.NONE;
        builder.playbackAction = PlaybackStartMode.DEFAULT;
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares index, navType, mutator and start mode; the two null terms always match.
        return object instanceof PlaybackStartRequest && Objects.equals(this.index, ((PlaybackStartRequest) object).index) && Objects.equals(this.navType, ((PlaybackStartRequest) object).navType) && Objects.equals(this.descriptorMutator, ((PlaybackStartRequest) object).descriptorMutator) && Objects.equals(null, null) && Objects.equals(this.startMode, ((PlaybackStartRequest) object).startMode) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        return ((((((((Objects.hashCode(this.index) * 31) + Objects.hashCode(this.navType)) * 31) + Objects.hashCode(this.descriptorMutator)) * 31) + Objects.hashCode(null)) * 31) + Objects.hashCode(this.startMode)) * 31 + Objects.hashCode(null);
    }

    @Override
    public final String toString() {
        SequenceIndex sequenceIndex = this.index;
        NavType navType = this.navType;
        PlaybackStartDescriptorMutator descriptorMutator = this.descriptorMutator;
        PlaybackStartMode playbackStartMode = this.startMode;
        Object[] objArr = {sequenceIndex, navType, descriptorMutator, null, playbackStartMode, null};
        // Six names paired by position with objArr; the fourth and sixth values are always null.
        String[] strArr = "index;navType;playbackStartDescriptorMutator;playbackStartParametersMutator;playbackAction;expectedItemKey".split(";");
        StringBuilder sb = new StringBuilder("abxo[");
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            sb.append(strArr[i]);
            sb.append('=');
            sb.append(objArr[i]);
            if (i != length - 1) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
