/*
 * Overlay that lazily inflates a content view into a parent group and shows it only while expanded
 * and visible are both true. The constructor queues tasks on ValueHolder7 when capability is
 * supported, and a flag read once picks which tasks run. On the new-layout path, setParent owns
 * the subscriptions: it drops the cached view when the parent changes, then resubscribes to the
 * image holder's observable and the index flow. updateInflatedView does nothing until a parent is
 * set.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class ExpandableOverlay extends BaseOverlayLayout {
    private final PlaybackComponents actions;
    View contentView;
    private final ImageHolder flags;
    private final boolean hasCapability;
    private final boolean useNewLayout;
    private ViewGroup parent;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    public boolean expanded = false;
    public boolean visible = false;

    public ExpandableOverlay(Context context, ValueHolder7 valueHolder7, PlaybackComponents playerServices, ImageHolder imageHolder, AutoOfflineController autoOfflineController) {
        super(context);
        this.actions = playerServices;
        this.flags = imageHolder;
        boolean isSupported = autoOfflineController.isSupported();
        this.hasCapability = isSupported;
        // Read once here, so the layout path is fixed for the life of this instance.
        boolean booleanFlagSafe = ((ExperimentFlags) autoOfflineController.experimentFlags).getBooleanFlagSafe(294, 45857326L, false);
        this.useNewLayout = booleanFlagSafe;
        if (isSupported) {
            if (booleanFlagSafe) {
                // The new path hands over only the subscription bag; the old path registers two
                // SubjectAction tasks instead.
                valueHolder7.runWhenCreated(new CallableTask(this.subscriptions, 19));
            } else {
                valueHolder7.runWhenCreated(new SubjectAction(this, imageHolder, 3));
                valueHolder7.runWhenCreated(new SubjectAction(this, playerServices, 4, null));
            }
        }
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(-1, -1);
    }

    public final void setParent(ViewGroup viewGroup) {
        if (this.useNewLayout) {
            // A view inflated into the old parent is discarded when the parent changes, so the
            // next updateInflatedView inflates again; the old path keeps the view.
            if (!Objects.equals(this.parent, viewGroup)) {
                this.contentView = null;
            }
            this.parent = viewGroup;
            CompositeDisposable disposableBag = this.subscriptions;
            // Clearing before adding keeps repeated calls from stacking subscriptions, and a null
            // parent ends with none.
            disposableBag.clear();
            if (viewGroup != null && this.hasCapability) {
                ImageHolder imageHolder = this.flags;
                disposableBag.add(((Observable) imageHolder.value).subscribe(new TargetConsumer(this, 6)));
                disposableBag.add(this.actions.getIndexFlow().listen(new TargetConsumer(this, 7)));
            }
        } else {
            this.parent = viewGroup;
        }
    }

    public final void updateInflatedView() {
        if (this.parent == null) {
            return;
        }
        // Shown only when both flags are true; e.g. expanded but not visible hides the view.
        boolean z = this.expanded && this.visible;
        View view = this.contentView;
        if (view == null) {
            // Inflate lazily, only once the overlay has to be shown.
            if (!z) {
                return;
            }
            LayoutInflater from = LayoutInflater.from(getContext());
            CommonUtils.setVisibleOrGone(this.parent, true);
            // With attachToRoot true, inflate returns the parent itself, so the id lookup searches
            // the parent for the inflated content.
            view = from.inflate(2131624820, this.parent, true).findViewById(2131427466);
            this.contentView = view;
        }
        // Only the content view is toggled here; the parent stays visible once it has been shown.
        CommonUtils.setVisibleOrGone(view, z);
    }
}
