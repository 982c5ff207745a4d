/*
 * Holds RxJava Function bodies for caseIds 0 to 19, with a default for any other id; most read the
 * captured source, cast to the type that case needs. They map panels to an orientation flag, sign
 * widths for right-to-left layouts, delegate to a captured Function1, wrap TaskProvider executors
 * as Schedulers, apply timeouts, gate a stream on a boolean or a panel kind, and filter snap
 * states behind a flag. A source of the wrong type for its case throws ClassCastException.
 */
package unnamed;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import java.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

// Each caseId selects a separate lambda body.
public final class SourceFunction implements Function {
    private final int caseId;
    public final Object source;

    public SourceFunction(Object source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        int selector = caseId;
        boolean falseValue = false;
        boolean trueValue = true;
        Object result;
        switch (selector) {
            case 0:
                {
                    // Asks the panel whether it has the flag for the orientation value in the
                    // context's current configuration.
                    result = ((EngagementPanel) input).hasFlag(((Context) this.source).getResources().getConfiguration().orientation);
                    break;
                }
            case 1:
                {
                    Rect rect = (Rect) input;
                    // Width is negated for right-to-left layouts; for example, a rect 120 wide
                    // yields -120 under RTL and 120 otherwise.
                    result = ViewCornerUtil.isRtl(((PlayerLayoutState) this.source).context) ? -rect.width() : rect.width();
                    break;
                }
            case 2:
                {
                    input.getClass();
                    // Cases 2, 6, 13 and 14 all null-check the input and delegate to the captured
                    // Function1.
                    result = ((Function1) this.source).invoke(input);
                    break;
                }
            case 3:
                {
                    Observable chained = (ChainedFutureImpl) input;
                    long timeoutMillis = DownloadManager2.timeout.toMillis();
                    Object holder = this.source;
                    // Applies DownloadManager2's timeout on the Scheduler from its provider, then
                    // keeps the items that FilterPredicate3 case 4 accepts.
                    result = chained.timeout(timeoutMillis, TimeUnit.MILLISECONDS, (Scheduler) ((DownloadManager2) holder).provider.get()).filter(new FilterPredicate3(4));
                    break;
                }
            case 4:
                {
                    Bitmap bitmap = (Bitmap) input;
                    result = ((LightsourcePaletteExtractor) this.source).extractColorScheme(bitmap);
                    break;
                }
            case 5:
                {
                    PlaybackResult playbackResult = (PlaybackResult) input;
                    // Turns the session-state future into an observable with FALSE as its default,
                    // then flat-maps it with MappingFunction case 9 bound to the playback result.
                    result = CommonUtils3.futureToObservable(((PlayerModeController) this.source).sessionState.getFuture()).defaultTo(Boolean.FALSE).flatMap(new MappingFunction(playbackResult, 9));
                    break;
                }
            case 6:
                {
                    input.getClass();
                    return ((Function1) this.source).invoke(input);
                }
            case 7:
                {
                    Callable callable = (Callable) input;
                    Scheduler scheduler = ComputationScheduler.INSTANCE;
                    Object holder = this.source;
                    // Cases 7 to 10 ignore the Callable and wrap a TaskProvider executor: case 7
                    // wraps the primary one, and cases 8 and 10 identically wrap the fallback one.
                    return Schedulers.from(((TaskProvider) holder).primaryTask);
                }
            case 8:
                {
                    Callable callable = (Callable) input;
                    Scheduler scheduler = ComputationScheduler.INSTANCE;
                    Object holder = this.source;
                    return Schedulers.from(((TaskProvider) holder).fallbackTask);
                }
            case 9:
                {
                    Callable callable = (Callable) input;
                    Object holder = this.source;
                    BackgroundExecutor executor;
                    // Guava's sequential executor runs tasks on the primary executor one at a time
                    // in submission order. It is then wrapped together with the raw executor
                    // before becoming a Scheduler.
                    Executor serialExecutor = MoreExecutors.newSequentialExecutor(executor = ((TaskProvider) holder).primaryTask);
                    ExecutorWrapper executorWrapper = new ExecutorWrapper(serialExecutor, executor);
                    ExecutorDecorator executorDecorator = new ExecutorDecorator(executorWrapper, executor);
                    Scheduler scheduler = ComputationScheduler.INSTANCE;
                    return Schedulers.from(executorDecorator);
                }
            case 10:
                {
                    Callable callable = (Callable) input;
                    Scheduler scheduler = ComputationScheduler.INSTANCE;
                    Object holder = this.source;
                    return Schedulers.from(((TaskProvider) holder).fallbackTask);
                }
            case 11:
                {
                    CueManager cueManager = (CueManager) this.source;
                    ExperimentFlags flagAccessor = cueManager.flags;
                    VideoPlaybackEvent playbackEvent = (VideoPlaybackEvent) input;
                    // The title is recorded only with this flag on, and only when the descriptor
                    // proto carries the descriptor extension and the title is non-empty.
                    if (flagAccessor.getBooleanFlagFromProvider(4, 45865591L)) {
                        VideoMetadata video = playbackEvent.video;
                        PlaybackStartDescriptor descriptor = video.getPlaybackDescriptor();
                        GeneratedMessageLite.ExtendableMessage descriptorMessage;
                        if (descriptor != null) {
                            descriptorMessage = descriptor.descriptorProto;
                        } else {
                            descriptorMessage = null;
                        }
                        if (descriptorMessage != null) {
                            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaybackExtensions.descriptorExtension);
                            ExtensionAccess.verifyExtensionContainingType(descriptorMessage, extension);
                            if (ExtensionAccess.hasField(descriptorMessage, extension) && !TextUtils.isEmpty(video.getTitle())) {
                                cueManager.pendingIds.add(video.getTitle());
                            }
                        }
                    }
                    // The item is returned whether or not the title was recorded.
                    return playbackEvent.video.toItem();
                }
            case 12:
                // Compares lifecycle states by ordinal; for example, input ordinal 3 against
                // captured 2 gives true, and 1 against 2 gives false.
                return ((LifecycleState2) input).ordinal() >= ((LifecycleState2) this.source).ordinal() ? true : falseValue;
            case 13:
                {
                    input.getClass();
                    return ((Function1) this.source).invoke(input);
                }
            case 14:
                {
                    input.getClass();
                    return ((Function1) this.source).invoke(input);
                }
            case 15:
                {
                    Long value = (Long) input;
                    // Defers the work into DispatchCallable2 case 19 over the source and the Long.
                    return PrimaryRequest.just(new DispatchCallable2(this.source, value, 19));
                }
            case 16:
                {
                    // Gates on the boolean: true passes the captured source through, and false
                    // substitutes Observables.EMPTY.
                    if ((Boolean) input) {
                        return this.source;
                    }
                    Observable empty = Observables.EMPTY;
                    Function2 identity = Funcs.IDENTITY;
                    return empty;
                }
            case 17:
                // Only NON_ENGAGEMENT_PANEL switches to the empty observable; every other kind
                // gets the captured source.
                if ((PanelKind) input == PanelKind.NON_ENGAGEMENT_PANEL) {
                    Observable empty = Observables.EMPTY;
                    Function2 identity = Funcs.IDENTITY;
                    return empty;
                }
                return this.source;
            case 18:
                {
                    Optional optional = (Optional) input;
                    // The store is queried only when the Optional is present and its items list is
                    // non-empty; otherwise a single empty Optional is emitted.
                    if (!optional.isEmpty() && !((ToolbarEntityProto) optional.get()).items.isEmpty()) {
                        DownloadCoordinator coordinator = (DownloadCoordinator) this.source;
                        Identity identity = ((ResultSource3) coordinator.secondaryHolder).getEmpty();
                        return ((AccountWriter) coordinator.tertiaryHolder).get(identity).getQuery(((ToolbarEntityProto) optional.get()).items, true).map(new ValueMapper(10));
                    }
                    return Observable.just(Optional.empty());
                }
            case 19:
                {
                    Boolean b = (Boolean) input;
                    // When getBooleanFlagSafe returns false, every input maps to true; only with
                    // the flag on does the input pass through.
                    return ((ExperimentFlags) this.source).getBooleanFlagSafe(25, 45418217L, false) ? b.booleanValue() : trueValue;
                }
            default:
                {
                    SnapStateSet snapStates = (SnapStateSet) input;
                    result = snapStates;
                    // With the same flag off, a set holding only BELOW_THE_PLAYER becomes
                    // EmptyCodecs.EMPTY. A set with that state plus any other state is kept as is.
                    if (!((ExperimentFlags) this.source).getBooleanFlagSafe(25, 45418217L, false) && snapStates.size() == 1
                            && snapStates.contains(EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER)) {
                        return EmptyCodecs.EMPTY;
                    }
                    break;
                }
        }
        return result;
    }
}
