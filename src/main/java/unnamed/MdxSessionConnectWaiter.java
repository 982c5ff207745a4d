/*
 * One-shot listener registered with the device picker while a connection to a chosen screen is
 * pending. On the first update it checks that the session is on that screen. If so, it dispatches
 * the command's nested connected command through the router. If not, it logs both lounge tokens.
 * Any update or stop removes the listener from the picker.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

public final class MdxSessionConnectWaiter implements SessionListener2 {
    private final SessionDescriptor screen;
    private final DevicePickerSession picker;
    private final CommandRouter2 router;
    private final MdxConnectCommand command;

    public MdxSessionConnectWaiter(SessionDescriptor screen, DevicePickerSession picker, CommandRouter2 router,
            MdxConnectCommand command) {
        this.screen = screen;
        this.picker = picker;
        this.router = router;
        this.command = command;
    }

    @Override
    public final void onSessionStarted(MdxSession updated) {}

    @Override
    public final void onSessionStopped(MdxSession updated) {
        picker.removeListener(this);
    }

    @Override
    public final void onSessionUpdated(MdxSession updated) {
        // Comparison uses isSameAs on the screen of the updated session. A session with no screen
        // throws NullPointerException here.
        if (!updated.getScreen().isSameAs(this.screen)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) MdxConnectCommandResolver.LOGGER.atWarning().with(LogTags.TAG, "MdxConnectCommandResolver"))
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver$MdxConnectSessionListener",
                    "onMdxSessionConnected", 577, "MdxConnectCommandResolver.java"))
                    .log("Connected MdxSession is not connected to the MdxScreen we want to connect, session screen_id: %s, screen we want to connect screen_id: %s",
                    updated.getScreen().getLoungeToken(), this.screen.getLoungeToken());
            picker.removeListener(this);
        } else {
            MetadataKey logTag = LogTags.TAG;
            MdxConnectCommand current = this.command;
            // Without bit 0x10 there is no nested command, so the listener only unregisters.
            if ((current.bitField0 & 0x10) != 0) {
                CommandProto g = current.connectedCommand;
                CommandProto commandProto = g == null ? CommandProto.DEFAULT_INSTANCE : g;
                router.dispatch(commandProto);
                picker.removeListener(this);
            } else {
                picker.removeListener(this);
            }
        }
    }
}
