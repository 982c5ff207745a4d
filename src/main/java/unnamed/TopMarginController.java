/*
 * Keeps a list of views whose top margin follows a value from the display helper, or 0 when
 * fullscreen. Adding views to an empty list subscribes to window insets and display changes, with
 * handlers bound to this controller. Those subscriptions are disposed when clearViews leaves the
 * list empty.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import android.view.View;
import android.view.ViewGroup;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public final class TopMarginController {
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Read only by applyTopMargins, so after changing it, applyTopMargins must be called for the
     * margins to update.
     */
    public boolean fullscreen;
    private final Observable windowInsets;
    private final SideloadedPlaylistHelper displayInfo;
    private List views;

    public TopMarginController(Observable windowInsets, SideloadedPlaylistHelper displayInfo) {
        this.windowInsets = windowInsets;
        this.displayInfo = displayInfo;
        views = new ArrayList<>();
    }

    public static final void setTopMargin(View view, int topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Views with no layout params are skipped; the params must otherwise be MarginLayoutParams
        // or the cast fails.
        if (layoutParams != null) {
            layoutParams.topMargin = topMargin;
            view.requestLayout();
        }
    }

    public final void addViews(View... newViews) {
        // Checked before adding, so even a call with zero views subscribes when the list was
        // empty.
        boolean empty = views.isEmpty();
        views.addAll(ListUtil.copyOf(newViews));
        // Subscribe only when the first views are registered.
        if (empty) {
            subscriptions.addAll(windowInsets.map(new InsetSelector(1)).subscribe(new WatchCallbackDispatcher(this, 10), new SwitchingErrorConsumer(4)), displayInfo.observeChanges().subscribe(new WatchCallbackDispatcher(this, 11), new SwitchingErrorConsumer(4)));
        }
    }

    public final void clearViews() {
        // A snapshot of every current view, used both as the filter input and as the views passed
        // to the per-view action.
        View[] viewArray = (View[]) views.toArray(new View[0]);
        views = (List) views.stream().filter(new MultiPredicate(viewArray, 12)).collect(Collectors.toList());
        java.util.Arrays.stream(viewArray).forEach(new ActionConsumer2(6));
        // CompositeDisposable.clear disposes the subscriptions but keeps the container usable, so
        // a later addViews can subscribe again.
        if (views.isEmpty()) {
            subscriptions.clear();
        }
    }

    public final void applyTopMargins() {
        // Reads the display helper on every call, so the margin follows its current value, and is
        // 0 whenever fullscreen is true.
        int topMargin = fullscreen ? 0 : displayInfo.getPrimaryValue();
        views.stream().forEach(new TopMarginConsumer(topMargin));
    }
}
