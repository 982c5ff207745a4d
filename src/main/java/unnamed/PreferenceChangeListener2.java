/*
 * Handles preference changes from several settings screens in one listener class. The integer
 * given at construction selects how newValue is cast, what type target is cast to and where the
 * value is written. Every branch returns true, so the preference accepts the new value even when a
 * downstream write has only been started or its failure has only been logged.
 */
package unnamed;

import androidx.preference.Preference;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CopyOnWriteArrayList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;

public final class PreferenceChangeListener2 implements Preference.OnPreferenceChangeListener {

    private final int dispatchId;
    public final Object target;

    public PreferenceChangeListener2(Object target, int id) {
        this.dispatchId = id;
        this.target = target;
    }

    // Each instance handles one preference, chosen by dispatchId.
    @Override
    public final boolean onPreferenceChange(Preference pref, Object newValue) {
        switch (dispatchId) {
            case 0: {
                PlaybackSettingsPeer peer = (PlaybackSettingsPeer) target;
                // Both scoped booleans go into one editor and are committed by a single apply, so
                // the autoplay value and the marker that the user changed the default are written
                // together.
                PrefixedEditor edit = peer.preferenceKeys.edit();
                edit.putScopedBoolean("autoplay_enabled", ((Boolean) newValue).booleanValue());
                edit.putScopedBoolean("has_user_changed_default_autoplay_mode", true);
                edit.apply();
                return true;
            }
            case 1: {
                ((OfflinePeer) target).updateNetworkPreference((NetworkRequirement) newValue);
                return true;
            }
            case 2: {
                GoogleLogger logger3 = PlaybackSettingsPeer.LOG;
                MusicPlaybackPrefsStoreHelper prefsStore3 = (MusicPlaybackPrefsStoreHelper) target;
                // Used by the crossfade duration slider built in PlaybackSettingsPeer, which
                // passes an Integer.
                prefsStore3.setPlaybackOption(((Integer) newValue).intValue());
                return true;
            }
            case 3: {
                GoogleLogger logger2 = PlaybackSettingsPeer.LOG;
                MusicPlaybackPrefsStoreHelper prefsStore2 = (MusicPlaybackPrefsStoreHelper) target;
                // Used by the crossfade switch built in PlaybackSettingsPeer, which passes a
                // Boolean.
                prefsStore2.setPlaybackFlag(((Boolean) newValue).booleanValue());
                return true;
            }
            case 4: {
                WebLoginHelper webLoginHelper = (WebLoginHelper) target;
                boolean booleanValue = (Boolean) newValue;
                // The Lazy store is resolved here by get(). The returned future is handed to
                // logFailure along with its message, and it is not awaited before returning.
                BooleanFieldSetter setter = new BooleanFieldSetter(booleanValue, 2);
                asq dataStore = (asq) ((Lazy) webLoginHelper.secondary).get();
                ListenableFuture updated = dataStore.k(setter);
                DefaultApiDeviceHelperProvider.logFailure(1, updated, "Failed to update don't play podcast video setting");
                return true;
            }
            case 5: {
                OfflineSettingsHelper helper = (OfflineSettingsHelper) target;
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ConfigStore networkStatus = helper.networkStatus;
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // listeners notified next already read the new SD card choice. The
                // CopyOnWriteArrayList iterates over a snapshot, so listeners may register or
                // leave during the loop.
                networkStatus.preferences.edit().putBoolean("offline_use_sd_card", booleanValue).apply();
                for (OfflineSettingsListener listener : (CopyOnWriteArrayList<OfflineSettingsListener>) networkStatus.listeners) {
                    listener.onOfflineSettingsChanged();
                }
                return true;
            }
            // Every dispatch id not matched above, including values above 5, lands here and treats
            // newValue as the Integer auto-offline limit. The limit is stored first, so it holds
            // whichever refresh path follows.
            default: {
                int intValue = ((Integer) newValue).intValue();
                OfflineSettingsHelper helper = (OfflineSettingsHelper) target;
                helper.offlineSettings.setAutoOfflineLimit(intValue);
                ExperimentFlags flags = helper.dialogs;
                boolean flagValue = flags.getBooleanFlagSafe(39, 45376078L, false);
                // With the experiment flag on, a refresh request is submitted to the queue; with
                // it off, auto-offline runs for the current account.
                if (flagValue) {
                    try {
                        QueueHolder queueHolder = helper.downloadsPolicy;
                        // copyOnWrite comes before each mutation so that the edits land on the
                        // builder's own instance. The fieldMask bits 1, 2 and 4 mark triggerType,
                        // triggerKey and refreshOptions as set.
                        GeneratedMessageLite.Builder builder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder);
                        ActionItem actionItemState = (ActionItem) BuilderAccess.instance(builder);
                        actionItemState.triggerType = 1;
                        actionItemState.fieldMask |= 1;
                        String smartDownloadTrigger = ApiHelpers.getSmartDownloadTriggerKey();
                        BuilderAccess.copyOnWrite(builder);
                        ActionItem actionItemState2 = (ActionItem) BuilderAccess.instance(builder);
                        // getClass throws NullPointerException on a null key, so it serves as a
                        // null check before the field is set.
                        smartDownloadTrigger.getClass();
                        actionItemState2.fieldMask |= 2;
                        actionItemState2.triggerKey = smartDownloadTrigger;
                        GeneratedMessageLite.ExtendableBuilder settingValueBuilder = (GeneratedMessageLite.ExtendableBuilder) RefreshOptions.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(settingValueBuilder);
                        RefreshOptions refreshOptions = (RefreshOptions) BuilderAccess.instance(settingValueBuilder);
                        refreshOptions.fieldMask = 1 | refreshOptions.fieldMask;
                        refreshOptions.value = -6;
                        BuilderAccess.copyOnWrite(builder);
                        ActionItem actionItemState3 = (ActionItem) BuilderAccess.instance(builder);
                        RefreshOptions builtOptions = (RefreshOptions) settingValueBuilder.build();
                        builtOptions.getClass();
                        actionItemState3.refreshOptions = builtOptions;
                        actionItemState3.fieldMask |= 4;
                        ActionItem actionItem = (ActionItem) builder.build();
                        queueHolder.submit(actionItem);
                        return true;
                    } catch (AdditionException e) {
                        SharedHelpers.logDebugWithCause(OfflineSettingsHelper.LOG.atSevere(), "Couldn't refresh smart download content.", "com/google/android/apps/youtube/music/settings/utils/OfflineSettingsHelper", "setupAutoOfflineSeekbarPreference", '\u00f4', "OfflineSettingsHelper.java", e);
                        return true;
                    }
                } else {
                    DefaultMusicAutoOfflineController controller = helper.offlineSync;
                    OfflineAccount account = helper.offlineManager;
                    controller.runAutoOfflineAsync(account.getAccountId(), account);
                    return true;
                }
            }
        }
    }
}
