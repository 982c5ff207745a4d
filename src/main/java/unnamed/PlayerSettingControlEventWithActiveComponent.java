/*
 * Immutable pair of a PlayerSettingControlEvent and the PlayerComponent it is associated with.
 * Equality, hashing and the text form cover both fields, and the constructor stores them as given
 * without null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSettingControlEventWithActiveComponent {
    public final PlayerSettingControlEvent event;
    public final PlayerComponent activeComponent;

    public PlayerSettingControlEventWithActiveComponent(PlayerSettingControlEvent event, PlayerComponent activeComponent) {
        this.event = event;
        this.activeComponent = activeComponent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlayerSettingControlEventWithActiveComponent)) {
            return false;
        }
        PlayerSettingControlEventWithActiveComponent other = (PlayerSettingControlEventWithActiveComponent)object;
        if (!Intrinsics.areEqual(this.event, other.event)) {
            return false;
        }
        return Intrinsics.areEqual(this.activeComponent, other.activeComponent);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so both must be non-null before hashing; multiplier 31
        // combines them in the order equals compares them.
        return this.event.hashCode() * 31 + this.activeComponent.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PlayerSettingControlEventWithActiveComponent(playerSettingControlEvent=");
        stringBuilder.append(this.event);
        stringBuilder.append(", activeComponent=");
        stringBuilder.append(this.activeComponent);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
