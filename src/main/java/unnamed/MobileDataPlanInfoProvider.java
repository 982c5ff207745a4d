/*
 * Caches the SIM operator and data plan identifier in two atomic references that the getters read.
 * Both are refreshed at construction and on connectivity events. A fetch first reads the SIM
 * operator from TelephonyManager, then looks it up in lists nested in the config flags. On a match
 * it asks the data plan service for a client and attaches a callback holding a
 * DataPlanEventRecorder; otherwise it clears the identifier. Work goes to the executor when the
 * data plan setting is on and an executor exists, and otherwise runs on the calling thread.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import javax.inject.Provider;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

public final class MobileDataPlanInfoProvider implements DataPlanInfoProvider
{
    public static final GoogleLogger TAG;
    /**
     * A null value means no identifier is known. It is cleared when the network is not metered,
     * when a metered network is not type 0, and when the operator matches no configured entry.
     */
    public final AtomicReference cachedDataPlanInfo;
    private final AtomicReference cachedSimOperator;
    private final NetworkStateMonitor networkState;
    private final Executor executor;
    private final TelephonyManager telephonyManager;
    private final CachedEntityStore configProvider;
    private final InnerTubeManager clientProvider;
    private final Provider dataPlanServiceProvider;
    private SessionHolder2 dataPlanService;
    
    static {
        TAG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/dataplan/DefaultMobileDataPlanInfoProvider");
    }
    
    public MobileDataPlanInfoProvider(final NetworkStateMonitor networkState, final Executor executor, final Provider dataPlanServiceProvider, final CachedEntityStore configProvider, final Context context, final InnerTubeManager clientProvider) {
        this.cachedDataPlanInfo = new AtomicReference();
        this.cachedSimOperator = new AtomicReference();
        this.networkState = networkState;
        this.executor = executor;
        this.dataPlanServiceProvider = dataPlanServiceProvider;
        this.configProvider = configProvider;
        // getClass() throws NullPointerException if no TelephonyManager is returned.
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
        telephonyManager.getClass();
        this.telephonyManager = telephonyManager;
        this.clientProvider = clientProvider;
        // Config falls back level by level: a missing store or entity, a null j, or a null i each
        // leads to the FlagRecord2 default.
        DataPlanSettings j = null;
        FlagRecord2 defaultInstance;
        if (configProvider == null || configProvider.getEntity() == null) {
            defaultInstance = FlagRecord2.defaultInstance;
        }
        else {
            if ((j = configProvider.getEntity().j) == null) {
                j = DataPlanSettings.DEFAULT_INSTANCE;
            }
            if ((defaultInstance = j.i) == null) {
                defaultInstance = FlagRecord2.defaultInstance;
            }
        }
        // Both references were just created, so their null checks always pass here. The choice
        // therefore rests on flag c and network type 0, and nothing runs while disconnected.
        if (networkState.isConnected()) {
            if (defaultInstance.c && this.cachedDataPlanInfo.get() == null && networkState.isNetworkType(0)) {
                this.fetchDataPlanInfoAsync();
            }
            else if (this.cachedSimOperator.get() == null) {
                this.refreshSimOperatorAsync();
            }
        }
    }
    
    /**
     * Returns flag c of the entity's t settings, or false when there is no store or entity. This
     * decides whether work is queued on the executor.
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
    
    /**
     * When the setting is on and an executor exists, a wrapped task is queued and the method
     * returns without updating anything itself. Otherwise updateSimOperator runs on this thread.
     */
    public final void refreshSimOperatorAsync() {
        if (this.isDataPlanEnabled()) {
            final Executor executor = this.executor;
            if (executor != null) {
                executor.execute(RunnableWrapper.wrap(new DelayedLayoutTask(this, 11)));
                return;
            }
        }
        this.updateSimOperator();
    }
    
    public final void updateSimOperator() {
        final int simState = this.telephonyManager.getSimState();
        final AtomicReference cachedSimOperator = this.cachedSimOperator;
        // 5 is TelephonyManager.SIM_STATE_READY
        if (simState == 5) {
            cachedSimOperator.set(this.telephonyManager.getSimOperator());
        }
        else {
            cachedSimOperator.set(null);
        }
    }
    
    /**
     * Returns with no change when the client provider, the service provider or the executor is
     * null.
     */
    public final void fetchDataPlanInfo() {
        final MetadataKey logSite = LogTags.TAG;
        final InnerTubeManager clientProvider = this.clientProvider;
        if (clientProvider != null) {
            final Provider dataPlanServiceProvider = this.dataPlanServiceProvider;
            if (dataPlanServiceProvider != null) {
                final Executor executor = this.executor;
                if (executor != null) {
                    // The operator is refreshed first so the match below uses the SIM's current
                    // value. A SIM that is not ready leaves null, which leads to clearing the
                    // identifier.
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
                        // The operator is compared by exact string equality against every entry of
                        // every ListHolderRecord in b. The first match starts one request and
                        // returns, so duplicates across lists never start a second request.
                        final Iterator iterator = defaultInstance.b.iterator();
                        while (iterator.hasNext()) {
                            final Iterator iterator2 = ((ListHolderRecord)iterator.next()).b.iterator();
                            while (iterator2.hasNext()) {
                                if (((String)iterator2.next()).equals(s)) {
                                    // The service is taken from its provider once and reused by
                                    // later fetches.
                                    if (this.dataPlanService == null) {
                                        this.dataPlanService = (SessionHolder2)dataPlanServiceProvider.get();
                                    }
                                    // The recorder is created before the request, so its timer
                                    // includes the request.
                                    final DataPlanEventRecorder dataPlanEventRecorder = new DataPlanEventRecorder(clientProvider, s);
                                    Futures.addCallback(this.dataPlanService.createClient(), new FutureCallbackHandler((Object)this, (Object)dataPlanEventRecorder, 11, (char[])null), executor);
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when the operator is null or appears in no list.
                    this.cachedDataPlanInfo.set(null);
                }
            }
        }
    }
    
    /**
     * Follows the same executor rule as refreshSimOperatorAsync, running fetchDataPlanInfo inline
     * when the setting is off or there is no executor.
     */
    public final void fetchDataPlanInfoAsync() {
        final MetadataKey logSite = LogTags.TAG;
        if (this.isDataPlanEnabled()) {
            final Executor executor = this.executor;
            if (executor != null) {
                executor.execute(RunnableWrapper.wrap(new DelayedLayoutTask(this, 12)));
                return;
            }
        }
        this.fetchDataPlanInfo();
    }
    
    @EventSubscriber
    public void handleConnectivityChangedEvent(final MeteredState meteredState) {
        final MetadataKey logSite = LogTags.TAG;
        // When not metered, both caches are cleared. When metered on a network other than type 0,
        // only the identifier is cleared and the operator is refreshed. When metered on type 0, a
        // fetch starts.
        if (!meteredState.metered) {
            this.cachedDataPlanInfo.set(null);
            this.cachedSimOperator.set(null);
        }
        else if (!this.networkState.isNetworkType(0)) {
            this.cachedDataPlanInfo.set(null);
            this.refreshSimOperatorAsync();
        }
        else {
            this.fetchDataPlanInfoAsync();
        }
    }
}
