/*
 * Immutable event naming a PlayerComponent and the set of settings that changed on it, with the
 * same value semantics as ActiveSettingChangedEvent. The constructor stores both arguments as
 * given, without checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class DynamicSettingChangedEvent {
    public final PlayerComponent component;
    public final Set changedSettings;

    public DynamicSettingChangedEvent(PlayerComponent component, Set set) {
        this.component = component;
        this.changedSettings = set;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DynamicSettingChangedEvent)) {
            return false;
        }
        DynamicSettingChangedEvent other = (DynamicSettingChangedEvent)object;
        if (!Intrinsics.areEqual(this.component, other.component)) {
            return false;
        }
        // Two events are equal only when both the component and the set are equal;
        // Intrinsics.areEqual lets two nulls match.
        return Intrinsics.areEqual(this.changedSettings, other.changedSettings);
    }

    @Override
    public final int hashCode() {
        // Multiplier 31 combines the component and set hashes in the order equals compares them.
        return this.component.hashCode() * 31 + this.changedSettings.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DynamicSettingChangedEvent(component=");
        stringBuilder.append(this.component);
        stringBuilder.append(", changedSettings=");
        stringBuilder.append(this.changedSettings);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
