/*
 * Handles the response to a command. When the payload carries locale settings, it logs a visual
 * element for the settings and for each flagged bundle item, then asks the subtitle menu to show
 * those settings with the stored message response handler. Errors go straight to the error
 * handler, and completion does nothing.
 */
package unnamed;

public final class CommandResponseHandler2 implements ResponseCallback
{
    private final SubtitleMenu menu;
    private final ErrorHandler4 errorHandler;
    private final MessageResponseHandler responseHandler;
    public final VisibilityListener5 logger;


    public CommandResponseHandler2(SubtitleMenu menu, ErrorHandler4 errorHandler, MessageResponseHandler responseHandler, VisibilityListener5 logger) {
        this.menu = menu;
        this.errorHandler = errorHandler;
        this.responseHandler = responseHandler;
        this.logger = logger;
    }

    @Override
    public final void onResponse(Object obj)
    {
        LocaleSettings localeSettings;

        // The cast throws if obj is some other type. A null obj leaves localeSettings null, so
        // nothing is logged or shown.
        CommandResponse response = (CommandResponse) obj;
        if (response == null) {
            localeSettings = null;
        } else {
            CommandResponsePayload payload = response.payload;
            // A missing payload is read as the default instance. Only a payload whose value case
            // is 113762946 yields settings; the inner check repeats the same test before the cast.
            if ((payload == null ? CommandResponsePayload.DEFAULT_INSTANCE : payload).valueCase == 113762946) {
                CommandResponsePayload payload2 = response.payload;
                if (payload2 == null) {
                    payload2 = CommandResponsePayload.DEFAULT_INSTANCE;
                }
                if (payload2.valueCase == 113762946) {
                    localeSettings = (LocaleSettings) payload2.value;
                } else {
                    localeSettings = LocaleSettings.DEFAULT_INSTANCE;
                }
            } else {
                localeSettings = null;
            }
        }
        if (localeSettings != null)
        {
            // appel a logger
            logger.onVisible(new VisualElementWrapper(localeSettings.visualElement, null), null);
            BundleContainer bundleContainer = localeSettings.bundle;
            // Bit 1 of the bundle's version gates the item loop. When that bit is clear or the
            // bundle is absent, only the top-level visual element is logged.
            if (((bundleContainer == null ? BundleContainer.DEFAULT_INSTANCE : bundleContainer).version & 1) != 0) {
                ItemBundle itemBundle = (bundleContainer == null ? BundleContainer.DEFAULT_INSTANCE : bundleContainer).bundle;
                for (MultiPartMessage multipart : (itemBundle == null ? ItemBundle.DEFAULT_INSTANCE : itemBundle).items) {
                    // Only items with bit 4 set in b log their header payload, and a missing
                    // header falls back to the default instance.
                    if ((multipart.b & 4) != 0) {
                        ProfileList profileList = multipart.header;
                        if (profileList == null) {
                            profileList = ProfileList.DEFAULT_INSTANCE;
                        }
                        logger.onVisible(new VisualElementWrapper(profileList.payload, null), null);
                    }
                }
            }

            SubtitleMenu me = this.menu;
            boolean selectionChanged = me.selectionChanged;
            me.showSubtitleMenu(localeSettings, this.responseHandler);
        }
    }

    @Override
    public final void onErrorResponse(ChunkError chunkError) {
        errorHandler.handleError(chunkError);
    }

    @Override
    public final void onComplete() {
    }
}
