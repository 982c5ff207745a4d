/*
 * Presenter state for a filter picker that is tied to a fragment's lifecycle. It holds a button
 * presenter obtained once from a Provider, the current selection (filter name and entity keys) and
 * the collaborators it calls. updateVisibility shows or hides the picker button and, when hiding,
 * asks the asset usage tracker to load the current picker id; disposeSubscriptions disposes
 * everything gathered in disposables.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.widget.FrameLayout;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.collect.ImmutableList;
import javax.inject.Provider;

public final class FilterPickerDialog extends LifecycleAwarePresenter {
    public final CompositeDisposable disposables;
    public MediaUtil2 viewStore;
    public String filterPickerId;
    public VeType pickerHost;
    public FrameLayout containerLayout;
    public final ClientErrorListener errorReporter;
    public final Scheduler pickerFactory;
    public final CreationButtonPresenter buttonPresenter;
    public final MediaComponentWrapper clickHandler;
    public final MediaComponentWrapper impressionHandler;
    public final Context context;
    /**
     * While true, updateVisibility never expands the picker, whatever it is asked.
     */
    public boolean suppressed;
    public boolean loaded;
    public boolean expanded;
    public String selectedFilterName;
    public ImmutableList selectedEntityKeys;
    public final InputPanelController assetUsageTracker;
    public final FeatureFlags eventPublisher;
    public final IconProvider iconResolver;
    public final CommandRouter2 commandContext;

    /**
     * The fragment must be attached, since requireContext throws IllegalStateException otherwise;
     * the selection starts as an empty key list and an empty filter name.
     */
    public FilterPickerDialog(Fragment fragment, ClientErrorListener errorReporter, Provider buttonPresenterProvider, CommandRouter2 commandContext, InputPanelController assetUsageTracker, Scheduler pickerFactory, MediaComponentWrapper clickHandler, MediaComponentWrapper impressionHandler, IconProvider iconResolver, FeatureFlags eventPublisher) {
        super(fragment, false);
        this.disposables = new CompositeDisposable();
        this.selectedEntityKeys = ImmutableList.of();
        this.selectedFilterName = "";
        Context requireContext = fragment.requireContext();
        this.context = requireContext;
        this.errorReporter = errorReporter;
        this.pickerFactory = pickerFactory;
        this.commandContext = commandContext;
        this.assetUsageTracker = assetUsageTracker;
        this.clickHandler = clickHandler;
        this.buttonPresenter = (CreationButtonPresenter) buttonPresenterProvider.get();
        this.impressionHandler = impressionHandler;
        this.iconResolver = iconResolver;
        this.eventPublisher = eventPublisher;
    }

    @Override
    protected final void disposeSubscriptions() {
        // A disposed CompositeDisposable also disposes anything added afterwards, so subscriptions
        // cannot be restarted on this instance after this call.
        this.disposables.dispose();
    }

    public final void updateVisibility(boolean expand) {
        // The picker expands only if asked and not suppressed: expand true with suppressed true
        // gives false.
        boolean z = expand && !this.suppressed;
        this.expanded = z;
        // Until filterPickerId is set only the expanded flag changes; afterwards visibility 0
        // (VISIBLE) or 8 (GONE) is applied, and every collapse reloads the tracker for the picker
        // id.
        if (this.filterPickerId != null) {
            this.buttonPresenter.setButtonVisibility(true != z ? 8 : 0);
            if (!z) {
                this.assetUsageTracker.load(this.filterPickerId);
            }
        }
    }
}
