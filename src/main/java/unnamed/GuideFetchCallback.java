/*
 * Handles the network guide fetch for TaskDispatcher2 case 0. A non-null result completes the sink
 * with forceRefresh true, so PivotBarResponseHandler caches it; a null result completes the sink
 * empty.
 */
package unnamed;

public final class GuideFetchCallback implements BitmapCallback {
    public final PivotBarController controller;
    public final ResultSink callback;

    public GuideFetchCallback(PivotBarController controller, ResultSink callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        ResultSink dispatcher = this.callback;
        MediaPlayerBridge response = (MediaPlayerBridge)object;
        if (response != null) {
            GuideEntry pageData = (GuideEntry) response.delegate;
            SectionItems proto = pageData.proto;
            // When flag bit 0x2000 is set, the guide's command, or the default instance if it is
            // absent, is dispatched before the sink completes.
            if ((proto.flags & 0x2000) != 0) {
                final PivotBarController dpbc = this.controller;
                CommandProto command = proto.command;
                dpbc.commandDispatcher.dispatch(command == null ? CommandProto.DEFAULT_INSTANCE : command);
            }
            dispatcher.complete(new PivotBarResponse(pageData, true));
        } else {
            dispatcher.completeEmpty();
        }
    }
}
