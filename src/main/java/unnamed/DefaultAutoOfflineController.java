/*
 * Runs one auto-offline sync for an account: builds an AutoOfflineRequest, sends it through a
 * blocking service call, applies the response to the account's record store and reports the
 * outcome to the listener. createRequest adds one VideoListCheck per qualifying list when the
 * feature is enabled, then populateRequest fills the device fields: used bytes, storage size,
 * battery level and a local-time timestamp. processResponse writes each returned list through
 * addVideoList and collects their names, then writes a new record for each auto-offline record the
 * response did not name. The whole run holds the instance lock, so concurrent runs on one
 * controller happen one at a time.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public class DefaultAutoOfflineController implements AutoOfflineRunner
{
    private static final GoogleLogger logger;
    /**
     * Supplies the current instant for both the age calculations and the request timestamp.
     */
    protected final Clock5 clock;
    private final AutoOfflineListener listener;
    private final HandoffClient serviceClient;
    private final AutoOfflineConfig settings;
    private final BatteryLevelProvider powerMonitor;
    private final DownloadCoordinator deviceInfo;
    
    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/autooffline/DefaultAutoOfflineController");
    }
    
    public DefaultAutoOfflineController(final Clock5 clock, final BatteryLevelProvider powerMonitor, final HandoffClient serviceClient, final AutoOfflineListener listener, final DownloadCoordinator deviceInfo, final AutoOfflineConfig settings) {
        this.clock = clock;
        this.powerMonitor = powerMonitor;
        this.serviceClient = serviceClient;
        this.listener = listener;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
    }
    
    /**
     * Returns the smallest non-negative age, in whole seconds, of the given AccountRequest
     * entries; an empty collection yields Integer.MAX_VALUE.
     */
    private static int minAgeSeconds(final Clock5 clock, final Collection collection) {
        int min = Integer.MAX_VALUE;
        for (final AccountRequest accountRequest : (Collection<AccountRequest>)collection) {
            final long addedMillis = accountRequest.addedMillis;
            final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
            // Example: entries added 5,400 ms and 120,000 ms ago give ages 5 and 120, so the
            // result is 5.
            final int n = (int)((clock.getInstant().toEpochMilli() - addedMillis) / 1000L);
            // Entries dated in the future give negative ages and are ignored.
            if (n >= 0) {
                if (n >= min) {
                    continue;
                }
                min = n;
            }
        }
        return min;
    }
    
    /**
     * Returns 1 when the service call fails, leaving the record store untouched and the listener
     * uncalled; otherwise it applies the response and returns 0.
     */
    @Override
    public int runAutoOffline(final String s, final OfflineAccount offlineAccount) {
        synchronized (this) {
            // Guarded because the service call below blocks until the response arrives.
            AndroidUtils.checkNotOnMainThread();
            final AutoOfflineRequest request = this.createRequest(offlineAccount);
            AutoOfflineResponse response;
            try {
                response = (AutoOfflineResponse)((BlockingServiceClient)this.serviceClient.service).call(request);
                response.values.size();
            }
            catch (RequestException3 requestException3) {
                ((GoogleLogger.Api)((GoogleLogger.Api)DefaultAutoOfflineController.logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/offline/autooffline/DefaultAutoOfflineController", "runAutoOffline", 96, "DefaultAutoOfflineController.java")).log("[Offline] AutoOfflineService request failed: %s", requestException3.getMessage());
                return 1;
            }
            this.processResponse(response, s, offlineAccount);
            return 0;
        }
    }
    
    /**
     * Only lists whose pageSize is 1 and whose userId carries a parsable number after its first 24
     * characters produce a check; every other list is skipped.
     */
    protected AutoOfflineRequest createRequest(final OfflineAccount offlineAccount) {
        AutoOfflineRequest request = this.serviceClient.newSettings();
        request.reset();
        final boolean enabled = this.settings.enabled;
        final OfflineRecordStore recordStore = offlineAccount.getRecordStore();
        if (enabled) {
            for (final OfflineVideoList offlineVideoList : (List<OfflineVideoList>)recordStore.getAllRecords()) {
                int i = -1;
                if (offlineVideoList.pageSize == 1) {
                    try {
                        i = Integer.parseInt(offlineVideoList.userId.substring(24));
                    }
                    catch (NumberFormatException ex) {
                        // If parsing fails, i stays -1 and the list is skipped instead of aborting
                        // the request.
                        SharedHelpers.logDebugWithCause(OfflineVideoList.logger.atSevere(), "Auto offline video list list type parse failed.", "com/google/android/libraries/youtube/offline/model/OfflineVideoList", "getAutoOfflineVideoListCheckListType", '_', "OfflineVideoList.java", ex);
                    }
                }
                VideoListCheck build = null;
                if (i != -1) {
                    // Each check carries the age of the newest key stored under that list's
                    // userId.
                    final int minAgeSeconds = minAgeSeconds(this.clock, offlineAccount.getRecordStore().getKeys(offlineVideoList.userId));
                    final int mapInt1 = EnumNumberHelpers.mapInt1(i);
                    // A mapped value of 1 throws IllegalArgumentException.
                    Preconditions.checkArgument(mapInt1 != 1);
                    final GeneratedMessageLite.Builder createBuilder = VideoListCheck.DEFAULT_INSTANCE.newBuilderForType();
                    // A mapped value of 0 leaves listType unset. Any other value is stored minus
                    // one, with presence bit 0x1 set; for example, a mapped value of 3 stores
                    // listType 2.
                    if (mapInt1 != 0) {
                        BuilderAccess.copyOnWrite(createBuilder);
                        final VideoListCheck check = (VideoListCheck)BuilderAccess.instance(createBuilder);
                        check.listType = mapInt1 - 1;
                        check.id |= 0x1;
                    }
                    BuilderAccess.copyOnWrite(createBuilder);
                    final VideoListCheck check2 = (VideoListCheck)BuilderAccess.instance(createBuilder);
                    check2.id |= 0x8;
                    check2.ageSeconds = minAgeSeconds;
                    build = (VideoListCheck)createBuilder.build();
                }
                if (build == null) {
                    continue;
                }
                request.items.add(build);
            }
        }
        // Runs even when the feature is disabled, so every request carries the device fields.
        this.populateRequest(request, offlineAccount);
        return request;
    }
    
    /**
     * Names of lists written from this response are gathered in the set so the second loop leaves
     * them alone.
     */
    protected void processResponse(final AutoOfflineResponse response, final String s, final OfflineAccount offlineAccount) {
        final HashSet set = new HashSet();
        for (final AutoOfflineEntry entry : (Iterable<AutoOfflineEntry>)response.values) {
            // Entries are applied only when bit 0x1 is set and the feature is enabled. A missing
            // streamInfo falls back to the default VideoListUpdate.
            if ((entry.flags & 0x1) != 0x0 && this.settings.enabled) {
                GeneratedMessageLite update = entry.streamInfo;
                if (update == null) {
                    update = VideoListUpdate.DEFAULT_INSTANCE;
                }
                this.addVideoList(offlineAccount, update.toBuilder(), set);
            }
            final int flags = entry.flags;
        }
        for (final AdSlotCoordinator adSlotCoordinator : (Collection<AdSlotCoordinator>)offlineAccount.getRecordStore().getRecords()) {
            final String userId = ((OfflineVideoList)adSlotCoordinator.mainExecutor).userId;
            // Only auto-offline records that this response did not refresh are rewritten.
            if (adSlotCoordinator.container != OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE || set.contains(userId)) {
                continue;
            }
            final OfflineRecordStore recordStore = offlineAccount.getRecordStore();
            final GeneratedMessageLite.Builder createBuilder = VideoListRecord.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder);
            final VideoListRecord record = (VideoListRecord)BuilderAccess.instance(createBuilder);
            // The new record sets url to the list's userId and size to 5, marking both fields
            // present through kind bits 0x2 and 0x4.
            record.kind |= 0x2;
            record.url = userId;
            BuilderAccess.copyOnWrite(createBuilder);
            final VideoListRecord record2 = (VideoListRecord)BuilderAccess.instance(createBuilder);
            record2.size = 5;
            record2.kind |= 0x4;
            recordStore.putRecord(userId, (VideoListRecord)createBuilder.build());
        }
        // The listener is told only after every store write is done.
        this.notifyResult(response, s);
    }
    
    protected void populateRequest(final AutoOfflineRequest request, final OfflineAccount offlineAccount) {
        request.usedBytes = this.deviceInfo.getUsedBytes();
        this.setDeviceInfo(request);
        final Collection collection = offlineAccount.getVideoLists().getAll();
        // Age of the newest video list across the account, or Integer.MAX_VALUE when the account
        // has none.
        request.minAgeSeconds = minAgeSeconds(this.clock, collection);
        final BatteryLevelProvider powerMonitor = this.powerMonitor;
        // Charging is reported as full, 1.0; otherwise the provider's current level is sent.
        request.batteryLevel = (powerMonitor.isCharging() ? 1.0f : powerMonitor.getLevel());
        request.timestampSeconds = (int)this.currentTimeSeconds();
    }
    
    /**
     * Derives the list name from the update's list type, creates an auto-offline list under that
     * name if none exists, stores the entries that have bit 0x1 set and adds the name to the set.
     */
    protected void addVideoList(final OfflineAccount offlineAccount, final GeneratedMessageLite.Builder builder, final Set set) {
        final int mapInt1 = EnumNumberHelpers.mapInt1(((VideoListUpdate)BuilderAccess.instance(builder)).listType);
        int n = 1;
        // A mapped list type of 0 falls back to 1, so a name is always built.
        if (mapInt1 != 0) {
            n = mapInt1;
        }
        final String buildListName = OfflineVideoList.buildListName(n);
        if (offlineAccount.getRecordStore().getRecord(buildListName) == null) {
            final int mapInt2 = EnumNumberHelpers.mapInt1(((VideoListUpdate)BuilderAccess.instance(builder)).listType);
            int n2;
            if ((n2 = mapInt2) == 0) {
                n2 = 1;
            }
            offlineAccount.getRecordStore().updateRecord(new OfflineVideoList(OfflineVideoList.buildListName(n2), 0, 1), OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE);
        }
        final ArrayList list = new ArrayList();
        for (final VideoListEntry entry : java.util.Collections.unmodifiableList(((VideoListUpdate)BuilderAccess.instance(builder)).entries)) {
            if ((entry.count & 0x1) != 0x0) {
                VideoReference session = entry.session;
                if (session == null) {
                    session = VideoReference.defaultInstance;
                }
                list.add(RequestAnimator.fromRequest(session));
            }
        }
        offlineAccount.getRecordStore().setEntries(buildListName, list);
        set.add(buildListName);
    }
    
    /**
     * Example: in a zone at UTC+1 with daylight saving in effect, 7,200,000 ms is added, which
     * shifts the result by 7,200 seconds.
     */
    protected final long currentTimeSeconds() {
        final Calendar instance = Calendar.getInstance();
        // Local wall-clock time: DST offset (16) plus zone offset (15)
        return (this.clock.getInstant().toEpochMilli() + (instance.get(16) + instance.get(15))) / 1000L;
    }
    
    /**
     * A positive response count produces onUpdate with that count; zero or less produces
     * onComplete.
     */
    protected final void notifyResult(final AutoOfflineResponse response, final String s) {
        final int count = response.count;
        final AutoOfflineListener listener = this.listener;
        if (count > 0) {
            final int kind = response.kind;
            listener.onUpdate(s, count);
            return;
        }
        listener.onComplete(s);
    }
    
    protected final void setDeviceInfo(final AutoOfflineRequest request) {
        request.storageSize = this.deviceInfo.getStatFsSize();
    }
}
