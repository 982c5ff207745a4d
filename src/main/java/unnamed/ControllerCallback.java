/*
 * Implements many small callbacks in one Function1. caseId is fixed at construction and picks the
 * branch that invoke runs, and target supplies that branch's context object, cast as the branch
 * needs. Most branches act on their argument or target and return Unit.INSTANCE; the others return
 * a built object, a query row, a rekeyed map or a future. Cases 16 and 17 chain together: 16
 * starts an asynchronous request and adds a new instance with case 17 to turn the response into an
 * UploadedImage.
 */
package unnamed;
import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.NoWhenBranchMatchedException;

import com.google.protobuf.GeneratedMessageLite.Builder;
import kotlin.collections.MapsKt;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.companion.virtual.VirtualDeviceManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.Futures;

public final class ControllerCallback implements Function1 {
    /**
     * Its type depends on caseId; a mismatch causes a ClassCastException inside invoke.
     */
    public final Object target;
    private final int caseId;

    /**
     * Stores a fixed string as target, which only suits the cases that cast target to String.
     */
    public ControllerCallback(int i) {
        this.caseId = i;
        this.target = "S3TextToSpeechController";
    }

    public ControllerCallback(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 records a connectivity change under the listeners lock. The animation
                // call runs after the lock is released.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                ConnectivityCoordinator connectivityCoordinator = (ConnectivityCoordinator) this.target;
                Set set = connectivityCoordinator.listeners;
                boolean z = false;
                synchronized (set) {
                    // An unchanged value returns at once, so repeated identical reports trigger no
                    // animation.
                    if (zBooleanValue == ((ConnectivityCoordinator) this.target).connected) {
                        return Unit.INSTANCE;
                    }
                    ((ConnectivityCoordinator) this.target).connected = zBooleanValue;
                    // For example, becoming connected with no listeners stores the
                    // elapsed-realtime timestamp and cancels the animation. Becoming disconnected,
                    // or connecting while listeners exist, clears the timestamp and starts
                    // animateToVolume.
                    if (zBooleanValue && set.isEmpty()) {
                        ((ConnectivityCoordinator) this.target).connectedSinceMillis = Long.valueOf(SystemClock.elapsedRealtime());
                        z = true;
                    } else {
                        ((ConnectivityCoordinator) this.target).connectedSinceMillis = null;
                    }
                }
                if (z) {
                    connectivityCoordinator.cancelAnimation();
                } else {
                    connectivityCoordinator.animateToVolume();
                }
                return Unit.INSTANCE;
            case 1:
                ((Disposable) ((PlaybackQueueManager2) this.target).provider).dispose();
                return Unit.INSTANCE;
            case 2:
                ((DirectUpdateDataRelay) obj).send((String) ((JobHolder) this.target).value, ConnectivityCoordinator.VOLUME_OFF_BYTES);
                return Unit.INSTANCE;
            case 3:
                ComponentInfo componentInfo = (ComponentInfo) obj;
                componentInfo.getClass();
                boolean zIsEnabled = componentInfo.isEnabled();
                Object obj2 = this.target;
                // The setting is left alone only when the component is enabled and its enabled
                // state is not COMPONENT_ENABLED_STATE_DISABLED (2). Otherwise it is set to
                // ENABLED (1) with DONT_KILL_APP (1).
                if (zIsEnabled && ((PackageManager) ((FcmTokenStore) obj2).cache).getComponentEnabledSetting((ComponentName) ((FcmTokenStore) obj2).context) != 2) {
                    return Unit.INSTANCE;
                }
                ((PackageManager) ((FcmTokenStore) obj2).cache).setComponentEnabledSetting((ComponentName) ((FcmTokenStore) obj2).context, 1, 1);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj).getClass();
                // Case 4 only null-checks the Integer and ignores its value.
                return new ContextHolder((Context) this.target, null);
            case 5:
                int iIntValue = ((Integer) obj).intValue();
                Object systemService = ((Activity) this.target).getSystemService("virtualdevice");
                systemService.getClass();
                // Case 5 looks up the virtual device with the given id through the "virtualdevice"
                // system service.
                return ((VirtualDeviceManager) systemService).getVirtualDevice(iIntValue);
            case 6:
                // Case 6 queries by thread id, with target bound as that id.
                SQLiteStatement sqliteStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM chime_thread_states WHERE thread_id = ?");
                Object obj3 = this.target;
                try {
                    sqliteStatement.bindText(1, (String) obj3);
                    // Columns are resolved by name, and a missing column throws before any row is
                    // read.
                    int iK = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "id");
                    int iK2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "thread_id");
                    int iK3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "last_updated_version");
                    int iK4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "read_state");
                    int iK5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "deletion_status");
                    int iK6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "count_behavior");
                    int iK7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "system_tray_behavior");
                    int iK8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "modified_timestamp");
                    // Only the first row is read. No row returns null, and the finally block
                    // closes the statement on every path, including the throws.
                    if (sqliteStatement.step()) {
                        long j = sqliteStatement.getLong(iK);
                        String strD = sqliteStatement.getText(iK2);
                        long j2 = sqliteStatement.getLong(iK3);
                        int iB = ReadStateMapper.fromNumber((int) sqliteStatement.getLong(iK4));
                        // A stored number that maps to no enum value (0 or null) is treated as
                        // corrupt and throws, so no partly built record is returned.
                        if (iB == 0) {
                            throw new IllegalStateException("Expected NON-NULL 'com.google.notifications.frontend.data.common.ReadState', but it was NULL.");
                        }
                        FlagLookup flagLookupA = FlagLookup.forNumber((int) sqliteStatement.getLong(iK5));
                        if (flagLookupA == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.google.notifications.frontend.data.common.DeletionStatus', but it was NULL.");
                        }
                        int iMapInt3 = EnumNumberHelpers.mapInt3((int) sqliteStatement.getLong(iK6));
                        if (iMapInt3 == 0) {
                            throw new IllegalStateException("Expected NON-NULL 'com.google.notifications.frontend.data.common.CountBehavior', but it was NULL.");
                        }
                        int iMapInt32 = EnumNumberHelpers.mapInt3((int) sqliteStatement.getLong(iK7));
                        if (iMapInt32 == 0) {
                            throw new IllegalStateException("Expected NON-NULL 'com.google.notifications.frontend.data.common.SystemTrayBehavior', but it was NULL.");
                        }
                        return new ThreadStateRecord(j, strD, j2, iB, flagLookupA, iMapInt3, iMapInt32, sqliteStatement.getLong(iK8));
                    }
                    return null;
                } finally {
                    sqliteStatement.close();
                }
            case 7:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Case 7 tests the entry's value with reference identity, not equals.
                return Boolean.valueOf(entry.getValue() == this.target);
            case 8:
                Map<?, ?> map = (Map<?, ?>) obj;
                // Cases 8 and 9 rebuild the map with each key replaced by the target map's value
                // for that key. MapsKt.getValue throws when a key is missing, and if two keys map
                // to the same AccountEntity the later entry overwrites the earlier one.
                Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                for (Map.Entry<?, ?> entry2 : map.entrySet()) {
                    linkedHashMap.put((AccountEntity) MapsKt.getValue((Map) this.target, entry2.getKey()), entry2.getValue());
                }
                return linkedHashMap;
            case 9:
                Map<?, ?> map2 = (Map<?, ?>) obj;
                Map linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(map2.size()));
                for (Map.Entry<?, ?> entry3 : map2.entrySet()) {
                    linkedHashMap2.put((AccountEntity) MapsKt.getValue((Map) this.target, entry3.getKey()), entry3.getValue());
                }
                return linkedHashMap2;
            case 10:
                Object obj4 = this.target;
                ViewState heldValue = (ViewState) obj;
                // Case 10 stores the value under the lock only while the holder is not disposed,
                // so values that arrive after disposal are dropped.
                synchronized (((DisposableValueHolder) obj4).lock) {
                    if (!((DisposableValueHolder) obj4).disposed.get()) {
                        ((DisposableValueHolder) obj4).value.set(heldValue);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                MemoryPollingController memoryPollingController = (MemoryPollingController) this.target;
                AppVisibilityEvent visibilityEvent = (AppVisibilityEvent) obj;
                MediaComponentWrapper mediaComponentWrapper = (MediaComponentWrapper) memoryPollingController.configProvider.get();
                // Case 11 raises task priority according to visibility. Ordinal 0 sets active, and
                // only a false-to-true change with its flag on and lifecycle state 2 sets
                // FOREGROUND_MODERATE. Ordinal 1 mirrors this for a true-to-false change in state
                // 3. Ordinal 2 always sets BACKGROUND_PLAY.
                if (visibilityEvent != null) {
                    switch (visibilityEvent.ordinal()) {
                        case 0:
                            boolean z2 = memoryPollingController.active;
                            memoryPollingController.active = true;
                            if (!z2 && ((ExperimentFlags) mediaComponentWrapper.target).getBooleanFlagSafe(203, 45814558L, false) && memoryPollingController.lifecycle.getState() == 2) {
                                memoryPollingController.priorityController.setPriority(TaskPriority.FOREGROUND_MODERATE, 10);
                            }
                            return Unit.INSTANCE;
                        case 1:
                            boolean z3 = memoryPollingController.active;
                            memoryPollingController.active = false;
                            if (z3 && ((ExperimentFlags) mediaComponentWrapper.target).getBooleanFlagSafe(204, 45814559L, false) && memoryPollingController.lifecycle.getState() == 3) {
                                memoryPollingController.priorityController.setPriority(TaskPriority.BACKGROUND_DOWNLOAD_FINISH, 11);
                            }
                            return Unit.INSTANCE;
                        case 2:
                            memoryPollingController.priorityController.setPriority(TaskPriority.BACKGROUND_PLAY, 9);
                            return Unit.INSTANCE;
                    }
                }
                // A null event, or any ordinal other than 0, 1 or 2, ends here.
                throw new NoWhenBranchMatchedException();
            case 12:
                ((String) obj).getClass();
                // Case 12 only null-checks its string argument; the controller is built from
                // target.
                return new SessionController2((String) this.target);
            case 13:
                ((UtteranceCallback) obj).onError((String) this.target, -1);
                return Unit.INSTANCE;
            case 14:
                ((UtteranceCallback) obj).onDone((String) this.target);
                return Unit.INSTANCE;
            case 15:
                ((UtteranceCallback) obj).onDone((String) this.target);
                return Unit.INSTANCE;
            case 16:
                SettingsValue settingsValue = (SettingsValue) obj;
                // Case 16 builds a RecordWithName from the setting's name with kind 7, setting
                // presence bits 1 and 2.
                Builder builderCreateBuilder = RecordWithName.DEFAULT_INSTANCE.newBuilderForType();
                String str = settingsValue.name;
                str.getClass();
                BuilderAccess.copyOnWrite(builderCreateBuilder);
                RecordWithName recordWithName = (RecordWithName) BuilderAccess.instance(builderCreateBuilder);
                recordWithName.b |= 1;
                recordWithName.name = str;
                BuilderAccess.copyOnWrite(builderCreateBuilder);
                RecordWithName recordWithName2 = (RecordWithName) BuilderAccess.instance(builderCreateBuilder);
                recordWithName2.kind = 7;
                recordWithName2.b |= 2;
                GeneratedMessageLite liteMessageBuild = builderCreateBuilder.build();
                liteMessageBuild.getClass();
                RecordWithName recordWithName3 = (RecordWithName) liteMessageBuild;
                AdSlotCoordinator adSlotCoordinator = (AdSlotCoordinator) this.target;
                Object container = adSlotCoordinator.container;
                MediaGenerationManager mediaGenerationManager = ((MediaGenerationClient) container).getTarget();
                ListenableFuture future;
                // Uses the generation manager when one is available. Otherwise the container
                // itself must act as a BaseClient and make the call with the UploadResponse
                // parser.
                if (mediaGenerationManager != null) {
                    future = mediaGenerationManager.getMediaDetails(recordWithName3);
                } else {
                    Parser parserForClass = UploadResponse.DEFAULT_INSTANCE.getParserForType();
                    future = ((BaseClient) container).e(160946708, recordWithName3, parserForClass);
                }
                // The response is handed to case 17 on the coordinator's main executor, with the
                // original setting as that callback's target.
                return Futures.transform(future, new SlotLayoutFunction(new ControllerCallback(settingsValue, 17), 20), (Executor) adSlotCoordinator.mainExecutor);
            case 17:
                UploadResponse uploadResponse = (UploadResponse) obj;
                String str2 = ((SettingsValue) this.target).name;
                str2.getClass();
                String str3 = uploadResponse.value;
                str3.getClass();
                // Case 17 pairs the setting name with the response value and null-checks both.
                return new UploadedImage(str2, str3);
            case 18:
                PlaybackRequest2 playbackRequest2 = ((GenerationResponse) obj).request;
                if (playbackRequest2 == null) {
                    // Case 18 substitutes the default request when the response has none.
                    playbackRequest2 = PlaybackRequest2.defaultInstance;
                }
                String str4 = (String) this.target;
                playbackRequest2.getClass();
                return new GenerationResult(str4, playbackRequest2);
            case 19:
                ((CompositionHistoryController) this.target).refreshLiveData();
                return Unit.INSTANCE;
            default:
                // Every caseId not listed above lands here. It looks up a draft by id and returns
                // null when it is absent.
                Optional optional = CompositionDraftUtils.findById((DraftStore) this.target, ((Long) obj).longValue());
                optional.getClass();
                return (InsetsAnimationState) Optional2.getOrNull(optional);
        }
    }
}
