/*
 * When a settings flag is set, adds to each WatchNextRequest the ids that the configured action
 * holder gives for the names in featureNames. The constructor queues a TaskRunnable4 holding this
 * object and the package manager on the given executor. featureNames starts empty, and onCallback
 * reads it while holding this object's lock, so the ids added depend on what the list holds when a
 * request arrives.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PackageFeatureLoader implements ResultCallback24 {
    private final ConfigSource4 settings;
    public final List featureNames;

    public PackageFeatureLoader(ConfigSource4 settings, Executor executor, PackageManager packageManager) {
        if (settings == null) {
            throw new NullPointerException();
        }
        this.settings = settings;
        if (executor == null) {
            throw new NullPointerException();
        }
        this.featureNames = new ArrayList();
        // Queued last, after featureNames exists, because the task receives this object and may
        // run on another thread at once.
        executor.execute(new TaskRunnable4((Object) this, (Object) packageManager, 3, (char[]) null));
    }

    @Override
    public final void onCallback(WatchNextRequest watchNextRequest) {
        ConfigSource4 factory = this.settings;
        SettingsCommands commands = factory.getSettings().commands;
        // Missing commands fall back to the default instance, so the holder and flag reads below
        // still have an object to use.
        if (commands == null) {
            commands = SettingsCommands.defaultInstance;
        }
        ItemListHolder2 itemListHolder = commands.actionCommand;
        if (itemListHolder == null) {
            itemListHolder = ItemListHolder2.DEFAULT_INSTANCE;
        }
        SettingsCommands commands2 = factory.
                getSettings().
                commands;
        if (commands2 == null) {
            commands2 = SettingsCommands.defaultInstance;
        }
        // Bit 0x20000 of styleFlags gates the whole step. When it is clear, the request is left
        // unchanged.
        if ((commands2.styleFlags & 0x20000) != 0) {
            // Locked on this object, so the loop reads featureNames under the same monitor as
            // other synchronized users of this instance.
            synchronized (this) {
                for (String featureName : (List<String>) this.featureNames) {
                    Integer id = UiHelpers2.findIdByName(featureName, itemListHolder);
                    // Names that findIdByName resolves to null add nothing.
                    if (id != null) {
                        watchNextRequest.innerTubeItems.add(id);
                    }
                }
            }
        }
    }
}
