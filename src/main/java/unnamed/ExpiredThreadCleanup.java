/*
 * Deletes stored chime threads whose context timestamp falls before a cutoff of now minus
 * maxAgeMillis. invokeSuspend first loads every thread through ajw.q with a
 * SelectAllThreadsFunction, suspending at label 1. It then rebuilds each entity as a ChimeThread
 * to read its context timestamp and collects the old ones. The collected list goes to ajw.q in one
 * call at label 2 with SwitchFunction10 case 7, and create and invoke start a fresh copy with the
 * same cleaner and age.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.EmptySet;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class ExpiredThreadCleanup extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final ThreadStateCleaner owner;
    /**
     * Age limit in milliseconds, subtracted from the clock's current time.
     */
    final long maxAgeMillis;

    public ExpiredThreadCleanup(ThreadStateCleaner threadStateCleaner, long maxAgeMillis, Continuation continuation) {
        super(1, continuation);
        this.owner = threadStateCleaner;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object threads;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Any failed resume rethrows here, before either branch runs.
        ResultKt.throwOnFailure(result);
        if (state != 0) {
            if (state != 1) {
                return Unit.INSTANCE;
            }
            // At label 1 the resume value is the loaded thread list.
            threads = result;
        } else {
            ChimeThreadDao storage = this.owner.database.chimeThreadDao();
            this.label = 1;
            threads = ajw.q(((ChimeThreadDaoImpl) storage).database, true, false, new SelectAllThreadsFunction(), this);
            if (threads == suspended) {
                return suspended;
            }
        }
        ThreadStateCleaner cleaner = this.owner;
        // For example, with the clock at 1,000,000 ms and maxAgeMillis at 300,000 the cutoff is
        // 700,000 ms; the clock is read after the load, not before it.
        long cutoffMillis = cleaner.clock.now().toEpochMilli() - this.maxAgeMillis;
        ChimeThreadDao dao = cleaner.database.chimeThreadDao();
        Collection expired = new ArrayList<>();
        for (Object item : (List) threads) {
            ChimeThreadEntity entity = (ChimeThreadEntity) item;
            ThreadStorageType storageType = entity.storageType;
            // Only storage type ordinal 1 is processed; ordinal 0 throws
            // UnsupportedOperationException and any other ordinal throws
            // NoWhenBranchMatchedException, which ends the whole sweep before any delete call.
            int ordinal = storageType.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    int ordinal2 = storageType.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 == 1) {
                            String threadId = entity.threadId;
                            int state2 = entity.state;
                            aikw content = entity.content;
                            int status = entity.status;
                            int behavior = entity.behavior;
                            long version = entity.version;
                            long updateVersion = entity.updateVersion;
                            long creationTime = entity.creationTime;
                            String groupId = entity.groupId;
                            aimz footer = entity.footer;
                            long expiration = entity.expiration;
                            int trayBehavior = entity.trayBehavior;
                            ByteString payload = entity.payload;
                            ByteString extras = entity.extras;
                            // The extras bytes are parsed as ThreadExtras, and a missing context
                            // falls back to ailj.a.
                            ailj context = ((ThreadExtras) MessageAccess.parseFrom(ThreadExtras.DEFAULT_INSTANCE, extras)).context;
                            if (context == null) {
                                context = ailj.a;
                            }
                            CharSequence experimentIdsText = entity.experimentIds;
                            Set experimentIds;
                            // The stored ids form a comma list: "3,5" gives {3, 5}, duplicates
                            // collapse in the set, and an empty string gives the empty set.
                            if (experimentIdsText.length() == 0) {
                                experimentIds = EmptySet.INSTANCE;
                            } else {
                                try {
                                    Iterable parts = StringsKt.split(experimentIdsText, new String[]{","}, false, 0);
                                    Collection parsedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                    for (String part : (Iterable<String>) parts) {
                                        parsedIds.add(Integer.parseInt(part));
                                    }
                                    experimentIds = CollectionsKt.toSet(parsedIds);
                                } catch (NumberFormatException e) {
                                    // One bad part such as "3,x" drops every id for that thread;
                                    // the error is logged and the sweep goes on.
                                    SharedHelpers.logErrorWithThrowable(ThreadStateCleaner.logger.atSevere(), "Failed to parse delimited string to experiment IDs.", e);
                                    experimentIds = EmptySet.INSTANCE;
                                }
                            }
                            ByteString metadata = entity.metadata;
                            ailu metadataProto = (ailu) MessageAccess.parseFrom(ailu.a, metadata);
                            long insertionTime = entity.insertionTime;
                            String tag = entity.tag;
                            // Only the timestamp inside the rebuilt thread's context is used, and
                            // a missing one is replaced by the default Timestamp.
                            com.google.protobuf.Timestamp timestamp = new ChimeThread(threadId, state2, content, status, behavior, version, updateVersion, creationTime, groupId, footer, expiration, trayBehavior, payload, experimentIds, metadataProto, context, insertionTime, tag).context.b;
                            if (timestamp == null) {
                                timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
                            }
                            // The value aisc.a gives for the timestamp is compared with the
                            // cutoff; only a strictly lower value adds the entity, so one equal to
                            // the cutoff is kept.
                            if (aisc.a(timestamp) < cutoffMillis) {
                                expired.add(item);
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        throw new UnsupportedOperationException("System tray threads are unsupported GnpChimeThreadStorage");
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                throw new UnsupportedOperationException("System tray threads are unsupported GnpChimeThreadStorage");
            }
        }
        this.label = 2;
        // All expired entities go in one call, even when the list is empty; the call is made at
        // label 2, so a resume ends with Unit.
        if (ajw.q(((ChimeThreadDaoImpl) dao).database, false, true, new SwitchFunction10(dao, expired, 7), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies the cleaner and the age limit into a new instance that starts at label 0.
        return new ExpiredThreadCleanup(this.owner, this.maxAgeMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation create = create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return ((ExpiredThreadCleanup) create).invokeSuspend(unit);
    }
}
