/*
 * Transformer that waits for the lifecycle to reach CREATED or a later state, turns that stream
 * into a Flowable with BackpressureStrategy.LATEST, and hands the incoming panel identifier stream
 * to a StreamSelector.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import org.reactivestreams.Publisher;

public final class SizeStateSource
        implements FlowableTransformer {

    public final SizeStateViewModel viewModel;

    public SizeStateSource(final SizeStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Publisher apply(final Flowable panelIdentifierStream) {
        // LATEST keeps only the newest lifecycle value when downstream is slow.
        return this.viewModel.lifecycle.stateAtOrAfter(LifecycleState2.CREATED)
                .g(BackpressureStrategy.LATEST).Y(new StreamSelector(panelIdentifierStream, 3));
    }

}
