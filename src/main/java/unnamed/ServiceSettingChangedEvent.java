/*
 * Event carrying the setting model a control has just accepted as its new requested value.
 * PlaybackRateSettingControl and SimpleSettingControl post it on the EventBus only when the model
 * changed. Equality delegates to the model, so events for equal models are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceSettingChangedEvent
        implements PlayerSettingControlEvent {
    public final SettingModel setting;

    public ServiceSettingChangedEvent(SettingModel object) {
        // Null models are rejected here, so hashCode can call setting.hashCode() without a check.
        object.getClass();
        this.setting = object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServiceSettingChangedEvent)) {
            return false;
        }
        ServiceSettingChangedEvent other = (ServiceSettingChangedEvent)object;
        return Intrinsics.areEqual(this.setting, other.setting);
    }

    @Override
    public final int hashCode() {
        return this.setting.hashCode();
    }

    public final String toString() {
        SettingModel settingModel = this.setting;
        return "ServiceSettingChangedEvent(setting=" + settingModel + ")";
    }
}
