/*
 * Adapts a SwipeableTrackViewHolder to the ItemPresenter and DragTouchHelper contracts, passing
 * view lookup, drag drawing, callbacks and recycling straight through to it. bind unwraps a weak
 * reference and branches on the item's type. Renderer items go to the holder at once. Video items
 * first get a fresh pair of Rx subscriptions, one on the player state from the IpcClient and one
 * on a per-item stream built from source, and only then is the holder bound. The composite in
 * disposable is the only state that bind and setAdapter share.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Forwards view, drag and binding calls to the wrapped SwipeableTrackViewHolder. For video items
 * it also keeps two subscriptions alive from the latest bind until setAdapter.
 */
public final class DelegatingItemPresenter implements ItemPresenter, DragTouchHelper {
    /**
     * Source of the player-state stream that the first video subscription listens to.
     */
    private final IpcClient component;
    private final SwipeableTrackViewHolder delegate;
    /**
     * Outer stream; each of its emissions is flat-mapped into updates for the bound item.
     */
    private final Observable source;
    public final DevicePickerSession config;
    /**
     * Holds both video subscriptions; null when none were made or after they were dropped.
     */
    private CompositeSubscription disposable;

    public DelegatingItemPresenter(SwipeableTrackViewHolder delegate,
                                   IpcClient component,
                                   Observable source,
                                   DevicePickerSession config) {
        this.delegate = delegate;
        this.component = component;
        this.source = source;
        this.config = config;
    }

    @Override
    public View getView2() {
        return this.delegate.getView2();
    }

    @Override
    public int getDragDirs() {
        return this.delegate.swipeableArea;
    }

    @Override
    public int getSwipeDirs() {
        return 3;
    }

    /**
     * Binds a video item with its currentRenderer as the renderer argument, the way renderer items
     * pass their own renderer.
     */
    public void bindItem(PresentContext bindContext, JamVideoItem item) {
        this.delegate.bindWithMenu(bindContext, item.currentRenderer, item);
    }


    @Override
    public void bind(PresentContext bindContext, Object data) {
        // data must be a WeakHostReference. If its referent has been collected the call does
        // nothing, and subscriptions from an earlier bind stay alive.
        PlaybackSession2 item = (PlaybackSession2) ((WeakHostReference) data).get();
        if (item != null) {
            if (item instanceof JamRendererItem) {
                // Renderer items bind without subscriptions and leave any held by a previous video
                // bind running.
                this.delegate.bindWithMenu(bindContext, ((JamRendererItem) item).renderer, item);
            } else if (item instanceof JamVideoItem) {
                // Subscriptions held from an earlier bind are dropped first, so the new ones
                // capture the bindContext and item of this bind.
                if (this.disposable != null) {
                    // The reference is cleared even when the composite was already disposed, so a
                    // stale one never blocks new subscriptions.
                    if (!this.disposable.disposed) {
                        this.disposable.dispose();
                    }
                    this.disposable = null;
                }
                if (this.disposable == null) {
                    IpcClient component = this.component;
                    // The state consumer captures this bind's context and item. Errors on each
                    // stream go to their own error consumer rather than to the value consumer.
                    SwitchConsumer8 stateConsumer = new SwitchConsumer8(
                            new SwitchLambda(this, bindContext, item, 10, (char[]) null
                            ),
                            16
                    );
                    SwitchConsumer8 stateErrorConsumer = new SwitchConsumer8(
                            RethrowErrorsFunction9.INSTANCE,
                            17
                    );
                    Disposable stateSubscription = component.getPlayerState()
                            .getScheduler()
                            .map(new IndexedFunction(1))
                            .subscribe(stateConsumer, stateErrorConsumer);
                    // Each emission of source is flat-mapped through a function holding this item
                    // and this presenter, then filtered and mapped before it reaches a consumer
                    // that also captures the bind's context and item.
                    Observable itemUpdates = this.source.flatMap(
                            new SwitchFunction9(new SwitchFunction10(item, this, 2), 4)
                    );
                    KotlinCaseFunction filterFunction = new KotlinCaseFunction(8);
                    Disposable itemSubscription = itemUpdates
                            .filter(new SwitchingPredicate(filterFunction, 18))
                            .map(new IndexedFunction(1))
                            .subscribe(
                                    new SwitchConsumer8(
                                            new SwitchLambda(this, bindContext, item, 11, (char[]) null
                                            ),
                                            18
                                    ),
                                    new SwitchConsumer8(RethrowErrorsAltFunction.INSTANCE, 15)
                            );
                    // Grouping both subscriptions lets setAdapter end them with a single dispose.
                    CompositeSubscription subscriptions = new CompositeSubscription(new Disposable[]{stateSubscription, itemSubscription});
                    this.disposable = subscriptions;
                }

                this.bindItem(bindContext, (JamVideoItem) item);
            }

        }
    }

    @Override
    public void setAdapter(ItemAdapter oldAdapter) {
        // When the composite is already disposed the field is left set; the next video bind clears
        // it.
        CompositeSubscription subscriptions = this.disposable;
        if (subscriptions != null && !subscriptions.disposed) {
            subscriptions.dispose();
            this.disposable = null;
        }

        // The holder is recycled only after the subscriptions have ended.
        this.delegate.setAdapter(oldAdapter);
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void resetItemView() {
        View view = this.delegate.getView2();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        View view = this.delegate.getView2();
    }

    @Override
    public void clearDragState() {
        this.delegate.clearDragState();
    }

    @Override
    public void drawItemAnimation(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        this.delegate.drawItemAnimation(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void attachCallback(ViewHolderBinder callback) {
        this.delegate.attachCallback(callback);
    }
}
