/*
 * Runs one of twenty-one small coroutine bodies behind a single Function2 entry point: token and
 * account lookups, account-entity resolution, notification task runs with start and end logging,
 * stream response handling, effect asset loading and a keyed cache of protobuf-driven
 * computations. A caller invokes an instance with a scope and a continuation. invoke asks create
 * for a fresh copy bound to that continuation, then starts the copy's invokeSuspend with Unit.
 * invokeSuspend records its progress in label, so when a callee returns COROUTINE_SUSPENDED the
 * method is re-entered later with the callee's value and skips the finished steps. The two
 * captured values sit in p$0 and p$1, and which slot holds which object differs from body to body.
 */
package unnamed;
import androidx.room.RoomDatabaseKt;
import com.google.common.util.concurrent.FluentFuture;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import javax.inject.Provider;
import androidx.room.RoomDatabase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.google.android.libraries.notifications.platform.internal.room.GnpPerAccountRoomDatabase;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ExtensionAccess;

/**
 * Several suspend lambdas merged into one class; {@code $r8$classId} selects the body that runs.
 */
public final class CoroutineTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running body. It is 0 on first entry and is set to 1, 2 or 3 just before
     * each suspending call, so a re-entry with that call's value jumps straight to the code after
     * it.
     */
    int label;
    /**
     * Chooses the body in create, invokeSuspend and invoke, and is copied into every instance
     * create builds. Values 0 to 19 have their own branch; any other value takes the default
     * branch, which create rebuilds with id 20.
     */
    private final int $r8$classId;
    /**
     * First captured value; its runtime type depends on the body, for example a TokenManager for
     * ids 6 and 7 but a Bundle for ids 1, 4, 9 and 10.
     */
    final Object p$0;
    /**
     * Second captured value. invokeSuspend casts it to the type the matching constructor stored
     * there, so a constructor and the branches that read it must agree on slot order.
     */
    final Object p$1;

    /**
     * Used for id 7. It keeps only the manager and always fills p$1 with a fixed string literal,
     * which the id 7 body later hands to listAccounts as the account name.
     */
    public CoroutineTask2(TokenManager tokenManager, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = tokenManager;
        p$1 = "app.revanced";
    }

    /**
     * Builds the running copy: same id, same captured values, new completion continuation. The
     * value argument is never read. Because each run gets its own instance, the template's label
     * stays 0 and the template can be invoked again.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        CoroutineTask2 task;
        switch ($r8$classId) {
            case 0:
                {
                    Object dispatcher = this.p$0;
                    Object request = this.p$1;
                    ChannelRequest channelRequest = (ChannelRequest) request;
                    task = new CoroutineTask2((ActionDispatcher) dispatcher, channelRequest, completion, 0);
                    break;
                }
            // Bodies 1, 4, 5, 9, 10, 11, 12 and 13 keep the handler-like object in p$1 and the
            // data in p$0, so these branches read the slots in that crossed order to match their
            // constructors.
            case 1:
                {
                    Object handler = this.p$1;
                    Object params = this.p$0;
                    Bundle bundle = (Bundle) params;
                    task = new CoroutineTask2((BundleHandler) handler, bundle, completion, 1);
                    break;
                }
            case 2:
                {
                    Object helper = this.p$0;
                    Object entity = this.p$1;
                    AccountEntity accountEntity = (AccountEntity) entity;
                    task = new CoroutineTask2((AccountHelper) helper, accountEntity, completion, 2);
                    break;
                }
            case 3:
                {
                    Object helper = this.p$0;
                    Object entity = this.p$1;
                    AccountEntity accountEntity = (AccountEntity) entity;
                    // Ids 2 and 3 carry the same argument types, so id 3 goes through the overload
                    // with the extra array parameter; the null passed here is never read.
                    task = new CoroutineTask2((AccountHelper) helper, accountEntity, completion, 3, null);
                    break;
                }
            case 4:
                {
                    Object handler = this.p$1;
                    Object params = this.p$0;
                    Bundle bundle = (Bundle) params;
                    task = new CoroutineTask2((ZeroHandler) handler, bundle, completion, 4);
                    break;
                }
            case 5:
                {
                    Object handler = this.p$1;
                    Object data = this.p$0;
                    ExperimentData experimentData = (ExperimentData) data;
                    task = new CoroutineTask2((PhlHandler) handler, experimentData, completion, 5);
                    break;
                }
            case 6:
                {
                    Object manager = this.p$0;
                    Object accountName = this.p$1;
                    String name = (String) accountName;
                    task = new CoroutineTask2((TokenManager) manager, name, completion, 6);
                    break;
                }
            case 7:
                {
                    Object manager = this.p$0;
                    // Id 7 keeps only the manager; the constructor sets p$1 to the same fixed
                    // string again instead of copying this instance's p$1.
                    task = new CoroutineTask2((TokenManager) manager, completion, 7);
                    break;
                }
            case 8:
                {
                    Object database = this.p$0;
                    Object block = this.p$1;
                    task = new CoroutineTask2((GnpPerAccountRoomDatabase) database, (Function1) block, completion, 8);
                    break;
                }
            // From here on the branches return the copy directly instead of breaking to the shared
            // return below; both forms return the same instance.
            case 9:
                {
                    Object config = this.p$1;
                    Object params = this.p$0;
                    Bundle bundle = (Bundle) params;
                    return new CoroutineTask2((NotificationTaskConfig) config, bundle, completion, 9);
                }
            case 10:
                {
                    Object config = this.p$1;
                    Object params = this.p$0;
                    Bundle bundle = (Bundle) params;
                    return new CoroutineTask2((NotificationTaskConfig) config, bundle, completion, 10, null);
                }
            case 11:
                {
                    Object restorer = this.p$1;
                    Object request = this.p$0;
                    return new CoroutineTask2((AccountRestorer) restorer, (AccountRequest2) request, completion, 11);
                }
            case 12:
                {
                    Object restorer = this.p$1;
                    Object statusNotification = this.p$0;
                    StatusBarNotification notification = (StatusBarNotification) statusNotification;
                    return new CoroutineTask2((AccountRestorer) restorer, notification, completion, 12);
                }
            case 13:
                {
                    Object error = this.p$1;
                    Object orchestrator = this.p$0;
                    StreamOrchestrator streamOrchestrator = (StreamOrchestrator) orchestrator;
                    return new CoroutineTask2((Throwable) error, streamOrchestrator, completion, 13);
                }
            case 14:
                {
                    Object orchestrator = this.p$0;
                    Object options = this.p$1;
                    ExecutionOptions executionOptions = (ExecutionOptions) options;
                    return new CoroutineTask2((StreamOrchestrator) orchestrator, executionOptions, completion, 14);
                }
            case 15:
                // Id 15 keeps the request handle in p$0 and the orchestrator in p$1, in the same
                // order as its constructor.
                return new CoroutineTask2((RequestHandle) this.p$0, (StreamOrchestrator) this.p$1, completion, 15);
            case 16:
                {
                    Object applier = this.p$0;
                    Object updates = this.p$1;
                    return new CoroutineTask2((UpdateApplier) applier, (Map) updates, completion, 16);
                }
            case 17:
                {
                    Object controller = this.p$0;
                    Object project = this.p$1;
                    ImageProject imageProject = (ImageProject) project;
                    return new CoroutineTask2((CropController) controller, imageProject, completion, 17);
                }
            case 18:
                {
                    Object loader = this.p$0;
                    Object record = this.p$1;
                    EffectRecord effectRecord = (EffectRecord) record;
                    return new CoroutineTask2((EffectAssetLoader) loader, effectRecord, completion, 18);
                }
            case 19:
                return new CoroutineTask2((List) this.p$1, (EffectAssetLoader) this.p$0, completion, 19);
            // Any id not listed above ends here and the copy is created with id 20, which
            // invokeSuspend also sends to its default branch.
            default:
                {
                    Object segment = this.p$1;
                    Object service = this.p$0;
                    ComputeService computeService = (ComputeService) service;
                    return new CoroutineTask2((Segment) segment, computeService, completion, 20);
                }
        }
        return task;
    }

    /**
     * Each branch is a small state machine over label. On entry, ResultKt.throwOnFailure rethrows
     * a failure the previous step resumed with. A branch either returns a final value or returns
     * COROUTINE_SUSPENDED after storing the next label, and is later re-entered with the awaited
     * value. Bodies that make one call set label to 1, break to the shared return when the call
     * suspends, and on re-entry with label 1 return the resumed value unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedState;
        Object outcome;
        switch ($r8$classId) {
            case 0:
                {
                    // Id 0 has three resume points: 1 after determineChannelType, 2 after awaiting
                    // the store future, 3 after register. Labels 2 and 3 hold final values, so
                    // their re-entry just returns the result.
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    // Any label other than 0 and 1 means one of the last two calls finished, so
                    // its value is already the answer; label 1 falls through to the kind check
                    // below with the channel type as result.
                    if (state != 0) {
                        if (state != 1) {
                            ResultKt.throwOnFailure(result);
                            return result;
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        Object dispatcher = this.p$0;
                        // Stored before the call so that a resumption with the channel type
                        // continues at the kind check instead of calling determineChannelType a
                        // second time.
                        this.label = 1;
                        result = ((ActionDispatcher) dispatcher).determineChannelType(this);
                        if (result == outcome) {
                            return outcome;
                        }
                    }
                    // The kind's ordinal picks the path: 0 goes through the component store
                    // future, 1 registers through the registration handler, 2 returns Unit and
                    // does nothing else. Any other ordinal throws NoWhenBranchMatchedException.
                    NotificationKind kind = (NotificationKind) result;
                    NotificationKind chime = NotificationKind.CHIME;
                    int ordinal = kind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            return Unit.INSTANCE;
                        }
                        ActionDispatcher dispatcher = (ActionDispatcher) this.p$0;
                        Object handler = ((Provider) dispatcher.registrationHandlerLazy).get();
                        // getClass throws NullPointerException when the provider gave null, so a
                        // missing handler fails here rather than at the register call.
                        handler.getClass();
                        Object request = this.p$1;
                        Object settingsLazy = dispatcher.settingsLazy;
                        Object config = dispatcher.config;
                        RegistrationHandler registrationHandler = (RegistrationHandler) handler;
                        // A fresh registration context is built from the dispatcher's config and
                        // settings provider for every call.
                        RegistrationContext registrationContext = RegistrationContexts.create((ClientConfig) config, (Provider) settingsLazy);
                        // Label 3 marks register as the last step, so its value, whether returned
                        // directly or delivered on resume, becomes this body's result.
                        this.label = 3;
                        result = registrationHandler.register((ChannelRequest) request, registrationContext, null, this);
                        if (result == outcome) {
                            return outcome;
                        }
                        return result;
                    }
                    // Ordinal 0 path: the component comes from the holder after
                    // RuntimeChecks.verify, and both the store task and the transform step use
                    // that same component.
                    ChimeComponentHolder holder = (ChimeComponentHolder) ((Provider) ((ActionDispatcher) this.p$0).chimeComponentLazy).get();
                    Object request = this.p$1;
                    RuntimeChecks.verify();
                    Object component;
                    Object componentRef = component = holder.component;
                    ScopedStore store = ((ChimeComponent) component).store;
                    StoreSuspendTask storeTask = new StoreSuspendTask(store, null, 19);
                    // The store task is launched as a ListenableFuture in the store's own scope
                    // with an empty extra context and default start. Its value is then mapped by
                    // StoreTransformFunction with the request on the direct executor, so the
                    // transform runs on whichever thread completes the future.
                    FluentFuture future = FluentFuture.from(ListenableFutureKt.future((CoroutineScope) store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, storeTask))
                            .transform(new StoreTransformFunction(componentRef, request, 8, null), MoreExecutors.directExecutor());
                    // Label 2 is set before awaiting, so the resumed value, the transformed future
                    // result, is returned as is by the branch above.
                    this.label = 2;
                    result = ListenableFutureKt.await(future, this);
                    if (result != outcome) {
                        return result;
                    }
                    return outcome;
                }
            // Id 1 hands its Bundle to the handler's process and returns whatever that call
            // produces.
            case 1:
                {
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    if (state == 0) {
                        Object handler = this.p$1;
                        Object params = this.p$0;
                        this.label = 1;
                        Bundle bundle = (Bundle) params;
                        outcome = ((BundleHandler) handler).process(bundle, this);
                        if (outcome == suspendedState) {
                            break;
                        }
                        return outcome;
                    }
                    return result;
                }
            case 2:
                {
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    if (state == 0) {
                        Object helper = this.p$0;
                        Object entity = this.p$1;
                        this.label = 1;
                        // Id 2 resolves the entity's account key proto through the helper's
                        // resolver and returns the resolved value.
                        outcome = ((AccountHelper) helper).resolver.resolve(((AccountEntity) entity).accountKeyProto, this);
                        if (outcome == suspendedState) {
                            break;
                        }
                        return outcome;
                    }
                    return result;
                }
            case 3:
                {
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    if (state == 0) {
                        Object helper = this.p$0;
                        // Id 3 turns the entity into a request first, then loads it from the
                        // helper's store; the conversion is done once, before label changes.
                        AccountRequest2 request = ((AccountEntity) this.p$1).toRequest();
                        this.label = 1;
                        outcome = ((AccountHelper) helper).store.load(request, this);
                        if (outcome == suspendedState) {
                            break;
                        }
                        return outcome;
                    }
                    return result;
                }
            case 4:
                {
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    if (state == 0) {
                        Object handler = this.p$1;
                        Object params = this.p$0;
                        this.label = 1;
                        Bundle bundle = (Bundle) params;
                        // Id 4 uses the static ZeroHandler.process form, with the handler passed
                        // as the first argument.
                        outcome = ZeroHandler.process((ZeroHandler) handler, bundle, this);
                        if (outcome == suspendedState) {
                            break;
                        }
                        return outcome;
                    }
                    return result;
                }
            case 5:
                {
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    if (state == 0) {
                        Object handler = this.p$1;
                        Object data = this.p$0;
                        this.label = 1;
                        ExperimentData experimentData = (ExperimentData) data;
                        // Id 5 runs the handler's runPhl on the experiment data and returns its
                        // value.
                        outcome = ((PhlHandler) handler).runPhl(experimentData, this);
                        if (outcome == suspendedState) {
                            break;
                        }
                        return outcome;
                    }
                    return result;
                }
            case 6:
                {
                    // Id 6 yields an account id as an AuthResult. Label 1 follows the eligibility
                    // check, label 2 the manager's own getAccountId, label 3 the storing of a
                    // fallback result. Labels 2 and 3 carry the final AuthResult, so their
                    // re-entry returns it cast.
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                return (AuthResult) result;
                            }
                            return (AuthResult) result;
                        }
                    } else {
                        Object manager = this.p$0;
                        // The eligibility check always runs first; its Boolean decides between the
                        // manager's own lookup and the fallback below.
                        this.label = 1;
                        result = ((TokenManager) manager).checkEligibility(this);
                        if (result == outcome) {
                            return outcome;
                        }
                    }
                    boolean eligible = (Boolean) result;
                    Object manager = this.p$0;
                    if (eligible) {
                        Object accountName = this.p$1;
                        // Eligible path: p$1 is the account name, and getAccountId's result,
                        // direct or resumed under label 2, is the answer.
                        this.label = 2;
                        String name = (String) accountName;
                        result = ((TokenManager) manager).getAccountId(name, this);
                        if (result == outcome) {
                            return outcome;
                        }
                        return (AuthResult) result;
                    }
                    Object accountName = this.p$1;
                    // Fallback path. Label 3 is set before storeResult, the only suspending call
                    // left, so a resumption returns the stored AuthResult.
                    this.label = 3;
                    AuthErrorCode errorCode = AuthErrorCode.GOOGLE_AUTH_UTIL_ACCOUNT_ID_FAILURE;
                    AuthResult authResult;
                    try {
                        Context context = ((TokenManager) manager).context;
                        String authUtilConstant = jwx.a;
                        // The id comes from jxe.a with the manager's context and the name. A null
                        // return makes getClass throw NullPointerException, which the catch below
                        // turns into an AuthFailure like any other exception.
                        String accountId = jxe.a(context, (String) accountName);
                        accountId.getClass();
                        authResult = new AuthSuccess(accountId);
                    } catch (Exception e) {
                        JobKt.ensureActive(gh());
                        authResult = new AuthFailure(e, errorCode);
                    }
                    // Both outcomes go through storeResult, and what it returns is the value of
                    // this body, so callers get the stored result rather than the local one.
                    result = ((TokenManager) manager).storeResult(authResult);
                    if (result == outcome) {
                        return outcome;
                    }
                    return (AuthResult) result;
                }
            case 7:
                {
                    // Id 7 follows the same three-step shape as id 6 but lists accounts, and p$1
                    // here is always the fixed string set by the id 7 constructor.
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                return (AuthResult) result;
                            }
                            return (AuthResult) result;
                        }
                    } else {
                        Object manager = this.p$0;
                        this.label = 1;
                        result = ((TokenManager) manager).checkEligibility(this);
                        if (result == outcome) {
                            return outcome;
                        }
                    }
                    boolean eligible = (Boolean) result;
                    Object manager = this.p$0;
                    if (eligible) {
                        Object accountName = this.p$1;
                        this.label = 2;
                        String name = (String) accountName;
                        // Eligible path passes that fixed string to listAccounts; its AuthResult
                        // is returned directly or on resume under label 2.
                        result = ((TokenManager) manager).listAccounts(name, this);
                        if (result == outcome) {
                            return outcome;
                        }
                        return (AuthResult) result;
                    }
                    this.label = 3;
                    // Fallback failures carry the accounts error code instead of the account id
                    // code used by id 6.
                    AuthErrorCode errorCode = AuthErrorCode.GOOGLE_AUTH_UTIL_ACCOUNTS_FAILURE;
                    AuthResult authResult;
                    try {
                        Context context = ((TokenManager) manager).context;
                        String authUtilConstant = jwx.a;
                        // jxe.f's array is wrapped as a List for the success result; any
                        // exception, including a null array, is caught below.
                        List accounts = ArraysKt.toList(jxe.f(context));
                        authResult = new AuthSuccess(accounts);
                    } catch (Exception e) {
                        JobKt.ensureActive(gh());
                        authResult = new AuthFailure(e, errorCode);
                    }
                    result = ((TokenManager) manager).storeResult(authResult);
                    if (result == outcome) {
                        return outcome;
                    }
                    return (AuthResult) result;
                }
            case 8:
                {
                    // Id 8 runs the captured Function1 inside a Room transaction on the
                    // per-account database and returns the block's value; Room rolls the
                    // transaction back if the block throws.
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    if (state == 0) {
                        Object database = this.p$0;
                        Object block = this.p$1;
                        this.label = 1;
                        outcome = RoomDatabaseKt.withTransaction((RoomDatabase) database, (Function1) block, this);
                        if (outcome == suspendedState) {
                            break;
                        }
                        return outcome;
                    }
                    return result;
                }
            case 9:
                {
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    if (state == 0) {
                        Object config = this.p$1;
                        Object params = this.p$0;
                        this.label = 1;
                        // Id 9 passes the Bundle to the configured task's execute; id 10 wraps
                        // this body with logging and dispatcher switching.
                        outcome = ((NotificationTaskConfig) config).taskConfig.execute((Bundle) params, this);
                        if (outcome == suspendedState) {
                            break;
                        }
                        return outcome;
                    }
                    return result;
                }
            case 10:
                {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // Id 10 logs the task start, runs id 9 on the configured dispatchers, and logs
                    // the end with the result's message and error code. The parser is initialized
                    // with the config's context before anything is logged.
                    if (state == 0) {
                        int initMarker = NotificationTaskConfig.classInitMarker;
                        NotificationTaskConfig config = (NotificationTaskConfig) this.p$1;
                        PhenotypeParser phenotypeParser = config.phenotypeParser;
                        Context context = config.context;
                        phenotypeParser.initialize(context);
                        MetricsLogger logger = (MetricsLogger) config.dbFetcher.get();
                        String packageName = context.getPackageName();
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The eligibility flag is read from the current value of the sync
                        // fetcher's state and may be null.
                        Boolean eligible = (Boolean) ((Eligibility) config.syncFetcher.get()).eligibilityState().currentValue();
                        String eligibleText;
                        String eligibility;
                        // The Boolean becomes upper case text through Locale.ROOT, so TRUE gives
                        // true, which becomes TRUE, independent of the device locale; a null value
                        // is logged as CHECK_FAILED.
                        if (eligible != null && (eligibleText = String.valueOf(eligible.booleanValue())) != null) {
                            eligibility = eligibleText.toUpperCase(Locale.ROOT);
                            eligibility.getClass();
                        } else {
                            eligibility = "CHECK_FAILED";
                        }
                        AppInfo3 account = config.account;
                        String taskName = config.taskName;
                        // Start is logged with the package name, account package version, SDK
                        // level, the task name and the eligibility text.
                        logger.logTaskStart(packageName, account.packageVersion, sdkInt, true, taskName, eligibility);
                        CoroutineContext ioDispatcher = config.ioDispatcher;
                        CoroutineContext backgroundDispatcher = config.backgroundDispatcher;
                        Object params = this.p$0;
                        // This id 9 instance has a null completion, but it only serves as a
                        // template: running it through invoke makes create build a copy with a
                        // real continuation.
                        CoroutineTask2 task = new CoroutineTask2(config, (Bundle) params, null, 9);
                        this.label = 1;
                        // Label 1 is set first, so whether withContext returns directly or the
                        // body is resumed, the code below sees the id 9 result in result.
                        result = AndroidUtils.withContext(ioDispatcher, backgroundDispatcher, task, this);
                        if (result == outcome) {
                            return outcome;
                        }
                    }
                    // Reached on both the direct and the resumed path. The logger is fetched from
                    // the provider again because the instance fetched before suspending is not
                    // kept across the suspension.
                    NotificationTaskConfig config = (NotificationTaskConfig) this.p$1;
                    Provider loggerLazy = config.dbFetcher;
                    AuthResult authResult = (AuthResult) result;
                    MetricsLogger logger = (MetricsLogger) loggerLazy.get();
                    Context context = config.context;
                    String packageName = context.getPackageName();
                    int sdkInt = Build.VERSION.SDK_INT;
                    String message = authResult.getMessage();
                    AuthErrorCode errorCode = authResult.getErrorCode();
                    String errorName;
                    // A result without an error code is logged with an empty error name, so the
                    // end log always gets a string.
                    if (errorCode == null || (errorName = errorCode.name()) == null) {
                        errorName = "";
                    }
                    AppInfo3 account = config.account;
                    String taskName = config.taskName;
                    boolean automotive = AndroidUtils.isAutomotive(context);
                    // End is logged with the result's message, the error name and whether the
                    // device is an automotive one; the task's own result is then returned
                    // unchanged.
                    logger.logTaskEnd(packageName, account.packageVersion, sdkInt, true, taskName, false, message, errorName, automotive);
                    return result;
                }
            case 11:
                {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // Id 11 runs an account restore coroutine on the restorer's dispatchers and
                    // always ends with Unit.
                    if (state == 0) {
                        Object restorer = this.p$1;
                        Object request = this.p$0;
                        this.label = 1;
                        AccountRestorer accountRestorer;
                        AccountRestoreCoroutine restoreTask = new AccountRestoreCoroutine(accountRestorer = (AccountRestorer) restorer, (AccountRequest2) request, null, 3);
                        CoroutineContext backgroundDispatcher = accountRestorer.backgroundDispatcher;
                        Object restoreResult = AndroidUtils.withContext(accountRestorer.ioDispatcher, backgroundDispatcher, restoreTask, this);
                        // Any value other than COROUTINE_SUSPENDED is replaced by Unit, so the
                        // restore's own value is dropped; only a suspension leaves early, and the
                        // resumed value is dropped too.
                        if ((restoreResult != outcome ? Unit.INSTANCE : restoreResult) == outcome) {
                            return outcome;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // Id 12 runs the notification-status coroutine on the restorer's dispatchers
                    // and, unlike id 11, returns its value.
                    if (state == 0) {
                        Object restorer = this.p$1;
                        Object statusNotification = this.p$0;
                        this.label = 1;
                        AccountRestorer accountRestorer;
                        StatusCoroutine statusTask = new StatusCoroutine((StatusBarNotification) statusNotification, accountRestorer = (AccountRestorer) restorer, null);
                        CoroutineContext backgroundDispatcher = accountRestorer.backgroundDispatcher;
                        outcome = AndroidUtils.withContext(accountRestorer.ioDispatcher, backgroundDispatcher, statusTask, this);
                        if (outcome == suspendedState) {
                            break;
                        }
                        return outcome;
                    }
                    return result;
                }
            case 13:
                {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // Id 13 reacts to a stream error. The wrapped error is parsed into execution
                    // options; without options the orchestrator fails with the original error,
                    // otherwise the options are handled and the stream is completed.
                    if (state == 0) {
                        Throwable error = (Throwable) this.p$1;
                        // The error is wrapped by CallbackUtils before parsing, so the parser sees
                        // the wrapped form while fail receives the unwrapped throwable.
                        ExecutionOptions options = HttpUtils2.parseInnertubeResponse(CallbackUtils.wrapException(error));
                        Object orchestrator = this.p$0;
                        if (options == null) {
                            ((StreamOrchestrator) orchestrator).fail(error);
                        } else {
                            // With label 1 stored, complete runs after handleResponse on both
                            // paths: right away when it does not suspend, or in the else branch
                            // when the body is resumed. The true flag here and the false flag in
                            // id 14 are the only difference between the two handleResponse calls.
                            this.label = 1;
                            if (((StreamOrchestrator) orchestrator).handleResponse(options, true, this) == outcome) {
                                return outcome;
                            }
                            ((StreamOrchestrator) this.p$0).complete();
                        }
                    } else {
                        ((StreamOrchestrator) this.p$0).complete();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // Id 14 handles the given options with the flag false and returns Unit; no
                    // completion call follows.
                    if (state == 0) {
                        Object orchestrator = this.p$0;
                        Object options = this.p$1;
                        this.label = 1;
                        ExecutionOptions executionOptions = (ExecutionOptions) options;
                        if (((StreamOrchestrator) orchestrator).handleResponse(executionOptions, false, this) == outcome) {
                            return outcome;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // Id 15 starts the request handle with the orchestrator's stream event
                    // handler, then waits on its client state machine. The start happens before
                    // label changes, so a resumption never starts the handle twice.
                    if (state == 0) {
                        Object handle = this.p$0;
                        StreamOrchestrator orchestrator = (StreamOrchestrator) this.p$1;
                        ((RequestHandle) handle).start(orchestrator.clientStreamEventHandler);
                        this.label = 1;
                        if (orchestrator.clientStateMachine.await(this) == outcome) {
                            return outcome;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // Id 16 applies the captured Map through the applier and returns Unit once the
                    // update finishes.
                    if (state == 0) {
                        Object applier = this.p$0;
                        Object updates = this.p$1;
                        this.label = 1;
                        if (((UpdateApplier) applier).applyUpdate((Map) updates, this) == outcome) {
                            return outcome;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // Id 17 runs the crop button handler with the captured project and returns
                    // Unit when it finishes.
                    if (state == 0) {
                        Object controller = this.p$0;
                        Object project = this.p$1;
                        this.label = 1;
                        ImageProject imageProject = (ImageProject) project;
                        if (((CropController) controller).onCropButtonClicked(imageProject, this) == outcome) {
                            return outcome;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // Id 18 turns one effect record into an Optional. Only a source whose
                    // type_case_ equals 4 is processed; anything else, including a missing source
                    // read as the default instance, gives Optional.empty().
                    if (state == 0) {
                        Object loader = this.p$0;
                        Object record = this.p$1;
                        this.label = 1;
                        EffectRecord effectRecord = (EffectRecord) record;
                        RequestWrapper source = effectRecord.source;
                        if ((source == null ? RequestWrapper.DEFAULT_INSTANCE : source).type_case_ == 4) {
                            RequestWrapper wrapper = effectRecord.source;
                            if (wrapper == null) {
                                wrapper = RequestWrapper.DEFAULT_INSTANCE;
                            }
                            // The effect id is read from the RequestRef held in the source;
                            // getClass throws NullPointerException if it is null.
                            String effectId = (wrapper.type_case_ == 4 ? (RequestRef) wrapper.type_ : RequestRef.DEFAULT_INSTANCE).effectId_;
                            effectId.getClass();
                            EffectAssetLoader assetLoader = (EffectAssetLoader) loader;
                            // A registered effect short-circuits loading: the result is built at
                            // once from the record and the registry entry, with no suspending
                            // call.
                            RegisteredEffect registered = assetLoader.effectRegistry.lookup(effectId);
                            if (registered != null) {
                                EffectRecord attached = EffectAssetLoader.attachEffectMetadata(effectRecord, registered);
                                EffectResult effectResult = EffectAssetLoader.buildEffectResult(effectRecord, registered);
                                outcome = Optional.of(new EffectPair(attached, effectResult));
                            } else {
                                // Unregistered effects are loaded. Only mode 2 records look at
                                // their detail, and the inner mode check always sees 2 here.
                                int mode = effectRecord.mode;
                                if (mode == 2) {
                                    EffectDetail detail;
                                    if (mode == 2) {
                                        detail = (EffectDetail) effectRecord.detail_;
                                    } else {
                                        detail = EffectDetail.DEFAULT_INSTANCE;
                                    }
                                    detail.getClass();
                                    int bits = detail.bitField0_;
                                    // Both of the two lowest flag bits must be set to resolve from
                                    // the detail: bits 3 goes to resolveEffect, while bits 1, 2 or
                                    // 0 all go to fetchEffect.
                                    if ((bits & 1) != 0 && (bits & 2) != 0) {
                                        outcome = assetLoader.resolveEffect(effectId, effectRecord, detail, this);
                                    } else {
                                        outcome = assetLoader.fetchEffect(effectId, effectRecord, this);
                                    }
                                } else {
                                    outcome = assetLoader.fetchEffect(effectId, effectRecord, this);
                                }
                            }
                        } else {
                            outcome = Optional.empty();
                        }
                        // Label was set to 1 before any path, so only a suspended loader call
                        // breaks out; the Optional paths return directly.
                        if (outcome == suspendedState) {
                            break;
                        }
                        return outcome;
                    }
                    return result;
                }
            case 19:
                {
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // Id 19 loads a list of records in a BatchLoadTask run through coroutineScope,
                    // which returns only after all coroutines it starts have finished and fails if
                    // any child fails.
                    if (state == 0) {
                        Object records = this.p$1;
                        Object loader = this.p$0;
                        BatchLoadTask batchTask = new BatchLoadTask((List) records, (EffectAssetLoader) loader, null, 2);
                        this.label = 1;
                        outcome = CoroutineScopeKt.coroutineScope(batchTask, this);
                        if (outcome == suspendedState) {
                            break;
                        }
                        return outcome;
                    }
                    return result;
                }
            default:
                {
                    suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ResultKt.throwOnFailure(result);
                    // The default body, id 20, computes a value for a segment through a shared
                    // cache; once resumed under label 1 it returns the awaited cache value.
                    if (state != 0) {
                        return result;
                    }
                    // The payload is read from the segment's entry list through the Session3
                    // extension, and may be null when no entry carries it.
                    Internal.ProtobufList entries = ((Segment) this.p$1).entries;
                    entries.getClass();
                    GeneratedMessageLite.GeneratedExtension messageExtension = Session3.messageExtension;
                    messageExtension.getClass();
                    Session3 payload = (Session3) SpanUtils.getExtension(entries, messageExtension);
                    CommandProto command;
                    // A payload without a translation uses the default CommandProto, so command is
                    // null only when the payload itself is missing.
                    if (payload != null) {
                        command = payload.translation;
                        if (command == null) {
                            command = CommandProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        command = null;
                    }
                    // A missing payload is logged, then fails the body with
                    // IllegalArgumentException before any cache entry is made.
                    if (command == null) {
                        LogUtil.log("ASCmpCompute", 6, "Segment missing GSSV command", null);
                        throw new IllegalArgumentException();
                    }
                    Object service = this.p$0;
                    CommandProto translation = payload.translation;
                    if (translation == null) {
                        translation = CommandProto.DEFAULT_INSTANCE;
                    }
                    translation.getClass();
                    this.label = 1;
                    // The ChannelDraft extension is read from the translation after checking that
                    // it extends that message type; an unset extension yields the extension's
                    // default value.
                    GeneratedMessageLite.GeneratedExtension draftExtension = ExtensionAccess.checkIsLite(ChannelDraft.sharedExtension);
                    ExtensionAccess.verifyExtensionContainingType(translation, draftExtension);
                    Object rawValue = ExtensionAccess.getField(translation, draftExtension);
                    Object extensionValue;
                    if (rawValue == null) {
                        extensionValue = draftExtension.getDefaultValue();
                    } else {
                        extensionValue = ExtensionAccess.fromFieldSetType(draftExtension, rawValue);
                    }
                    extensionValue.getClass();
                    ChannelDraft channelDraft = (ChannelDraft) extensionValue;
                    ShortsDraftLabel ownerInfo = channelDraft.ownerInfo_;
                    String cacheKey;
                    // Cache key choice: when bit 2 is set in the owner info field b, the owner
                    // info key_ is used, otherwise the draft's own key_ if its bit 1 is set,
                    // otherwise IllegalStateException. For example b = 2 uses the owner key; b = 0
                    // with bitField0_ = 1 uses the draft key.
                    if (((ownerInfo == null ? ShortsDraftLabel.DEFAULT_INSTANCE : ownerInfo).b & 2) != 0) {
                        ShortsDraftLabel label = channelDraft.ownerInfo_;
                        cacheKey = (label == null ? ShortsDraftLabel.DEFAULT_INSTANCE : label).key_;
                        cacheKey.getClass();
                    } else {
                        if ((channelDraft.bitField0_ & 1) == 0) {
                            throw new IllegalStateException();
                        }
                        cacheKey = channelDraft.key_;
                        cacheKey.getClass();
                    }
                    Object cacheHolder = ((ComputeService) service).cache;
                    DeferredCache deferredCache;
                    // The supplier captures the key, the cache and the translation, so a missing
                    // entry can be produced from this segment's command alone.
                    ComputeSupplier supplier = new ComputeSupplier(cacheKey, deferredCache = (DeferredCache) cacheHolder, translation, 13);
                    ComputeFunction computeFunction = new ComputeFunction(supplier, 13);
                    // computeIfAbsent returns the Deferred already stored under this key, so
                    // callers with the same key await one shared Deferred; only an absent key
                    // makes ComputeFunction produce one.
                    Object deferred = ((ConcurrentMap) deferredCache.entries).computeIfAbsent(cacheKey, computeFunction);
                    deferred.getClass();
                    // Label 1 was set before the extension lookup, so a resumption after this
                    // await returns the cached value through the state check above.
                    outcome = ((Deferred) deferred).await(this);
                    if (outcome == suspendedState) {
                        break;
                    }
                    return outcome;
                }
        }
        // Reached only by a break, which each branch takes when its callee returned
        // COROUTINE_SUSPENDED, so that marker goes back to the caller.
        return suspendedState;
    }

    /**
     * The Function2 entry: it ignores what is in this instance's running state, builds a fresh
     * copy through create with the given continuation, and starts it with Unit, which each body
     * passes to throwOnFailure. The result is either a final value or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object outcome;
        // Ids 0 to 7 break and return the value below while the rest return inside the branch;
        // both forms give the same result.
        switch ($r8$classId) {
            case 0:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    outcome = ((CoroutineTask2) created).invokeSuspend(unit);
                    break;
                }
            case 1:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    outcome = ((CoroutineTask2) created).invokeSuspend(unit);
                    break;
                }
            case 2:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    outcome = ((CoroutineTask2) created).invokeSuspend(unit);
                    break;
                }
            case 3:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    outcome = ((CoroutineTask2) created).invokeSuspend(unit);
                    break;
                }
            case 4:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    outcome = ((CoroutineTask2) created).invokeSuspend(unit);
                    break;
                }
            case 5:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    outcome = ((CoroutineTask2) created).invokeSuspend(unit);
                    break;
                }
            case 6:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    outcome = ((CoroutineTask2) created).invokeSuspend(unit);
                    break;
                }
            case 7:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    outcome = ((CoroutineTask2) created).invokeSuspend(unit);
                    break;
                }
            case 8:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 9:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 10:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 11:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 12:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 13:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 14:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 15:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 16:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 17:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 18:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            case 19:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
            default:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((CoroutineTask2) created).invokeSuspend(unit);
                }
        }
        return outcome;
    }

    /**
     * Id 20 layout: the segment in p$1 and the compute service in p$0, the crossed order the
     * default branch reads.
     */
    public CoroutineTask2(Segment segment, ComputeService computeService, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$1 = segment;
        p$0 = computeService;
    }

    /**
     * Id 8 layout: the database in p$0 and the transaction block in p$1.
     */
    public CoroutineTask2(GnpPerAccountRoomDatabase database, Function1 block, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = database;
        p$1 = block;
    }

    /**
     * Id 13 layout: the error in p$1 and the orchestrator in p$0.
     */
    public CoroutineTask2(Throwable e, StreamOrchestrator orchestrator, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$1 = e;
        p$0 = orchestrator;
    }

    /**
     * Id 19 layout: the record list in p$1 and the loader in p$0.
     */
    public CoroutineTask2(List list, EffectAssetLoader loader, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$1 = list;
        p$0 = loader;
    }

    /**
     * Ids 1 and 4 share this crossed layout, the handler in p$1 and the Bundle in p$0.
     */
    public CoroutineTask2(BundleHandler handler, Bundle bundle, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$1 = handler;
        p$0 = bundle;
    }

    /**
     * Id 2 layout: the helper in p$0 and the entity in p$1.
     */
    public CoroutineTask2(AccountHelper helper, AccountEntity entity, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = helper;
        p$1 = entity;
    }

    /**
     * Same layout as the overload above; the array parameter is never read and only gives id 3 a
     * separate signature.
     */
    public CoroutineTask2(AccountHelper helper, AccountEntity entity, Continuation completion, int classId, byte[] marker) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = helper;
        p$1 = entity;
    }

    public CoroutineTask2(ZeroHandler handler, Bundle bundle, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$1 = handler;
        p$0 = bundle;
    }

    /**
     * Id 5 layout: the handler in p$1 and the experiment data in p$0.
     */
    public CoroutineTask2(PhlHandler handler, ExperimentData data, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$1 = handler;
        p$0 = data;
    }

    /**
     * Id 0 layout: the dispatcher in p$0 and the channel request in p$1.
     */
    public CoroutineTask2(ActionDispatcher dispatcher, ChannelRequest request, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = dispatcher;
        p$1 = request;
    }

    /**
     * Id 6 layout: the manager in p$0 and the account name in p$1.
     */
    public CoroutineTask2(TokenManager tokenManager, String s, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = tokenManager;
        p$1 = s;
    }

    /**
     * Id 9 layout: the config in p$1 and the Bundle in p$0; id 10 reads the same slots through the
     * overload below.
     */
    public CoroutineTask2(NotificationTaskConfig config, Bundle bundle, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$1 = config;
        p$0 = bundle;
    }

    /**
     * The array parameter is never read; it separates the id 10 overload from the id 9 one, which
     * takes the same types.
     */
    public CoroutineTask2(NotificationTaskConfig config, Bundle bundle, Continuation completion, int classId, byte[] marker) {
        super(2, completion);
        $r8$classId = classId;
        p$1 = config;
        p$0 = bundle;
    }

    /**
     * Id 12 layout: the restorer in p$1 and the notification in p$0.
     */
    public CoroutineTask2(AccountRestorer restorer, StatusBarNotification notification, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$1 = restorer;
        p$0 = notification;
    }

    /**
     * Id 11 layout: the restorer in p$1 and the account request in p$0.
     */
    public CoroutineTask2(AccountRestorer restorer, AccountRequest2 request, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$1 = restorer;
        p$0 = request;
    }

    /**
     * Id 15 layout: the handle in p$0 and the orchestrator in p$1.
     */
    public CoroutineTask2(RequestHandle handle, StreamOrchestrator orchestrator, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = handle;
        p$1 = orchestrator;
    }

    /**
     * Id 14 layout: the orchestrator in p$0 and the execution options in p$1.
     */
    public CoroutineTask2(StreamOrchestrator orchestrator, ExecutionOptions options, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = orchestrator;
        p$1 = options;
    }

    /**
     * Id 16 layout: the applier in p$0 and the update map in p$1.
     */
    public CoroutineTask2(UpdateApplier applier, Map map, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = applier;
        p$1 = map;
    }

    /**
     * Id 17 layout: the crop controller in p$0 and the image project in p$1.
     */
    public CoroutineTask2(CropController controller, ImageProject project, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = controller;
        p$1 = project;
    }

    /**
     * Id 18 layout: the loader in p$0 and the effect record in p$1.
     */
    public CoroutineTask2(EffectAssetLoader loader, EffectRecord record, Continuation completion, int classId) {
        super(2, completion);
        $r8$classId = classId;
        p$0 = loader;
        p$1 = record;
    }
}
