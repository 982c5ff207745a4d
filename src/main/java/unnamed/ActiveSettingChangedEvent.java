/*
 * Immutable event naming a PlayerComponent together with the set of settings that changed on it.
 * PlaybackRateSettingControl selects these from its player events and maps each one to an active
 * model, keeping only ActivePlaybackRateSettingModel results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class ActiveSettingChangedEvent {
    public final PlayerComponent component;
    public final Set changedSettings;

    public ActiveSettingChangedEvent(PlayerComponent component, Set set) {
        // Rejects a null component with NullPointerException; the set reference is stored as
        // given.
        component.getClass();
        this.component = component;
        this.changedSettings = set;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActiveSettingChangedEvent)) {
            return false;
        }
        ActiveSettingChangedEvent other = (ActiveSettingChangedEvent)object;
        if (!Intrinsics.areEqual(this.component, other.component)) {
            return false;
        }
        return Intrinsics.areEqual(this.changedSettings, other.changedSettings);
    }

    @Override
    public final int hashCode() {
        // Combines the component and set hashes with multiplier 31, in the order equals compares
        // them.
        return this.component.hashCode() * 31 + this.changedSettings.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActiveSettingChangedEvent(component=");
        stringBuilder.append(this.component);
        stringBuilder.append(", changedSettings=");
        stringBuilder.append(this.changedSettings);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
