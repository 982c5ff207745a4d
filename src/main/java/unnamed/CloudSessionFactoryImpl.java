/*
 * Builds a YouTubeTvSession per create call from the caller's arguments plus collaborators fetched
 * from the owner's app component, including five dial objects (launcher, cache, store, options and
 * device finder). After those are fetched it calls initDial on the component, then fetches the
 * remaining objects. A TrackerModule and a second CastConfigSource lookup are paired in a
 * SessionHolder2 before everything goes to the session constructor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class CloudSessionFactoryImpl implements CloudSessionFactory {
    final AppGraphHolder owner;

    public CloudSessionFactoryImpl(AppGraphHolder appGraphHolder) {
        super();
        this.owner = appGraphHolder;
    }

    @Override
    public final YouTubeTvSession create(
            SessionMetadataC sessionMetadataC,
            DevicePickerSession params,
            DevicePickerSession errorCallbacks,
            ConnectionType messageFactory,
            String urlSpecified,
            int features,
            String intValue) {
        Object session = YouTubeTvSession.DEFAULTS;
        // Read on every call, so the session is built from whichever component the holder has at
        // that moment.
        AppComponent component = this.owner.component;

        CloseConfirmationHost component2 = component.closeConfirmationHost.get();
        Context errorTracker = component.contextProvider.get();
        ElementLogger2 context = component.errorHandler.get();
        SharedPreferences eventBus = component.sharedPreferences.get();
        DialLauncher2 clock = component.dialLauncher.get();
        DialCache networkCore = component.dialCache.get();
        DialStore configLoader = component.dialStore.get();
        DialOptions defaultUrl = component.dialOptions.get();
        DialDeviceFinder trackerHolder = component.dialDeviceFinder.get();
        // Runs after the five dial objects above are obtained and before InnerTubeManager and the
        // later lookups. Any return value is discarded, so it is called only for its effect on the
        // component.
        component.initDial();
        InnerTubeManager liveStateManager = component.innerTubeManager.get();
        // obtained from its provider but not passed to the session
        MdxModuleConfig configManager = component.moduleConfig.get();
        LayoutBuilder periodicRefreshHandler = component.layoutBuilder.get();
        CastConfigSource configSources = component.castConfigSource.get();
        TrackerModule sessionManager = component.trackerModule.get();
        // castConfigSource is queried a second time. This result goes into SessionHolder2, while
        // the earlier one is passed to the session directly as configSources.
        CastConfigSource clockSync = component.castConfigSource.get();

        // featureFlags and clock are fetched inline as the last two arguments, so their providers
        // run after every other lookup in this method. The argument order must match the
        // YouTubeTvSession constructor exactly.
        return new YouTubeTvSession(
                sessionMetadataC,
                component2,
                errorTracker,
                params,
                errorCallbacks,
                context,
                eventBus,
                clock,
                networkCore,
                configLoader,
                defaultUrl,
                trackerHolder,
                liveStateManager,
                features,
                intValue,
                periodicRefreshHandler,
                configSources,
                messageFactory,
                new SessionHolder2(sessionManager, clockSync),
                urlSpecified,
                component.featureFlags.get(),
                component.clock.get());
    }
}
