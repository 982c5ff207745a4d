/*
 * Answers many yes/no and numeric questions for offline downloading by reading experiment flags
 * and server-sent settings messages, and keeps a list of auto-offline toggle controllers in step
 * with sign-in and sign-out. start registers the instance on the event bus and builds a controller
 * if an account is already signed in. Later sign-in events append and wire one more controller,
 * and a sign-out detaches every controller, empties the list and shows a prompt. Most other
 * methods are single lookups that substitute default message instances for null fields. Within
 * this class only the controllers list is mutated after construction, and start must run before
 * the event handlers receive anything.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

/**
 * Fields are untyped, and what each one holds depends on the constructor used. For example,
 * appContext is a Context in one constructor and a ExperimentFlags in another. Each method
 * casts a field to the type it needs, so it only works on an instance built by the constructor
 * that stored that type there.
 */
public final class AutoOfflineController {
    public final Object configSource;
    public final Object scheduler;
    public final Object flagsProvider;
    public final Object sessionState;
    public final Object accountSource;
    public final Object playbackSettings;
    public final Object experimentFlags;
    public final Object offlineStore;
    public final Object mainExecutor;
    public final Object downloadManager;
    public final Object networkMonitor;
    public final Object executor;
    /**
     * The second constructor puts a fresh ArrayList here, which initControllers appends to and
     * handleSignOutEvent clears; the fourth puts an ExperimentFlags here, read by
     * getMaxConcurrency and isFlag45825858Enabled; the first stores a ControllerRegistry.
     */
    public final Object controllers;
    public final Object sharedPreferences;
    public final Object settingsObserver;
    public final Object preferenceCache;
    /**
     * appContext is cast to Context by initControllers and handlePlaybackServiceException but to
     * ExperimentFlags by many flag getters, so each group of methods needs the constructor that
     * stored the matching type.
     */
    public final Object appContext;

