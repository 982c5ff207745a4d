/*
 * Publishes player layout geometry as RxJava streams: bounds, root bounds, and top and bottom
 * insets. Each stream is held in a BehaviorProcessor that starts at zero, so getters and new
 * subscribers get a value from the start. layoutPanels seeds both bounds processors from the root
 * layout, then subscribes to the watch layout's streams and feeds updates back through
 * DispatchingConsumer5 cases 5 to 8. Two experiment flags decide whether bottom insets follow the
 * watch layout's stream and whether the current bottom inset is read once.
 */
package unnamed;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import javax.inject.Provider;

public final class PlayerLayoutState extends AbstractResizablePanel {

    public final Context context;
    private final ViewGroup rootLayout;
    private final ExperimentFlags flags;
    public final BehaviorProcessor bounds;
    private final Provider playerSource;
    public final BehaviorProcessor topInset;
    private final BehaviorProcessor bottomInset;
    /**
     * Collects the watch layout subscriptions made in layoutPanels.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public final FlowableProcessor boundsSubject;

    public PlayerLayoutState(
            Context context,
            ViewGroup rootLayout,
            ExperimentFlags flags,
            Provider playerSource,
            ValueHolder7 fragmentManager,
            TaskScheduler subscriptionSource
    ) {
        super(subscriptionSource, fragmentManager);
        this.context = context;
        this.rootLayout = rootLayout;
        this.flags = flags;
        this.bounds = BehaviorProcessor.createDefault(new Rect(0, 0, 0, 0));
        this.playerSource = playerSource;
        this.topInset = BehaviorProcessor.createDefault(0);
        this.bottomInset = BehaviorProcessor.createDefault(0);
        this.boundsSubject = BehaviorProcessor.createDefault(new Rect(0, 0, 0, 0));
    }

    @Override
    public int getMinHeight() {
        // Reports the current top inset, or 0 when the processor holds no value.
        Integer value = (Integer) this.topInset.getValue();
        return value != null ? value.intValue() : 0;
    }

    @Override
    public int getMaxHeight() {
        // Reports the current bottom inset, or 0 when the processor holds no value.
        Integer value = (Integer) this.bottomInset.getValue();
        return value != null ? value.intValue() : 0;
    }

    @Override
    public Rect getExpandedBounds() {
        Rect rect = (Rect) this.bounds.getValue();
        // Falls back to an empty rect instead of returning null.
        return rect == null ? new Rect(0, 0, 0, 0) : rect;
    }

    public Rect getRootBounds() {
        // Builds a new Rect on each call from the root layout's edges, in its parent's
        // coordinates.
        return new Rect(this.rootLayout.getLeft(), this.rootLayout.getTop(), this.rootLayout.getRight(), this.rootLayout.getBottom());
    }

    @Override
    public Flowable observeRootBounds() {
        ConvertingFunction mapper = new ConvertingFunction(9);
        return this.boundsSubject.map(mapper);
    }

    @Override
    public Flowable observeVisibility() {
        return this.bounds;
    }

    @Override
    public Flowable observeSize() {
        // Size comes from mapping each bounds value through a SourceFunction bound to this state.
        SourceFunction mapper = new SourceFunction(this, 1);
        return this.bounds.map(mapper);
    }

    @Override
    public Flowable observeOffset() {
        return this.topInset;
    }

    @Override
    public Flowable observeInsets() {
        return this.bottomInset;
    }

    @Override
    public void layoutPanels(View view, View view2, View view3) {
        super.layoutPanels(view, view2, view3);
        // Both processors are seeded from the root layout before the subscriptions below start
        // sending changes.
        this.boundsSubject.onNext(this.getRootBounds());
        this.bounds.onNext(this.getRootBounds());
        Provider layoutProvider = this.playerSource;
        // Layout bound changes republish the root bounds, panel bound changes go straight to
        // boundsSubject, and top insets go to topInset. distinct drops repeated values on the
        // first two streams, and every error goes to FailureConsumer(12).
        Disposable[] layoutSubscriptions = new Disposable[]{
                ((WatchWhileLayout) layoutProvider.get()).layoutBoundsChanges.distinct().subscribe(new DispatchingConsumer5(this, 5), new FailureConsumer(12)),
                ((WatchWhileLayout) layoutProvider.get()).panelBounds.distinct().subscribe(new DispatchingConsumer5(this, 6), new FailureConsumer(12)),
                ((WatchWhileLayout) layoutProvider.get()).topInsets.subscribe(new DispatchingConsumer5(this, 7), new FailureConsumer(12))
        };
        CompositeDisposable subscriptions = this.subscriptions;
        subscriptions.addAll(layoutSubscriptions);
        // Flag 45845054 makes bottomInset follow the watch layout's distinct bottom insets.
        if (this.flags.getBooleanFlagSafe(123, 45845054L, false)) {
            Flowable selected = ((WatchWhileLayout) layoutProvider.get()).bottomInsets.distinct();
            BehaviorProcessor bottomInset = this.bottomInset;
            subscriptions.add(selected.subscribe(new DispatchingConsumer5(bottomInset, 8), new FailureConsumer(12)));
        }
        // Flag 45679250 copies the current bottom inset once; both flags can be on at the same
        // time.
        if (this.flags.getBooleanFlagSafe(39, 45679250L, false)) {
            this.bottomInset.onNext(((WatchWhileLayout) layoutProvider.get()).getBottomInset());
        }

    }
}
