/*
 * Builds a ScreenSession for a remote screen by passing all seven caller arguments first, followed
 * by six collaborators from the owner's app component.
 */
package unnamed;

final class RemoteSessionFactoryImpl implements RemoteSessionFactory {
    final AppGraphHolder owner;

    public RemoteSessionFactoryImpl(AppGraphHolder appGraphHolder) {
        super();
        this.owner = appGraphHolder;
    }

    @Override
    public final ScreenSession create(
            MdxRemoteScreen remoteScreen,
            DevicePickerSession params,
            DevicePickerSession errorCallbacks,
            ConnectionType messageFactory,
            String urlSpecified,
            int features,
            String intValue) {
        AppComponent component = this.owner.component;
        // Component objects trail the caller's arguments, unlike the other session factories.
        // Their get calls run left to right, from contextProvider to closeConfirmationHost,
        // because Java evaluates arguments in order.
        return new ScreenSession(remoteScreen, params, errorCallbacks, messageFactory, urlSpecified, features, intValue,
                component.contextProvider.get(),
                component.innerTubeManager.get(),
                component.errorHandler.get(),
                component.castConfigSource.get(),
                component.featureFlags.get(),
                component.closeConfirmationHost.get());
    }

}