    /**
     * This constructor does not keep the Context it receives; it wraps it in a new
     * PreferenceCache, making preferenceCache the only field here filled with an object created by
     * the constructor rather than passed in.
     */
    public AutoOfflineController(SettingsObserver settingsObserver, TaskRunner executor, ConfigStore configSource,
            PlaybackSettingsStore playbackSettings, AccountStore accountSource, AppContextHolder appContext,
            ScheduledExecutorService scheduler, Executor mainExecutor, ResultSource3 networkMonitor,
            Lazy downloadManager, Lazy offlineStore, Lazy experimentFlags, Context context,
            ControllerRegistry controllers, FlagBufferStore flagsProvider, Provider sessionState, Provider sharedPreferences) {
        this.configSource = configSource;
        this.playbackSettings = playbackSettings;
        this.preferenceCache = new PreferenceCache(context);
        this.appContext = appContext;
        this.scheduler = scheduler;
        this.downloadManager = downloadManager;
        this.offlineStore = offlineStore;
        this.accountSource = accountSource;
        this.mainExecutor = mainExecutor;
        this.executor = executor;
        this.settingsObserver = settingsObserver;
        this.networkMonitor = networkMonitor;
        this.experimentFlags = experimentFlags;
        this.controllers = controllers;
        this.flagsProvider = flagsProvider;
        this.sessionState = sessionState;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Details are read only when bit 2 of fieldPresence is set, and a set bit with a null details
     * field is looked up as EntryDetails.DEFAULT_INSTANCE. Example: fieldPresence 0b10 with
     * details whose find result is present gives true, while fieldPresence 0 gives false without
     * touching details. A non-EntryData argument fails at the cast with ClassCastException.
     */
    public static boolean hasPresentDetails(Object o) {
        EntryData entryData = (EntryData) o;
        if ((entryData.fieldPresence & 2) != 0) {
            EntryDetails details = entryData.details;
            if (EntryDetailsUtil.find(details == null ? EntryDetails.DEFAULT_INSTANCE : details).isPresent()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one toggle controller, appends it, then wires observers for that new controller only;
     * earlier controllers are already wired. The casts below match the types the second
     * constructor stores in these fields.
     */
    private void initControllers() {
        Object logger = AutoOfflineToggleController.LOG;
        // Every argument is a field cast to the type the second constructor stores, plus two calls
        // made once per new controller: getEmpty on the account source and getUserAgent on the
        // user agent detector.
        AutoOfflineToggleController controller = new AutoOfflineToggleController((Context) this.appContext, ((ResultSource3) this.accountSource).getEmpty(), ((UserAgentDetector) this.offlineStore).getUserAgent(), (AutoOfflinePreferences) this.scheduler, (RequestHelper) this.preferenceCache, (SharedPreferences) this.sharedPreferences, (Executor) this.executor, (DefaultMusicAutoOfflineController) this.settingsObserver, (AutoOfflineListener) this.configSource, (EventBus) this.flagsProvider, (MusicPlaylistDownloadController) this.downloadManager, (QueueHolder) this.mainExecutor, (BackgroundTaskScheduler) this.playbackSettings, (ExperimentFlags) this.sessionState, (ExperimentFlags) this.experimentFlags);
        ((List) this.controllers).add(controller);
        // size is read after the add, so the loop covers only the new element; starting at zero
        // would register observers a second time on controllers added by earlier calls.
        int size = ((List) this.controllers).size();
        for (int index = size - 1; index < size; index++) {
            AutoOfflineToggleController autoOfflineToggleController = (AutoOfflineToggleController) ((List) this.controllers).get(index);
            // Wiring order is the user state observer, then the two preference subjects with
            // dispatch codes 18 for recentMusicListener and 19 for changeListeners, whose
            // subscriptions are passed to guard, then the storage monitor listener, which
            // handleSignOutEvent later removes.
            autoOfflineToggleController.userState.addObserver(autoOfflineToggleController);
            autoOfflineToggleController.guard.c(autoOfflineToggleController.autoOfflineSettings.recentMusicListener.subscribe(new ActionDispatcher4(autoOfflineToggleController, 18)));
            autoOfflineToggleController.guard.c(autoOfflineToggleController.autoOfflineSettings.changeListeners.subscribe(new ActionDispatcher4(autoOfflineToggleController, 19)));
            autoOfflineToggleController.storageMonitor.addListener(autoOfflineToggleController);
        }
    }

    /**
     * Short-circuits, so when enabled is true the flag is not read at all; otherwise appContext
     * must hold an ExperimentFlags, as the fourth constructor stores it.
     */
    public final boolean isOfflineEnabledOrFlagged(boolean enabled) {
        return enabled || ((ExperimentFlags) this.appContext).getBooleanFlagSafe(119, 45866300L, false);
    }

    /**
     * Most isFlag getters make one getBooleanFlagSafe call with an index, a key and false on
     * whichever field the fourth constructor filled with an ExperimentFlags; the field differs
     * between getters, so pointing a getter at another field changes which flag source answers.
     */
    public final boolean isFlag45807297Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(243, 45807297L, false);
    }

    public final boolean isFlag45813622Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(247, 45813622L, false);
    }

    public final boolean isFlag45764219Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(188, 45764219L, false);
    }

    public final boolean isFlag45781997Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(206, 45781997L, false);
    }

    public final boolean isFlag45840490Enabled() {
        // When BufferSinkHolder.sink is set, the answer comes from it by integer id and
        // flagsProvider is not consulted; only with no sink does the ExperimentFlags lookup run.
        FlagBufferStore flags = BufferSinkHolder.sink;
        if (flags != null) {
            int registryVersion = FeatureFlags6.registryVersion;
            return flags.getBoolean(1073830861);
        }
        return ((ExperimentFlags) flagsProvider).getBooleanFlagSafe(227, 45840490L, false);
    }

