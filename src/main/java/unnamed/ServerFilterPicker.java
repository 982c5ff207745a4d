/*
 * Filter picker control that creates the filters button and shows or hides its view. While shown,
 * it keeps subscriptions to editor state that update the primary and secondary buttons through
 * OverlayActionHandler. hide() sets the view to gone, emits false on the visibility relay and
 * drops the subscriptions. show() does the reverse and rebinds, so subscriptions exist only
 * between a show and the next hide.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;

import java.time.Duration;
import javax.inject.Provider;

public final class ServerFilterPicker implements VisibilityToggle {
    public final Provider selectionSubject;
    public final Provider visibilitySubject;
    public final ExperimentFlags2 config;
    public final ExperimentFlags eventsSubject;
    public final ActionDispatcher buttonFactory;
    public final ExperimentFlags resultsSubject;
    private final EditorStateFacade streams;
    public static final Duration DISMISS_DELAY = Duration.ofSeconds(3);
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The visibility relay starts at true, so subscribers see the control as visible before show
     * or hide has been called.
     */
    private final ValueRelay visibility = new ValueRelay(Boolean.TRUE);
    public View view;
    public final FilterPickerHost host;
    public CreationButtonView button;
    public CreationButtonView secondaryButton;
    public ToolbarButtonsController pickerController;

    public ServerFilterPicker(FilterPickerHost host,
                              Provider selectionSubject,
                              Provider visibilitySubject,
                              ExperimentFlags2 config,
                              ExperimentFlags eventsSubject,
                              ActionDispatcher buttonFactory,
                              EditorStateFacade streams,
                              ExperimentFlags resultsSubject) {
        this.host = host;
        this.selectionSubject = selectionSubject;
        this.visibilitySubject = visibilitySubject;
        this.config = config;
        this.eventsSubject = eventsSubject;
        this.buttonFactory = buttonFactory;
        this.streams = streams;
        this.resultsSubject = resultsSubject;
    }

    public final CreationButtonView createButton() {
        ActionDispatcher bf = this.buttonFactory;
        Object r1 = bf.random;
        VeType veType = VeTypeRegistry.createVeType(119242);
        Drawable bg = null;
        // With the flag on, the background icon comes from the icon provider and is tinted. If the
        // flag is off, or the provider returns null, a white drawable resource is used instead,
        // and it is not tinted.
        if (((ExperimentFlags2)r1).isFlag45794321()) {
            bg = ((IconDrawableProvider)bf.stateHolder).getBackgroundDrawable((Context)bf.requestQueue, IconName.FILTERS);
        }
        if (bg != null) {
            bf.tintDrawable(bg);
        } else {
            bg = ((Resources)bf.context).getDrawable(R.drawable.quantum_ic_rewind_white_24);
        }
        CreationButtonView btn = bf.createButtonView(
            R.id.camera_composite_sizing_button,
            bg,
            veType,
            ((Resources)bf.context).getString(R.string.filters_label),
            null
        );
        // The same drawable is also used as the icon tint drawable, but only when the feature flag
        // allows tinting icons.
        if (((FeatureFlags)bf.counter).tintsIcons()) {
            btn.setIconTintDrawable(bg);
        }
        // Stored so that case 2 of OverlayActionHandler can relabel this button after it is
        // created.
        this.button = btn;
        return btn;
    }

    public final void hide() {
        View view = this.view;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        this.visibility.emit(Boolean.FALSE);
        // Clearing, rather than disposing, keeps the container reusable, so a later show() can add
        // new subscriptions to it.
        this.disposables.clear();
    }

    public final void show() {
        View view = this.view;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        this.visibility.emit(Boolean.TRUE);
        this.bindStreams();
    }

    public final void bindStreams() {
        CompositeDisposable disposables = this.disposables;
        // Clears first so that calling show() twice in a row does not leave duplicate
        // subscriptions on each stream.
        disposables.clear();
        EditorStateFacade streams = this.streams;
        disposables.add(streams.getEditorStateFlow().subscribe(new OverlayActionHandler(this, 2)));
        if (this.config.isFlag45826306()) {
            // Subscribed only with the flag on. Each changed mapped target value goes to case 3,
            // which disables the secondary button on true.
            disposables.add(streams.getTargetFlow().map(new FlowMapper2(20)).distinctUntilChanged().subscribe(new OverlayActionHandler(this, 3)));
        }
    }
}
