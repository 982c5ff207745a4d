/*
 * Tracks a set of entity titles within a host and forwards events for any video whose title is in
 * that set. The constructor null-checks its inputs, records the first source's id and subscribes
 * to the given Flowable through a visibility handler, which for each event builds or clears the
 * per-video subscriptions held in stateFlow. withTotals converts a segment's local start and end
 * into global time through the host's event store and fills in the summed weight of the tracked
 * sources.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.collections.CollectionsKt;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Objects;
import dagger.Lazy;

public final class ItemLoader {
    /**
     * Tag built by the logger from a fixed name, shared as a marker by the consumer adapter's
     * forwarding cases.
     */
    public static final String TAG = Logger5.prefixTag("VirtualEventForwarder");
    public final EventStoreHost host;
    public final List entities;
    private final List sources;
    private final Flowable sourceFlow;
    public final EventSink sink;
    /**
     * Holds the state subscription and the visibility subscription so they live as long as this
     * loader.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Slot for the current per-video subscription bag, or EmptyResult when the current video is
     * not tracked.
     */
    public final SerialSubscription stateFlow = new SerialSubscription();
    /**
     * Id of the first source, or null for an empty list; videos whose title equals it also get the
     * source subscription.
     */
    public final String sourceId;

    public ItemLoader(EventStoreHost host, List list, List list2, Flowable observable2, EventSink eventSink, FeatureFlags featureFlags, Lazy seekStateObservable) {
        // getClass calls act as null checks, throwing NullPointerException before any field is
        // set.
        list.getClass();
        list2.getClass();
        observable2.getClass();
        eventSink.getClass();
        featureFlags.getClass();
        seekStateObservable.getClass();
        this.host = host;
        this.entities = list;
        this.sources = list2;
        this.sourceFlow = observable2;
        this.sink = eventSink;
        SourceRef sourceRef = (SourceRef) CollectionsKt.firstOrNull(list2);
        this.sourceId = sourceRef != null ? sourceRef.getId() : null;
        host.getTitle();
        Objects.toString(list);
        this.disposables.add(this.stateFlow);
        final VisibilityHandler visibilityHandler = new VisibilityHandler((ItemLoader) this);
        final ConsumerAdapter consumerAdapter = new ConsumerAdapter(visibilityHandler, 17);
        // Case 17 of the adapter forwards each event to the visibility handler.
        this.disposables.add(observable2.subscribe(consumerAdapter));
    }

    public final WatchSegment withTotals(WatchSegment watchSegment, String str) {
        DefaultVirtualTimeConverter eventStore = this.host.getEventStore();
        // Both ends use the same id str, so start and end are placed in the same timeline before
        // conversion.
        long globalTimeFromLocalTime = eventStore.globalTimeFromLocalTime(new VirtualTime(watchSegment.start, str));
        long globalTimeFromLocalTime2 = eventStore.globalTimeFromLocalTime(new VirtualTime(watchSegment.end, str));
        long j = 0;
        // Adds the weight of every source whose id is in the tracked list; for example sources A
        // weight 3 and B weight 5 with only A tracked give 3, and no match gives 0.
        for (final SourceRef sourceRef : (List<SourceRef>) this.sources) {
            final String id = sourceRef.getId();
            if (this.entities.contains(id)) {
                j += sourceRef.getWeight();
            }
        }
        long j2 = watchSegment.offset;
        long j3 = watchSegment.length;
        long j4 = watchSegment.flags;
        long j5 = watchSegment.weight;
        boolean z = watchSegment.isLive;
        String str2;
        // A segment without a label takes the host's current title.
        if (watchSegment.label != null) {
            str2 = watchSegment.label;
        } else {
            final String title = this.host.getTitle();
            str2 = title;
        }
        // The converted start, the summed weight and the converted end replace the segment's
        // values, while offset, length, flags, weight and the live flag are copied unchanged.
        return new WatchSegment(globalTimeFromLocalTime, j2, j3, j, globalTimeFromLocalTime2, j4, j5, z, str2);
    }
}
