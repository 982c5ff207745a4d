/*
 * Builds an ItemPresenter for a parent ViewGroup from nine injected providers. The constructor
 * only stores the providers. Each createViewHolder call pulls a fresh value from every provider,
 * casts it to the type ItemPresenter takes, null-checks it and passes it on together with the
 * parent.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import javax.inject.Provider;

public final class PresenterFactory3 implements ViewHolderFactory {
    private final Provider activityProvider;
    private final Provider commonProvider;
    private final Provider pageProvider;
    private final Provider viewModelProvider;
    private final Provider adapterProvider;
    private final Provider layoutProvider;
    private final Provider dataProvider;
    private final Provider eventProvider;
    private final Provider settingsProvider;

    /**
     * Six providers are null-checked here through getClass(). adapterProvider, layoutProvider and
     * settingsProvider are stored without the check, so a null one shows up only as a
     * NullPointerException in createViewHolder.
     */
    public PresenterFactory3(Provider activityProvider, Provider commonProvider, Provider pageProvider, Provider viewModelProvider, Provider adapterProvider, Provider layoutProvider, Provider dataProvider, Provider eventProvider, Provider settingsProvider) {
        activityProvider.getClass();
        this.activityProvider = activityProvider;

        commonProvider.getClass();
        this.commonProvider = commonProvider;

        pageProvider.getClass();
        this.pageProvider = pageProvider;

        viewModelProvider.getClass();
        this.viewModelProvider = viewModelProvider;

        this.adapterProvider = adapterProvider;
        this.layoutProvider = layoutProvider;

        dataProvider.getClass();
        this.dataProvider = dataProvider;

        eventProvider.getClass();
        this.eventProvider = eventProvider;

        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Presenter createViewHolder(ViewGroup parent) {
        // Each cast throws ClassCastException if a provider yields another type, and each
        // getClass() rejects a null value before the presenter is built.
        Activity activity = (Activity) activityProvider.get();
        activity.getClass();

        ImageLoader imageLoader = (ImageLoader) commonProvider.get();
        imageLoader.getClass();

        ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) pageProvider.get();
        imageLoaderFactory.getClass();

        CommandRouter commandRouter = (CommandRouter) viewModelProvider.get();
        commandRouter.getClass();

        ImageHolder imageHolder = (ImageHolder) adapterProvider.get();
        imageHolder.getClass();

        OverlayController overlayController = (OverlayController) layoutProvider.get();
        overlayController.getClass();

        LayersInteractionLoggerProvider layersInteractionLoggerProvider = (LayersInteractionLoggerProvider) dataProvider.get();
        layersInteractionLoggerProvider.getClass();

        ClickableSpanFactory clickableSpanFactory = (ClickableSpanFactory) eventProvider.get();
        clickableSpanFactory.getClass();

        ObjectHolder3 objectHolder3 = (ObjectHolder3) settingsProvider.get();
        objectHolder3.getClass();

        // The argument order differs from the fetch order: the value from settingsProvider goes
        // seventh, ahead of the values from dataProvider and eventProvider.
        return new ItemPresenter(activity, imageLoader, imageLoaderFactory, commandRouter, imageHolder, overlayController, objectHolder3, layersInteractionLoggerProvider, clickableSpanFactory, parent);
    }
}
