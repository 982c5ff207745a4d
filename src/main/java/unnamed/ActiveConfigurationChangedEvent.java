/*
 * Immutable event pairing a string identifier with a PlayerSettingsConfiguration. Equals, hashCode
 * and toString all use both fields, so two events built from equal pairs are interchangeable in
 * sets or in distinctUntilChanged. SimpleSettingControl picks these out of its event stream by
 * type and maps each one to a setting model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveConfigurationChangedEvent {
    public final PlayerSettingsConfiguration configuration;
    private final String cpn;

    public ActiveConfigurationChangedEvent(String string, PlayerSettingsConfiguration configuration) {
        this.cpn = string;
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActiveConfigurationChangedEvent)) {
            return false;
        }
        ActiveConfigurationChangedEvent other = (ActiveConfigurationChangedEvent)object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so this
        // comparison itself never throws.
        if (!Intrinsics.areEqual(this.cpn, other.cpn)) {
            return false;
        }
        return Intrinsics.areEqual(this.configuration, other.configuration);
    }

    @Override
    public final int hashCode() {
        // Multiplies the identifier hash by 31 before adding the configuration hash, covering the
        // same two fields that equals compares.
        return this.cpn.hashCode() * 31 + this.configuration.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActiveConfigurationChangedEvent(cpn=");
        stringBuilder.append(this.cpn);
        stringBuilder.append(", configuration=");
        stringBuilder.append(this.configuration);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
