/*
 * One Function2 class stands for several bound method references, and switchId chooses among them.
 * They cover native property changes and observation starts on PinnedRiveView, a Room transaction
 * run, a caption mute state reducer, and quiet registration and removal of font assets under a
 * key. Each constructor records the receiver and the referenced method's name and signature
 * through FunctionReferenceImpl. invoke then casts the receiver and both arguments to the types
 * its branch expects, so a switchId must be paired with the constructor whose receiver type
 * matches that branch, as PinnedRiveView does with 0 and 2.
 */
package unnamed;
import androidx.room.RoomDatabaseKt;

import kotlin.collections.CollectionsKt;
import androidx.room.RoomDatabase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.rive.v1.RiveLog;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class RiveBindingDispatcher extends FunctionReferenceImpl implements Function2 {
    /**
     * Chooses the branch of invoke. It is fixed at construction and does not depend on which
     * constructor overload was used.
     */
    private final int switchId;

    public RiveBindingDispatcher(Object obj, int i) {
        // Binds a PinnedRiveView receiver and is used with switchId 0.
        super(2, obj, PinnedRiveView.class, "onNativePropertyChanged", "onNativePropertyChanged(Ljava/lang/String;Lcom/google/android/libraries/youtube/rendering/rive/pinned/RiveDataBindingField;)V", 0);
        this.switchId = i;
    }

    // Each switchId stands for a different referenced function.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                // database holds the property key string, and the getClass() calls reject null
                // arguments.
                String database = (String) obj;
                RiveDataBindingField field = (RiveDataBindingField) obj2;
                database.getClass();
                field.getClass();
                PinnedRiveView pinnedRiveView = (PinnedRiveView) this.receiver;
                // A view without a key is not linked into a registry, so the change is ignored.
                if (pinnedRiveView.key != null) {
                    Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                    ConcurrentHashMap pendingKeys = pinnedRiveView.pendingKeys;
                    BindingValueMerger merger = new BindingValueMerger(field, booleanRef, 3);
                    // compute merges the field into pendingKeys atomically for this key. The
                    // merger can set booleanRef, and when it does, processing stops here without
                    // notifying anyone.
                    pendingKeys.compute(database, new SwitchingBiFunction(merger, 4));
                    if (booleanRef.element) {
                        return Unit.INSTANCE;
                    }
                    DataBindingValue instance;
                    DataBindingValue value;
                    // The field's variant decides the DataBindingValue case. A switch value
                    // becomes a Boolean in case 3, a number widens from float to double in case 1,
                    // a string goes to case 2 and a color int to case 4. For example, a
                    // NumberValue of 0.5f becomes Double 0.5 with valueCase 1.
                    switch (SharedHelpers.valueVariantIndex(field)) {
                        case 0:
                            GeneratedMessageLite.Builder createBuilder = DataBindingValue.defaultInstance.newBuilderForType();
                            createBuilder.getClass();
                            boolean z = ((SwitchValue) field).value;
                            // copyOnWrite comes before instance() so the writes go to the
                            // builder's own copy. valueCase and value are set together so that the
                            // oneof stays consistent.
                            BuilderAccess.copyOnWrite(createBuilder);
                            instance = (DataBindingValue) BuilderAccess.instance(createBuilder);
                            instance.valueCase = 3;
                            instance.value = Boolean.valueOf(z);
                            value = ProtoBuilders.buildDataBindingValue(createBuilder);
                            break;
                        case 1:
                            GeneratedMessageLite.Builder createBuilder2 = DataBindingValue.defaultInstance.newBuilderForType();
                            createBuilder2.getClass();
                            float f = ((NumberValue) field).value;
                            BuilderAccess.copyOnWrite(createBuilder2);
                            instance = (DataBindingValue) BuilderAccess.instance(createBuilder2);
                            instance.valueCase = 1;
                            instance.value = Double.valueOf((double) f);
                            value = ProtoBuilders.buildDataBindingValue(createBuilder2);
                            break;
                        case 2:
                            GeneratedMessageLite.Builder createBuilder3 = DataBindingValue.defaultInstance.newBuilderForType();
                            createBuilder3.getClass();
                            String str = ((StringField) field).value;
                            BuilderAccess.copyOnWrite(createBuilder3);
                            instance = (DataBindingValue) BuilderAccess.instance(createBuilder3);
                            instance.valueCase = 2;
                            instance.value = str;
                            value = ProtoBuilders.buildDataBindingValue(createBuilder3);
                            break;
                        case 3:
                            GeneratedMessageLite.Builder createBuilder4 = DataBindingValue.defaultInstance.newBuilderForType();
                            createBuilder4.getClass();
                            int color = ((ColorValue) field).value;
                            BuilderAccess.copyOnWrite(createBuilder4);
                            instance = (DataBindingValue) BuilderAccess.instance(createBuilder4);
                            instance.valueCase = 4;
                            instance.value = Integer.valueOf(color);
                            value = ProtoBuilders.buildDataBindingValue(createBuilder4);
                            break;
                        case 4:
                            // Variant 4 builds nothing, so no observer is notified for it.
                            value = null;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Observers are not handed the built value; it decides only whether they are
                    // notified, and they must read the new state themselves.
                    if (value != null) {
                        SessionHolder2 sessionHolder2 = pinnedRiveView.registry;
                        if (sessionHolder2 != null) {
                            // secondary holds weak references to observers. Iteration runs over a
                            // snapshot, so observers added or removed during a callback do not
                            // disturb the loop.
                            CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) sessionHolder2.secondary;
                            if (!copyOnWriteArraySet.isEmpty()) {
                                List arrayList = null;
                                Iterator it = copyOnWriteArraySet.iterator();
                                it.getClass();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    next.getClass();
                                    WeakReference weakReference = (WeakReference) next;
                                    PropertyObserver propertyObserver = (PropertyObserver) weakReference.get();
                                    // Live observers are notified in set order. Cleared references
                                    // are collected and removed in a single call after the loop.
                                    if (propertyObserver != null) {
                                        propertyObserver.onPropertyChanged();
                                    } else {
                                        // The list is created only when needed, so a pass with no
                                        // cleared references allocates nothing.
                                        if (arrayList == null) {
                                            arrayList = new ArrayList();
                                        }
                                        arrayList.add(weakReference);
                                    }
                                }
                                if (arrayList != null) {
                                    copyOnWriteArraySet.removeAll(CollectionsKt.toSet(arrayList));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Object database2 = this.receiver;
                // Runs the given block inside a Room transaction on the receiver database, passing
                // the continuation through.
                return RoomDatabaseKt.withTransaction((RoomDatabase) database2, (Function1) obj, (Continuation) obj2);
            case 2:
                // An observation start replaces any earlier entry for the key with a fresh
                // SessionHolder2 wrapping the field.
                String propertyKey = (String) obj;
                RiveDataBindingField boundField = (RiveDataBindingField) obj2;
                propertyKey.getClass();
                boundField.getClass();
                ((PinnedRiveView) this.receiver).pendingKeys.put(propertyKey, new SessionHolder2(boundField));
                return Unit.INSTANCE;
            case 3:
                // Reduces the caption mute state for a single event. Each copy$default call
                // changes only the arguments whose mask bits are clear and keeps the other fields
                // of its source state.
                CaptionMuteState state = (CaptionMuteState) obj;
                CaptionEvent event = (CaptionEvent) obj2;
                state.getClass();
                event.getClass();
                CaptionStateHolder captionStateHolder = (CaptionStateHolder) this.receiver;
                CaptionMuteState current = CaptionMuteState.copy$default(state, false, false, null, 0, false, false, null, 79);
                // A mute event that leaves the mute flag unchanged returns the state as it was.
                // When the flag does change and autoCaptionState is not 3, two cases get a further
                // adjusted copy: muting while isLoadable rejects the current track, and unmuting
                // after captions were requested.
                if (event instanceof MuteChanged) {
                    boolean muted = ((MuteChanged) event).isMuted;
                    if (muted != current.isMuted) {
                        CaptionMuteState updated = CaptionMuteState.copy$default(current, muted, false, null, 0, false, false, null, 126);
                        if (current.autoCaptionState != 3) {
                            boolean loadable = CaptionStateHolder.isLoadable(current.currentTrack);
                            if (muted) {
                                if (!loadable) {
                                    return CaptionMuteState.copy$default(updated, false, true, null, 0, true, false, null, 109);
                                }
                            } else if (current.captionsRequested) {
                                return CaptionMuteState.copy$default(updated, false, false, null, 0, false, true, null, 93);
                            }
                        }
                        return updated;
                    }
                    return current;
                }
                // Any event other than MuteChanged, VideoStage or SubtitleTrack throws
                // NoWhenBranchMatchedException.
                if (!(event instanceof VideoStage)) {
                    if (!(event instanceof SubtitleTrack)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A subtitle track event records the track's id, and a trackKind of 1 adjusts
                    // the state once more.
                    CaptionTrack track = ((SubtitleTrack) event).track;
                    CaptionMuteState withTrack = CaptionMuteState.copy$default(current, false, false, null, 0, false, false, track.trackId, 63);
                    if (track.trackKind == 1) {
                        return CaptionMuteState.copy$default(withTrack, false, false, null, 3, false, false, null, 117);
                    }
                    return withTrack;
                }
                // A new cpn is recorded, and unless autoCaptionState is 3 the resulting copy is
                // adjusted again. An unchanged cpn skips both steps.
                String cpn = ((VideoStage) event).cpn;
                if (!Intrinsics.areEqual(current.cpn, cpn) && (current = CaptionMuteState.copy$default(current, false, false, cpn, 0, false, false, null, 123)).autoCaptionState != 3) {
                    current = CaptionMuteState.copy$default(current, false, false, null, 1, false, false, null, 119);
                }
                // When captions were requested and autoCaptionState is 1, the result depends on
                // whether the state is muted.
                if (current.captionsRequested && current.autoCaptionState == 1) {
                    if (current.isMuted) {
                        return CaptionMuteState.copy$default(current, false, false, null, 2, true, false, null, 103);
                    }
                    return CaptionMuteState.copy$default(current, false, false, null, 2, false, false, null, 119);
                }
                return current;
            case 4:
                ResourceHandle fontAsset = (FontAsset) obj;
                String registerKey = (String) obj2;
                fontAsset.getClass();
                registerKey.getClass();
                ElementsUtil2 elementsUtil2 = (ElementsUtil2) this.receiver;
                // checkNotClosed runs before the factory is used. IllegalStateException and
                // NullPointerException from any step are logged as warnings with the key and then
                // swallowed, so the call still returns Unit.
                try {
                    fontAsset.cleaner.checkNotClosed();
                    ArtboardFactory commandQueue = fontAsset.factory;
                    commandQueue.getTag();
                    RiveLog.INSTANCE.getLogger().e();
                    commandQueue.putValue(fontAsset.commandQueue, registerKey, fontAsset.source);
                } catch (IllegalStateException e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RiveSharedFontCache.logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSharedFontCache$Companion", "registerKeyQuietly", 398, "RiveSharedFontCache.kt")).log("Illegal state registering FontAsset under key: %s", registerKey);
                } catch (NullPointerException e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RiveSharedFontCache.logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSharedFontCache$Companion", "registerKeyQuietly", 403, "RiveSharedFontCache.kt")).log("Null reference registering FontAsset under key: %s", registerKey);
                }
                return Unit.INSTANCE;
            default:
                ResourceHandle fontAsset2 = (FontAsset) obj;
                String unregisterKey = (String) obj2;
                fontAsset2.getClass();
                unregisterKey.getClass();
                ElementsUtil2 elementsUtil22 = (ElementsUtil2) this.receiver;
                // Removal mirrors registration but has no closed check. Its failures are likewise
                // logged and swallowed.
                try {
                    ArtboardFactory commandQueue2 = fontAsset2.factory;
                    commandQueue2.getTag();
                    RiveLog.INSTANCE.getLogger().e();
                    commandQueue2.removeValue(fontAsset2.commandQueue, unregisterKey);
                } catch (IllegalStateException e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RiveSharedFontCache.logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSharedFontCache$Companion", "unregisterKeyQuietly", 414, "RiveSharedFontCache.kt")).log("Illegal state unregistering FontAsset under key: %s", unregisterKey);
                } catch (NullPointerException e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RiveSharedFontCache.logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSharedFontCache$Companion", "unregisterKeyQuietly", 419, "RiveSharedFontCache.kt")).log("Null reference unregistering FontAsset under key: %s", unregisterKey);
                }
                return Unit.INSTANCE;
        }
    }

    public RiveBindingDispatcher(Object obj, int i, byte[] bArr) {
        // Binds a RoomDatabase receiver for switchId 1.
        super(2, obj, RoomDatabaseKt.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
        this.switchId = i;
    }

    public RiveBindingDispatcher(Object obj, int i, char[] cArr) {
        // Binds a PinnedRiveView receiver for switchId 2. The char[] parameter only keeps this
        // overload's signature distinct.
        super(2, obj, PinnedRiveView.class, "onPropertyObservationStarted", "onPropertyObservationStarted(Ljava/lang/String;Lcom/google/android/libraries/youtube/rendering/rive/pinned/RiveDataBindingField;)V", 0);
        this.switchId = i;
    }

    public RiveBindingDispatcher(Object obj, int i, short[] sArr) {
        // Binds a CaptionStateHolder receiver for the reducer branch. The short[] parameter only
        // keeps this overload's signature distinct.
        super(2, obj, CaptionStateHolder.class, "reduce", "reduce(Lcom/google/android/libraries/youtube/reel/internal/player/ReelCaptionOnMuteController$CaptionMuteState;Lcom/google/android/libraries/youtube/reel/internal/player/ReelCaptionOnMuteController$Event;)Lcom/google/android/libraries/youtube/reel/internal/player/ReelCaptionOnMuteController$CaptionMuteState;", 0);
        this.switchId = i;
    }

    public RiveBindingDispatcher(Object obj, int i, int[] iArr) {
        // Binds an ElementsUtil2 receiver for font registration under switchId 4.
        super(2, obj, ElementsUtil2.class, "registerKeyQuietly", "registerKeyQuietly(Lapp/rive/v1/FontAsset;Ljava/lang/String;)V", 0);
        this.switchId = i;
    }

    public RiveBindingDispatcher(Object obj, int i, boolean[] zArr) {
        // Binds an ElementsUtil2 receiver for font removal, which is reached through the default
        // branch.
        super(2, obj, ElementsUtil2.class, "unregisterKeyQuietly", "unregisterKeyQuietly(Lapp/rive/v1/FontAsset;Ljava/lang/String;)V", 0);
        this.switchId = i;
    }
}
