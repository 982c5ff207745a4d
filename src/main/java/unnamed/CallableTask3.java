/*
 * Packs four kinds of deferred work into one Callable. The constructor you pick decides which
 * objects go into the four generic fields, and call() casts them back according to caseId. Case 0
 * reads three completed futures and builds an offline-sync result. Case 1 forwards a cached browse
 * read, and case 2 fills display-option and wrapper protobuf builders. Case 3 resolves a typeface,
 * and any other caseId releases files and expired entries for a download environment. Each case
 * casts the fields to the types its constructor stored, so a caseId that doesn't match the
 * constructor fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

// Runs one of several small tasks; caseId selects which one and how the inputs are read.
public final class CallableTask3 implements Callable {
    /**
     * Fixed at construction and read only by the switch in call(). It must name a branch whose
     * casts fit the constructor that was used.
     */
    private final int caseId;
    public final Object firstInput;
    public final Object secondInput;
    public final Object thirdInput;
    public final Object owner;

    /**
     * Cases 0 and 2 use this layout. In case 0 all three inputs are futures. In case 2 thirdInput
     * is a protobuf builder, and call() changes that builder in place.
     */
    public CallableTask3(Object owner, ListenableFuture firstInput,
                         ListenableFuture secondInput,
                         Object thirdInput, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    /**
     * The parameter names don't match the fields they fill. The service goes into firstInput, the
     * request into secondInput, the Optional into thirdInput and the parameters object into owner,
     * which is the layout case 1 reads.
     */
    public CallableTask3(PersistentBrowseService firstInput, BrowseRequest secondInput,
                         Optional thirdInput,
                         BrowseParameters owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    /**
     * This is case 3's layout: Resources in firstInput, the element context in secondInput, the
     * typeface name in thirdInput and the Android Context in owner.
     */
    public CallableTask3(ElementsContext secondInput, Context owner,
                         String thirdInput, Resources firstInput, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    /**
     * The default branch reads this layout. firstInput holds the Uris to release one by one,
     * secondInput is handed to releaseExpired, and thirdInput is a counter that is reported only
     * when positive.
     */
    public CallableTask3(DownloadEnvironment owner,
                         AtomicInteger thirdInput,
                         List firstInput, List secondInput, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    @Override
    public final Object call() {
        switch (this.caseId) {
            case 0: {
                Future future = (Future) this.firstInput;
                // checkState throws IllegalStateException if a future isn't finished, so
                // getUninterruptibly never blocks here. The caller must run this task only after
                // all three futures have completed.
                Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
                List list = (List) SharedHelpers.getUninterruptibly(future);

                Future future2 = (Future) this.secondInput;
                Preconditions.checkState(future2.isDone(), "Future was expected to be done: %s", future2);
                Collection collection = (Collection)
                        SharedHelpers.getUninterruptibly(future2);

                Future future3 = (Future) this.thirdInput;
                Preconditions.checkState(future3.isDone(), "Future was expected to be done: %s", future3);
                Map map = (Map)
                        SharedHelpers.getUninterruptibly(future3);

                // Each list element is mapped and collected into a new collection from
                // SupplierFactory(0). The collection element order follows the source stream.
                List list2 = (List) list.stream()
                        .map(new SwitchedFunction(16))
                        .collect(Collectors.toCollection(new SupplierFactory(0)));
                Collection list3 = (Collection) collection.stream()
                        .map(new SwitchedFunction(17))
                        .collect(Collectors.toCollection(new SupplierFactory(0)));
                // Only elements that pass the predicate go into map1. toImmutableMap throws
                // IllegalArgumentException on a repeated key, so two elements with the same key
                // fail the whole task rather than overwrite each other.
                Map map1 = (Map) collection.stream()
                        .filter(new PredicateSwitch(4))
                        .collect(ImmutableMap.toImmutableMap(new SwitchedFunction(10),
                                new SwitchedFunction(11)));
                Map map2 = (Map) collection.stream()
                        .collect(ImmutableMap.toImmutableMap(new SwitchedFunction(12),
                                new SwitchedFunction(13)));
                Callback4 callback = (Callback4) ((OfflineSyncCoordinator) this.owner).callback;
                // The five collections and the account writer's value for the current key are
                // combined by the callback. Optional.of throws on null, so this branch never
                // returns an empty Optional.
                return Optional.of(callback.buildResult(list2, list3, map1, map, map2)
                        .W(((AccountWriter) callback.accountWriter)
                                .get(((ResultSource3) callback.resultSource).currentKey())));
            }
            case 1: {
                // A straight delegation: the cache read's result, whatever its type, is returned
                // unchanged.
                BrowseRequest request = (BrowseRequest) this.secondInput;
                return ((PersistentBrowseService) this.firstInput).readFromCache(request,
                        (Optional) this.thirdInput,
                        ((BrowseParameters) this.owner).latencyActionLogger);
            }
            case 2: {
                Future future4 = (Future) this.firstInput;
                Preconditions.checkState(future4.isDone(), "Future was expected to be done: %s", future4);
                boolean bool = (Boolean) SharedHelpers.getUninterruptibly(future4);

                Future future5 = (Future) this.secondInput;
                Preconditions.checkState(future5.isDone(), "Future was expected to be done: %s", future5);
                Integer num = (Integer) SharedHelpers.getUninterruptibly(future5);

                GeneratedMessageLite.Builder createBuilder = DisplayWrapper.DEFAULT_INSTANCE.newBuilderForType();
                // Animation is on only when the experiment flag and the future's value are both
                // true. If the flag is false, the future's value has no effect.
                boolean z = ((SettingsSnapshotBuilder) this.owner).experiments.getBoolean(97, 45785173L, false) && bool;
                GeneratedMessageLite.Builder aiojVar = (GeneratedMessageLite.Builder) this.thirdInput;
                // copyOnWrite is called before each instance() so the builder's message can be
                // changed before its fields are set. Each field write is paired with a flags bit.
                BuilderAccess.copyOnWrite(aiojVar);
                DisplayOptions displayOptions = (DisplayOptions) BuilderAccess.instance(aiojVar);
                DisplayOptions displayOptions2 = DisplayOptions.DEFAULT_INSTANCE;
                displayOptions.flags |= 512;
                displayOptions.animated = z;
                // Unboxing throws NullPointerException if the second future finished with null.
                int intValue = num.intValue();
                BuilderAccess.copyOnWrite(aiojVar);
                DisplayOptions displayOptions3 = (DisplayOptions) BuilderAccess.instance(aiojVar);
                displayOptions3.flags |= 1024;
                displayOptions3.scale = intValue;
                BuilderAccess.copyOnWrite(createBuilder);
                DisplayWrapper displayWrapper = (DisplayWrapper) BuilderAccess.instance(createBuilder);
                // The caller's builder now carries the animated and scale values. It keeps them
                // after call() returns, because it was changed in place. getClass() works as a
                // null check before the built options go into the wrapper.
                DisplayOptions displayOptions4 = (DisplayOptions) aiojVar.build();
                displayOptions4.getClass();
                displayWrapper.options = displayOptions4;
                displayWrapper.version |= 8;
                // The wrapper builder is returned unbuilt, so the caller can still add fields
                // before building.
                return createBuilder;
            }
            case 3: {
                Resources resources = (Resources) this.firstInput;
                Context context = (Context) this.owner;
                Typeface typeface = ((ElementsContext) this.secondInput).loadTypeface(context, (String) this.thirdInput);
                // If the element context gives no typeface for the name, one is created directly
                // from the same name string.
                if (typeface == null) {
                    typeface = SharedHelpers.createTypefaceFromName((String) this.thirdInput);
                }
                return CommonUtils.getTypefaceWithWeight(resources, typeface);
            }
            default: {
                AtomicInteger atomicInteger = (AtomicInteger) this.thirdInput;
                // A zero or negative counter reports nothing.
                if (atomicInteger.get() > 0) {
                    Object obj = this.owner;
                    ((RequestDispatcher) ((DownloadEnvironment) obj).dispatcher).reportSpan(4, atomicInteger.get());
                }
                Uri storageUri = AdFeatureFlags.getStorageUri((Context) ((DownloadEnvironment) this.owner).context,
                        (com.google.common.base.Optional) ((DownloadEnvironment) this.owner).storageKey);
                int released = 0;
                // A failed release is logged and reported through its own event, and the loop goes
                // on. released counts only successes: with three Uris where one throws
                // IOException, released ends at 2, with two success events and one failure event.
                for (Uri uri : (List<Uri>) this.firstInput) {
                    try {
                        ((Callback4) ((DownloadEnvironment) this.owner).fileReleaser).releaseFile(uri);
                        released++;
                        ((RequestDispatcher) ((DownloadEnvironment) this.owner).dispatcher).sendSimple(1086);
                    } catch (IOException e) {
                        DownloadEnvironment downloadEnvironment = (DownloadEnvironment) this.owner;
                        ((RequestDispatcher) downloadEnvironment.dispatcher).sendSimple(1076);
                        AppLogger.logException(e, "%s: Failed to release unaccounted file!", "ExpirationHandler");
                    }
                }
                DownloadEnvironment downloadEnvironment2 = (DownloadEnvironment) this.owner;
                int logLevel = AppLogger.logLevel;
                // releaseExpired uses the storage Uri that was computed before the loop. Its count
                // is reported only when above zero, as is the released count below.
                int expired = downloadEnvironment2.releaseExpired(storageUri, (List) this.secondInput);
                if (expired > 0) {
                    ((RequestDispatcher) downloadEnvironment2.dispatcher).reportSpan(5, expired);
                }
                if (released > 0) {
                    ((RequestDispatcher) ((DownloadEnvironment) this.owner).dispatcher).reportSpan(8, released);
                }
                // This branch works only through side effects, so callers get null.
                return null;
            }
        }
    }
}
