/*
 * Runs one of eleven jobs in call(), chosen by a case number fixed at construction; the three
 * untyped fields are cast as each case needs. Several cases subscribe a consumer to a stream on a
 * scheduler and return the subscription. Others read the work database, build a file path, log an
 * error event, run a callable after a completable, generate a token while timing it, or check two
 * futures. The constructors differ in which field each argument lands in, so a case number must be
 * paired with the constructor that places its inputs where that case reads them.
 */
package unnamed;
import io.reactivex.Completable;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class TaskCallable implements Callable {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    private final int caseId;

    /**
     * Fixes secondary and tertiary to a directory name and a file name, which case 6 reads as
     * such.
     */
    public TaskCallable(Context context, int i) {
        this.caseId = i;
        this.primary = context;
        this.secondary = "account";
        this.tertiary = "account.pb";
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException, PoTokenException {
        Object invoke;
        switch (this.caseId) {
            case 0:
                // Observes state changes on the scheduler in tertiary and returns the
                // subscription, which the caller needs in order to dispose of it.
                return ((PlaybackMonitor) ((Lazy) this.secondary).get()).stateChanges().observeOn((StreamScheduler) this.tertiary).subscribe(new WatchEventConsumer(this.primary, 20), new SwitchingErrorConsumer(15));
            case 1: {
                WorkManagerHolder workManager = (WorkManagerHolder) this.primary;
                WorkDatabase workDatabase = workManager.workDatabase;
                String str = (String) this.secondary;
                WorkDependencyDao dependencyDao = workDatabase.dependencyDao();
                // Adds the dependent ids to the caller's list in tertiary as a side effect, then
                // returns the lookup for the same id.
                List list = dependencyDao.getDependentWorkIds(str);
                ((ArrayList) this.tertiary).addAll(list);
                return workDatabase.workSpecDao().queryWorkId(str);
            }
            case 2:
                // Filters video changes before observing them; the result reaches the caller
                // through invoke.
                invoke = ((PlaybackMonitor) ((Lazy) this.secondary).get()).videoChanges().filter(new RoutePredicate(2)).observeOn((StreamScheduler) this.tertiary).subscribe(new WatchEventConsumer(this.primary, 19), new SwitchingErrorConsumer(15));
                break;
            case 3:
                return ((ValueHolder7) ((Lazy) this.secondary).get()).changes().map(new PropertyExtractor(4)).distinct().observeOn((StreamScheduler) this.tertiary).subscribe(new EventConsumer4(this.primary, 1), new SwitchingErrorConsumer(15));
            case 4:
                // Uses subscribeOn rather than observeOn and reads its holder from primary, which
                // matches the last constructor's argument order.
                return ((ValueHolder7) this.primary).changes().distinct().subscribeOn((StreamScheduler) this.tertiary).subscribe(new EventConsumer4(this.secondary, 12), new SwitchingErrorConsumer(20));
            case 5: {
                Object obj = this.secondary;
                return MediaPlayerBridge.parseCommandExtension((UpbMessageWrapper) this.primary, (ElementsLogger) this.tertiary, (CommandListener2) obj);
            }
            case 6: {
                Pattern pattern = StorePatterns.PATTERN;
                Context context = (Context) this.primary;
                StorePathBuilder storePathBuilder = new StorePathBuilder(context);
                storePathBuilder.setDirectory((String) this.secondary);
                storePathBuilder.setFileName((String) this.tertiary);
                List<String> pathSegments = storePathBuilder.build().getPathSegments();
                // Drop the first path segment and resolve the rest under the app's files directory.
                return new File(context.getFilesDir(), new PathJoiner("/").join(pathSegments.subList(1, pathSegments.size())));
            }
            case 7: {
                Object obj2 = this.tertiary;
                Object obj3 = this.secondary;
                DataStoreRegistry dataStoreRegistry = (DataStoreRegistry) this.primary;
                // Builds the log payload from the two futures held in secondary and tertiary.
                GeneratedMessageLite.Builder buildLogEvent = dataStoreRegistry.buildLogEvent((ListenableFuture) obj3, (ListenableFuture) obj2);
                ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(builder);
                EventPayload payload = (EventPayload) buildLogEvent.build();
                // A null payload throws here before the event is logged.
                payload.getClass();
                clientErrorEvent.d = payload;
                clientErrorEvent.c = 431;
                return ((AbstractEventLogger) dataStoreRegistry.variants).logEvent((ClientErrorEvent) builder.build());
            }
            case 8: {
                Object obj4 = this.tertiary;
                // The returned Completable subscribes to the completable in secondary first and
                // runs the lookup only after it completes; ignoreElement keeps only completion or
                // error.
                return ((Completable) this.secondary).andThen(((EntityStore) this.primary).lookup((String) obj4).map(new ValueMapper(1)).orElse(Optional.absent()).ignoreElement());
            }
            case 9: {
                Charset charset = StandardCharsets.UTF_8;
                // The challenge string is encoded as UTF-8 before it goes to the token source.
                byte[] bytes = ((String) ((Supplier) this.secondary).get()).getBytes(charset);
                int intValue = ((Integer) ((Supplier) this.tertiary).get()).intValue();
                PoTokenManager poTokenManager = (PoTokenManager) this.primary;
                PoTokenSource poTokenSource = (PoTokenSource) poTokenManager.owner.get();
                Clock5 clock5 = poTokenManager.clock;
                RequestSettings requestConfig = poTokenManager.config.toRequestSettings();
                // The two timestamps bracket generate(), so their difference is the generation
                // time passed to the latency report.
                long epochMilli = clock5.getInstant().toEpochMilli();
                PoToken token = poTokenSource.generate(bytes, intValue, requestConfig, poTokenManager.session);
                long epochMilli2 = clock5.getInstant().toEpochMilli();
                // compareAndSet lets only the first successful token for this manager schedule the
                // report; a null token is still returned.
                if (token != null && !token.hasStatus() && poTokenManager.started.compareAndSet(false, true)) {
                    poTokenManager.executor.execute(RunnableWrapper.wrap(new LatencyReportTask(poTokenManager, epochMilli, epochMilli2, 3)));
                }
                return token;
            }
            default:
                // Blocks on secondary first; if it yields true, tertiary is never waited on.
                if (Objects.equals(SharedHelpers.getUninterruptibly((Future) this.secondary), true) || Objects.equals(SharedHelpers.getUninterruptibly((Future) this.tertiary), true)) {
                    try {
                        for (String str2 : (List<String>) ((RequestConfig2) this.primary).toCurl()) {
                        }
                    } catch (RequestException2 e) {
                        // A RequestException2 is logged at fine level and not rethrown, so the
                        // default branch still returns null.
                        SharedHelpers.logDebugWithCause(NetworkLatencyLogger.logger.atFine(), "Auth failure.", "com/google/android/libraries/youtube/net/request/LogcatNetworkLogger", "onStartRequest", (char) 68, "LogcatNetworkLogger.java", e);
                    }
                }
                invoke = null;
                break;
        }
        return invoke;
    }

    public TaskCallable(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Swaps the last two objects: obj2 goes to tertiary and obj3 to secondary.
     */
    public TaskCallable(Object obj, Object obj2, Object obj3, int i, byte[] bArr) {
        this.caseId = i;
        this.primary = obj;
        this.tertiary = obj2;
        this.secondary = obj3;
    }

    /**
     * Puts the two futures in secondary and tertiary and the request config in primary, where the
     * default branch reads them.
     */
    public TaskCallable(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, RequestConfig2 requestConfig2, int i) {
        this.caseId = i;
        this.secondary = listenableFuture;
        this.tertiary = listenableFuture2;
        this.primary = requestConfig2;
    }

    /**
     * Puts the holder in primary and the presenter in secondary, where case 4 reads them.
     */
    public TaskCallable(MiniPlayerPresenter miniPlayerPresenter, ValueHolder7 valueHolder7, StreamScheduler streamScheduler, int i) {
        this.caseId = i;
        this.secondary = miniPlayerPresenter;
        this.primary = valueHolder7;
        this.tertiary = streamScheduler;
    }
}
