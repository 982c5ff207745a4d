/*
 * Reacts to a command result by building and starting an ArbitrationGroup. It looks up the
 * command's EntryConfig, picks a SyncProvider allocator from the builder's class-keyed map, reads
 * an optional endpoint from the command's payload extension, and assembles playback and
 * watch-state fragments depending on the config. The group is added to pendingTasks under lock
 * before start is called, so it is already listed when it begins running.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class TaskLauncher implements ResultListener6 {
    /**
     * Supplies the PlaylistBuilder whose fields provide the allocators, providers and services
     * used in onResult.
     */
    protected final Lazy entityProvider;
    private final Lazy flagsProvider;
    public final Object lock;
    /**
     * Holds the ArbitrationGroups started by onResult and is written only while holding lock;
     * nothing in this class removes them.
     */
    public final List pendingTasks;

    public TaskLauncher(Lazy entityProvider, Lazy flagsProvider) {
        entityProvider.getClass();
        this.entityProvider = entityProvider;
        this.pendingTasks = new ArrayList();
        this.lock = new Object();
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final void onResult(Object observedResult) {
        CommandProto command = (CommandProto) observedResult;
        // The result of flagsProvider.get is discarded; only the call itself is made.
        this.flagsProvider.get();
        EntryConfig settings = SyncProvider.configFor(command);
        // A command with no config, or with a disabled one, starts nothing.
        if (settings == null) {
            return;
            }
        if (settings.disabled) {
            return;
            }
        PlaylistBuilder builder = (PlaylistBuilder) this.entityProvider.get();
        Object configSource = builder.allocators;
        // ConfigItem.class is the default key. With lookupByPayloadType on, an allocator
        // registered for the payload's exact runtime class replaces it; e.g. a payload of class X
        // uses the X entry when the map has one.
        SyncProvider allocator = (SyncProvider) ((Map) configSource).get(ConfigItem.class);
        PlayerFeatureFlags flags = FeatureFlags.playerFlags((ConfigSource4) builder.configSource);
        if (flags != null && flags.lookupByPayloadType) {
            Object payload = CommandUtil.payloadOf(command);
            if (payload != null) {
                Class type = payload.getClass();
                if (((Map) configSource).containsKey(type)) {
                    Class type2 = payload.getClass();
                    allocator = (SyncProvider) ((Map) configSource).get(type2);
                    }
                }
            }
        // If neither key yields an allocator, no group is created.
        if (allocator == null) {
            return;
            }
        // The config is fetched a second time, and this second value is the one passed to the
        // fragments and the group.
        EntryConfig settings2 = SyncProvider.configFor(command);
        if (settings2 == null) {
            return;
            }
        EntryEndpoint endpoint = null;
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(PayloadExtensionKey.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(command, descriptor);
            if (ExtensionAccess.hasField(command, descriptor)) {
                GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionAccess.checkIsLite(PayloadExtensionKey.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(command, descriptor2);
                Object rawPayload = ExtensionAccess.getField(command, descriptor2);
                // An absent stored value falls back to the extension's default; otherwise the
                // value is converted through fromFieldSetType before the cast to ConfigItem.
                if (rawPayload == null) {
                    rawPayload = descriptor2.getDefaultValue();
                    }
                else {
                    rawPayload = ExtensionAccess.fromFieldSetType(descriptor2, rawPayload);
                    }
                ConfigItem configItem = (ConfigItem) rawPayload;
                ConfigWindow window = configItem.configWindow;
                if (window == null) {
                    window = ConfigWindow.defaultInstance;
                    }
                int version = window.version;
                // The endpoint is taken only when bit 8 of the window's version is set; otherwise
                // it stays null and no SessionHolder is built.
                if ((version & 8) != 0) {
                    ConfigWindow window2 = configItem.configWindow;
                    if (window2 == null) {
                        window2 = ConfigWindow.defaultInstance;
                        }
                    endpoint = window2.window;
                    if (endpoint == null) {
                        endpoint = EntryEndpoint.defaultInstance;
                        }
                    }
                }
            }
        ImmutableSet.Builder fragmentBuilder = new ImmutableSet.Builder();
        int playerCaseCheck = settings2.playbackType;
        // A nonzero playbackType adds a PlaybackSubscriber and a tracked config adds a
        // WatchStateTracker; each is initialized before it is added to the set.
        if (playerCaseCheck != 0) {
            PlaybackService service = (PlaybackService) ((Provider) builder.playbackServiceProvider).get();
            PlaybackComponents playerServices = (PlaybackComponents) ((Provider) builder.playerServicesProvider).get();
            PlaybackSubscriber playerSubscriber = new PlaybackSubscriber(service, playerServices, settings2);
            playerSubscriber.init();
            fragmentBuilder.add(playerSubscriber);
            }
        if (SyncProvider.isTracked(settings2)) {
            Object slot = builder.playerServicesProvider;
            Provider slotProvider = (Provider) slot;
            PlaybackComponents slotPayload = (PlaybackComponents) slotProvider.get();
            Object slotRef = slotPayload.playbackState().value;
            BackgroundRunner trackerBase = (BackgroundRunner) builder.backgroundRunner;
            trackerBase.prepare();
            Object slotSink = builder.viewState;
            PlaybackComponents slotExec = (PlaybackComponents) slotProvider.get();
            ViewState trackerSink = (ViewState) slotSink;
            WatchStateTracker tracker = new WatchStateTracker(command, trackerSink, slotExec);
            tracker.init();
            fragmentBuilder.add(tracker);
            }
        ImmutableSet meta = fragmentBuilder.build();
        SessionHolder sessionHolder = null;
        if (endpoint != null) {
            Object providerRef = builder.sessionProvider;
            Object busRef = builder.eventBus;
            Optional holder;
            // The allocator's provider is consulted only for untracked configs; tracked ones pass
            // an absent Optional.
            if (!SyncProvider.isTracked(settings2)) {
                Provider5 allocatorProvider = (Provider5) allocator.provider;
                holder = Optional.of(allocatorProvider.get());
                } else {
                holder = Optional.absent();
                }
            sessionHolder = new SessionHolder(endpoint, (Provider) providerRef, (EventBus) busRef, holder);
            }
        Object providerRef2 = builder.executor;
        Provider service2 = (Provider) builder.prefetchManagerProvider;
        PrefetchManager serviceRef = (PrefetchManager) service2.get();
        Object entityRef = builder.eventBus;
        Object taskRef = builder.loggerOption;
        PlaybackComponents entityProvider = (PlaybackComponents) ((Provider) builder.playerServicesProvider).get();
        Object schedulerRef = builder.eventLoggerRegistry;
        FeatureFlags schedulerFlags = (FeatureFlags) builder.featureFlags;
        Optional taskRef2 = (Optional) taskRef;
        // The group receives this launcher itself, together with the executor, event bus, logger
        // option, player services and feature flags taken from the builder.
        ArbitrationGroup group = new ArbitrationGroup((Executor) providerRef2, meta, this, serviceRef, command, settings2, sessionHolder, (EventBus) entityRef, taskRef2, entityProvider, (EventLoggerRegistry) schedulerRef, schedulerFlags);
        synchronized (this.lock) {
            this.pendingTasks.add(group);
            }
        group.start();
    }
}
