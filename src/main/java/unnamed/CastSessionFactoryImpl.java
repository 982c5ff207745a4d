/*
 * Builds a CastSession on each create call by querying twelve providers on the owner's app
 * component and passing eleven of the results, interleaved with the caller's arguments, into the
 * session constructor. The factory keeps no state besides the owner reference, so each session
 * gets whatever the component's providers return at the moment of the call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

final class CastSessionFactoryImpl implements SessionFactory2 {
    /**
     * Graph holder whose component field is read on every create call; the factory never reassigns
     * it.
     */
    final AppGraphHolder owner;

    public CastSessionFactoryImpl(AppGraphHolder appGraphHolder) {
        super();
        this.owner = appGraphHolder;
    }

    @Override
    public final CastSession create(
            SessionMetadataB sessionMetadataB,
            DevicePickerSession params,
            DevicePickerSession errorCallbacks,
            ConnectionType messageFactory,
            String urlSpecified,
            int features,
            String intValue) {
        // The component is read from the holder on each call rather than cached in a field, so a
        // component swapped into the holder is used by the next session.
        AppComponent component = this.owner.component;

        CloseConfirmationHost component2 = component.closeConfirmationHost.get();
        Context errorTracker = component.contextProvider.get();
        ElementLogger2 context = component.errorHandler.get();
        EventBus eventBus = component.eventBus.get();
        InnerTubeManager clock = component.innerTubeManager.get();
        PlaybackControl networkCore = component.playbackControl.get();
        MdxModuleConfig configLoader = component.moduleConfig.get();
        Handler defaultUrl = component.handlerProvider.get();
        CastConfigSource trackerHolder = component.castConfigSource.get();
        LayoutBuilder liveStateManager = component.layoutBuilder.get();
        // obtained from its provider but not passed to the session
        TrackerModule configManager = component.trackerModule.get();
        ExperimentFlags configSources = component.featureFlags.get();

        // Caller arguments and component objects are interleaved: features and intValue sit
        // between InnerTubeManager and PlaybackControl, and messageFactory follows
        // CastConfigSource. Keep this order in step with the CastSession constructor when either
        // one changes.
        return new CastSession(
                sessionMetadataB,
                component2,
                errorTracker,
                params,
                errorCallbacks,
                context,
                eventBus,
                clock,
                features,
                intValue,
                networkCore,
                configLoader,
                defaultUrl,
                trackerHolder,
                messageFactory,
                liveStateManager,
                urlSpecified,
                configSources);
    }
}
