package unnamed;

public final class StateExtensions {
    /**
     * The number is the extension's wire field number, so changing it stops previously encoded
     * ServerUpdate extensions from being read.
     */
    public static final aiop serverUpdateExtension = aior.newSingularGeneratedExtension(
            UpdateExtensionHost.DEFAULT_INSTANCE,
            ServerUpdate.DEFAULT_INSTANCE,
            ServerUpdate.DEFAULT_INSTANCE,
            null,
            63434476,
            aird.MESSAGE,
            ServerUpdate.class
    );

    /**
     * This and optionsExtension both extend StateExtensionHost, so their field numbers must stay
     * distinct.
     */
    public static final aiop deviceStateExtension = aior.newSingularGeneratedExtension(
            StateExtensionHost.DEFAULT_INSTANCE,
            DeviceState.DEFAULT_INSTANCE,
            DeviceState.DEFAULT_INSTANCE,
            null,
            62381864,
            aird.MESSAGE,
            DeviceState.class
    );

    public static final aiop optionsExtension = aior.newSingularGeneratedExtension(
            StateExtensionHost.DEFAULT_INSTANCE,
            Options.DEFAULT_INSTANCE,
            Options.DEFAULT_INSTANCE,
            null,
            343947961,
            aird.MESSAGE,
            Options.class
    );

    private StateExtensions() {}
}
