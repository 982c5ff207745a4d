/*
 * Caches the SIM operator and data plan identifier the same way as MobileDataPlanInfoProvider, but
 * takes its dependencies lazily and delays the startup refresh until the config future is done.
 * TelephonyManager is looked up on first use and memoized. The network monitor, client manager and
 * data plan service come through dagger Lazy only when needed. Connectivity events drive the later
 * refreshes, with the data plan setting choosing between the executor and the calling thread.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Suppliers;

public final class MobileDataPlanInfoProviderV2 implements DataPlanInfoProvider
{
    public static final GoogleLogger TAG;
    private final Supplier telephonyManager;
    private final Executor executor;
    public final Lazy networkStateProvider;
    private final Lazy dataPlanServiceProvider;
    public final CachedEntityStore configProvider;
    private final Lazy clientProvider;
    public final AtomicReference cachedDataPlanInfo;
    public final AtomicReference cachedSimOperator;
    
    static {
        TAG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/dataplan/DefaultMobileDataPlanInfoProvider2");
    }
    
    public MobileDataPlanInfoProviderV2(final Lazy networkStateProvider, final Executor executor, final Lazy dataPlanServiceProvider, final CachedEntityStore configProvider, final Context context, final Lazy clientProvider) {
        this.cachedDataPlanInfo = new AtomicReference();
        this.cachedSimOperator = new AtomicReference();
        this.networkStateProvider = networkStateProvider;
        this.executor = executor;
        this.dataPlanServiceProvider = dataPlanServiceProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        // Suppliers.memoize defers the system-service lookup to the first get() and returns the
        // same result afterwards.
        this.telephonyManager = Suppliers.memoize(new ClickOrSupplierTask(context, 14));
        // The startup task runs on the executor only after the config future completes
        // successfully. If that future fails, the task does not run.
        Futures.whenAllSucceed(configProvider.getFuture()).run(new DelayedLayoutTask(this, 13), executor);
    }
    
    /**
     * Returns flag c of the entity's t settings, or false when there is no store or entity.
     */
    private final boolean isDataPlanEnabled() {
        final CachedEntityStore configProvider = this.configProvider;
        if (configProvider != null && configProvider.getEntity() != null) {
            SimpleSettings2 settings = configProvider.getEntity().t;
            if (settings == null) {
                settings = SimpleSettings2.DEFAULT_INSTANCE;
            }
            return settings.c;
        }
        return false;
    }
    
    @Override
    public final DataPlanIdentifier getDataPlanIdentifier() {
        return (DataPlanIdentifier)this.cachedDataPlanInfo.get();
    }
    
    @Override
    public final String getSimOperator() {
        return (String)this.cachedSimOperator.get();
    }
    
    public final void updateSimOperator() {
        final TelephonyManager telephonyManager = (TelephonyManager)this.telephonyManager.get();
        final int simState = telephonyManager.getSimState();
        final AtomicReference cachedSimOperator = this.cachedSimOperator;
        // 5 is TelephonyManager.SIM_STATE_READY
        if (simState == 5) {
            cachedSimOperator.set(telephonyManager.getSimOperator());
        }
        else {
            cachedSimOperator.set(null);
        }
    }
    
    /**
     * Unlike the first provider, this checks no executor. It checks only the two Lazy providers
     * and resolves the client manager and service through them only when the operator matches.
     */
    public final void refreshDataPlan() {
        final MetadataKey logSite = LogTags.TAG;
        final Lazy clientProvider = this.clientProvider;
        if (clientProvider != null) {
            final Lazy dataPlanServiceProvider = this.dataPlanServiceProvider;
            if (dataPlanServiceProvider != null) {
                this.updateSimOperator();
                final String s = (String)this.cachedSimOperator.get();
                if (s != null) {
                    DataPlanSettings j = null;
                    FlagRecord2 defaultInstance;
                    if (this.configProvider == null || this.configProvider.getEntity() == null) {
                        defaultInstance = FlagRecord2.defaultInstance;
                    }
                    else {
                        if ((j = this.configProvider.getEntity().j) == null) {
                            j = DataPlanSettings.DEFAULT_INSTANCE;
                        }
                        if ((defaultInstance = j.i) == null) {
                            defaultInstance = FlagRecord2.defaultInstance;
                        }
                    }
                    // Exact string match against every entry of every ListHolderRecord. The first
                    // hit sends one request, and its callback runs on the executor.
                    final Iterator iterator = defaultInstance.b.iterator();
                    while (iterator.hasNext()) {
                        final Iterator iterator2 = ((ListHolderRecord)iterator.next()).b.iterator();
                        while (iterator2.hasNext()) {
                            if (((String)iterator2.next()).equals(s)) {
                                final DataPlanEventRecorder dataPlanEventRecorder = new DataPlanEventRecorder((InnerTubeManager)clientProvider.get(), s);
                                Futures.addCallback(((SessionHolder2)dataPlanServiceProvider.get()).createClient(), new FutureCallbackHandler((Object)this, (Object)dataPlanEventRecorder, 12, (char[])null), this.executor);
                                return;
                            }
                        }
                    }
                }
                // Reached when the operator is null or matches no entry. It is skipped entirely
                // when either Lazy provider is null.
                this.cachedDataPlanInfo.set(null);
            }
        }
    }
    
    @EventSubscriber
    public void handleConnectivityChangedEvent(final MeteredState meteredState) {
        final MetadataKey logSite = LogTags.TAG;
        // There are three exits. When unmetered, both caches are cleared. When metered on a
        // network other than type 0, the identifier is cleared and the operator refreshed. When
        // metered on type 0, the plan is refreshed. The last two queue a task when the setting is
        // on and an executor exists, and otherwise run inline.
        if (!meteredState.metered) {
            this.cachedDataPlanInfo.set(null);
            this.cachedSimOperator.set(null);
            return;
        }
        if (!((NetworkStateMonitor)this.networkStateProvider.get()).isNetworkType(0)) {
            this.cachedDataPlanInfo.set(null);
            if (this.isDataPlanEnabled()) {
                final Executor executor = this.executor;
                if (executor != null) {
                    executor.execute(RunnableWrapper.wrap(new DelayedLayoutTask(this, 15)));
                    return;
                }
            }
            this.updateSimOperator();
            return;
        }
        if (this.isDataPlanEnabled()) {
            final Executor executor2 = this.executor;
            if (executor2 != null) {
                executor2.execute(RunnableWrapper.wrap(new DelayedLayoutTask(this, 14)));
                return;
            }
        }
        this.refreshDataPlan();
    }
}
