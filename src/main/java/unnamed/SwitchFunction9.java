/*
 * Implements an RxJava Function whose behaviour is picked by a case id fixed at construction, with
 * one captured object supplying each case's state. apply casts the captured value and the input to
 * the types its case expects, so a mismatched id and captured value fails with ClassCastException
 * only when called. The cases include delegating to a captured Kotlin function, building token and
 * error streams, and turning applied effect lists into media-composition updates. Any throwable
 * raised inside a case leaves apply unchanged through sneakyThrow.
 */
package unnamed;
import io.reactivex.schedulers.Schedulers;
import com.google.common.collect.UnmodifiableIterator;

import io.reactivex.Maybe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import android.accounts.Account;
import android.util.Pair;

import com.google.protobuf.MessageLite;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

public final class SwitchFunction9
implements Function {
    /**
     * Cases 0 to 19 each have their own branch, and any other value runs the default branch.
     */
    private final int caseId;
    /**
     * Its required type depends on caseId: for example, a Function1 for case 0 or an AtomicInteger
     * for case 19.
     */
    public final Object captured;

    @Override
    public final Object apply(Object object) {
        try {
            switch (this.caseId) {
                case 0: {
                    // Delegates to SharedHelpers.invokeBoxed with the captured function; cases 2,
                    // 4 and 14 do the same.
                    return SharedHelpers.invokeBoxed((Function1)this.captured, object);
                }
                case 1: {
                    // getClass throws NullPointerException on a null input before the function
                    // runs; cases 8 and 9 repeat this check.
                    object.getClass();
                    return ((Function1)this.captured).invoke(object);
                }
                case 2: {
                    final Object captured = this.captured;
                    final GoogleLogger logger = ConnectivityCoordinator.LOG;
                    return SharedHelpers.invokeBoxed((Function1)captured, object);
                }
                case 3: {
                    final JamSelectionChecker checker = (JamSelectionChecker)object;
                    final SwipeableTrackViewHolder holder = (SwipeableTrackViewHolder)this.captured;
                    // Asks the checker whether the holder's jam state counts as selected, also
                    // passing whether the holder's event logger currently has a session.
                    boolean bl = checker.isSelected(holder.jamState, holder.eventLogger.session != null);
                    return Boolean.valueOf(bl);
                }
                case 4: {
                    return SharedHelpers.invokeBoxed((Function1)this.captured, object);
                }
                case 5: {
                    final Callable callable = (Callable)object;
                    final Scheduler scheduler = Schedulers.single();
                    // The result depends only on the captured holder's executor, wrapped in an
                    // awoj.
                    return new awoj(((ExecutorHolder)this.captured).executor);
                }
                case 6: {
                    final Throwable th = (Throwable)object;
                    // An ExtensionCommandException passes through as it is so it is not wrapped
                    // twice. Any other error is wrapped with the integer the supplier returns at
                    // failure time.
                    if (th instanceof ExtensionCommandException) {
                        return Completable.error(th);
                    }
                    return Completable.error(new ExtensionCommandException((Integer)((Supplier)this.captured).get(), th));
                }
                case 7: {
                    final PairInput pairInput = (PairInput)object;
                    // The captured value goes first and the input second.
                    return Pair.create(this.captured, pairInput);
                }
                case 8: {
                    object.getClass();
                    return ((Function1)this.captured).invoke((Object)object);
                }
                case 9: {
                    object.getClass();
                    return ((Function1)this.captured).invoke((Object)object);
                }
                case 10: {
                    final Account account = (Account)object;
                    final Object captured = this.captured;
                    // Rejects a blank captured string before pairing it, as first, with the
                    // incoming account.
                    TextUtils2.checkNotBlank((String)captured);
                    return new Pair(captured, account);
                }
                case 11: {
                    final Pair layoutPair = (Pair)object;
                    final Object accountValue = layoutPair.second;
                    final Object captured = this.captured;
                    final FragmentActivity activity = ((Fragment)captured).getActivity();
                    final Account account = (Account)accountValue;
                    // Expects the pair shape built by case 10: the string first and the account
                    // second.
                    final String first = (String)layoutPair.first;
                    final Maybe tokenTask = AuthTokenTask.fetchWebLoginToken(activity, account, first);
                    final WebLoginFragment fragment = (WebLoginFragment)captured;
                    final Executor workExecutor = fragment.workExecutor;
                    final Scheduler scheduler = Schedulers.single();
                    // Subscription work runs on the fragment's work executor, and results are
                    // delivered on its result executor.
                    final Maybe subscribed = tokenTask.subscribeOn(new awoj(workExecutor));
                    final Executor resultExecutor = fragment.resultExecutor;
                    final Maybe observed = subscribed.observeOn(new awoj(resultExecutor));
                    // Fails with NullPointerException on a null string before it is wrapped.
                    first.getClass();
                    final avti value = new avti(first);
                    // The returned awes joins the scheduled token Maybe with an avti built from
                    // the same string.
                    final awes result = new awes(observed, value);
                    final Function hook = RxJavaPlugins.getOnMaybeAssembly();
                    return result;
                }
                case 12: {
                    // True subscribes to the source from the captured Callable, and false yields
                    // an empty Observable. A checked exception from call is rethrown by the catch
                    // below.
                    if (((Boolean)object).booleanValue()) {
                        return (ObservableSource)((Callable)this.captured).call();
                    }
                    return Observable.empty();
                }
                case 13: {
                    final MessageLite lite = (MessageLite)object;
                    final MergingSettingsStore mergingSettingsStore = (MergingSettingsStore)this.captured;
                    // Reads the current stored value on each call and merges the incoming message
                    // into it through the store's serializer.
                    final Object current = mergingSettingsStore.prefsProvider.get();
                    return mergingSettingsStore.serializer.merge(current, lite);
                }
                case 14: {
                    return SharedHelpers.invokeBoxed((Function1)this.captured, object);
                }
                case 15: {
                    // Like case 0, but goes through SharedHelpers.invokeForOptional.
                    return SharedHelpers.invokeForOptional((Function1)this.captured, object);
                }
                case 16: {
                    final ImmutableList<AppliedEffectInfo> agri2 = (ImmutableList<AppliedEffectInfo>)object;
                    agri2.getClass();
                    // The expected size of 4 only presizes the builder; the list grows as needed.
                    final ImmutableList.Builder agrd = ImmutableList.builderWithExpectedSize(4);
                    final UnmodifiableIterator listIterator = agri2.listIterator(0);
                    listIterator.getClass();
                    while (listIterator.hasNext()) {
                        final AppliedEffectInfo appliedEffectInfo2 = (AppliedEffectInfo)listIterator.next();
                        appliedEffectInfo2.getClass();
                        // An info without a xeno effect, or with no request entries, adds nothing.
                        if (appliedEffectInfo2.xenoEffect == null) continue;
                        final List<RequestWrapper> list2 = appliedEffectInfo2.qosEffectChosenRequest.entries;
                        list2.getClass();
                        if (list2.isEmpty()) continue;
                        // Each request entry adds one composition update. Inputs [info with 2
                        // entries, info with a null effect] give a 2-element list.
                        for (RequestWrapper requestWrapper2 : list2) {
                            final XenoEffect xenoEffect2 = SpanUtils.toXenoEffect(appliedEffectInfo2);
                            // An entry is skipped when toXenoEffect returns null, whereas case 17
                            // throws instead.
                            if (xenoEffect2 == null) continue;
                            final AdSlotCoordinator adSlotCoordinator = (AdSlotCoordinator)this.captured;
                            agrd.add(adSlotCoordinator.updateMediaCompositionEffect(adSlotCoordinator.createCompositionRequest(requestWrapper2, appliedEffectInfo2, xenoEffect2)));
                        }
                    }
                    final ImmutableList g = agrd.build();
                    g.getClass();
                    return g;
                }
                case 17: {
                    final ImmutableList<AppliedEffectInfo> agri = (ImmutableList<AppliedEffectInfo>)object;
                    // Only the first applied effect and its first request entry are used. Any
                    // missing piece along the way yields an empty Optional.
                    if (agri.isEmpty()) {
                        return Optional.empty();
                    }
                    final ShortsEditViewModel shortsEditViewModel = (ShortsEditViewModel)this.captured;
                    final AppliedEffectInfo appliedEffectInfo = agri.get(0);
                    if (appliedEffectInfo == null) return Optional.empty();
                    if (appliedEffectInfo.xenoEffect == null) return Optional.empty();
                    EffectChosenRequest request = appliedEffectInfo.qosEffectChosenRequest;
                    if (request == null) return Optional.empty();
                    final List<RequestWrapper> list = request.entries;
                    list.getClass();
                    if (list.isEmpty()) return Optional.empty();
                    final AdSlotCoordinator adSlotCoordinator = shortsEditViewModel.adSlotCoordinator;
                    // More than one entry is reported as a warning with a 40-second interval
                    // between repeats, and processing then continues with the first entry.
                    if (list.size() > 1) {
                        final Object errorListener = adSlotCoordinator.adState;
                        final ErrorBuilder2 builder = ClientErrorLoggable.builder();
                        builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                        builder.timeIntervalBetweenErrorsSec = 40;
                        builder.setMessage("[ShortsCreation][Android][Edit] Resolved AppliedEffectInfo had more than one effect ID. Ignoring all except first.");
                        ((ClientErrorListener)errorListener).onLoggable(builder.build());
                    }
                    final RequestWrapper requestWrapper = list.get(0);
                    final XenoEffect xenoEffect = SpanUtils.toXenoEffect(appliedEffectInfo);
                    // Here a null effect fails with IllegalArgumentException rather than giving an
                    // empty result.
                    if (xenoEffect == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return Optional.of(adSlotCoordinator.updateMediaCompositionEffect(adSlotCoordinator.createCompositionRequest(requestWrapper, appliedEffectInfo, xenoEffect)));
                }
                case 18: {
                    final Optional optional = (Optional)object;
                    Optional optional2 = optional;
                    // A present project state becomes an Optional of its media composition
                    // manager, empty when that field is null. An empty input passes through
                    // unchanged.
                    if (true == optional.isPresent()) {
                        optional2 = Optional.ofNullable(((EditorProjectState)optional.get()).mediaCompositionManager);
                    }
                    final ShortsVideoEffectsPresenter shortsVideoEffectsPresenter = (ShortsVideoEffectsPresenter)this.captured;
                    final ShortsEditorOptions state = shortsVideoEffectsPresenter.state;
                    Optional.empty();
                    Optional.empty();
                    Optional.empty();
                    Optional.empty();
                    Optional.empty();
                    Optional.empty();
                    // All other option fields are copied from the presenter's current state, so
                    // only the media composition manager changes.
                    final Optional createOptions = state.createOptions;
                    final Optional featuresConfig = state.featuresConfig;
                    final Optional playerDimensions = state.playerDimensions;
                    final Optional gestureConfig = state.gestureConfig;
                    final Optional activeStickerController = state.activeStickerController;
                    if (optional2 == null) {
                        throw new NullPointerException("Null mediaCompositionManager");
                    }
                    return shortsVideoEffectsPresenter.updateState(new ShortsEditorOptions(createOptions, featuresConfig, playerDimensions, gestureConfig, optional2, activeStickerController));
                }
                case 19: {
                    final Throwable th = (Throwable)object;
                    // Reports the error message at ERROR severity, then decrements the captured
                    // counter and returns its new value, so 3 becomes 2.
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.creation, "[ShortsCreation][Android][Effect]Error restoring xeno AAS effect selection for entity " + th.getMessage() + ".");
                    return ((AtomicInteger)this.captured).decrementAndGet();
                }
                default: {
                    // Resolves the incoming item set against a snapshot of the session state, read
                    // from the lazily provided UI state on each call.
                    final AssetItemSelectionPresenter presenter = (AssetItemSelectionPresenter)this.captured;
                    final Lazy uiState = presenter.uiState;
                    final ImmutableSet items = (ImmutableSet)object;
                    return presenter.effectPolicy.resolve(items, ((SelectionSessionState)uiState.get()).snapshot());
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from a case, checked or unchecked, leaves apply as it is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (from Callable.call) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The captured value comes first and the case id second.
     */
    public SwitchFunction9(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }
}
