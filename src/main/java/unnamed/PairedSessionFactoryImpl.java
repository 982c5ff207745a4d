/*
 * Builds a PairedSession for a cloud-paired device from the caller's arguments plus six
 * collaborators taken from the owner's app component: the close confirmation host, context, error
 * handler, InnerTubeManager, cast config source and feature flags. No event bus, playback control
 * or dial objects are fetched here.
 */
package unnamed;

import android.content.Context;

final class PairedSessionFactoryImpl implements PairedSessionFactory {
    final AppGraphHolder owner;

    public PairedSessionFactoryImpl(AppGraphHolder appGraphHolder) {
        super();
        this.owner = appGraphHolder;
    }

    @Override
    public final PairedSession create(
            CloudPairedDevice sessionMetadataC,
            DevicePickerSession params,
            DevicePickerSession errorCallbacks,
            ConnectionType messageFactory,
            String urlSpecified,
            int features,
            String intValue) {
        // Read per call so the session uses the holder's current component.
        AppComponent component = this.owner.component;

        CloseConfirmationHost component2 = component.closeConfirmationHost.get();
        Context errorTracker = component.contextProvider.get();
        ElementLogger2 context = component.errorHandler.get();
        InnerTubeManager clock = component.innerTubeManager.get();
        CastConfigSource trackerHolder = component.castConfigSource.get();
        ExperimentFlags sessionManager = component.featureFlags.get();

        // features and intValue sit between InnerTubeManager and CastConfigSource, and
        // messageFactory and urlSpecified follow CastConfigSource. This order must match the
        // PairedSession constructor.
        return new PairedSession(
                sessionMetadataC,
                component2,
                errorTracker,
                params,
                errorCallbacks,
                context,
                clock,
                features,
                intValue,
                trackerHolder,
                messageFactory,
                urlSpecified,
                sessionManager);
    }
}
