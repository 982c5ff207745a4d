/*
 * Holds the shared dependencies for the offline settings screen and a few helpers that act on
 * them. The listeners PreferenceChangeHandler, SliderPreferenceListener and ConsentCallback read
 * its public fields directly. They use context and dialogs for confirmation dialogs, networkStatus
 * for the show-device-files setting, offlineSettings for auto-offline, and prefsWriter for
 * permission requests. The helpers load the settings through the device prefs store factory, write
 * a DownloadsPrefsStore flag, and log visual elements through the logging client.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.FluentFuture;

public final class OfflineSettingsHelper {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/settings/utils/OfflineSettingsHelper");
    public final Context context;
    public final PreferencesStoreFactory downloadedDevicePrefsStoreFactory;
    public final QueueHolder inlineOfflinePrefsSaver;
    public final AutoOfflinePreferences offlineSettings;
    /**
     * Receives setShowDeviceFiles from PreferenceChangeHandler case 0 and from ConsentCallback
     * after a permission grant.
     */
    public final OfflineSettings2 networkStatus;
    /**
     * Kept for other callers; no method shown here reads it.
     */
    public final DownloadCoordinator reminderScheduler;
    public final SettingsHelper settingsHelper;
    public final DefaultMusicAutoOfflineController offlineSyncController;
    /**
     * Its requestPermission gets the ConsentCallback when a switch is turned on without the
     * permission.
     */
    public final PermissionHelper prefsWriter;
    public final AccountPreferences accountPreferences;
    private final IdentityRepository identityRepository;
    private final PreferencesAccountProvider preferencesAccountProvider;
    public final Executor executor;
    public final ExperimentFlags featureFlags;
    /**
     * Builds the confirmation dialogs shown before a switch is turned off.
     */
    public final DialogFactory dialogs;
    public final RequestHelper dpsNavEndpointUtil;
    private final LayersInteractionLogger loggingClient;

    public OfflineSettingsHelper(Context context, PreferencesStoreFactory downloadedDevicePrefsStoreFactory, QueueHolder inlineOfflinePrefsSaver, AutoOfflinePreferences offlineSettings, OfflineSettings2 networkStatus, DownloadCoordinator reminderScheduler, SettingsHelper settingsHelper, DefaultMusicAutoOfflineController offlineSyncController, PermissionHelper prefsWriter, AccountPreferences accountPreferences, IdentityRepository identityRepository, PreferencesAccountProvider preferencesAccountProvider, Executor executor, ExperimentFlags featureFlags, DialogFactory dialogs, RequestHelper dpsNavEndpointUtil, LayersInteractionLogger loggingClient) {
        this.context = context;
        this.downloadedDevicePrefsStoreFactory = downloadedDevicePrefsStoreFactory;
        // getClass() is used as a null check: a null inlineOfflinePrefsSaver, offlineSettings,
        // networkStatus or reminderScheduler throws NullPointerException here. The other arguments
        // are stored unchecked.
        inlineOfflinePrefsSaver.getClass();
        this.inlineOfflinePrefsSaver = inlineOfflinePrefsSaver;
        offlineSettings.getClass();
        this.offlineSettings = offlineSettings;
        networkStatus.getClass();
        this.networkStatus = networkStatus;
        reminderScheduler.getClass();
        this.reminderScheduler = reminderScheduler;
        this.settingsHelper = settingsHelper;
        this.offlineSyncController = offlineSyncController;
        this.prefsWriter = prefsWriter;
        this.accountPreferences = accountPreferences;
        this.identityRepository = identityRepository;
        this.preferencesAccountProvider = preferencesAccountProvider;
        this.executor = executor;
        this.featureFlags = featureFlags;
        this.dialogs = dialogs;
        this.dpsNavEndpointUtil = dpsNavEndpointUtil;
        this.loggingClient = loggingClient;
    }

    public final ListenableFuture loadOfflineSettings() {
        // Same pattern as the other settings helpers: fetch the account, then map it through
        // IndexedMapper(this, 20), scoped to the device prefs store factory.
        return FutureCallbacks.transform(this.downloadedDevicePrefsStoreFactory, FluentFuture.from(this.identityRepository.fetchAccountAsync(this.preferencesAccountProvider.getEmpty())), new IndexedMapper(this, 20));
    }

    public final void logInteraction(int i) {
        // Logs a generic click on a visual element whose type is built from i; the third argument
        // is passed as null.
        this.loggingClient.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(i)), null);
    }

    public final void logVisualElement(int i) {
        // Registers the visual element without a gesture; the listeners call it right after
        // showing a dialog.
        this.loggingClient.addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(i)));
    }

    public final void applyOfflineSetting(DownloadsPrefsStore downloadsPrefsStore, boolean z) {
        // Writes the flag through setSmartDownloadEduShown. A failure goes to ErrorLogger(16);
        // success runs PreferenceChangeCallback with this helper and the same boolean.
        // PreferenceChangeHandler case 2 calls it with true.
        FutureCallbacks.addCallback(this.downloadedDevicePrefsStoreFactory, downloadsPrefsStore.setSmartDownloadEduShown(z), new ErrorLogger(16), new PreferenceChangeCallback(this, z, 1));
    }
}