    public final boolean isFlag45801921Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(235, 45801921L, false);
    }

    public final boolean isFlag45830180Enabled() {
        return ((ExperimentFlags) flagsProvider).getBooleanFlagSafe(218, 45830180L, false);
    }

    public final boolean isFlag45826531Enabled() {
        return ((ExperimentFlags) flagsProvider).getBooleanFlagSafe(214, 45826531L, false);
    }

    public final boolean isFlag45782302Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(208, 45782302L, false);
    }

    public final boolean isFlag45658994Enabled() {
        // Unlike its neighbours this passes true, not false, as the last argument, and it reads
        // from playbackSettings.
        return ((ExperimentFlags) playbackSettings).getBooleanFlagSafe(22, 45658994L, true);
    }

    public final boolean isFlag45746458Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(165, 45746458L, false);
    }

    public final boolean isFlag45858078Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(296, 45858078L, false);
    }

    public final boolean isFlag45851427Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(288, 45851427L, false);
    }

    public final boolean isFlag45841078Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(273, 45841078L, false);
    }

    public final boolean isFlag45841080Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(274, 45841080L, false);
    }

    public final boolean isFlag45796871Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(224, 45796871L, false);
    }

    public final boolean isFlag45785200Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(72, 45785200L, false);
    }

    public final boolean isFlag45774538Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(198, 45774538L, false);
    }

    public final boolean isFlag45700052Enabled() {
        // Uses getBooleanFlagFromProvider, which takes only the index and key, on
        // settingsObserver.
        return ((ExperimentFlags) settingsObserver).getBooleanFlagFromProvider(173, 45700052L);
    }

    public final boolean isFlag45705999Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(129, 45705999L, false);
    }

    public final boolean isFlag45856874Enabled() {
        return ((ExperimentFlags) offlineStore).getBooleanFlagSafe(76, 45856874L, false);
    }

    public final boolean isFlag45805118Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(78, 45805118L, false);
    }

    public final boolean isFlag45799111Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(230, 45799111L, false);
    }

    public final boolean isFlag45835053Enabled() {
        return ((ExperimentFlags) executor).getBooleanFlagSafe(45, 45835053L, false);
    }

    public final boolean isFlag45857332Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(295, 45857332L, false);
    }

    /**
     * Registration comes first so the event handlers below receive sign-in, sign-out and playback
     * exception events posted after this call. When already signed in, one controller is built
     * now; otherwise the first one waits for a sign-in event. The casts need the second
     * constructor's field types.
     */
    public final void start() {
        ((EventBus) flagsProvider).register(this);
        if (((ResultSource3) accountSource).isSignedIn()) {
            initControllers();
        }
    }

    public final boolean isFlag45638126Enabled() {
        return ((ExperimentFlags) offlineStore).getBooleanFlagSafe(20, 45638126L, false);
    }

    public final boolean isSmartDownloadEnabled() {
        // Calls get on the stored Provider at each check rather than holding the result; the third
        // and fourth constructors store a Provider in this field.
        return ((PageContextManager) ((Provider) this.sharedPreferences).get()).isPageTrackingEnabled();
    }

    public final boolean isFlag45780619Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(205, 45780619L, false);
    }

    public final boolean isFlag45849129Enabled() {
        return ((ExperimentFlags) executor).getBooleanFlagSafe(47, 45849129L, false);
    }

    public final boolean isFlag45847375Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(102, 45847375L, false);
    }

    public final boolean isFlag45655248Enabled() {
        return ((ExperimentFlags) offlineStore).getBooleanFlagSafe(34, 45655248L, false);
    }

    public final boolean isFlag45655247Enabled() {
        return ((ExperimentFlags) offlineStore).getBooleanFlagSafe(33, 45655247L, false);
    }

    public final boolean isFlag45825858Enabled() {
        // True when either of two flags from different sources is on: key 45825858 through
        // experimentFlags or key 45825857 through controllers; the second is read only when the
        // first is false.
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(258, 45825858L, false) || ((ExperimentFlags) controllers).getBooleanFlagSafe(356, 45825857L, false);
    }

    public final boolean isFlag45717754Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(139, 45717754L, false);
    }

    public final boolean isColdConfigEnabled() {
        // scheduler is read as a CachedEntityStore, as the fourth constructor stores it; a null
        // settingsMessage falls back to DEFAULT_INSTANCE, so the result is that default's
        // coldConfigEnabled rather than an exception.
        SettingsMessage settingsMessage = ((CachedEntityStore) this.scheduler).getEntity().settingsMessage;
        if (settingsMessage == null) {
            settingsMessage = SettingsMessage.DEFAULT_INSTANCE;
        }
        return settingsMessage.coldConfigEnabled;
    }

    public final boolean isFlag45850480Enabled() {
        return ((ExperimentFlags) executor).getBooleanFlagSafe(48, 45850480L, false);
    }

    public final boolean isFlag45694567Enabled() {
        return ((ExperimentFlags) executor).getBooleanFlagSafe(30, 45694567L, false);
    }

    public final boolean isFlag45665016Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(14, 45665016L, false);
    }

    public final boolean isFlag45815237Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(87, 45815237L, false);
    }

    public final boolean isFlag45728246Enabled() {
        return ((ExperimentFlags) executor).getBooleanFlagSafe(38, 45728246L, false);
    }

    public final boolean isFlag45813628Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(85, 45813628L, false);
    }

    public final boolean isFlag45804820Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(77, 45804820L, false);
    }

    public final boolean isFlag45729994Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(48, 45729994L, false);
    }

    public final boolean isFlag45761823Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(61, 45761823L, false);
    }

    public final boolean isFlag45763871Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(62, 45763871L, false);
    }

    public final boolean isFlag45647747Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(82, 45647747L, false);
    }

    public final boolean isFlag45847112Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(100, 45847112L, false);
    }

    public final boolean isFlag45620373Enabled() {
        return ((ExperimentFlags) settingsObserver).getBooleanFlagFromProvider(115, 45620373L);
    }

    public final boolean isFlag45722066Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(42, 45722066L, false);
    }

    public final boolean isFlag45822407Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(90, 45822407L, false);
    }

    public final boolean isFlag45811675Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(81, 45811675L, false);
    }

    public final boolean isFlag45763263Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(185, 45763263L, false);
    }

    public final boolean isFlag45763439Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(186, 45763439L, false);
    }

    public final boolean isFlag45711200Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(135, 45711200L, false);
    }

    public final boolean isFlag45711153Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(134, 45711153L, false);
    }

    public final boolean isFlag45850553Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(106, 45850553L, false);
    }

    public final boolean isFlag45851476Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(289, 45851476L, false);
    }

    public final boolean isFlag45845721Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(285, 45845721L, false);
    }

    public final boolean isFlag45863139Enabled() {
        return ((ExperimentFlags) playbackSettings).getBooleanFlagSafe(74, 45863139L, false);
    }

    public final boolean isFlag45863140Enabled() {
        return ((ExperimentFlags) playbackSettings).getBooleanFlagSafe(75, 45863140L, false);
    }

    public final boolean isFlag45863142Enabled() {
        return ((ExperimentFlags) playbackSettings).getBooleanFlagSafe(77, 45863142L, false);
    }

    public final boolean isFlag45881800Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(138, 45881800L, false);
    }

    public final boolean isFlag45793848Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(216, 45793848L, false);
    }

    public final boolean isFlag45871427Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(127, 45871427L, false);
    }

    public final boolean isFlag45850945Enabled() {
        // Reads through preferenceCache, the ExperimentFlags the fourth constructor passes in that
        // position.
        return ((ExperimentFlags) preferenceCache).getBooleanFlagSafe(498, 45850945L, false);
    }

    public final boolean isFlag45844629Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(99, 45844629L, false);
    }

    public final boolean isFlag45826677Enabled() {
        return ((ExperimentFlags) offlineStore).getBooleanFlagSafe(71, 45826677L, false);
    }

    public final boolean isFlag45856764Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(108, 45856764L, false);
    }

    public final boolean isFlag45783735Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(210, 45783735L, false);
    }

    public final boolean isFlag45722759Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(142, 45722759L, false);
    }

    public final boolean isFlag45814588Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(86, 45814588L, false);
    }

    public final boolean isFlag45619198Enabled() {
        // getBooleanFlagFromProvider is given only index and key, with no third argument.
        return ((ExperimentFlags) preferenceCache).getBooleanFlagFromProvider(97, 45619198L);
    }

    public final boolean isFlag45701912Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(25, 45701912L, false);
    }

    public final boolean isAnyFlagEnabled() {
        // Short-circuit OR in this order; reading stops at the first flag that is on, so the later
        // ones are not read then.
        return isFlag45711153Enabled() || isFlag45763263Enabled() || isFlag45763439Enabled() || isFlag45711200Enabled() || isFlag45857332Enabled();
    }

    public final boolean isSmartDownloadActive() {
        // The flag gates everything: when it is off the config is never read and the result is
        // false. With it on, primaryEnabled true returns at once; otherwise getSettings is called
        // a second time and secondaryEnabled decides. Example: flag on, primary false, secondary
        // true gives true.
        if (((ExperimentFlags) experimentFlags).getBooleanFlagSafe(110, 45692114L, false)) {
            // A null smartDownloadConfig is read as DEFAULT_INSTANCE on both reads.
            SmartDownloadConfig config = ((ConfigSource4) configSource).getSettings().smartDownloadConfig;
            if ((config == null ? SmartDownloadConfig.DEFAULT_INSTANCE : config).primaryEnabled) {
                return true;
            }
            SmartDownloadConfig otherConfig = ((ConfigSource4) configSource).getSettings().smartDownloadConfig;
            return (otherConfig == null ? SmartDownloadConfig.DEFAULT_INSTANCE : otherConfig).secondaryEnabled;
        }
        return false;
    }

    public final boolean isFlag45746364Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(164, 45746364L, false);
    }

    public final boolean isFlag45622664Enabled() {
        return ((ExperimentFlags) offlineStore).getBooleanFlagSafe(11, 45622664L, false);
    }

    public final boolean isFlag45699650Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(22, 45699650L, false);
    }

    public final boolean isColdConfigHidden() {
        // A null mediaFetchColdConfig on the player config is replaced by the protobuf default
        // instance, so the answer is then that default's hidden value.
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig playerConfigModel = PlayerConfigUtil.getPlayerConfig((ConfigSource4) configSource).mediaFetchColdConfig;
        if (playerConfigModel == null) {
            playerConfigModel = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
        }
        return playerConfigModel.hidden;
    }

    public final void readFlag45869944() {
        ((ExperimentFlags) appContext).getBooleanFlagSafe(126, 45869944L, false);
    }

    public final void readFlag45813213() {
        ((ExperimentFlags) appContext).getBooleanFlagSafe(83, 45813213L, false);
    }

    public final boolean isColdConfigCached() {
        // Same player config lookup and null fallback as isColdConfigHidden, reading cached
        // instead.
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig playerConfigModel = PlayerConfigUtil.getPlayerConfig((ConfigSource4) configSource).mediaFetchColdConfig;
        if (playerConfigModel == null) {
            playerConfigModel = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
        }
        return playerConfigModel.cached;
    }

    public final boolean isFlag45845023Enabled() {
        return ((ExperimentFlags) offlineStore).getBooleanFlagSafe(74, 45845023L, false);
    }

    public final boolean isFlag45662826Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(91, 45662826L, false);
    }

    public final boolean isFlag45662143Enabled() {
        // Reads through networkMonitor, which the fourth constructor fills with an
        // ExperimentFlags.
        return ((ExperimentFlags) networkMonitor).getBooleanFlagSafe(23, 45662143L, false);
    }

    public final boolean isFlag45657151Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(88, 45657151L, false);
    }

    public final boolean isFlag45644023Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(78, 45644023L, false);
    }

    public final boolean isFlag45649726Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(6, 45649726L, false);
    }

    public final boolean isFlag45736557Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(50, 45736557L, false);
    }

    public final boolean isFlag45617843Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(52, 45617843L, false);
    }

    public final boolean isFlag45666395Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(94, 45666395L, false);
    }

    public final boolean isFlag45775694Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(199, 45775694L, false);
    }

    public final boolean isFlag45725239Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(146, 45725239L, false);
    }

    /**
     * Tests presence bit 0x400 of the config's fieldPresence, not a field value; a null config is
     * read as DEFAULT_INSTANCE. Example: fieldPresence 0x1400 gives true here and in
     * hasSmartDownloadFlagBit1000, while 0x400 alone gives true here only.
     */
    public final boolean hasSmartDownloadFlagBit400() {
        SmartDownloadConfig config = ((ConfigSource4) configSource).getSettings().smartDownloadConfig;
        return ((config == null ? SmartDownloadConfig.DEFAULT_INSTANCE : config).fieldPresence & 0x400) != 0;
    }

    public final boolean hasSmartDownloadFlagBit1000() {
        SmartDownloadConfig config = ((ConfigSource4) configSource).getSettings().smartDownloadConfig;
        return ((config == null ? SmartDownloadConfig.DEFAULT_INSTANCE : config).fieldPresence & 0x1000) != 0;
    }

    public final boolean isAutoOfflineAllowed(ItemRenderer item, AutoOfflinePolicy policy, boolean offline) {
        // A policy set on the item takes precedence over the given one.
        if ((item.extraFieldPresence & 0x8000) != 0) {
            // Bit 0x8000 of extraFieldPresence marks the item as carrying a policy; a set bit with
            // a null field uses DEFAULT_INSTANCE, so this branch never reaches the null-policy
            // fallback of isAutoOfflineAllowedByPolicy.
            AutoOfflinePolicy itemPolicy = item.autoOfflinePolicy;
            return isAutoOfflineAllowedByPolicy(itemPolicy == null ? AutoOfflinePolicy.DEFAULT_INSTANCE : itemPolicy, offline);
        }
        return isAutoOfflineAllowedByPolicy(policy, offline);
    }

    /**
     * With a null policy the offline argument decides, possibly turned on by a flag through
     * isOfflineEnabledOrFlagged. With a non-null policy the offline argument is ignored: true
     * needs presence bit 0x1000 set and the policy's toggle enabled. Example: a policy with
     * fieldPresence 0 and offline true gives false.
     */
    public final boolean isAutoOfflineAllowedByPolicy(AutoOfflinePolicy policy, boolean offline) {
        if (policy == null) {
            return isOfflineEnabledOrFlagged(offline);
        }
        if ((policy.fieldPresence & 0x1000) != 0) {
            OfflineToggle toggle = policy.offlineToggle;
            // A set presence bit with a null toggle reads DEFAULT_INSTANCE's enabled.
            if ((toggle == null ? OfflineToggle.DEFAULT_INSTANCE : toggle).enabled) {
                return true;
            }
        }
        return false;
    }

    public final boolean isSmartDownloadOptionEnabled() {
        SmartDownloadConfig config = ((ConfigSource4) configSource).getSettings().smartDownloadConfig;
        return (config == null ? SmartDownloadConfig.DEFAULT_INSTANCE : config).optionEnabled;
    }

    public final boolean isFlag45530946Enabled() {
        // Reads through downloadManager with getBooleanFlagFromProvider, which takes no third
        // argument.
        return ((ExperimentFlags) downloadManager).getBooleanFlagFromProvider(22, 45530946L);
    }

    public final boolean shouldUseAutoOffline() {
        // getMaxConcurrency is evaluated first, and the cold config is read only when it is below
        // 2. Example: minimum 1, flag value 0 and config 1 give 1, so cached decides.
        return getMaxConcurrency() >= 2 || isColdConfigCached();
    }

    public final boolean isFlag45415425Enabled() {
        return ((ExperimentFlags) offlineStore).getBooleanFlagSafe(0, 45415425L, false);
    }

    public final boolean isFlag45381591Enabled() {
        return ((ExperimentFlags) downloadManager).getBooleanFlagFromProvider(14, 45381591L);
    }

    public final boolean isFlag45730337Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(49, 45730337L, false);
    }

    public final boolean isFlag45624552Enabled() {
        return ((ExperimentFlags) preferenceCache).getBooleanFlagFromProvider(107, 45624552L);
    }

    public final boolean isFlag45761383Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(183, 45761383L, false);
    }

    public final boolean isSmartDownloadConfigEnabled() {
        SmartDownloadConfig config = ((ConfigSource4) configSource).getSettings().smartDownloadConfig;
        return (config == null ? SmartDownloadConfig.DEFAULT_INSTANCE : config).enabled;
    }

    public final boolean isFlag45698788Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(120, 45698788L, false);
    }

    public final float getPlaybackRate() {
        // getDoubleFlag is given 0.0 as its last argument; the double result is narrowed to float
        // by the cast.
        return (float) ((ExperimentFlags) experimentFlags).getDoubleFlag(4, 45841079L, 0.0d);
    }

    public final float getDefaultSpeed() {
        // Same narrowing as getPlaybackRate; here the last argument is 1.9.
        return (float) ((ExperimentFlags) experimentFlags).getDoubleFlag(1, 45530958L, 1.9d);
    }

    public final float getTrackMultiplier() {
        SmartDownloadConfig config = ((ConfigSource4) configSource).getSettings().smartDownloadConfig;
        return (config == null ? SmartDownloadConfig.DEFAULT_INSTANCE : config).trackMultiplier;
    }

    public final int getMaxItems() {
        // getLongFlag returns a long that the cast narrows to int, keeping only its low 32 bits;
        // the last argument here is 20.
        return (int) ((ExperimentFlags) experimentFlags).getLongFlag(14, 45763455L, 20L);
    }

    public final int getMinItems() {
        // Same narrowing as getMaxItems, with 5 as the last argument.
        return (int) ((ExperimentFlags) experimentFlags).getLongFlag(15, 45770012L, 5L);
    }

    public final int getRetryCount() {
        // Reads through appContext, so it needs the fourth constructor's ExperimentFlags there;
        // the last argument is 0.
        return (int) ((ExperimentFlags) appContext).getLongFlag(3, 45814401L, 0L);
    }

    @EventSubscriber
    public void handlePlaybackServiceException(PlaybackServiceExceptionEvent event) {
        // Runs only when DeviceChecks accepts the device, which needs appContext to be a Context,
        // as the second constructor stores it. The cause is tested by type, so subclasses of
        // RequestException2 or NetworkError also show the prompt, and a null cause fails both
        // tests and does nothing.
        if (DeviceChecks.isEligible((Context) appContext)) {
            Throwable th = event.cause;
            if ((th instanceof RequestException2) || (th instanceof NetworkError)) {
                showSignInPrompt();
            }
        }
    }

    @EventSubscriber
    public void handleSignInEvent(ResultHolder4 event) {
        // Each sign-in event appends and wires one new controller, in addition to any already in
        // the list.
        initControllers();
    }

    @EventSubscriber
    public void handleSignOutEvent(Flags3 event) {
        // Every controller is detached before the list is cleared: guard.b is called and the
        // storage listener added by initControllers is removed. Clearing means a later sign-in
        // starts again from an empty list; the prompt is shown last.
        int size = ((List) controllers).size();
        for (int index = 0; index < size; index++) {
            AutoOfflineToggleController controller = (AutoOfflineToggleController) ((List) controllers).get(index);
            controller.guard.b();
            controller.storageMonitor.removeListener(controller);
        }
        ((List) controllers).clear();
        showSignInPrompt();
    }

    public final int getQueueLimit() {
        // Same int narrowing as getMaxItems, with 0 as the last argument; getQueueOffset below
        // reads the neighbouring key the same way.
        return (int) ((ExperimentFlags) experimentFlags).getLongFlag(13, 45757902L, 0L);
    }

    public final int getQueueOffset() {
        return (int) ((ExperimentFlags) experimentFlags).getLongFlag(12, 45757901L, 0L);
    }

    public final int getMaxConcurrency() {
        // controllers is read here as an ExperimentFlags, as the fourth constructor stores it.
        ExperimentFlags flags = (ExperimentFlags) controllers;
        // minimum is 1 unless flag 45415141 is on, which makes it 0.
        int minimum = !flags.getBooleanFlagSafe(108, 45415141L, false) ? 1 : 0;
        int configured = (int) flags.getLongFlag(18, 45400356L, 0L);
        SmartDownloadConfig config = ((ConfigSource4) configSource).getSettings().smartDownloadConfig;
        // Result is the largest of minimum, the flag value and the config's maxConcurrency.
        // Example: flag off, flag value 0, config 3 gives max(1, max(0, 3)) = 3; flag on with both
        // values 0 gives 0.
        return Math.max(minimum, Math.max(configured, (config == null ? SmartDownloadConfig.DEFAULT_INSTANCE : config).maxConcurrency));
    }

    public final List getOfflineSongIds() {
        // Returns the values field of the list flag result; the inline byte array is the third
        // argument passed to getInt64ListFlagFromBytes.
        return ((ExperimentFlags) experimentFlags).getInt64ListFlagFromBytes(0, 45799409L, new byte[]{10, 21, 115, 104, 111, 114, 116, 115, 45, 99, 111, 109, 109, 101, 110, 116, 115, 45, 112, 97, 110, 101, 108, 10, 41, 70, 69, 99, 111, 109, 109, 101, 110, 116, 95, 115, 104, 111, 114, 116, 95, 109, 111, 98, 105, 108, 101, 95, 118, 105, 100, 101, 111, 95, 114, 101, 112, 108, 105, 101, 115, 95, 112, 97, 103, 101}).values;
    }

    public final boolean isFlag45786184Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(73, 45786184L, false);
    }

    public final boolean isFlag45871883Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(128, 45871883L, false);
    }

    public final boolean isFlag45859243Enabled() {
        // Reads through appContext with getBooleanFlagFromProvider, which is given only index and
        // key.
        return ((ExperimentFlags) appContext).getBooleanFlagFromProvider(112, 45859243L);
    }

    public final boolean isFlag45831829Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(96, 45831829L, false);
    }

    public final boolean isFlag45813015Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(246, 45813015L, false);
    }

    public final boolean isFlag45842023Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(276, 45842023L, false);
    }

    public final boolean isFlag45797801Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(226, 45797801L, false);
    }

    public final boolean isFlag45822223Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(88, 45822223L, false);
    }

    public final boolean isFlag45723773Enabled() {
        return ((ExperimentFlags) executor).getBooleanFlagSafe(37, 45723773L, false);
    }

    public final boolean isFlag45821352Enabled() {
        return ((ExperimentFlags) executor).getBooleanFlagSafe(42, 45821352L, false);
    }

    public final boolean isFlag45826266Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(95, 45826266L, false);
    }

    public final boolean isFlag45850326Enabled() {
        return ((ExperimentFlags) appContext).getBooleanFlagSafe(105, 45850326L, false);
    }

    public final boolean isFlag45885666Enabled() {
        return ((ExperimentFlags) experimentFlags).getBooleanFlagSafe(311, 45885666L, false);
    }

    public final boolean isSettingsOptionEnabled() {
        // Same settings lookup and null fallback as isColdConfigEnabled, reading optionEnabled
        // instead.
        SettingsMessage settingsMessage = ((CachedEntityStore) this.scheduler).getEntity().settingsMessage;
        if (settingsMessage == null) {
            settingsMessage = SettingsMessage.DEFAULT_INSTANCE;
        }
        return settingsMessage.optionEnabled;
    }

    /**
     * Sends notifyWithId(3) through networkMonitor cast to FcmTokenStore, as the second
     * constructor stores it; both the sign-out and the playback exception handlers call it.
     */
    private final void showSignInPrompt() {
        ((FcmTokenStore) this.networkMonitor).notifyWithId(3);
    }

    /**
     * Lifecycle constructor: the only one that creates its own controllers list, an empty
     * ArrayList that initControllers appends to and handleSignOutEvent clears. Its field types
     * match the casts in start, initControllers, the event handlers and showSignInPrompt.
     */
    public AutoOfflineController(Context unPluggedController, EventBus eventBus, ResultSource3 userManager, AutoOfflinePreferences prefs, UserAgentDetector userAgent, RequestHelper manager, SharedPreferences dataCache, Executor backgroundExecutor, DefaultMusicAutoOfflineController downloadHandler, AutoOfflineListener statsClient, MusicPlaylistDownloadController offlineSettings, QueueHolder logger, BackgroundTaskScheduler connectivity, ExperimentFlags exoFlags, ExperimentFlags metricsCollector, FcmTokenStore schedulerProvider) {
        this.appContext = unPluggedController;
        this.accountSource = userManager;
        this.flagsProvider = eventBus;
        this.scheduler = prefs;
        this.offlineStore = userAgent;
        this.preferenceCache = manager;
        this.sharedPreferences = dataCache;
        this.controllers = new ArrayList();
        this.executor = backgroundExecutor;
        this.settingsObserver = downloadHandler;
        this.configSource = statsClient;
        this.downloadManager = offlineSettings;
        this.mainExecutor = logger;
        this.playbackSettings = connectivity;
        this.sessionState = exoFlags;
        this.experimentFlags = metricsCollector;
        this.networkMonitor = schedulerProvider;
    }

    /**
     * Stores each Provider as given without calling get, so every field holds a Provider rather
     * than the value it supplies.
     */
    public AutoOfflineController(Provider appContext, Provider scheduler, Provider flagsProvider, Provider sessionState, Provider accountSource, Provider configSource, Provider playbackSettings, Provider experimentFlags, Provider offlineStore, Provider mainExecutor, Provider downloadManager, Provider networkMonitor, Provider executor, Provider controllers, Provider sharedPreferences, Provider settingsObserver, Provider preferenceCache) {
        this.appContext = appContext;
        this.scheduler = scheduler;
        this.flagsProvider = flagsProvider;
        this.sessionState = sessionState;
        this.accountSource = accountSource;
        this.configSource = configSource;
        this.playbackSettings = playbackSettings;
        this.experimentFlags = experimentFlags;
        this.offlineStore = offlineStore;
        this.mainExecutor = mainExecutor;
        this.downloadManager = downloadManager;
        this.networkMonitor = networkMonitor;
        this.executor = executor;
        this.controllers = controllers;
        this.sharedPreferences = sharedPreferences;
        this.settingsObserver = settingsObserver;
        this.preferenceCache = preferenceCache;
    }

    /**
     * Flag getters cast their fields to ExperimentFlags, which matches the types stored by
     * this constructor.
     */
    public AutoOfflineController(ExperimentFlags controllers, ConfigSource4 configSource, CachedEntityStore scheduler, ExperimentFlags executor, ExperimentFlags offlineStore, ExperimentFlags preferenceCache, ExperimentFlags downloadManager, ExperimentFlags flagsProvider, ExperimentFlags accountSource, ExperimentFlags experimentFlags, ExperimentFlags settingsObserver, ExperimentFlags playbackSettings, ExperimentFlags appContext, ExperimentFlags networkMonitor, ExperimentFlags mainExecutor, Provider sharedPreferences, Optional sessionState) {
        this.controllers = controllers;
        this.configSource = configSource;
        this.scheduler = scheduler;
        this.executor = executor;
        this.offlineStore = offlineStore;
        this.preferenceCache = preferenceCache;
        this.downloadManager = downloadManager;
        this.flagsProvider = flagsProvider;
        this.accountSource = accountSource;
        this.experimentFlags = experimentFlags;
        this.settingsObserver = settingsObserver;
        this.playbackSettings = playbackSettings;
        this.appContext = appContext;
        this.networkMonitor = networkMonitor;
        this.mainExecutor = mainExecutor;
        // sharedPreferences stays a Provider, which is the type isSmartDownloadEnabled casts it
        // to.
        this.sharedPreferences = sharedPreferences;
        this.sessionState = sessionState;
    }
}
