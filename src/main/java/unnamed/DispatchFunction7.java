/*
 * A single RxJava mapping function whose behaviour is chosen by the integer case id given at
 * construction. apply switches on that id and casts both the incoming value and the captured
 * target to the types that case expects. So a mismatched pairing of case and target fails with a
 * ClassCastException only when a value arrives. Some cases compute a value directly: a pair, a
 * signed width, a flag string, account flags, a feature map or a stream choice. The rest hand the
 * value to a wrapped Guava or Kotlin function.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.functions.Function1;
import android.accounts.Account;
import android.graphics.Rect;
import android.util.Pair;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.util.Iterator;
import java.util.List;
import org.reactivestreams.Publisher;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;

public final class DispatchFunction7 implements io.reactivex.functions.Function {
    /**
     * Selects the branch in apply and is fixed at construction; any id outside 0 to 16 falls
     * through to the default branch.
     */
    private final int caseId;
    /**
     * Each case casts this to its own type. The one-argument constructor stores an empty String,
     * which only cases 0, 3 and 6 can use, because they never cast target.
     */
    public final Object target;

    @Override
    public final Object apply(Object value) {
        // Both the emitted value and target are cast without checks, so each case assumes its
        // input type.
        switch (caseId) {
            case 0: {
                // Pairs the captured target with the boolean emission, for example (target, true).
                return Pair.create(target, (Boolean) value);
            }
            case 1: {
                // True switches to the combined stream and false to the clamped stream, each
                // passed through a different mapper object.
                if (((Boolean) value).booleanValue()) {
                    return ((PanelSizeController) target).combinedStream.I(new UiStateMapper(11));
                }
                return ((PanelSizeController) target).clampedStream.I(new ResultMapper6(17));
            }
            case 2: {
                Rect bounds = (Rect) value;
                // Right-to-left layouts report the width negated, so a 300px-wide rect gives -300
                // in RTL and 300 otherwise.
                if (ViewCornerUtil.isRtl(((SnapPanelController) target).context)) {
                    return -bounds.width();
                }
                return bounds.width();
            }
            case 3: {
                // Falls back to the default flag set when the bundle has none, so the map lookup
                // below never dereferences null.
                ExperimentFlagSet bundle = ((EntityBundleProto) value).v;
                if (bundle == null) bundle = ExperimentFlagSet.DEFAULT_INSTANCE;
                bundle.getClass();
                // Reads the entry stored under a fixed numeric key; when no entry exists, field
                // stays null and the case returns target.
                FlagValue field = (FlagValue) bundle.kind.get(45683858L);
                if (field == null) field = null;
                if (field != null) {
                    String str;
                    // Only type 3 entries carry a String. Any other type gives an empty string,
                    // which is non-null and is therefore returned in place of target.
                    if (field.type == 3) {
                        str = (String) field.value;
                    } else {
                        str = "";
                    }
                    if (str != null) {
                        return str;
                    }
                }
                return target;
            }
            case 4: {
                Boolean isConnected = (Boolean) value;
                HandoffController hc = (HandoffController) target;
                Identity identity = hc.store.getIdentity();
                // True only for an account identity that has either eligibility flag set and is
                // not restricted; any other identity type gives false.
                boolean isGaiaReady = (identity instanceof AccountIdentity2) && (((AccountIdentity2) identity).primaryEligible || ((AccountIdentity2) identity).secondaryEligible) && !((AccountIdentity2) identity).restricted;
                boolean isHandoffImported = false;
                // Incognito and non-account identities skip both token queries and report false.
                if ((identity instanceof AccountIdentity2) && !identity.isIncognito()) {
                    try {
                        AccountIdentity2 acct = (AccountIdentity2) identity;
                        AccountSettingsStore store = hc.signals;
                        Account account = store.getAccount(acct.accountName);
                        AndroidUtils.checkNotOnMainThread();
                        AccountHelper helper = store.accountHelper;
                        // True only when the primary feature query returns 1 and the excluded
                        // feature query does not. For example, results 1 then 0 give true, while 1
                        // then 1 give false.
                        isHandoffImported = helper.getAuthToken(account, new String[]{PrimaryFeature.INSTANCE.name}).intValue() == 1;
                        if (isHandoffImported) {
                            AndroidUtils.checkNotOnMainThread();
                            isHandoffImported = helper.getAuthToken(account, new String[]{ExcludedFeature.INSTANCE.name}).intValue() != 1;
                        }
                    } catch (Exception e) {
                        // Any exception from the lookups or the thread checks inside the try
                        // yields false instead of propagating.
                        MetadataKey tag = LogTags.TAG;
                        isHandoffImported = false;
                    }
                }
                return new AccountChildFlags(isGaiaReady, isHandoffImported);
            }
            case 5: {
                boolean disallowAutoplay = ((Boolean) value).booleanValue();
                // The builder is sized for four entries, but three are added, each keyed by its
                // wrapper's featureType.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
                HandoffController controller = (HandoffController) target;
                // Each builder receives !disallowAutoplay, so a true input passes false to all
                // three.
                List items = ImmutableList.of(controller.buildAutoconnect(!disallowAutoplay), controller.buildComments(!disallowAutoplay), controller.buildAlwaysAutoconnect(!disallowAutoplay));
                int count = items.size();
                for (int index = 0; index < count; index++) {
                    ValueWrapper item = (ValueWrapper) items.get(index);
                    // buildOrThrow below rejects duplicate keys, so the three wrappers must report
                    // distinct featureType values.
                    builder.put(item.featureType, item);
                }
                return builder.buildOrThrow();
            }
            case 6: {
                Boolean ignored = (Boolean) value;
                // Discards the boolean and emits the captured target unchanged.
                return target;
            }
            case 7: {
                Clock3 clock = (Clock3) value;
                // Applies the wrapped Guava function to the clock and casts its result to a
                // Publisher.
                return (Publisher) ((Function) target).apply(clock);
            }
            case 8: {
                VideoRequest request = (VideoRequest) value;
                // Applies the wrapped function to the request's video, then passes the resulting
                // Flowable through a mapper that also holds the original request.
                return ((Flowable) ((Function) target).apply(request.video)).I(new RequestResultMapper(request, 0));
            }
            case 9: {
                VideoRequest request = (VideoRequest) value;
                return (Publisher) ((Function) target).apply(request.video);
            }
            case 10: {
                // getClass() throws NullPointerException on a null value before the Kotlin
                // function runs; cases 12, 13 and 15 do the same.
                value.getClass();
                return ((Function1) target).invoke(value);
            }
            case 11: {
                String unusedTag = ResultTags.TAG;
                // Hands the Kotlin function and the value to the shared helper, without the null
                // guard the neighbouring cases apply.
                return SharedHelpers.invokeForResult((Function1) target, value);
            }
            case 12: {
                value.getClass();
                return ((Function1) target).invoke(value);
            }
            case 13: {
                value.getClass();
                return ((Function1) target).invoke(value);
            }
            case 14: {
                PlaybackDownloadPair pair = (PlaybackDownloadPair) value;
                DownloadStateProto state = pair.downloadState;
                PlayerResponse response = pair.playerResponse;
                boolean downloadsExist;
                // When bit 2 is set, the stored enabled value decides. Otherwise availability is
                // derived from the player response and the display mode.
                if ((state.bitField & 2) != 0) {
                    downloadsExist = state.enabled;
                } else {
                    int mode = ((PlaybackModalityManager) ((DownloadCoordinator) target).tertiaryHolder).displayMode;
                    PlaybackData playerData = response.getProto();
                    // Offline-available counts in any mode, pending counts only when the mode is
                    // 1, and a missing proto gives false. For example, a pending proto with mode 0
                    // gives false.
                    downloadsExist = playerData != null && (playerData.isOfflineAvailable() || playerData.isOfflinePending() && mode == 1);
                }
                return downloadsExist;
            }
            case 15: {
                value.getClass();
                return ((Function1) target).invoke(value);
            }
            case 16: {
                FilterRegistry service = (FilterRegistry) target;
                // Linear scan that returns the first entry whose filter matches, so list order
                // decides between entries that would both match.
                Iterator it = ((List) service.state).iterator();
                while (it.hasNext()) {
                    FilterEntry item = (FilterEntry) it.next();
                    item.getFilter();
                    if (item.getFilter().matches(value)) return item;
                }
                // With no match, the registry's service object is returned.
                return service.service;
            }
            default: {
                // A false input emits a single false and skips all account and IO work.
                if (!((Boolean) value).booleanValue()) {
                    Boolean falseVal = Boolean.FALSE;
                    ObservableJust e = new ObservableJust(falseVal);
                    io.reactivex.functions.Function ignore = RxJavaPlugins.getOnObservableAssembly();
                    return e;
                }
                // A true input builds three streams for Observable.O: a callable subscribed on the
                // IO scheduler, sign-in state observed on it, and filtered, mapped accounts; q()
                // is then applied to the result.
                Observable trackingParams = Observable.fromCallable(new StatusCallable(target, 7));
                StatusBarController statusBar = (StatusBarController) target;
                Scheduler ioScheduler = statusBar.ioScheduler;
                return Observable.O(trackingParams.subscribeOn(ioScheduler),
                        statusBar.signInState.P(ioScheduler).L(new StatusMapper(target, 8)),
                        ((AccountHelper) statusBar.dataFlag.get()).observeAccounts().B(new AccountPredicate(8)).L(new AccountMapper(7))).q();
            }
        }
    }

    public DispatchFunction7(int caseId) {
        this.caseId = caseId;
        this.target = "";
    }

    public DispatchFunction7(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
