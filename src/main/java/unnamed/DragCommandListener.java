/*
 * Reports a drag on a view as a command whose sender state describes the gesture. onDrag converts
 * the start and end points into location records and stores the two float arguments as a position.
 * It attaches that touch record, together with a size snapshot of the view, its parent and the
 * window, as extensions of one SenderState. That state goes into an input context of kind 7, which
 * is converted by the handler's dispatcher, shaped by its transformer, subscribed, and passed to
 * reportEvent.
 */
package unnamed;
import android.graphics.PointF;
import io.reactivex.disposables.Disposable;

import android.view.View;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class DragCommandListener implements ViewDragListener {

  final MediaPlayerBridge command;

  final ElementsHost2 host;

  final Callback6 modifier;

  final CommandListener2 context;

  final ElementCommandHandler handler;

  public DragCommandListener(
      ElementCommandHandler handler,
      MediaPlayerBridge command,
      ElementsHost2 host,
      Callback6 modifier,
      CommandListener2 context) {
    this.command = command;
    this.host = host;
    this.modifier = modifier;
    this.context = context;
    this.handler = handler;
  }

  @Override
  public final void onDrag(View view, PointF ruleSet, PointF ruleSet2, float x, float y) {
    // Without a start point nothing is sent; the end point is passed straight to buildLocation,
    // which reads its x and y.
    if (ruleSet != null) {
      int[] location = new int[2];
      // Both records use the same window offset, so each record's window-relative point is the
      // view's window position plus that point.
      view.getLocationInWindow(location);
      PlayerStateMessage viewport = ElementCommandHandler.buildViewport(view);
      SenderStateRecord startLocation =
          ElementCommandHandler.buildLocation(view, ruleSet, location[0], location[1]);
      SenderStateRecord endLocation =
          ElementCommandHandler.buildLocation(view, ruleSet2, location[0], location[1]);
      // Unlike the location records, x and y are stored exactly as given, with no dp conversion;
      // bits 1 and 2 of kind mark each coordinate as set.
      GeneratedMessageLite.Builder createBuilder = Dimensions5.DEFAULT_INSTANCE.newBuilderForType();
      // A protobuf-lite builder needs copyOnWrite before every write, and the instance must be
      // fetched again afterwards because copyOnWrite may swap in a fresh mutable copy.
      BuilderAccess.copyOnWrite(createBuilder);
      Dimensions5 instance = (Dimensions5) BuilderAccess.instance(createBuilder);
      instance.kind |= 1;
      instance.x = x;
      BuilderAccess.copyOnWrite(createBuilder);
      Dimensions5 instance1 = (Dimensions5) BuilderAccess.instance(createBuilder);
      instance1.kind |= 2;
      instance1.y = y;
      Dimensions5 position = (Dimensions5) createBuilder.build();
      GeneratedMessageLite.Builder touchBuilder = TouchEventState.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(touchBuilder);
      TouchEventState touchState = (TouchEventState) BuilderAccess.instance(touchBuilder);
      // getClass() acts as a null check, so a null record throws before it is stored.
      startLocation.getClass();
      touchState.startRecord = startLocation;
      // Bits 1, 2 and 4 of flags record that startRecord, endRecord and position are present.
      touchState.flags |= 1;
      BuilderAccess.copyOnWrite(touchBuilder);
      TouchEventState touchState2 = (TouchEventState) BuilderAccess.instance(touchBuilder);
      endLocation.getClass();
      touchState2.endRecord = endLocation;
      touchState2.flags |= 2;
      BuilderAccess.copyOnWrite(touchBuilder);
      TouchEventState touchState3 = (TouchEventState) BuilderAccess.instance(touchBuilder);
      position.getClass();
      touchState3.position = position;
      touchState3.flags |= 4;
      TouchEventState touchEvent = (TouchEventState) touchBuilder.build();
      final SenderStateBuilder senderStateBuilder =
          (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
      senderStateBuilder.setExtension(TouchEventState.extension, touchEvent);
      senderStateBuilder.setExtension(PlayerStateMessage.extension, viewport);
      SenderStateOuterClass$SenderState senderState =
          (SenderStateOuterClass$SenderState) senderStateBuilder.build();
      final ElementCommandHandler handler = this.handler;
      MediaPlayerBridge derived = this.command;
      ElementsHost2 elementsHost = this.host;
      CommandListener2 context = this.context;
      Callback6 apply = this.modifier;
      CommandProto resolvedCommand = derived.awaitCommand();
      // If the apply callback already put a SenderState on the builder, buildInputContext merges
      // this one into it rather than replacing it.
      CommandContext inputContext =
          ElementCommandHandler.buildInputContext(
              view, null, 7, ruleSet, senderState, elementsHost, apply, context, null);
      Disposable event =
          handler.dispatcher.convert(resolvedCommand, inputContext)
              .compose(handler.transformer.withOptions(context))
              .subscribe();
      handler.reportEvent(event, context);
    }
  }
}
