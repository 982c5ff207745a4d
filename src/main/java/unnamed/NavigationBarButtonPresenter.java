/*
 * Builds and tears down a navigation-bar button view made of an icon, a new-content indicator and
 * a text label. createView inflates the layout, applies the navigation-bar and theme patches, and
 * binds a button presenter to the menu renderer. When activityOptional holds a string, it also
 * subscribes to a per-id query whose results are observed on the given scheduler. release disposes
 * that subscription and clears the controller and every view reference, so the view fields are
 * non-null only between createView and release.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import app.landadex.extension.music.patches.NavigationBarPatch;
import app.landadex.extension.shared.theme.ThemeColorPatch;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class NavigationBarButtonPresenter extends ViewPresenterBase implements ViewBinder {
    public final Context context;
    private final LayersInteractionLoggerProvider accountProvider;
    private final ShelfPresenter3 controllerFactory;
    public final QueryFactory repository;
    public final ResultSource3 sessionProvider;
    public final Scheduler scheduler;
    private final LargeRendererRequest menuRenderer;
    private final Optional activityOptional;
    /**
     * Set by createView only when activityOptional holds a value. release disposes it.
     */
    public Disposable subscription;
    public AppCompatImageView button;
    public View indicatorView;
    public TextView textView;
    public CharSequence contentDescription;
    /**
     * Created in createView and detached and dropped in release.
     */
    private ButtonPresenter controller;

    public NavigationBarButtonPresenter(Context context, LayersInteractionLoggerProvider accountProvider,
                                        ShelfPresenter3 controllerFactory, QueryFactory repository,
                                        ResultSource3 sessionProvider, Scheduler scheduler,
                                        LargeRendererRequest menuRenderer, Optional activityOptional) {
        super(context);
        this.context = context;
        this.accountProvider = accountProvider;
        this.controllerFactory = controllerFactory;
        this.repository = repository;
        this.sessionProvider = sessionProvider;
        this.scheduler = scheduler;
        this.menuRenderer = menuRenderer;
        this.activityOptional = activityOptional;
    }

    @Override
    public final View createView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the returned container is the layout root that is handed
        // back to the caller.
        ViewGroup container = (ViewGroup) inflater.inflate(2131625025, null);
        View button = container.findViewById(2131430850);
        // The hide patch runs on the raw view before it is stored. The activity-button patch is
        // applied only when activityOptional holds a value.
        NavigationBarPatch.hideTopBarButton(button, menuRenderer);
        if (activityOptional != null && activityOptional.isPresent()) {
            NavigationBarPatch.hideActivityButton(button);
        }
        this.button = (AppCompatImageView) button;
        View indicator = container.findViewById(2131429457);
        ThemeColorPatch.onNewContentIndicator(indicator);
        this.indicatorView = indicator;
        // The stub is themed before inflate replaces it with the label view.
        ViewStub stub = (ViewStub) container.findViewById(2131429456);
        ThemeColorPatch.onNewContentIndicator(stub);
        View inflated = stub.inflate();
        // Class.cast lets null through, so these two requireNonNull checks are what stop a missing
        // label from being stored.
        Objects.requireNonNull(inflated);
        TextView textView = (TextView) TextView.class.cast(inflated);
        Objects.requireNonNull(textView);
        this.textView = textView;
        // The controller is created for the stored image view, so this.button must be assigned
        // first.
        this.controller = controllerFactory.createButtonPresenter(this.button, null, null, menuRenderer, false);
        BindingData bindingData = new BindingData();
        bindingData.setLogger(accountProvider.getLayersInteractionLogger());
        // The flag goes into the binding data together with the logger set just above, before bind
        // reads them.
        bindingData.put("skipInteractionLogging", true);
        controller.bind(bindingData, menuRenderer);
        // Read after bind, so any description set during binding is captured.
        contentDescription = button.getContentDescription();
        App3AppListener listener = new App3AppListener(this, 2);
        Optional activityIdOptional = activityOptional;
        if (activityIdOptional.isPresent()) {
            String accountId = (String) activityIdOptional.get();
            // The listener carries the presenter that owns the subscription
            Object target = listener.target;
            // Query results are delivered on scheduler and handled by an ActionDispatcher4 built
            // on the same target. The returned disposable is kept so release can dispose it.
            NavigationBarButtonPresenter presenter = (NavigationBarButtonPresenter) target;
            presenter.subscription = presenter.repository.queriesFor(presenter.sessionProvider.getEmpty())
                    .getQuery(accountId, false).observeOn(presenter.scheduler).subscribe(new ActionDispatcher4(target, 15));
        }
        return container;
    }

    @Override
    public final void release() {
        // The null guard covers the case where no query was subscribed because activityOptional
        // was empty.
        if (subscription != null) {
            DisposableRefs.dispose((AtomicReference) subscription);
        }
        if (controller != null) {
            // The controller's adapter is cleared before the controller reference is dropped.
            controller.setAdapter(null);
            controller = null;
        }
        button = null;
        contentDescription = null;
        indicatorView = null;
        textView = null;
    }
}
