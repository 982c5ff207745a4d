/*
 * Builds a SessionRecoveryController from the caller's metadata and session arguments plus the
 * close confirmation host, context, error handler, InnerTubeManager, cast config source and
 * feature flags from the owner's app component. Its create takes no urlSpecified string, unlike
 * the other session factories.
 */
package unnamed;

final class RecoveryFactoryImpl implements RecoveryFactory {
    final AppGraphHolder owner;

    public RecoveryFactoryImpl(AppGraphHolder appGraphHolder) {
        super();
        this.owner = appGraphHolder;
    }

    @Override
    public final SessionRecoveryController create(
            SessionMetadataA sessionMetadataA,
            DevicePickerSession params,
            DevicePickerSession errorCallbacks,
            ConnectionType messageFactory,
            int features,
            String intValue) {
        AppComponent component = this.owner.component;
        // Providers are called inline, so their get calls run left to right in the order listed.
        return new SessionRecoveryController(
                sessionMetadataA,
                component.closeConfirmationHost.get(),
                component.contextProvider.get(),
                params,
                errorCallbacks,
                component.errorHandler.get(),
                component.innerTubeManager.get(),
                features,
                intValue,
                component.castConfigSource.get(),
                messageFactory,
                component.featureFlags.get());
    }
}
