/*
 * Runs one of several actions chosen by caseId, which is fixed at construction, whenever a value
 * is accepted. For ids 0 and 1, a lifecycle event posts a task for the ReelWatchFragment held in
 * target onto that fragment's uiExecutor. For id 2, the YouTubePlayerStateEvent in target goes to
 * the accepted PageViewHolder. For id 3, the presenter's pending request is cancelled before it
 * lays out the accepted renderer. Any other id hands the value to a Kotlin Function1. target must
 * have the type its case casts to, or accept throws ClassCastException.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import java.util.function.Consumer;

public final class ReelFragmentConsumer implements Consumer {
    private final int caseId;
    public final Object target;

    public ReelFragmentConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Every id takes the interface's default andThen, so composition behaves the same whatever
     * caseId holds.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
                ReelWatchFragment reelWatchFragment = (ReelWatchFragment) this.target;
                // The event is cast but not passed on; the queued task captures only the fragment.
                reelWatchFragment.uiExecutor.execute(new CallableTask(reelWatchFragment, 10));
                return;
            case 1:
                LifecycleEvent lifecycleEvent2 = (LifecycleEvent) obj;
                ReelWatchFragment reelWatchFragment2 = (ReelWatchFragment) this.target;
                // Unlike case 0, the task here carries the lifecycle event itself, so the fragment
                // can act on which event fired.
                reelWatchFragment2.uiExecutor.execute(new FragmentEventTask(reelWatchFragment2, lifecycleEvent2, 1, null));
                return;
            case 2:
                ((PageViewHolder) obj).onEvent((YouTubePlayerStateEvent) this.target);
                return;
            case 3:
                ItemRendererMessage itemRenderer = (ItemRendererMessage) obj;
                ItemRendererPresenter presenter = (ItemRendererPresenter) this.target;
                // The cancel comes first, so the presenter lays out the delivered renderer only
                // after its outstanding request is dropped.
                presenter.pendingRequest.cancel();
                presenter.onLayoutReady(itemRenderer);
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }
}
