/*
 * Binds the command-bearing parts of a ComplexView style value to an element host and supplies the
 * shared pieces its listeners use when they fire. For each optional command on the value, bind
 * derives a per-command MediaPlayerBridge from the resolver and, in most cases, installs a
 * listener that holds this handler. The listeners in this package later call the static builders
 * here to turn a view, touch points and sizes into dp-based protobuf messages and a
 * CommandContext. They then run the command through dispatcher and transformer. reportEvent closes
 * the loop by tracking the resulting subscriptions when logging is enabled.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import android.graphics.PointF;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ElementCommandHandler implements StyleConverter {
    /**
     * This is a set view over a WeakHashMap, so its elements are held weakly and drop out once
     * collected elsewhere. It is static and unsynchronized, and it is shared by every handler
     * instance.
     */
    public static final Set liveViews = Collections.newSetFromMap(new WeakHashMap());
    /**
     * Listeners read this as handler.dispatcher to convert a resolved command and its
     * CommandContext into the stream they subscribe to.
     */
    public final CommandConverter2 dispatcher;
    /**
     * Gives, per CommandListener2, the compose step that runs between conversion and subscription.
     */
    public final CommandSettings transformer;
    public final boolean verbose;
    /**
     * Base bridge from which bind derives one bridge per command; listeners receive only the
     * derived bridge.
     */
    private final MediaPlayerBridge resolver;
    /**
     * Read once at construction; decides whether reportEvent tracks subscriptions.
     */
    private final boolean loggingEnabled;

    public ElementCommandHandler(CommandConverter2 commandConverter2, MediaPlayerBridge mediaPlayerBridge, CommandSettings transformer, FlagValue loggingFlag, FlagValue verboseFlag) {
        this.dispatcher = commandConverter2;
        this.resolver = mediaPlayerBridge;
        // Both flags are read once, with false as the default, so later flag changes do not affect
        // this handler.
        Boolean b = Boolean.FALSE;
        this.loggingEnabled = (Boolean) loggingFlag.get(b);
        this.transformer = transformer;
        this.verbose = (Boolean) verboseFlag.get(b);
    }

    /**
     * Divides pixels by the display density and then adds 0.5 to the float result, with no
     * rounding. At density 2.0, 100 px gives 50.5 and 0 px gives 0.5. A null DisplayMetrics ends
     * in a NullPointerException.
     */
    public static float toDp(DisplayMetrics displayMetrics, float px) {
        if (displayMetrics != null) {
            return (px / displayMetrics.density) + 0.5f;
        }
        throw null;
    }

    /**
     * Builds a location record for a point given relative to the view, in three frames, all
     * converted to dp. origin is the point itself; startPoint offsets it by the view's left/top
     * and translation; endPoint offsets it by the supplied window coordinates. Example with
     * density 2, left 10, translationX 5, point x 20 and windowX 100: origin x is 20/2+0.5 = 10.5,
     * startPoint x is 35/2+0.5 = 18.0, and endPoint x is 120/2+0.5 = 60.5.
     */
    public static SenderStateRecord buildLocation(View view, PointF ruleSet, float windowX, float windowY) {
        float left = view.getLeft();
        float top = view.getTop();
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        float x = ruleSet.x;
        // getLeft and getTop are relative to the parent, so adding the translation gives the drawn
        // position inside the parent rather than the layout position.
        float parentX = left + x + translationX;
        float y = ruleSet.y;
        float parentY = top + y + translationY;
        GeneratedMessageLite.Builder createBuilder = SenderStateRecord.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder2 = Dimensions5.DEFAULT_INSTANCE.newBuilderForType();
        float originX = toDp(displayMetrics, x);
        // Every write in these builders follows the same pattern. Call copyOnWrite, then fetch the
        // instance again, because protobuf-lite may replace a shared instance with a mutable copy.
        BuilderAccess.copyOnWrite(createBuilder2);
        Dimensions5 instance = (Dimensions5) BuilderAccess.instance(createBuilder2);
        // Bits 1 and 2 of kind mark x and y as present.
        instance.kind |= 1;
        instance.x = originX;
        float originY = toDp(displayMetrics, y);
        BuilderAccess.copyOnWrite(createBuilder2);
        Dimensions5 instance2 = (Dimensions5) BuilderAccess.instance(createBuilder2);
        instance2.kind |= 2;
        instance2.y = originY;
        BuilderAccess.copyOnWrite(createBuilder);
        SenderStateRecord instance3 = (SenderStateRecord) BuilderAccess.instance(createBuilder);
        Dimensions5 dimensions = (Dimensions5) createBuilder2.build();
        // getClass() is a null check: a null message throws before it can be stored.
        dimensions.getClass();
        instance3.origin = dimensions;
        // Bits 1, 2 and 4 of flags record that origin, startPoint and endPoint are set.
        instance3.flags |= 1;
        GeneratedMessageLite.Builder createBuilder3 = Dimensions5.DEFAULT_INSTANCE.newBuilderForType();
        float startX = toDp(displayMetrics, parentX);
        BuilderAccess.copyOnWrite(createBuilder3);
        Dimensions5 dimensions2 = (Dimensions5) BuilderAccess.instance(createBuilder3);
        dimensions2.kind |= 1;
        dimensions2.x = startX;
        float startY = toDp(displayMetrics, parentY);
        BuilderAccess.copyOnWrite(createBuilder3);
        Dimensions5 dimensions3 = (Dimensions5) BuilderAccess.instance(createBuilder3);
        dimensions3.kind |= 2;
        dimensions3.y = startY;
        BuilderAccess.copyOnWrite(createBuilder);
        SenderStateRecord instance5 = (SenderStateRecord) BuilderAccess.instance(createBuilder);
        Dimensions5 dimensions2a = (Dimensions5) createBuilder3.build();
        dimensions2a.getClass();
        instance5.startPoint = dimensions2a;
        instance5.flags |= 2;
        GeneratedMessageLite.Builder createBuilder6 = Dimensions5.DEFAULT_INSTANCE.newBuilderForType();
        // windowX and windowY are the view's position in the window, so adding the point gives its
        // window coordinates.
        float endX = toDp(displayMetrics, windowX + x);
        BuilderAccess.copyOnWrite(createBuilder6);
        Dimensions5 dimensions4 = (Dimensions5) BuilderAccess.instance(createBuilder6);
        dimensions4.kind |= 1;
        dimensions4.x = endX;
        float endY = toDp(displayMetrics, windowY + y);
        BuilderAccess.copyOnWrite(createBuilder6);
        Dimensions5 dimensions5 = (Dimensions5) BuilderAccess.instance(createBuilder6);
        dimensions5.kind |= 2;
        dimensions5.y = endY;
        BuilderAccess.copyOnWrite(createBuilder);
        SenderStateRecord instance8 = (SenderStateRecord) BuilderAccess.instance(createBuilder);
        Dimensions5 dimensions3a = (Dimensions5) createBuilder6.build();
        dimensions3a.getClass();
        instance8.endPoint = dimensions3a;
        instance8.flags |= 4;
        return (SenderStateRecord) createBuilder.build();
    }

    /**
     * Captures three sizes in dp as one PlayerStateMessage: the view's own size, its parent's
     * size, and the visible window frame from getWindowVisibleDisplayFrame. Each size is a
     * PointMessage with width in x and height in y, wrapped in its own MediaStatusSnapshot. The
     * snapshots are set under flags bits 1, 2 and 4 for view, parent and window.
     */
    public static PlayerStateMessage buildViewport(View view) {
        float parentWidth;
        float parentHeight;
        float width = view.getWidth();
        float height = view.getHeight();
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        float windowWidth = rect.width();
        float windowHeight = rect.height();
        ViewParent parent = view.getParent();
        // A parent that is not a View, such as the view root or null after detachment, yields a
        // size of zero, which toDp turns into 0.5 rather than 0.
        if (parent instanceof View) {
            View parentView = (View) parent;
            parentWidth = parentView.getWidth();
            parentHeight = parentView.getHeight();
        } else {
            parentHeight = 0.0f;
            parentWidth = 0.0f;
        }
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        GeneratedMessageLite.Builder createBuilder = MediaStatusSnapshot.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder2 = PointMessage.defaultInstance.newBuilderForType();
        float viewWidthDp = toDp(displayMetrics, width);
        BuilderAccess.copyOnWrite(createBuilder2);
        PointMessage pointMessage = (PointMessage) BuilderAccess.instance(createBuilder2);
        // Bit 1 of b marks x (width) and bit 2 marks y (height) as set.
        pointMessage.b |= 1;
        pointMessage.x = viewWidthDp;
        float viewHeightDp = toDp(displayMetrics, height);
        BuilderAccess.copyOnWrite(createBuilder2);
        PointMessage pointMessage2 = (PointMessage) BuilderAccess.instance(createBuilder2);
        pointMessage2.b |= 2;
        pointMessage2.y = viewHeightDp;
        BuilderAccess.copyOnWrite(createBuilder);
        MediaStatusSnapshot instance = (MediaStatusSnapshot) BuilderAccess.instance(createBuilder);
        PointMessage pointMessage3 = (PointMessage) createBuilder2.build();
        pointMessage3.getClass();
        instance.size = pointMessage3;
        instance.flags |= 1;
        MediaStatusSnapshot mediaStatusSnapshot = (MediaStatusSnapshot) createBuilder.build();
        // Each snapshot gets its own fresh pair of builders, so the three messages share no
        // instance.
        GeneratedMessageLite.Builder createBuilder3 = MediaStatusSnapshot.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder4 = PointMessage.defaultInstance.newBuilderForType();
        float parentWidthDp = toDp(displayMetrics, parentWidth);
        BuilderAccess.copyOnWrite(createBuilder4);
        PointMessage pointMessage4 = (PointMessage) BuilderAccess.instance(createBuilder4);
        pointMessage4.b |= 1;
        pointMessage4.x = parentWidthDp;
        float parentHeightDp = toDp(displayMetrics, parentHeight);
        BuilderAccess.copyOnWrite(createBuilder4);
        PointMessage pointMessage5 = (PointMessage) BuilderAccess.instance(createBuilder4);
        pointMessage5.b |= 2;
        pointMessage5.y = parentHeightDp;
        BuilderAccess.copyOnWrite(createBuilder3);
        MediaStatusSnapshot instance3 = (MediaStatusSnapshot) BuilderAccess.instance(createBuilder3);
        PointMessage pointMessage6 = (PointMessage) createBuilder4.build();
        pointMessage6.getClass();
        instance3.size = pointMessage6;
        instance3.flags |= 1;
        MediaStatusSnapshot mediaStatusSnapshot2 = (MediaStatusSnapshot) createBuilder3.build();
        GeneratedMessageLite.Builder createBuilder5 = MediaStatusSnapshot.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder6 = PointMessage.defaultInstance.newBuilderForType();
        float windowWidthDp = toDp(displayMetrics, windowWidth);
        BuilderAccess.copyOnWrite(createBuilder6);
        PointMessage pointMessage7 = (PointMessage) BuilderAccess.instance(createBuilder6);
        pointMessage7.b |= 1;
        pointMessage7.x = windowWidthDp;
        float windowHeightDp = toDp(displayMetrics, windowHeight);
        BuilderAccess.copyOnWrite(createBuilder6);
        PointMessage pointMessage8 = (PointMessage) BuilderAccess.instance(createBuilder6);
        pointMessage8.b |= 2;
        pointMessage8.y = windowHeightDp;
        BuilderAccess.copyOnWrite(createBuilder5);
        MediaStatusSnapshot instance5 = (MediaStatusSnapshot) BuilderAccess.instance(createBuilder5);
        PointMessage pointMessage9 = (PointMessage) createBuilder6.build();
        pointMessage9.getClass();
        instance5.size = pointMessage9;
        instance5.flags |= 1;
        MediaStatusSnapshot mediaStatusSnapshot3 = (MediaStatusSnapshot) createBuilder5.build();
        GeneratedMessageLite.Builder createBuilder7 = PlayerStateMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder7);
        PlayerStateMessage instance7 = (PlayerStateMessage) BuilderAccess.instance(createBuilder7);
        mediaStatusSnapshot.getClass();
        instance7.viewSize = mediaStatusSnapshot;
        instance7.flags |= 1;
        BuilderAccess.copyOnWrite(createBuilder7);
        PlayerStateMessage instance8 = (PlayerStateMessage) BuilderAccess.instance(createBuilder7);
        mediaStatusSnapshot2.getClass();
        instance8.parentSize = mediaStatusSnapshot2;
        instance8.flags |= 2;
        BuilderAccess.copyOnWrite(createBuilder7);
        PlayerStateMessage instance10 = (PlayerStateMessage) BuilderAccess.instance(createBuilder7);
        mediaStatusSnapshot3.getClass();
        instance10.windowSize = mediaStatusSnapshot3;
        instance10.flags |= 4;
        return (PlayerStateMessage) createBuilder7.build();
    }

    /**
     * Converts a single touch point to dp and stores it as the position of a PlaybackSnapshot
     * inside a SenderStateWrapper, which becomes an extension of a new SenderState. At density 3,
     * the point (30, 60) is stored as (10.5, 20.5). The viewport is optional: with null, only the
     * wrapper extension is present.
     */
    public static SenderStateOuterClass$SenderState buildSenderState(PointF ruleSet, DisplayMetrics displayMetrics, PlayerStateMessage playerStateMessage) {
        GeneratedMessageLite.Builder createBuilder = SenderStateWrapper.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder2 = PlaybackSnapshot.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder3 = Dimensions5.DEFAULT_INSTANCE.newBuilderForType();
        float dpX = toDp(displayMetrics, ruleSet.x);
        BuilderAccess.copyOnWrite(createBuilder3);
        Dimensions5 instance = (Dimensions5) BuilderAccess.instance(createBuilder3);
        instance.kind |= 1;
        instance.x = dpX;
        float dpY = toDp(displayMetrics, ruleSet.y);
        BuilderAccess.copyOnWrite(createBuilder3);
        Dimensions5 instance2 = (Dimensions5) BuilderAccess.instance(createBuilder3);
        instance2.kind |= 2;
        instance2.y = dpY;
        BuilderAccess.copyOnWrite(createBuilder2);
        PlaybackSnapshot instance3 = (PlaybackSnapshot) BuilderAccess.instance(createBuilder2);
        Dimensions5 dimensions = (Dimensions5) createBuilder3.build();
        dimensions.getClass();
        instance3.position = dimensions;
        instance3.flags |= 1;
        BuilderAccess.copyOnWrite(createBuilder);
        SenderStateWrapper instance4 = (SenderStateWrapper) BuilderAccess.instance(createBuilder);
        PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) createBuilder2.build();
        playbackSnapshot.getClass();
        instance4.playback = playbackSnapshot;
        instance4.flags |= 1;
        SenderStateWrapper senderStateWrapper = (SenderStateWrapper) createBuilder.build();
        SenderStateBuilder createBuilder5 = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder5.setExtension(SenderStateWrapper.extension, senderStateWrapper);
        if (playerStateMessage != null) {
            createBuilder5.setExtension(PlayerStateMessage.extension, playerStateMessage);
        }
        return (SenderStateOuterClass$SenderState) createBuilder5.build();
    }

    /**
     * Assembles the CommandContext that ClickCommandListener2, DragCommandListener and
     * LongClickCommandListener dispatch with. The order sets precedence. View, anchor, kind, point
     * and context data are written first, so the optional apply callback can read or replace them.
     * motionEvent, host and the context's extras payload are written after the callback and so
     * override whatever it set. context must be non-null, since its fields are read
     * unconditionally.
     */
    public static CommandContext buildInputContext(
            View view,
            View anchor,
            int kind,
            PointF ruleSet,
            SenderStateOuterClass$SenderState senderState,
            ElementsHost2 elementsHost,
            Callback6 apply,
            CommandListener2 context,
            MotionEvent motionEvent) {
        CommandContextBuilder builder = CommandContext.builder();
        builder.setView(view);
        builder.anchor = anchor;
        builder.kind = kind;
        builder.ruleSet = ruleSet;
        builder.bindContext(context);
        // extra is copied from context after bindContext, so this is the value the callback sees.
        builder.extra = context.extra;
        if (apply != null) {
            // The callback returns the builder to continue with, which may be a different instance
            // from the one passed in.
            builder = apply.apply(builder);
        }
        if (senderState != null) {
            // A caller-supplied sender state is merged into one the callback already set. Under
            // protobuf mergeFrom, set scalar fields in the caller's state win, message fields and
            // extensions merge recursively, and repeated fields append.
            if (builder.senderState == null) {
                builder.senderState = senderState;
            } else {
                SenderStateBuilder senderStateBuilder = (SenderStateBuilder) builder.senderState.toBuilder();
                senderStateBuilder.mergeFrom(senderState);
                builder.senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();
            }
        }
        builder.motionEvent = motionEvent;
        builder.host = elementsHost;
        CommandContext commandContext = context.extras;
        if (commandContext != null) {
            // Extras stored on the context are merged into the builder's extensions last, after
            // any callback changes.
            builder.extensions.merge(commandContext.payload);
        }
        return builder.build();
    }

    @Override
    public final ProtoMessage getFactory() {
        return ComplexView.FACTORY;
    }

    @Override
    public final void bind(
            ComponentContext renderContext,
            CommandListener2 context,
            String label,
            StyleKey styleKey,
            Object value,
            ElementsHost2 host,
            Callback6 apply) {
        // The cast throws ClassCastException for any value that is not a ComplexView.
        ComplexView view = (ComplexView) value;
        // Each block except the ad target derives a bridge with
        // resolver.deriveWithCommand(command, context) and wraps it, with this handler, host,
        // apply and context, in the listener type for that event. Most blocks then call
        // setDirty(true) on the host's layout state. The pair, secondary pair, click, ad target,
        // item listener, item callback, blur and visitor blocks do not.
        if (view.hasMotion()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand motionCommand = view.motionCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(motionCommand, context);
            // The bridge is derived now, at bind time, with this context; the listener only calls
            // awaitCommand on it when its event arrives.
            host.setMotionListener(new MotionCommandListener(this, derived, host, apply, context));
            host.getLayoutState().setDirty(true);
        }
        if (view.hasFocus()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand focusCommand = view.focusCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(focusCommand, context);
            host.handleFocusEvent(new EventCommandListener(this, derived, host, apply, context, null));
            host.getLayoutState().setDirty(true);
        }
        if (view.hasReset()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand resetCommand = view.resetCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(resetCommand, context);
            host.handleResetEvent(new EventCommandListener(this, derived, host, apply, context, null));
            host.getLayoutState().setDirty(true);
        }
        if (view.hasCancel()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand cancelCommand = view.cancelCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(cancelCommand, context);
            host.handleCancelEvent(new EventCommandListener(this, derived, host, apply, context));
            host.getLayoutState().setDirty(true);
        }
        if (view.hasEnd()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand endCommand = view.endCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(endCommand, context);
            host.handleEndEvent(new EventCommandListener(this, derived, host, apply, context));
            host.getLayoutState().setDirty(true);
        }
        if (view.hasTouchInterceptor()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand touchInterceptorCommand = view.touchInterceptorCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(touchInterceptorCommand, context);
            // The touch interceptor reports kind 3 with the touched point and claims every touch
            // it sees.
            host.setTouchInterceptor(new LongClickCommandListener(this, derived, host, apply, context));
            host.getLayoutState().setDirty(true);
        }
        if (view.hasRenderer()) {
            RangeMessage7 rendererConfig = view.rendererConfig();
            // endSlotCommand stays null unless a cached or stored end slot is found; angleRange 0
            // means no recognised stored value yet.
            ElementCommand endSlotCommand = null;
            int angleRange = 0;
            // Slots are read lazily from native memory when their presence bit is set.
            if (rendererConfig.startSlot != null || (Memory.peekByte(rendererConfig.address + 8) & 1) != 0) {
                // A cached startSlot is reused. Otherwise the slot is parsed from offset 16 with
                // long addresses, or 12 without, and cached on the config, so the native read
                // happens at most once per config.
                MediaPlayerBridge resolver = this.resolver;
                ElementCommand startSlotCommand = rendererConfig.startSlot;
                if (startSlotCommand == null) {
                    if ((Memory.peekByte(rendererConfig.address + 8) & 1) != 0) {
                        startSlotCommand = new ElementCommand(rendererConfig.readMessage(true != RangeMessage7.USE_LONG_ADDRESSES ? 12 : 16, CommandSchema.INSTANCE));
                        rendererConfig.startSlot = startSlotCommand;
                    } else {
                        startSlotCommand = null;
                    }
                }
                MediaPlayerBridge derived = resolver.deriveWithCommand(startSlotCommand, context);
                // The slot listeners are registered without their own dirty mark; the layout is
                // marked dirty once, after the renderer is set.
                host.handleStartEvent(new EventCommandListener(this, derived, host, apply, context));
            }
            if (rendererConfig.endSlot != null || (Memory.peekByte(rendererConfig.address + 8) & 2) != 0) {
                // The end slot follows the same pattern with presence bit 2, read from offset 24
                // with long addresses or 16 without.
                MediaPlayerBridge resolver = this.resolver;
                ElementCommand storedEndSlot = rendererConfig.endSlot;
                if (storedEndSlot == null) {
                    if ((Memory.peekByte(rendererConfig.address + 8) & 2) != 0) {
                        endSlotCommand = new ElementCommand(rendererConfig.readMessage(true == RangeMessage7.USE_LONG_ADDRESSES ? 24 : 16, CommandSchema.INSTANCE));
                        rendererConfig.endSlot = endSlotCommand;
                    }
                } else {
                    endSlotCommand = storedEndSlot;
                }
                MediaPlayerBridge derived = resolver.deriveWithCommand(endSlotCommand, context);
                host.handleUpdateEvent(new EventCommandListener(this, derived, host, apply, context));
            }
            Context androidContext = renderContext.getAndroidContext();
            // The stored int is read from offset 12 with long addresses or 20 without; the false
            // argument means no byte swapping.
            int peekInt = Memory.peekInt(rendererConfig.address + (true != RangeMessage7.USE_LONG_ADDRESSES ? 20 : 12), false);
            // Stored value 1 selects 0-45 degrees, 2 selects 45-90, anything else 0-90.
            if (peekInt != 0) {
                if (peekInt == 1) {
                    angleRange = 2;
                } else if (peekInt == 2) {
                    angleRange = 3;
                }
            }
            if (angleRange == 0) {
                angleRange = 1;
            }
            // angleRange is 1 to 3 here, so rangeIndex is 0, 1 or 2 for the nested ternary. For
            // example, a stored 2 gives angleRange 3, index 2, and an interceptor spanning 45 to
            // 90 degrees.
            int rangeIndex = angleRange - 1;
            host.setRenderer(rangeIndex != 0 ? rangeIndex != 1 ? new TouchSlopInterceptor(androidContext, 45.0f, 90.0f, true) : new TouchSlopInterceptor(androidContext, 0.0f, 45.0f, true) : new TouchSlopInterceptor(androidContext, 0.0f, 90.0f, true));
            host.getLayoutState().setDirty(true);

        }

        if (view.hasDrag()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand dragCommand = view.dragCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(dragCommand, context);
            host.setDragListener(new DragCommandListener(this, derived, host, apply, context));
            host.getLayoutState().setDirty(true);
        }
        if (view.hasDraw()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand drawCommand = view.drawCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(drawCommand, context);
            host.handleDrawEvent(new EventCommandListener(this, derived, host, apply, context));
            host.getLayoutState().setDirty(true);
        }
        if (view.hasLayout()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand layoutCommand = view.layoutCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(layoutCommand, context);
            host.handleLayoutEvent(new EventCommandListener(this, derived, host, apply, context, null, null));
            host.getLayoutState().setDirty(true);
        }
        if (view.hasDetach()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand detachCommand = view.detachCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(detachCommand, context);
            host.handleDetachEvent(new EventCommandListener(this, derived, host, apply, context, null, null));
            host.getLayoutState().setDirty(true);
        }

        if (view.hasAttach()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand attachCommand = view.attachCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(attachCommand, context);
            host.handleAttachEvent(new EventCommandListener(this, derived, host, apply, context, null));
            host.getLayoutState().setDirty(true);
        }
        if (view.hasPairListener()) {
            MediaPlayerBridge resolver = this.resolver;

            ElementCommand pairListenerCommand = view.pairListenerCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(pairListenerCommand, context);
            // Unlike the set calls elsewhere, this one uses addPairListener, and the listener also
            // receives the ComplexView itself.
            host.addPairListener(new ClickCommandListener(this, view, derived, host, apply, context));
        }
        if (view.hasSecondaryPair()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand secondaryPairCommand = view.secondaryPairCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(secondaryPairCommand, context);
            host.setPairListener(new ViewCommandListener(this, derived, host, apply, context));
        }
        if (view.hasClick()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand clickCommand = view.clickCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(clickCommand, context);
            host.setClickListener(new ViewCommandCallback(this, derived, host, apply, context));
        }
        if (view.hasAdTarget()) {
            // The ad target binds the value's position source to a ViewBinder on this host; no
            // command bridge is derived for it.
            AdFeatureFlags.bindAdTarget(view.getPositionSource(), new ViewBinder(host, 1));

            // The render flag is touched only when a style key is given and reports hasFlag; it
            // ORs a fixed bit into the mutable flags builder and enables it.
            if (styleKey != null) {
                if (styleKey.hasFlag()) {
                    RenderFlagsBuilder flagsBuilder = host.getLayoutState().builder.getMutableBuilder().getFlagsBuilder();
                    flagsBuilder.flags |= 536870912;
                    flagsBuilder.enabled = true;
                }
            }
        }
        if (view.hasItemListener()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand itemListenerCommand = view.itemListenerCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(itemListenerCommand, context);
            host.setItemListener(new ViewPositionCommandListener(this, derived, host, apply, context));
        }
        if (view.hasItemCallback()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand itemCallbackCommand = view.itemCallbackCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(itemCallbackCommand, context);
            host.setItemCallback(new ViewSizeCommandListener(this, derived, host, apply, context));
        }
        if (view.hasBlur()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand blurCommand = view.blurCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(blurCommand, context);
            host.handleBlurEvent(new EventCommandListener(this, derived, host, apply, context, null));
        }
        if (view.hasVisitor()) {
            MediaPlayerBridge resolver = this.resolver;
            ElementCommand visitorCommand = view.visitorCommand();
            MediaPlayerBridge derived = resolver.deriveWithCommand(visitorCommand, context);
            // The visitor listener dispatches kind 18, with no touch point, each time it visits a
            // view.
            host.setViewVisitor(new ClickCommandListener2(this, derived, host, apply, context));
        }

    }

    @Override
    public final void update(
            ComponentContext renderContext,
            CommandListener2 context,
            Object obj,
            ElementsHost2 host) {
        throw null;
    }

    @Override
    public final void release(ElementsHost2 host) {

    }

    /**
     * Hands the subscription to the context's layout host only when logging was enabled at
     * construction and a layout host exists. In every other case the Disposable is dropped here,
     * and the caller keeps no reference to it.
     */
    public final void reportEvent(Disposable event, CommandListener2 context) {

        if (loggingEnabled) {
            LayoutHost layoutHost = context.layoutHost;
            if (layoutHost != null) {
                layoutHost.track(event);
            }
        }
    }
}
