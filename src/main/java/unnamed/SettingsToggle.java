package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import dagger.Lazy;

/**
 * Forwards a boolean setting change to one of three settings stores reached through an
 * AudioOpsWatcher, chosen by caseId.
 */
public final class SettingsToggle implements BooleanCallback {

    // Selects which of the merged toggle actions this instance performs.
    private final int caseId;
    public final AudioOpsWatcher target;

    public SettingsToggle(AudioOpsWatcher watcher, int type) {
        caseId = type;
        this.target = watcher;
    }

    @Override
    public final void accept(boolean newValue) {
        int type = caseId;
        if (type == 0) {
            // Case 0 saves the device-files visibility. When the processor exists, it then pushes
            // AuxFlags.INSTANCE into it so subscribers are told about the change; with no
            // processor, only the setting is saved.
            AudioOpsWatcher w = target;
            ((OfflineSettings2) ((Lazy) w.cacheRef).get()).setShowDeviceFiles(newValue);
            Object o = ((ContinuationBuilder2) w.verifierRef).builderValue;
            if (o != null) {
                AuxFlags flags = AuxFlags.INSTANCE;
                ((BehaviorProcessor) o).onNext(flags);
                return;
            }
        } else {
            AudioOpsWatcher w = target;
            switch (type) {
                // Any type other than 0 or 1 falls through to default and sets the auto-offline
                // preference.
                default:
                    ((AutoOfflinePreferences) ((Lazy) w.loggerRef).get()).setAutoOfflineEnabled(newValue);
                    break;
                case 1:
                    ((OfflineSettings2) ((Lazy) w.cacheRef).get()).setOfflinePolicy(newValue);
                    break;
            }
        }
    }
}
