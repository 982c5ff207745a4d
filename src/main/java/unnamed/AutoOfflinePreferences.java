/*
 * Keeps three per-account auto-offline settings under account-scoped preference keys and
 * republishes changes on Rx subjects. Reads go through prefsEditor with defaults and writes go
 * through its editor. The object listens to the shared preferences it is given and maps a changed
 * key back to the scoped names to pick the subject that emits. An identity result removes all
 * three keys for that identity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.Executor;

public final class AutoOfflinePreferences implements SharedPreferences.OnSharedPreferenceChangeListener, IdentityResultListener {
    public final ResultSource3 accountService;
    public final Executor backgroundExecutor;
    public final Context context;
    public final AccountPreferences prefsEditor;
    public final PublishSubject recentMusicListener = PublishSubject.create();
    public final PublishSubject maxSongsListener = PublishSubject.create();
    public final PublishSubject changeListeners = PublishSubject.create();
    public final BackgroundTaskScheduler threadChecker;

    public AutoOfflinePreferences(SharedPreferences sharedPreferences, AccountPreferences prefsEditor, Context context, BackgroundTaskScheduler threadChecker, ResultSource3 accountService, Executor backgroundExecutor) {
        this.prefsEditor = prefsEditor;
        this.context = context;
        this.threadChecker = threadChecker;
        this.accountService = accountService;
        this.backgroundExecutor = backgroundExecutor;
        // Registration happens in the constructor, so change events arrive as soon as the object
        // exists.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Adds a format weight and a quality weight per item, then multiplies by count. Format ordinal
     * 3 gives 26, ordinal 4 gives 0, any other 8; quality ordinal 1 gives 2, ordinal 3 gives 7,
     * any other 4. Example: ordinals 3 and 1 with count 10 give (26 + 2) * 10 = 280.
     */
    public static int computeLimit(FormatType formatType, OfflineAudioQuality offlineAudioQuality, int count) {
        // Weights are picked by the enum ordinals.
        int formatOrdinal = formatType.ordinal();
        int formatWeight = 8;
        if (formatOrdinal == 3) {
            formatWeight = 26;
        } else if (formatOrdinal == 4) {
            formatWeight = 0;
        }
        int qualityOrdinal = offlineAudioQuality.ordinal();
        int qualityWeight = 4;
        if (qualityOrdinal == 1) {
            qualityWeight = 2;
        } else if (qualityOrdinal == 3) {
            qualityWeight = 7;
        }
        return (formatWeight + qualityWeight) * count;
    }

    public final int getMaxNumSongs() {
        // 250 is returned when no value is stored under the scoped key.
        return this.prefsEditor.getInt("auto_offline_max_num_songs", 250);
    }

    public final boolean isAutoOfflineEnabled() {
        return this.prefsEditor.getBoolean("enable_auto_offline", false);
    }

    public final boolean isEduShelfDismissed() {
        return this.prefsEditor.getBoolean("auto_offline_edu_shelf_dismissed", false);
    }

    @Override
    public final void onResult(Identity identity) {
        PrefixedEditor edit = this.prefsEditor.edit();
        edit.removeScopedKey(identity, "enable_auto_offline");
        edit.removeScopedKey(identity, "auto_offline_max_num_songs");
        edit.removeScopedKey(identity, "auto_offline_edu_shelf_dismissed");
        // commit writes synchronously, unlike the apply used by the setters.
        edit.commit();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        AccountPreferences accountPreferences = this.prefsEditor;
        // Only a changed key equal to the scoped enabled or max-songs name emits; the edu shelf
        // key and any other key fall through without emitting.
        if (accountPreferences.scopeKey("enable_auto_offline").equals(str)) {
            this.recentMusicListener.onNext(isAutoOfflineEnabled());
        } else if (accountPreferences.scopeKey("auto_offline_max_num_songs").equals(str)) {
            this.maxSongsListener.onNext(getMaxNumSongs());
        }
    }

    public final void setAutoOfflineEnabled(boolean enabled) {
        // An unchanged value returns early without writing; apply saves asynchronously.
        if (enabled == isAutoOfflineEnabled()) {
            return;
        }
        PrefixedEditor edit = this.prefsEditor.edit();
        edit.putScopedBoolean("enable_auto_offline", enabled);
        edit.apply();
    }

    /**
     * Unlike setAutoOfflineEnabled, this writes without comparing against the stored value.
     */
    public final void setMaxNumSongs(int maxNumSongs) {
        PrefixedEditor edit = this.prefsEditor.edit();
        edit.putScopedInt("auto_offline_max_num_songs", maxNumSongs);
        edit.apply();
    }
}
