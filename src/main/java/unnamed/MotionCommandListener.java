/*
 * Turns a motion on a view into a command dispatch. When both the view and the position are
 * present, it builds a SenderState carrying a LocationSenderState and a ViewportState as
 * extensions. The location is built from the view, the position and the view's offset in its
 * window. When either value is missing, the sender state is null, but the command is still
 * dispatched. The command from the MediaPlayerBridge goes through the handler's dispatcher with an
 * input context holding the view, position, sender state and raw MotionEvent. The result is passed
 * to reportEvent with the listener-specific CommandListener2.
 */
package unnamed;
import android.graphics.PointF;

import android.view.MotionEvent;
import android.view.View;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

final class MotionCommandListener implements ViewMotionListener {
    final ElementCommandHandler elementCommandHandler;
    final MediaPlayerBridge commandSource;
    final ElementsHost2 host;
    final Callback6 callback;
    final CommandListener2 commandListener;

    public MotionCommandListener(
            ElementCommandHandler elementCommandHandler,
            MediaPlayerBridge elementSource,
            ElementsHost2 clickTracker,
            Callback6 stateProvider,
            CommandListener2 dataProvider) {
        this.commandSource = elementSource;
        this.host = clickTracker;
        this.callback = stateProvider;
        this.commandListener = dataProvider;
        this.elementCommandHandler = elementCommandHandler;
    }

    @Override
    public final void onMotion(View v, PointF pos, MotionEvent motionEvent) {
        SenderStateOuterClass$SenderState senderStateData;
        GeneratedMessageLite.Builder createBuilder;
        SharedUtilities instance = AndroidUtils.sharedInstance;
        if (v == null || pos == null) {
            senderStateData = null;
        } else {
            // getLocationInWindow fills index 0 with x and index 1 with y; both offsets are passed
            // to buildLocation.
            int[] location = new int[2];
            v.getLocationInWindow(location);
            SenderStateRecord senderStateRecord =
                    ElementCommandHandler.buildLocation(v, pos, location[0], location[1]);
            ViewportState viewport = ElementCommandHandler.buildViewport(v);
            createBuilder = LocationSenderState.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite must come before writing fields on the builder's instance, so that the
            // shared default instance is never mutated.
            BuilderAccess.copyOnWrite(createBuilder);
            LocationSenderState message = (LocationSenderState) BuilderAccess.instance(createBuilder);
            // Throws NullPointerException if buildLocation returned null, before the field is
            // assigned.
            senderStateRecord.getClass();
            message.location = senderStateRecord;
            // Bit 1 marks location as present; CommandRouterAdapter.handleEvent checks this same
            // bit before deriving a touch point.
            message.bitField0 |= 1;
            LocationSenderState locationState = (LocationSenderState) createBuilder.build();
            GeneratedMessageLite.ExtendableBuilder stateBuilder =
                    (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
            stateBuilder.e(LocationSenderState.extension, locationState);
            stateBuilder.e(ViewportState.extension, viewport);
            senderStateData = (SenderStateOuterClass$SenderState) stateBuilder.build();
        }
        ElementCommandHandler elementCommandHandler = this.elementCommandHandler;
        CommandConverter2 dispatcher = elementCommandHandler.dispatcher;
        CommandProto command = this.commandSource.getCommand();
        ElementsHost2 element = this.host;
        Callback6 state = this.callback;
        CommandListener2 data = this.commandListener;
        // v and pos may be null here; the context is still built and the command still dispatched.
        elementCommandHandler.reportEvent(
                dispatcher.handleCommand(command, ElementCommandHandler.buildInputContext(v, null, 1, pos, senderStateData, element, state, data, motionEvent)).f(
                        elementCommandHandler.transformer.withOptions(data)).D(),
                data);
    }
}
