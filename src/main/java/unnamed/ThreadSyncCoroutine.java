/*
 * Runs one of two suspend bodies selected by caseId. Case 0 asks ThreadService for threads,
 * repeats the request once with the refresh flag when the response sets needsRetry, and records a
 * metrics event with the response code. Case 1 resolves the account for a request, reads one
 * thread from local storage, optionally replaces its footer, writes it back through updateThreads
 * and returns the single updated result. label tracks the pending suspension: 1 for the first call
 * and 2 for the second. The six Object fields carry different arguments in each case.
 */
package unnamed;
import kotlin.ResultKt;
import com.google.common.collect.ImmutableList;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Map;

public final class ThreadSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the thread request and metrics body; any other value selects the local storage
     * update. create re-creates the same case, so the value is kept across restarts.
     */
    private final int caseId;
    final Object threadId;
    final Object extra;
    final Object owner;
    final Object options;
    final Object scope;
    final Object account;
    int label;

    /**
     * Case 0 layout: owner holds the service, account the sender, scope the AccountEntity, options
     * and threadId the two messages, and extra the map.
     */
    public ThreadSyncCoroutine(ThreadService accountData, String sender, AccountEntity title, MessageLite notificationId, MessageLite arrivalTimeMs, Map options, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = accountData;
        this.account = sender;
        this.scope = title;
        this.options = notificationId;
        this.threadId = arrivalTimeMs;
        this.extra = options;
    }

    /**
     * Case 1 layout: owner holds the database, threadId the AccountRequest2, extra the thread id,
     * account the footer, options the download request, and scope the Scope2.
     */
    public ThreadSyncCoroutine(ThreadDatabase database, AccountRequest2 request, String threadId, Footer footer, DownloadRequest2 downloadRequest, Scope2 requestScope, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = database;
        this.threadId = request;
        this.extra = threadId;
        this.account = footer;
        this.options = downloadRequest;
        this.scope = requestScope;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.caseId != 0) {
            Object result = create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            return ((ThreadSyncCoroutine) result).invokeSuspend(unit);
        }
        Object result2 = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit2 = Unit.INSTANCE;
        return ((ThreadSyncCoroutine) result2).invokeSuspend(unit2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Rebuilds from the fields using the layout of the current case, so each cast matches what
        // that case's constructor stored.
        if (this.caseId != 0) {
            ThreadDatabase database = (ThreadDatabase) this.owner;
            Object forceUpdate = this.threadId;
            Object deliverUpdate = this.extra;
            Object scope = this.account;
            Object options = this.options;
            Object ungroupedScope = this.scope;
            return new ThreadSyncCoroutine(database, (AccountRequest2) forceUpdate, (String) deliverUpdate, (Footer) scope, (DownloadRequest2) options, (Scope2) ungroupedScope, continuation, 1);
        }
        // Arguments are passed back to the case 0 constructor in its parameter order, so a field
        // such as threadId still holds the same message after the copy.
        ThreadService service = (ThreadService) this.owner;
        Object groupedScope = this.account;
        Object fetchBuffer = this.scope;
        Object title = this.options;
        Object notificationId = this.threadId;
        Object sender = this.extra;
        return new ThreadSyncCoroutine(service, (String) groupedScope, (AccountEntity) fetchBuffer, (MessageLite) title, (MessageLite) notificationId, (Map) sender, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.caseId != 0) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            // Label 1 resumes with the resolved account and continues below. Any other nonzero
            // label resumes with the update result and returns its only element.
            if (label != 0) {
                if (label != 1) {
                    return CollectionsKt.single((List) result);
                }
            } else {
                ThreadDatabase database = (ThreadDatabase) this.owner;
                Object request = this.threadId;
                this.label = 1;
                result = database.resolveAccount((AccountRequest2) request, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            AccountEntity accountEntity = (AccountEntity) result;
            // Only this one id is looked up, so at most the first match is used.
            String[] threadIds = {(String) this.extra};
            ThreadDatabase threadDatabase = (ThreadDatabase) this.owner;
            ImmutableList threads = threadDatabase.threadStorage.getThreads(accountEntity, threadIds);
            // A missing thread is returned as an AuthError rather than thrown, and nothing is
            // written.
            if (threads.isEmpty()) {
                return new AuthError("Thread not found in local database", AuthErrorCode.THREAD_NOT_FOUND_IN_STORAGE);
            }
            Object thread = CollectionsKt.first(threads);
            Object footer = this.account;
            ThreadRecord record = (ThreadRecord) thread;
            // A null footer keeps the stored record unchanged; otherwise a copy with the new
            // footer is built.
            if (footer != null) {
                ThreadRecordBuilder builder = new ThreadRecordBuilder(record);
                builder.setFooter((Footer) footer);
                record = builder.build();
            }
            AccountKey accountKey = AccountKeys.fromAccount(accountEntity);
            Object downloadRequest = this.options;
            Object requestScope = this.scope;
            List records = CollectionsKt.listOf(record);
            // label is set before updateThreads so a resumption goes straight to unwrapping the
            // result.
            this.label = 2;
            result = threadDatabase.updateThreads(accountKey, records, (DownloadRequest2) downloadRequest, (Scope2) requestScope, this);
            if (result == suspended) {
                return suspended;
            }
            // single throws unless updateThreads returns exactly one element, matching the one
            // record sent.
            return CollectionsKt.single((List) result);
        } else {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(result);
            ThreadResponse response;
            // A response that asks for it is requested once more with the refresh flag set.
            requested: {
                // Label 1 resumes with the first response and still checks needsRetry. Label 2
                // resumes with the retried response and skips the check, so the request is retried
                // at most once.
                if (label != 0) {
                    if (label != 1) {
                        response = (ThreadResponse) result;
                        break requested;
                    }
                } else {
                    ThreadService service = (ThreadService) this.owner;
                    this.label = 1;
                    result = service.requestThreads((String) this.account, (AccountEntity) this.scope, (MessageLite) this.options, (MessageLite) this.threadId, false, (Map) this.extra, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                response = (ThreadResponse) result;
                // The second request differs from the first only in the refresh flag being true.
                if (response.needsRetry) {
                    int flags = ThreadService.NO_FLAGS;
                    ThreadService service = (ThreadService) this.owner;
                    this.label = 2;
                    result = service.requestThreads((String) this.account, (AccountEntity) this.scope, (MessageLite) this.options, (MessageLite) this.threadId, true, (Map) this.extra, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    response = (ThreadResponse) result;
                }
            }
            // Reached after every completed path, so each call records one metrics event for the
            // final response only.
            ThreadService service = (ThreadService) this.owner;
            Object groupedScope = this.account;
            String packageName = service.context.getPackageName();
            Integer num = response.responseCode;
            // A missing responseCode is reported as -1.
            int i = num != null ? num.intValue() : -1;
            AppInfo3 appInfo3 = service.appInfo;
            ((StreamzEvent) service.metrics.eventProvider.get()).increment(1L, packageName, appInfo3.context, groupedScope, i);
            return response;
        }
    }
}
