/*
 * Adds client details to an InnerTube request context in one of two modes, chosen by the variant
 * argument. When variant is non-zero, a ConfigSource4, a Provider of FutureTaskSource and a
 * ChannelStateSource supply network metering, a size in kibibytes and a memory figure for the
 * ClientInfo. When variant is zero, a CachedEntityStore, a ClientSettingsHolder and an Android
 * Context supply a notification permission record. decorateAsync returns a future that completes
 * once those sources have loaded, and decorateBuilderForService then reads them synchronously.
 * Every write copies the current ClientInfo into a builder, changes it, and stores the built
 * message back on the context with bit 1 of b set.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class ClientContextInterceptor implements RequestContextDecorator {
    /**
     * Non-zero selects the signals mode and zero the notification permission mode; the store
     * getters, decorateAsync, getEnabledFlags and decorateBuilderForService branch on it.
     */
    private final int variant;
    /**
     * Holds an Android Context or a ConfigSource4, and each branch casts it to the type its
     * variant expects. Pairing a constructor with the other variant's branches therefore fails
     * with ClassCastException.
     */
    public final Object context;
    /**
     * The zero branches cast what this yields to ClientSettingsHolder, and the non-zero branch of
     * decorateBuilderForService casts it to ChannelStateSource.
     */
    public final Provider lazyStore;
    /**
     * Cast to CachedEntityStore in zero mode, and to a Provider whose get() returns a
     * FutureTaskSource in non-zero mode.
     */
    public final Object provider;

    /**
     * Stores the objects in the shapes the zero-variant branches cast them to: an Android Context
     * and a CachedEntityStore.
     */
    public ClientContextInterceptor(Provider lazyStore, Context context, CachedEntityStore provider, int variant) {
        this.variant = variant;
        this.lazyStore = lazyStore;
        this.context = context;
        this.provider = provider;
    }

    /**
     * Stores the objects in the shapes the non-zero branches cast them to: a Provider of
     * FutureTaskSource and a ConfigSource4.
     */
    public ClientContextInterceptor(Provider provider, Provider lazyStore, ConfigSource4 context, int variant) {
        this.variant = variant;
        this.context = context;
        this.provider = provider;
        this.lazyStore = lazyStore;
    }

    /**
     * Writes the loadCache value, in whole mebibytes, into ClientInfo field aa and sets bit
     * 0x40000000 of d. Futures.getDone does not wait, so loadCache must already be finished, as
     * the non-zero branch of decorateAsync waits for it. A failed or cancelled load, or an absent
     * Optional, leaves the builder unchanged.
     */
    private void addMemoryInfo(GeneratedMessageLite.Builder contextBuilder) {
        ListenableFuture futureLimit = ((FutureTaskSource) ((Provider) provider).get()).loadCache();
        Optional memLimit = null;
        try {
            memLimit = ((Optional) Futures.getDone(futureLimit));
        } catch (ExecutionException | CancellationException e) {
            return;
        }

        if (memLimit.isPresent()) {
            InnertubeContext$InnerTubeContext clientChain = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
            InnertubeContext$ClientInfo clientInfo = clientChain.c;
            if (clientInfo == null) {
                clientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
            }
            GeneratedMessageLite.Builder builder = clientInfo.toBuilder();
            // Integer division in two steps: 3,221,225,472 bytes gives 3145728 and then 3072, and
            // any value under 1,048,576 gives 0. The int cast keeps only the low 32 bits.
            long mb = (Long) memLimit.get() / 1024 / 1024;
            // Protobuf-lite builders copy their message on write, so neither the default
            // ClientInfo nor the one held by the context is changed in place.
            BuilderAccess.copyOnWrite(builder);
            var d = (InnertubeContext$ClientInfo)BuilderAccess.instance(builder);
            d.d |= 0x40000000;
            d.aa = (int) mb;
            BuilderAccess.copyOnWrite(contextBuilder);
            var btsnctx1 = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
            InnertubeContext$ClientInfo unkinf = (InnertubeContext$ClientInfo) builder.build();
            // Works as a null check on the built message before it replaces the context's
            // ClientInfo.
            unkinf.getClass();
            btsnctx1.c = unkinf;
            btsnctx1.b |= 1;

        }
    }

    @Override
    public final RequestContextType getPrimaryStore() {
        // For a given variant both getters return the same type: SIGNALS_REQUEST_CONTEXT when
        // non-zero and NOTIFICATIONS_PERMISSIONS_REQUEST when zero.
        return variant != 0 ? RequestContextType.SIGNALS_REQUEST_CONTEXT : RequestContextType
                .NOTIFICATIONS_PERMISSIONS_REQUEST;
    }

    @Override
    public final RequestContextType getSecondaryStore() {
        return variant != 0 ? RequestContextType.SIGNALS_REQUEST_CONTEXT : RequestContextType
                .NOTIFICATIONS_PERMISSIONS_REQUEST;
    }

    @Override
    public final ListenableFuture decorateAsync(
            RequestContextKey key, Executor context2) {

        // The non-zero path waits for the config settings, syncNow and loadCache, and runs
        // SwitchTask on context2 once all three succeed. If any of them fails, the returned future
        // fails and the task does not run.
        if (variant != 0) {

            Object provClientSettings = this.provider;

            ListenableFuture futureSetting = ((FutureTaskSource) ((Provider) provClientSettings).get()).syncNow();

            ListenableFuture futureLimit = ((FutureTaskSource) ((Provider) provClientSettings).get()).loadCache();

            return Futures.whenAllSucceed(
                            ((ConfigSource4) this.context).loadSettingsAsync(),
                            futureSetting,
                            futureLimit
                    ).call(
                            new SwitchTask((Object) this, (Object) futureSetting, (Object) futureLimit, 13, (byte[]) null),
                            context2);
        } else {
            // In the zero path, TaskRunner6 runs on the direct executor after the settings load.
            // nonCancellationPropagating means that cancelling the combined future does not cancel
            // that step.
            ClientSettingsHolder clisetholder = (ClientSettingsHolder) lazyStore.get();

            ListenableFuture configFuture = ((CachedEntityStore) this.provider).loadConfigAsync();

            ListenableFuture settingsFuture = ((ListenableFutureSource) clisetholder.settingsProvider.get()).load();

            ListenableFuture switchedCachefuture = Futures.whenAllSucceed(settingsFuture)
                    .call(
                    new TaskRunner6(clisetholder, 13),
                    MoreExecutors.directExecutor());

            ListenableFuture futureCrc = Futures.nonCancellationPropagating(switchedCachefuture);

            // InnertubeContextTask runs on context2 only after both the config and the TaskRunner6
            // result succeed.
            return Futures.whenAllSucceed(configFuture, futureCrc)
                    .call(
                            new InnertubeContextTask(this, clisetholder, 11), context2
                    );

        }
    }

    @Override
    public final InnertubeContext$InnerTubeContext decorate(RequestContextKey key) {
        // Both branches make the same call, so variant does not change the result.
        return variant != 0 ? BufferedRangeUtil.buildInnertubeContext(this, key) : BufferedRangeUtil.buildInnertubeContext(this,
                key);
    }

    @Override
    public final EnumSet getEnabledFlags() {
        // Non-zero mode reports DISK_IO and BINDER; zero mode reports BINDER and BLOCKING_GET.
        return variant != 0 ? EnumSet.of(ExecutorKind.DISK_IO, ExecutorKind.BINDER) :
                EnumSet.of(ExecutorKind.BINDER, ExecutorKind.BLOCKING_GET);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void decorateBuilder(GeneratedMessageLite.Builder builder) {
        // throw null raises NullPointerException, so every call to this method fails.
        throw null;
    }

    @Override
    public final void decorateBuilderForService(GeneratedMessageLite.Builder contextBuilder, String service) {

        if (variant != 0) {

            // Non-zero mode adds nothing unless bit 0x00040000 of the settings' b is set. After
            // that, each of the three additions below is gated by its own fields in n.
            if ((((ConfigSource4) context).getSettings().b & 0x00040000) != 0) {

                ClientSignalsConfig flags = ((ConfigSource4) context).getSettings().n;
                // When n is absent, its default instance takes its place, so every gate below
                // reads that instance's values.
                if (flags == null) {
                    flags = ClientSignalsConfig.DEFAULT_INSTANCE;
                }

                // Network metering is written only when both bits of flags.b are set and flags i
                // and h are both true.
                if ((flags.b & 0x04000000) != 0
                        && (flags.b & 0x00020000) != 0
                        && flags.i
                        && flags.h) {

                    GeneratedMessageLite.Builder clientBuilder = null;
                    InnertubeContext$InnerTubeContext clientChain = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
                    InnertubeContext$ClientInfo clientInfo = clientChain.c;
                    if (clientInfo == null) {
                        clientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
                    }
                    clientBuilder = clientInfo.toBuilder();

                    // The state's value goes into ClientInfo field S, and bit 0x00040000 of d is
                    // set with it.
                    NetworkState networkMeteredState = ((ChannelStateSource) lazyStore.get()).getState();
                    BuilderAccess.copyOnWrite(clientBuilder);
                    var d = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                    d.S = networkMeteredState.value;
                    d.d |= 0x00040000;
                    BuilderAccess.copyOnWrite(contextBuilder);
                    var btsnctx1 = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
                    InnertubeContext$ClientInfo unkinf = (InnertubeContext$ClientInfo) clientBuilder.build();
                    unkinf.getClass();
                    btsnctx1.c = unkinf;
                    btsnctx1.b |= 1;
                }

                // m gates both the size and the memory additions; j enables the size value and p
                // the memory value.
                if (flags.m && flags.j) {
                    ListenableFuture unknownsyncCacheFuture = ((FutureTaskSource) ((Provider) provider).get()).syncNow();
                    // Only an already finished syncNow future is read, so get() does not block. A
                    // future that is still running leaves field T unset for this request.
                    if (unknownsyncCacheFuture.isDone()) {
                        try {
                            var result = (Optional) unknownsyncCacheFuture.get();
                            if (result.isPresent()) {
                                GeneratedMessageLite.Builder clientBuilder = null;
                                InnertubeContext$InnerTubeContext clientChain = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
                                InnertubeContext$ClientInfo clientInfo = clientChain.c;
                                if (clientInfo == null) {
                                    clientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
                                }
                                clientBuilder = clientInfo.toBuilder();

                                // Bytes are converted to kibibytes by integer division, so
                                // 5,000,000 becomes 4882.
                                long Kb = (Long) result.get() / 1024;
                                BuilderAccess.copyOnWrite(clientBuilder);
                                var d = (InnertubeContext$ClientInfo)BuilderAccess.instance(clientBuilder);
                                d.d |= 0x00080000;
                                d.T = Kb;

                                BuilderAccess.copyOnWrite(contextBuilder);
                                var btsnctx1 = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
                                InnertubeContext$ClientInfo unkinf = (InnertubeContext$ClientInfo) clientBuilder.build();
                                unkinf.getClass();
                                btsnctx1.c = unkinf;
                                btsnctx1.b |= 1;
                            }
                        } catch (InterruptedException | ExecutionException unused_e) {
                            // The value is optional; skip it when the lookup failed.
                        }
                    }
                }

                if (flags.m && flags.p) {
                    addMemoryInfo(contextBuilder);
                }

            }
        } else {
            // Zero mode adds a permission record to ClientInfo field U only when g is set on the
            // cached config's p, using the default p when it is absent.
            NotificationPermissionConfig permissionConfig = ((CachedEntityStore) provider).getConfig().p;
            if (permissionConfig == null) {
                permissionConfig = NotificationPermissionConfig.DEFAULT_INSTANCE;
            }
            if (permissionConfig.g) {
                ClientSettingsHolder settingsHolder = (ClientSettingsHolder) lazyStore.get();

                GeneratedMessageLite.Builder permissionBuilder = ShortsCountedTimestamp.DEFAULT_INSTANCE.newBuilderForType();

                // hasPermission true maps to 2 and false to 3. The stored c is one less, so it is
                // 1 or 2.
                int permissionState = settingsHolder.hasPermission((Context) context) ? 2 : 3;
                BuilderAccess.copyOnWrite(permissionBuilder);
                var btsnnet = (ShortsCountedTimestamp) BuilderAccess.instance(permissionBuilder);
                btsnnet.c = permissionState - 1;
                btsnnet.b |= 1;

                // The timestamp is written with bit 2 of b only when it is positive, so a zero or
                // negative value leaves it unset.
                if (settingsHolder.getPromptTimestamp() > 0L) {
                    long promptTimestamp = settingsHolder.getPromptTimestamp();
                    BuilderAccess.copyOnWrite(permissionBuilder);
                    var btsnnet1 = (ShortsCountedTimestamp) BuilderAccess.instance(permissionBuilder);
                    btsnnet1.b |= 2;
                    btsnnet1.d = promptTimestamp;
                }

                // The context's existing ClientInfo is copied, so fields written earlier, such as
                // those from the non-zero mode, are kept alongside U.
                InnertubeContext$InnerTubeContext clientChain = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
                InnertubeContext$ClientInfo clientInfo = clientChain.c;
                if (clientInfo == null) {
                    clientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
                }
                GeneratedMessageLite.Builder clientBuilder = clientInfo.toBuilder();
                BuilderAccess.copyOnWrite(clientBuilder);
                var btschint = (InnertubeContext$ClientInfo) BuilderAccess.instance(clientBuilder);
                ShortsCountedTimestamp protoinfo = (ShortsCountedTimestamp) permissionBuilder.build();
                protoinfo.getClass();
                btschint.U = protoinfo;
                btschint.d |= 0x00100000;

                BuilderAccess.copyOnWrite(contextBuilder);
                var btsnctx = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder);
                InnertubeContext$ClientInfo unkinf = (InnertubeContext$ClientInfo) clientBuilder.build();
                unkinf.getClass();
                btsnctx.c = unkinf;
                btsnctx.b |= 1;
            }

        }
    }
}
