/*
 * Maps an integer case id, fixed at construction, to one result each time invoke is called. Some
 * cases build a new object, some return constants or Unit, some read a shared static, and several
 * throw. Cases 5, 6, 8, 9, 10, 15, 16 and the default create a fresh value on every call, so
 * callers that need one shared instance must cache the result themselves.
 */
package unnamed;
import kotlin.ranges.RangesKt;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

// Produces one of several values, chosen by caseId.
public final class LazyValueFactory implements Function0 {

    /**
     * Selects the branch of invoke and never changes after construction.
     */
    private final int caseId;

    public LazyValueFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.caseId) {
            case 0:
                // The throw that follows ends the case even if this call returns, so control never
                // falls through into case 1.
                CompositionLocals.throwNotPresent("LocalResourceIdCache");
                throw new KotlinNothingValueException();
            case 1:
                CompositionLocals.throwNotPresent("LocalImageVectorCache");
                throw new KotlinNothingValueException();
            case 2:
                // Reading the static forces its class to initialize; the value is discarded and
                // the case returns null.
                ProvidedLocal providedLocal = LocalDefaults.local;
                return null;
            case 3:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 4:
                Companion companion = Companion.instance;
                return Unit.INSTANCE;
            case 5:
                return new BrowseUnlimitedFragment();
            case 6:
                return new LibraryBrowseFragment();
            case 7:
                return GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/shell/navigation/SearchNavigationPreparer");
            case 8:
                return new TopLevelBrowseFragment();
            case 9:
                ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
                threadFactoryBuilder.setNameFormat("aag-pool-%d");
                // Pool of four threads named aag-pool-0, aag-pool-1 and so on, taken from the
                // factory's counter.
                return Executors.newFixedThreadPool(4, threadFactoryBuilder.build());
            case 10:
                ImpressionLoggerParams impressionLoggerParams = new ImpressionLoggerParams(0);
                return new ImpressionLogger(impressionLoggerParams);
            case 11:
            case 12:
                return Unit.INSTANCE;
            case 13:
                return true;
            case 14:
                FlagBufferStore experimentFlags = BufferSinkHolder.sink;
                // With no sink installed the flag reads as false instead of failing.
                if (experimentFlags != null) {
                    int baseValue = FeatureFlags6.baseValue;
                    result = experimentFlags.getBoolean(1073831080);
                } else {
                    result = false;
                }
                return result;
            case 15:
                kotlin.Lazy booleanProvider = DefaultsHolder2.lazyValue;
                EventFlow[] flows = new EventFlow[128];
                for (int i = 0; i < 128; i++) {
                    flows[i] = EventFlows.create(0, 1, 2);
                }
                return flows;
            case 16:
                EntryList entries = ChannelRequest.entries;
                // Presizes the map: for 12 entries mapCapacity gives 12/0.75+1 = 17, which is kept
                // since it is at least 16, so 12 entries fit under the default 0.75 load factor.
                int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(size, 16));
                EntryIterator iterator = new EntryIterator((BaseEntryList) entries);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Entries are keyed by their key field; a later entry with the same key
                    // replaces the value but keeps the first entry's position.
                    linkedHashMap.put(((ChannelRequest) next).key, next);
                }
                return linkedHashMap;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Float.valueOf(0.0f);
            case 19:
                return true;
            // Any other id, including negatives, yields a new LifecycleHolder.
            default:
                return new LifecycleHolder();
        }
    }
}
