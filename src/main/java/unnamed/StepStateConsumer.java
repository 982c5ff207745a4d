/*
 * Given the full-state passing spec, loads the current account's stored flow state for the
 * loader's flow. It then copies that state's FlowStateProto into the FlowRequest held as target by
 * a new ImageEventConsumer built around the request. Any other spec is ignored.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Consumer;

public final class StepStateConsumer implements Consumer {

    public final ActionHandler5 context;
    public final FlowLoader entry;
    public final FlowRequest target;

    public StepStateConsumer(ActionHandler5 context, FlowLoader entry, FlowRequest target) {
        this.context = context;
        this.entry = entry;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        if (((FlowStatePassingSpec) obj) == FlowStatePassingSpec.FLOW_STATE_PASSING_SPEC_FULL_STATE) {
            ActionHandler5 context = this.context;

            Object store = context.store;
            Object dispatcher = context.dispatcher;
            // blockingGet holds the calling thread until the store answers. An empty result, or an
            // entity of another type, gives null, which becomes an empty Optional.
            Optional lifted = Optional.ofNullable((FlowStateEntity) ((AccountWriter) dispatcher)
                    .get(((ResultSource3) store).getEmpty())
                    .getTypeFuture(this.entry.flowTitle)
                    .ofType(FlowStateEntity.class)
                    .blockingGet());
            if (lifted.isPresent()) {
                lifted = Optional.ofNullable(((FlowStateEntity) lifted.get()).flowState);
            }
            FlowRequest request = target;
            ImageEventConsumer c = new ImageEventConsumer(request, 9);

            // When no entity or no flowState is found, the request is left unchanged.
            if (lifted.isPresent()) {
                ((FlowRequest) c.target).flowState = (FlowStateProto) lifted.get();
            }
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
