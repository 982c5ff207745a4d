/*
 * Runs one of two suspend bodies selected by caseId. Case 0 executes a scheduled task for a
 * ChimeScheduledTaskCoroutineWorker. It tracks the work, bumps the retry count in the input, runs
 * the named handler, and maps its AuthResult to retry, failure or success inside a closeable
 * scope. Case 1 registers accounts read from a bundle. It loads account states, filters them to
 * the requested accounts, calls registerAccounts, records the outcome, and returns the first
 * per-account failure or a success. pendingResult and jobKey keep values across suspensions, with
 * label marking the pending call.
 */
package unnamed;
import kotlin.ResultKt;
import com.google.common.flogger.GoogleLogger;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import com.google.android.libraries.notifications.scheduled.impl.workmanager.ChimeScheduledTaskCoroutineWorker;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the scheduled task body and any other value the registration body; create keeps
     * the same value.
     */
    private final int caseId;
    final Object owner;
    final Object input;
    /**
     * Case 0 keeps the closeable scope here and case 1 keeps the account list, then the states
     * map, so they survive a suspension.
     */
    Object pendingResult;
    /**
     * Case 0 keeps the handler key here for logging; case 1 keeps the filtered states map.
     */
    Object jobKey;
    int label;

    /**
     * Case 0 layout: input holds the component and owner the worker.
     */
    public WorkerCoroutine(GnpComponent component, ChimeScheduledTaskCoroutineWorker worker, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.input = component;
        this.owner = worker;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.caseId != 0) {
            Object lambda = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            return ((WorkerCoroutine) lambda).invokeSuspend(unit);
        } else {
            Object lambda = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            return ((WorkerCoroutine) lambda).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each copy starts from the fields captured at
        // construction.
        if (this.caseId != 0) {
            Object extras = this.input;
            return new WorkerCoroutine((RegistrationRepository) this.owner, (Bundle) extras, completion, 1);
        } else {
            return new WorkerCoroutine((GnpComponent) this.input, (ChimeScheduledTaskCoroutineWorker) this.owner, completion, 0);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every Throwable, checked ones included, leaves through sneakyThrow below unchanged.
        try {
            List failures = null;
            Object outcome;
            if (this.caseId == 0) {
                outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object closeable;
                Throwable error;
                failed: {
                    Object jobKey;
                    // Any nonzero label means runTask has resumed, so the scope and key saved
                    // before suspending are restored.
                    if (this.label != 0) {
                        jobKey = this.jobKey;
                        closeable = this.pendingResult;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        Object component = this.input;
                        Object worker = this.owner;
                        ((GnpComponent) component).getTaskTracker().track(((ChimeScheduledTaskCoroutineWorker) worker).e);
                        // The scope is created before any work that can throw, so every path after
                        // this closes it.
                        closeable = new Job2(0);
                        try {
                            String handlerKey = ((BaseWorker) worker).getInputData()
                                    .getString("com.google.android.libraries.notifications.INTENT_EXTRA_TASK_HANDLER");
                            jobKey = handlerKey;
                            Bundle extras = BundleConverter.toBundle(((BaseWorker) worker).getInputData());
                            // The retry count is increased by one on each run, with a missing
                            // value read as -1. A first run therefore stores 0, and a stored 2
                            // becomes 3.
                            extras.putInt("com.google.android.libraries.notifications.INTENT_EXTRA_TASK_RETRY_COUNT",
                                    extras.getInt("com.google.android.libraries.notifications.INTENT_EXTRA_TASK_RETRY_COUNT",
                                    -1) + 1);
                            ScheduledTaskRunner runner = ((GnpComponent) component).getScheduledTaskRunner();
                            // Scope and key are saved before the suspend call because a resumed
                            // invocation restores them from these fields.
                            this.pendingResult = closeable;
                            this.jobKey = jobKey;
                            this.label = 1;
                            result = runner.runTask(handlerKey, extras, this);
                            if (result == outcome) {
                                return outcome;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    try {
                        AuthResult taskResult = (AuthResult) result;
                        // Index 0 is treated as a TransientFailure and 1 as a PermanentFailure,
                        // both by cast. Index 2 means success, and any other index throws
                        // UnmatchedBranchException.
                        int kind = SharedHelpers.outcomeIndex(taskResult);
                        if (kind != 0) {
                            if (kind != 1) {
                                if (kind != 2) {
                                    throw new UnmatchedBranchException();
                                }
                                Logger3 logger = ChimeScheduledTaskCoroutineWorker.logger;
                                outcome = new WorkSuccess();
                            } else {
                                ((GoogleLogger.Api) ((GoogleLogger.Api) ChimeScheduledTaskCoroutineWorker.logger.atError()).withCause(((PermanentFailure) taskResult).getThrowable()))
                                        .log("Work finished with PERMANENT_FAILURE. Job key: '%s'", jobKey);
                                outcome = new WorkFailure();
                            }
                        } else {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) ChimeScheduledTaskCoroutineWorker.logger.atError()).withCause(((TransientFailure) taskResult).getThrowable()))
                                    .log("Work finished with TRANSIENT_FAILURE. Job key: '%s'", jobKey);
                            // A transient failure is logged with its cause and turned into
                            // WorkRetry(0), so the work is scheduled to run again.
                            outcome = new WorkRetry(0);
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // On success the scope is closed with no cause before the outcome is returned.
                    CloseableKt.closeFinally((Closeable) closeable, null);
                    return outcome;
                }
                // The task scope is closed with the failure before it is rethrown.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally((Closeable) closeable, error);
                }
            }
            // Case 1 layout: owner is the RegistrationRepository and input the Bundle. Label 1
            // resumes after loadAccountStates and label 2 after registerAccounts.
            outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Object filtered;
            Map states;
            registered: {
                List accounts;
                if (label != 0) {
                    // Label 2 restores the states map and the filtered map saved before
                    // registerAccounts suspended.
                    if (label != 1) {
                        filtered = this.jobKey;
                        states = (Map) this.pendingResult;
                        ResultKt.throwOnFailure(result);
                        break registered;
                    }
                    // Label 1 restores the account list saved before loadAccountStates suspended.
                    accounts = (List) this.pendingResult;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    int flags = RegistrationRepository.NO_FLAGS;
                    Object extras = this.input;
                    AccountProto defaultAccount = AccountProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    // Each AccountProto read from the bundle list is converted into one entry of
                    // accounts.
                    Iterable protos = ProtoBundleUtils.getMessageList((Bundle) extras, "GNP_ACCOUNTS_TO_REGISTER", defaultAccount, generatedRegistry);
                    // The initial capacity is the size of protos when it is a collection,
                    // otherwise 10.
                    accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(protos, 10));
                    for (AccountProto proto : (Iterable<AccountProto>) protos) {
                        accounts.add(AccountConverter.fromProto(proto));
                    }
                    Object repository = this.owner;
                    this.pendingResult = accounts;
                    this.label = 1;
                    result = ((RegistrationRepository) repository).loadAccountStates(this);
                    if (result == outcome) {
                        return outcome;
                    }
                }
                AuthResult statesResult = (AuthResult) result;
                // Index 0 unwraps the states map, and index 1 returns the failure as the
                // coroutine's result. Any other index throws UnmatchedBranchException.
                int kind = SharedHelpers.successOrFailureIndex(statesResult);
                if (kind != 0) {
                    if (kind != 1) {
                        throw new UnmatchedBranchException();
                    }
                    return (AuthFailure) statesResult;
                }
                states = (Map) ((AuthSuccess) statesResult).value;
                Object extras = this.input;
                RegistrationReason[] reasons = RegistrationReason.values();
                Bundle bundle = (Bundle) extras;
                // Each enum is chosen by ordinal from a bundle int. A missing key reads as 0 and
                // picks the first constant, while an out-of-range value throws
                // ArrayIndexOutOfBoundsException.
                RegistrationReason reason = reasons[bundle.getInt("GNP_REGISTRATION_REASON")];
                FcmTargetType targetType = FcmTargetType.values()[bundle.getInt("GNP_FCM_TARGET_TYPE")];
                AccountTypeGroup typeGroup = AccountTypeGroup.values()[bundle.getInt("GNP_ACCOUNT_TYPE_GROUP")];
                // A LinkedHashMap keeps the filtered entries in the iteration order of the states
                // map.
                LinkedHashMap map = new LinkedHashMap<>();
                filtered = map;
                for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
                    // Only states whose key is one of the requested accounts are kept.
                    if (accounts.contains((AccountRequest2) entry.getKey())) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                Object repository = this.owner;
                // Both maps are saved before suspending, since label 2 reads them back. accounts
                // is not needed after this call.
                this.pendingResult = states;
                this.jobKey = filtered;
                this.label = 2;
                // registerAccounts receives the full states map; the filtered map is used only for
                // recording below.
                result = ((RegistrationRepository) repository).registerAccounts(accounts, states, reason, targetType, typeGroup, this);
                if (result == outcome) {
                    return outcome;
                }
            }
            AuthResult registration = (AuthResult) result;
            outcome = registration;
            // The result is recorded after mapping through a ControllerCallback over the full
            // states map, paired with the filtered states as a set.
            AuthResult reported = AdFeatureFlags.mapResult(registration, new ControllerCallback(states, 9));
            Object repository = this.owner;
            Set accountStates = CollectionsKt.toSet(((Map) filtered).values());
            ((RegistrationRepository) repository).context.recordResult(reported, accountStates);
            // An overall success can still hide per-account failures. The first failing value is
            // returned in that case, otherwise AuthSuccess of Unit.
            if (registration.isSuccess()) {
                Map perAccount = (Map) registration.getOrNull();
                if (perAccount != null) {
                    Iterable values = perAccount.values();
                    if (values != null) {
                        failures = new ArrayList<>();
                        for (Object value : values) {
                            if (((AuthResult) value).isFailure()) {
                                failures.add(value);
                            }
                        }
                    }
                }
                // A null or empty per-account map leaves failures null or empty and yields
                // success.
                if (failures != null && !failures.isEmpty()) {
                    Object firstFailure = CollectionsKt.first(failures);
                    return (AuthFailure) firstFailure;
                }
                return new AuthSuccess(Unit.INSTANCE);
            }
            // A non-success that is not already an AuthFailure is converted through mapResult; an
            // AuthFailure is returned unchanged.
            if (!(outcome instanceof AuthFailure)) {
                return AdFeatureFlags.mapResult(registration, new KotlinCaseFunction(12));
            }
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public WorkerCoroutine(RegistrationRepository repository, Bundle extras, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = repository;
        this.input = extras;
    }

    /**
     * The unchecked cast lets any Throwable, including checked ones, be rethrown without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
