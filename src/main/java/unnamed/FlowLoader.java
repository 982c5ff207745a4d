/*
 * Holds the steps of one flow keyed by step id and drives step updates from a store query. The
 * constructor filters and maps the Prefix steps into stepsById, adds the FlowState map, and reads
 * the optional initial and exit commands from presence bits. start cancels any earlier
 * subscription, then subscribes to the flowStore query for flowTitle together with the lock
 * subject. It observes on executor and hands results to a FlowEventConsumer that has this loader
 * as source. cancel disposes the subscription and clears it, so start can be called repeatedly.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableMap;

public final class FlowLoader {
    /**
     * Filled by putSteps and then putAll, so a later entry with the same id replaces an earlier
     * one, and FlowState entries override prefix steps.
     */
    public final Map stepsById;
    public final Set pendingSteps;
    public final CommandRouter2 flowSource;
    private final Scheduler executor;
    public final FlowListener listener;
    public final EntityStore5 flowStore;
    /**
     * A BehaviorSubject seeded with a plain Object, so each subscriber gets a value as soon as it
     * subscribes.
     */
    public final BehaviorSubject lock;
    public final String flowId;
    public final String flowTitle;
    public Optional initialState = Optional.empty();
    public Optional exitState = Optional.empty();
    public Optional errorState = Optional.empty();
    public Optional resultState = Optional.empty();
    /**
     * Set by start and cleared by cancel; it is null when no query is active.
     */
    private Disposable subscription;

    public FlowLoader(CommandRouter2 flowSource,
                      AccountWriter accountWriter,
                      Scheduler executor,
                      ResultSource3 resultSource,
                      Prefix prefix,
                      FlowListener listener) {
        ImmutableMap initialSteps = ImmutableMap.copyOf(new HashMap());
        if (initialSteps == null) {
            throw new IllegalStateException("Missing required properties: steps");
        }

        FlowState steps = new FlowState(initialSteps);
        this.pendingSteps = new HashSet();
        Optional.empty();
        this.flowSource = flowSource;
        this.flowStore = accountWriter.get(resultSource.getEmpty());
        this.executor = executor;
        this.listener = listener;
        this.stepsById = new HashMap();
        this.lock = BehaviorSubject.createDefault(new Object());
        putSteps(this.stepsById, filterAndMapSteps(prefix.steps));
        this.stepsById.putAll(steps.steps);
        this.flowId = prefix.flowId;
        this.flowTitle = prefix.flowTitle;
        // Bit 64 makes initialState present; the default command is used when the field is null.
        if ((prefix.presenceBits & 64) != 0) {
            CommandProto initialCommand = prefix.initialCommand;
            this.initialState = Optional.of(initialCommand == null ? CommandProto.DEFAULT_INSTANCE : initialCommand);
        }

        CommandProto request = null;
        // Bit 128 gates exitState in the same way. Through ofNullable, exitState is empty exactly
        // when the bit is clear.
        if ((prefix.presenceBits & 128) != 0) {
            request = prefix.exitCommand;
            if (request == null) {
                request = CommandProto.DEFAULT_INSTANCE;
            }
        }

        this.exitState = Optional.ofNullable(request);
        if ((prefix.presenceBits & 4096) != 0) {
            CommandProto errorCommand = prefix.errorCommand;
            Optional.of(errorCommand == null ? CommandProto.DEFAULT_INSTANCE : errorCommand);
        }
    }

    /**
     * Keeps the steps the predicate accepts, maps each one, and collects them into the collection
     * that the factory supplies.
     */
    public static List filterAndMapSteps(List steps) {
        return (List) steps.stream()
                .filter(new PredicateFactory(9))
                .map(new StepMapper(14))
                .collect(Collectors.toCollection(new CollectionFactory(18)));
    }

    /**
     * Puts each step under its stepId; a duplicate id replaces the step stored earlier.
     */
    public static void putSteps(Map stepsById, List steps) {
        Iterator iterator = steps.iterator();

        while (iterator.hasNext()) {
            FlowStep step = (FlowStep) iterator.next();
            stepsById.put(step.stepId, step);
        }

    }

    /**
     * Does nothing when no subscription is active. The cast requires the Disposable to be an
     * AtomicReference, as DisposableHelper.dispose takes one.
     */
    public final void cancel() {
        Disposable current = this.subscription;
        if (current != null) {
            DisposableHelper.dispose((AtomicReference) current);
            this.subscription = null;
        }
    }

    public final void start() {
        // Cancelling first keeps at most one subscription live per loader, because the new
        // Disposable overwrites the field.
        this.cancel();
        Observable query = this.flowStore.getQuery(this.flowTitle,
                true).B(new QueryResultMapper(6));
        StateCombiner combiner = new StateCombiner(8);
        this.subscription = Observable.j(query, this.lock,
                combiner).L(new FlowEventMapper(3)).h(FlowUpdate.class).P(this.executor).L(
                new FlowEventMapper(4)).af(new FlowEventConsumer(this, 3));
    }
}
