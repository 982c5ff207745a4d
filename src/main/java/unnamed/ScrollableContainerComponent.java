/*
 * Builds a scrollable container whose scroll configuration mode picks the view. Mode 3 gives a
 * nested scroll view using the vertical flags, and any other mode gives a marquee-capable scroller
 * using the horizontal flags; both wrap a child layout of the items. Props set padding, spacing,
 * gravity, fading edges, blur, overlay and the commands sent on scroll start, scroll and end.
 * initState creates per-instance helpers, createComponent wires them into the builder, and
 * copyState carries them across state containers by reference. Restoring the scroll position is a
 * round trip: releaseState saves it in the tree's StateStore under the component id, and
 * updateRestoreScrollPosition reads it back and queues a state update.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.view.View;


import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ScrollableContainerComponent extends Component4 {
    /**
     * Every state read goes through the scoped component's container, which createStateContainer
     * makes as a ScrollableState.
     */
    private static final ScrollableState stateOf(ComponentContext ctx) {
        return (ScrollableState) ctx.getScopedComponentInfo().getStateContainer();
    }

    public static final int ZERO = 0;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CommandConverter2 elementContext;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CommandListener2 componentModel;
    @Comparable(type = 6)
    @Prop(resType = ResType.NONE)
    List items;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    int gravity;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean hasSnapping;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean hasOverlay;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    int spacing;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    int leftPadding;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    int topPadding;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    int bottomPadding;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean scrollOnFocus;
    /**
     * These two flags turn on saving and restoring the scroll position. The horizontal flag
     * applies to the marquee scroller and the vertical flag to the nested scroll view.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean restoreScrollHorizontal;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean restoreScrollVertical;
    /**
     * startCommand is sent on scroll change and on the attached event. scrollCommand and
     * endCommand are passed to ScrollPositionListener.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    MediaPlayerBridge startCommand;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    MediaPlayerBridge scrollCommand;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    MediaPlayerBridge endCommand;
    /**
     * Must be non-null when initState and createComponent run, since both read its mode directly.
     * The mode decides both which helpers are made and which view is built.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ScrollConfig scrollConfig;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ChainedProcessor decorator;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    String contentDescription;
    /**
     * The event handled in handleEvent is attached only when this is true and hasOverlay is false.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean attachEvents;

    public ScrollableContainerComponent() {
        super("ScrollableContainerComponent");
    }

    @Override
    protected final Object handleEvent(EventPayload eventPayload, Object value) {
        // The first code matches the event that createComponent attaches. The second forwards a
        // component event to ComponentUtils2. Any other code is ignored, and every path returns
        // null.
        switch (eventPayload.eventCode) {
            case 1803022739: {
                NavigationState ns = (NavigationState) value;
                ComponentContext ctx = (ComponentContext) eventPayload.args[0];
                Object target = ns.value;
                ScrollableContainerComponent comp = (ScrollableContainerComponent) eventPayload.component;
                MediaPlayerBridge cmd = comp.startCommand;
                CommandConverter2 eltCtx = comp.elementContext;
                CommandListener2 cModel = comp.componentModel;
                float density = ctx.getResources().getDisplayMetrics().density;
                // Nothing is sent when there is no start command.
                if (cmd != null) {
                    PlayerConfig3 playerConfig = cModel.playerConfig;
                    ForwardingElementsHost host = cModel.elementsHost;
                    CommandProto command = cmd.awaitCommand();
                    GeneratedMessageLite.Builder positionBuilder = Dimensions5.DEFAULT_INSTANCE.newBuilderForType();
                    View view = (View) target;
                    // Unlike ScrollPositionListener2, this reports the target view's own x, y and
                    // measured size rather than scroll offsets, each converted with pxToDp.
                    float x = UiHelper.pxToDp(ctx, view.getX());

                    // copyOnWrite comes before each write so that the builder's instance is
                    // mutable. Bits 1 and 2 mark x and y as present.
                    BuilderAccess.copyOnWrite(positionBuilder);
                    Dimensions5 position = (Dimensions5) BuilderAccess.instance(positionBuilder);

                    position.kind |= 1;
                    position.x = x;
                    float y = UiHelper.pxToDp(ctx, view.getY());

                    BuilderAccess.copyOnWrite(positionBuilder);
                    position = (Dimensions5) BuilderAccess.instance(positionBuilder);

                    position.kind |= 2;
                    position.y = y;
                    position = (Dimensions5) positionBuilder.build();
                    GeneratedMessageLite.Builder sizeBuilder = SizeMessage.defaultInstance.newBuilderForType();
                    float viewHeight = UiHelper.pxToDp(ctx, view.getMeasuredHeight());

                    BuilderAccess.copyOnWrite(sizeBuilder);
                    SizeMessage size = (SizeMessage) BuilderAccess.instance(sizeBuilder);

                    size.type |= 2;
                    size.y = viewHeight;
                    // The variable is reused: from here on it holds the width, which goes into
                    // size.x.
                    viewHeight = UiHelper.pxToDp(ctx, view.getMeasuredWidth());

                    BuilderAccess.copyOnWrite(sizeBuilder);
                    size = (SizeMessage) BuilderAccess.instance(sizeBuilder);

                    size.type |= 1;
                    size.x = viewHeight;
                    size = (SizeMessage) sizeBuilder.build();
                    UiHelper.dispatchCommand(view, eltCtx, command, playerConfig, host, position, size, density);
                }
                break;
            }
            case -1048037474:
                ComponentUtils2.dispatchEvent((ComponentContext) eventPayload.args[0], (ComponentEventData) value);
                break;
        }
        return null;
    }

    @Override
    public final void initState(ComponentContext ctx) {
        // Each holder is filled only when its condition holds and is then copied into the state,
        // so a helper exists only when its props ask for it.
        ScrollableState state = stateOf(ctx);
        SelectionState paintOverlayHolder = new SelectionState((char[]) null);
        SelectionState startPositionHolder = new SelectionState((char[]) null);
        SelectionState endPositionHolder = new SelectionState((char[]) null);
        SelectionState snapperHolder = new SelectionState((char[]) null);
        SelectionState paintOverlayControllerHolder = new SelectionState((char[]) null);
        ScrollConfig config = this.scrollConfig;
        boolean newHasOverlay = this.hasOverlay;
        boolean restoreScrollHorizontal = this.restoreScrollHorizontal;
        boolean restoreScrollVertical = this.restoreScrollVertical;
        boolean scrollOnFocus = this.scrollOnFocus;
        boolean hasSnapping = this.hasSnapping;
        // Both position holders start at -1, meaning no position. releaseState skips saving while
        // the current holder is -1, and createComponent resets the pending holder to -1 after
        // using it.
        if (restoreScrollHorizontal || restoreScrollVertical) {
            startPositionHolder.value = new AtomicInteger(-1);
            endPositionHolder.value = new AtomicInteger(-1);
        }
        // Only the mode-3 branch of createComponent uses the snapper, so it is made only for mode
        // 3 with scrollOnFocus.
        if (scrollOnFocus && config.getMode() == 3) {
            snapperHolder.value = new ScrollSnapper(ctx);
        }
        if (newHasOverlay) {
            paintOverlayHolder.value = new OverlayDecorator(ctx.getAndroidContext(), config);
        }
        if (hasSnapping) {
            // The first argument is true for every mode except 3, the mode that builds the nested
            // scroll view.
            paintOverlayControllerHolder.value = new PaintOverlayController(config.getMode() != 3, false);
        }
        state.paintOverlay = (PaintOverlay) paintOverlayHolder.value;
        state.scrollPosition = (AtomicInteger) startPositionHolder.value;
        state.pendingScrollPosition = (AtomicInteger) endPositionHolder.value;
        state.snapper = (ScrollSnapper) snapperHolder.value;
        state.overlayController = (PaintOverlayController) paintOverlayControllerHolder.value;
    }

    @Override
    public final void updateRestoreScrollPosition(ComponentContext ctx) {
        // The saved position is looked up only when restoring is on. Any missing link (no
        // StateStore, no entry for the id, or no extension) leaves it null, so no update is sent.
        CommandListener2 cModel = this.componentModel;
        boolean restoreScrollHorizontal = this.restoreScrollHorizontal;
        boolean restoreScrollVertical = this.restoreScrollVertical;
        if (restoreScrollHorizontal || restoreScrollVertical) {
            Integer scrollPosition;
            String cId = cModel.id;
            StateStore stateStore = (StateStore) ctx.getTreeProp(StateStore.class);
            if (stateStore == null) {
                scrollPosition = null;
            } else {
                ExtensionHolder stateByCompId = stateStore.getState(cId);
                if (stateByCompId == null) {
                    scrollPosition = null;
                } else {
                    GeneratedExtension extensionCheck1 = CommandSenderOptions.EXTENSION;
                    // The extension is checked against the stored message's type before hasField
                    // and getField read it.
                    GeneratedMessageLite.GeneratedExtension extensionCheck2 = ExtensionAccess.checkIsLite(extensionCheck1);
                    ExtensionAccess.verifyExtensionContainingType(stateByCompId, extensionCheck2);
                    scrollPosition = null;
                    if (ExtensionAccess.hasField(stateByCompId, extensionCheck2)) {
                        GeneratedMessageLite.GeneratedExtension extensionCheck3 = ExtensionAccess.checkIsLite(extensionCheck1);
                        ExtensionAccess.verifyExtensionContainingType(stateByCompId, extensionCheck3);
                        Object field = ExtensionAccess.getField(stateByCompId, extensionCheck3);
                        // A null field falls back to the extension's default value. Otherwise the
                        // stored value is converted back from its field-set form.
                        if (field == null) {
                            field = extensionCheck3.getDefaultValue();
                        } else {
                            field = ExtensionAccess.fromFieldSetType(extensionCheck3, field);
                        }
                        scrollPosition = Integer.valueOf(((CommandSenderOptions) field).scrollPosition);
                    }
                }
            }
            if (scrollPosition != null) {
                scrollPosition.intValue();
                // The update is queued only while the context has a component scope. The
                // MetricSpec carries the saved position as its single argument.
                if (ctx.getComponentScope() != null) {
                    MetricSpec update = new MetricSpec(0, new Object[]{scrollPosition});
                    ctx.dispatchUpdate(update, "updateState:ScrollableContainerComponent.updateRestoreScrollPosition");
                }
            }
        }
    }

    @Override
    public final void releaseState(ComponentContext ctx) {
        // Detaches the snapper's context and releases the overlay controller first, then saves the
        // scroll position if either restore flag is set.
        ScrollableState stateOf = stateOf(ctx);
        CommandListener2 cModel = this.componentModel;
        boolean lock1 = this.restoreScrollHorizontal;
        boolean lock2 = this.restoreScrollVertical;
        AtomicInteger scrollPositionHolder = stateOf.scrollPosition;
        ScrollSnapper lock3 = stateOf.snapper;
        PaintOverlayController lock4 = stateOf.overlayController;
        if (lock3 != null) {
            lock3.context = null;
        }
        if (lock4 != null) {
            lock4.release();
        }
        if (lock1 || lock2) {
            // Only a position that was actually recorded is saved for later restoring.
            if (scrollPositionHolder != null && scrollPositionHolder.get() != -1) {
                StateStore stateStore = (StateStore) ctx.getTreeProp(StateStore.class);
                if (stateStore != null) {
                    String componentId = cModel.id;
                    int scrollPosition = scrollPositionHolder.get();
                    // The position is wrapped as a CommandSenderOptions extension on an otherwise
                    // empty message. This is the same extension that updateRestoreScrollPosition
                    // reads back for this component id.
                    EmptyMessageBuilder builder = (EmptyMessageBuilder) EmptyProtoMessage2.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedExtension extensionCheck = CommandSenderOptions.EXTENSION;
                    GeneratedMessageLite.Builder senderOptionsBuilder = CommandSenderOptions.DEFAULT_INSTANCE.newBuilderForType();

                    BuilderAccess.copyOnWrite(senderOptionsBuilder);
                    CommandSenderOptions senderOptions = (CommandSenderOptions) BuilderAccess.instance(senderOptionsBuilder);

                    // Bit 1 marks scrollPosition as set.
                    senderOptions.bitField |= 1;
                    senderOptions.scrollPosition = scrollPosition;
                    builder.setExtension(extensionCheck, (CommandSenderOptions) senderOptionsBuilder.build());
                    stateStore.putState(componentId, (EmptyProtoMessage2) builder.build());
                }
            }
        }
    }

    @Override
    public final void copyState(FieldState fromState, FieldState toState) {
        // References are copied, so both containers share the same AtomicInteger holders, snapper,
        // overlay and controller. The holder passed to ScrollPositionListener is therefore the one
        // releaseState reads.
        ScrollableState fromStateCst = (ScrollableState) fromState;
        ((ScrollableState) toState).paintOverlay = fromStateCst.paintOverlay;
        ((ScrollableState) toState).snapper = fromStateCst.snapper;
        ((ScrollableState) toState).scrollState = fromStateCst.scrollState;
        ((ScrollableState) toState).overlayController = fromStateCst.overlayController;
        ((ScrollableState) toState).scrollPosition = fromStateCst.scrollPosition;
        ((ScrollableState) toState).pendingScrollPosition = fromStateCst.pendingScrollPosition;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final boolean isMeasurable() {
        return true;
    }

    @Override
    protected final BaseTrackController createComponent(ComponentContext ctx) {
        ComponentBuilder view;
        // Reads all props and state up front and builds the shared child layout. It then fills
        // either the marquee builder or the nested scroll view builder, and applies the content
        // description and the event last.
        ScrollableState scrollableStateOf = stateOf(ctx);
        ScrollConfig scrollConfig = this.scrollConfig;
        MediaPlayerBridge startCommand = this.startCommand;
        MediaPlayerBridge scrollCommand = this.scrollCommand;
        MediaPlayerBridge endCommand = this.endCommand;
        CommandConverter2 elementContext = this.elementContext;
        CommandListener2 componentModel = this.componentModel;
        int gravity = this.gravity;
        int topPadding = this.topPadding;
        int bottomPadding = this.bottomPadding;
        int leftPadding = this.leftPadding;
        int spacing = this.spacing;
        String contentDescription = this.contentDescription;
        boolean attachEvents = this.attachEvents;
        boolean restoreScrollHorizontal = this.restoreScrollHorizontal;
        boolean restoreScrollVertical = this.restoreScrollVertical;
        boolean scrollOnFocus = this.scrollOnFocus;
        AtomicInteger scrollPositionHolder = scrollableStateOf.scrollPosition;
        AtomicInteger previousScrollPositionHolder = scrollableStateOf.pendingScrollPosition;
        int hasScroll = scrollableStateOf.scrollState;
        ScrollSnapper snapper = scrollableStateOf.snapper;
        ChainedProcessor chainedProcessor = this.decorator;
        boolean hasOverlay = this.hasOverlay;
        PaintOverlay paintOverlay = scrollableStateOf.paintOverlay;
        PaintOverlayController paintBlurController = scrollableStateOf.overlayController;
        List items = this.items;
        BlurParams blurParams;
        // The decorator processes the overlay only when the overlay is enabled, and it receives
        // the same object as both arguments.
        if (chainedProcessor != null && hasOverlay) {
            chainedProcessor.process(paintOverlay, paintOverlay);
        }
        // Blur parameters exist only with an overlay controller, which initState makes when
        // hasSnapping is set. A config without a blur spec passes null.
        if (paintBlurController != null) {
            blurParams = AdFeatureFlags.createBlurParams(ctx.getAndroidContext().getResources().getDisplayMetrics(), scrollConfig.hasBlurSpec() ? scrollConfig.getBlurSpec() : null);
        } else {
            blurParams = null;
        }
        PlayerConfig3 playerConfig = componentModel.playerConfig;
        ElementStyle style = componentModel.getStyle();
        ComponentProperties properties = componentModel.getProperties();
        int scrollEventType;
        // The scroll event type falls back to 1 when properties or style is missing, and also when
        // the style's value maps to 0. Missing details or options fall back to their default
        // instances.
        if (properties != null && style != null) {
            StyleDetails details = style.details;
            ScrollEventOptions scrollEvents = (details == null ? StyleDetails.DEFAULT_INSTANCE : details).scrollEvents;
            scrollEventType = ProtoEnums.forScrollEventNumber((scrollEvents == null ? ScrollEventOptions.DEFAULT_INSTANCE : scrollEvents).eventType);
            if (scrollEventType == 0) {
                scrollEventType = 1;
            }
        } else {
            scrollEventType = 1;
        }
        // The same child layout goes into whichever scroller is built. Its size is set only when
        // both width and height exceed 0.5; for example, 100 by 0.3 sets neither.
        ChildLayoutBuilder layoutBuilder = ChildLayoutComponent.create(ctx);
        layoutBuilder.paddingTop(topPadding);
        layoutBuilder.paddingBottom(bottomPadding);
        layoutBuilder.paddingLeft(leftPadding);
        layoutBuilder.spacing(spacing);
        layoutBuilder.gravity(gravity);
        layoutBuilder.children(items);
        if (scrollConfig.hasSize() && MediaPlayerBridge.isSizeValid(scrollConfig.getSize())) {
            // The size values are read straight from the message's native buffer.
            MotionCurveOptions size = scrollConfig.getSize();
            if (Float.intBitsToFloat(Memory.peekInt(size.address + 12L, false)) > 0.5
                    && Float.intBitsToFloat(Memory.peekInt(size.address + 16L, false)) > 0.5) {
                layoutBuilder.width(Float.intBitsToFloat(Memory.peekInt(size.address + 12L, false)));
                layoutBuilder.height(Float.intBitsToFloat(Memory.peekInt(size.address + 16L, false)));
            }
        }
        // Density is handed to the listeners and command holders built below.
        float density = ctx.getResources().getDisplayMetrics().density;
        // Mode 3 builds the nested scroll view, every other mode the marquee scroller.
        if (scrollConfig.getMode() - 1 != 2) {
            MarqueeParams newParams = new MarqueeParams();
            MarqueeBuilder builder = new MarqueeBuilder(ctx, newParams);
            boolean scrollbarEnabled = scrollConfig.isHorizontalScrollbarEnabled();
            MarqueeParams p = builder.params;
            p.scrollbarEnabled = scrollbarEnabled;
            p.fillViewport = true;
            p.overScrollMode = UiHelper.mapMode(scrollConfig.getOverScrollMode());
            if (scrollConfig.hasMarquee()) {
                // The marquee settings are read straight from the message's native buffer.
                ContainerMessage13 marqueeConfig = scrollConfig.getMarqueeConfig();
                p.marqueeEnabled = true;
                long address = marqueeConfig.address;
                p.marqueeAutoStart = Memory.peekByte(address + 9L) != 0;
                p.marqueeVelocity = Float.intBitsToFloat(Memory.peekInt(address + 12L, false));
                boolean alternateLayout = ContainerMessage13.alternateLayout;
                // The layout flag switches the gap between two offsets, and below it also switches
                // the curve's offset.
                p.marqueeGap = Float.intBitsToFloat(Memory.peekInt(marqueeConfig.address + (alternateLayout ? 24L : 28L), false));
                p.marqueeLoopCount = Memory.peekInt(marqueeConfig.address + 16L, false);
                int direction = ProtoEnums.forMarqueeDirectionNumber(Memory.peekInt(marqueeConfig.address + 20L, false));
                // Directions 0 and 1 give UNKNOWN, 2 gives DEFAULT, 3 gives RIGHT_TO_LEFT, and any
                // other value gives LEFT_TO_RIGHT.
                p.marqueeDirection = direction != 0 && direction != 1
                        ? direction != 2
                        ? direction != 3 ? "MARQUEE_SCROLL_DIRECTION_LEFT_TO_RIGHT" : "MARQUEE_SCROLL_DIRECTION_RIGHT_TO_LEFT"
                        : "MARQUEE_SCROLL_DIRECTION_DEFAULT" : "MARQUEE_SCROLL_DIRECTION_UNKNOWN";
                // The marquee params take their own copy of the layout props and items, in
                // addition to the built layout assigned to content.
                p.paddingTop = topPadding;
                p.paddingBottom = bottomPadding;
                p.paddingLeft = leftPadding;
                p.spacing = spacing;
                p.gravity = gravity;
                p.children = items;
                // A curve is read when it is already cached or when flag 8 of the byte at offset 8
                // is set. The first read is cached in marqueeConfig.curve for later builds.
                if (marqueeConfig.curve != null || (Memory.peekByte(marqueeConfig.address + 8L) & 8) != 0) {
                    MotionCurveOptions curveOptions;
                    if (marqueeConfig.curve == null) {
                        if ((Memory.peekByte(marqueeConfig.address + 8L) & 8) != 0) {
                            int offset = alternateLayout ? 32 : 24;
                            curveOptions = new MotionCurveOptions(marqueeConfig.readMessage(offset, MarqueeCurveSchema.INSTANCE));
                            marqueeConfig.curve = curveOptions;
                        } else {
                            curveOptions = null;
                        }
                    } else {
                        curveOptions = marqueeConfig.curve;
                    }
                    int curveType = ExtensionReader.readCurveType(curveOptions);
                    // Curve type 1 gives UNKNOWN, 2 gives LINEAR, and anything else gives
                    // ACCELERATE_DECELERATE.
                    p.marqueeCurveType = curveType != 1
                            ? curveType != 2 ? "MARQUEE_SPEED_CURVE_TYPE_ACCELERATE_DECELERATE"
                            : "MARQUEE_SPEED_CURVE_TYPE_LINEAR" : "MARQUEE_SPEED_CURVE_UNKNOWN";
                    p.marqueeCurveDuration = Memory.peekLong(curveOptions.address + 16L, false);
                }
            }
            if (restoreScrollHorizontal) {
                // getAndSet(-1) hands over the pending restored position once. Later builds get -1
                // unless a new value is put into the holder.
                p.initialScrollPosition = previousScrollPositionHolder.getAndSet(-1);
            }
            if (scrollConfig.hasEdgeSpec() && MediaPlayerBridge.isEdgeValid(scrollConfig.getEdgeSpec())) {
                // The edge length is read in dp and converted to pixels with the display metrics.
                // The vertical branch reads it from a different offset.
                p.fadingEdgeLength = AdFeatureFlags.dpToPx(Float.intBitsToFloat(Memory.peekInt(scrollConfig.getEdgeSpec().address + 12L, false)), ctx.getResources().getDisplayMetrics());
            }
            if (startCommand != null) {
                // The marquee scroller takes the start command as plain arguments, whereas the
                // nested scroll view gets a ScrollPositionListener2.
                p.scrollChangeArgs = new ScrollStateArgs(elementContext, startCommand, componentModel, density);
            }
            // A scroll listener is made only when something consumes scroll events: a scroll or
            // end command, a non-default event type, or position restoring. Its last argument is 0
            // here and 1 in the mode-3 branch.
            if (scrollCommand != null || endCommand != null || scrollEventType != 1 || restoreScrollHorizontal) {
                p.scrollListener = new ScrollPositionListener(scrollCommand, elementContext, componentModel, density, endCommand, scrollEventType, restoreScrollHorizontal, scrollPositionHolder, 0);
            }
            // Blur needs both a controller and parameters.
            if (paintBlurController != null && blurParams != null) {
                p.blurListener = new BlurListener(paintBlurController, blurParams);
            }
            p.content = layoutBuilder.build();
            // Marks required slot 0 as filled now that content is assigned, before build runs.
            builder.required.set(0);
            view = builder;
        } else {
            ScrollViewParams newParams = new ScrollViewParams();
            ScrollViewBuilder viewBuilder = new ScrollViewBuilder(ctx, newParams);
            view = viewBuilder;
            boolean scrollbarEnabled = scrollConfig.isVerticalScrollbarEnabled();
            ScrollViewParams v = viewBuilder.params;
            v.scrollbarEnabled = scrollbarEnabled;
            // Children stay focusable unless a player config says otherwise.
            v.childFocusable = playerConfig == null || playerConfig.focusable;
            v.scrollTag = componentModel.getScrollTag();
            v.fillViewport = true;
            v.nestedScrollingEnabled = true;
            v.overScrollMode = UiHelper.mapMode(scrollConfig.getOverScrollMode());
            if (restoreScrollVertical) {
                v.initialScrollPosition = previousScrollPositionHolder.getAndSet(-1);
            }
            // The snapper gets the current context here and loses it in releaseState. It is also
            // handed to the child layout component.
            if (scrollOnFocus && snapper != null) {
                snapper.context = ctx;
                layoutBuilder.component.scrollSnapper = snapper;
            }
            if (scrollConfig.hasEdgeSpec() && MediaPlayerBridge.isEdgeValid(scrollConfig.getEdgeSpec())) {
                v.fadingEdgeLength = AdFeatureFlags.dpToPx(Float.intBitsToFloat(Memory.peekInt(scrollConfig.getEdgeSpec().address + 16L, false)), ctx.getResources().getDisplayMetrics());
            }
            if (startCommand != null) {
                v.scrollChangeListener = new ScrollPositionListener2(elementContext, startCommand, componentModel, density);
            }
            if (scrollCommand != null || endCommand != null || scrollEventType != 1 || restoreScrollVertical) {
                v.scrollListener = new ScrollPositionListener(scrollCommand, elementContext, componentModel, density, endCommand, scrollEventType, restoreScrollVertical, scrollPositionHolder, 1);
            }
            if (paintBlurController != null && blurParams != null) {
                v.blurListener = new BlurListener2(paintBlurController, blurParams);
            }
            v.content = layoutBuilder.build();
            viewBuilder.required.set(0);
        }
        if (contentDescription != null) {
            view.setContentDescription(contentDescription);
        }
        // The event is attached only when there is no overlay. Its code is the one handleEvent
        // matches, and it carries the context as its argument.
        if (attachEvents && !hasOverlay) {
            view.attachEvent(createEvent(ScrollableContainerComponent.class, "ScrollableContainerComponent", ctx, 1803022739, new Object[]{ctx}));
        }
        return view.build();
    }

    @Override
    protected final FieldState createStateContainer() {
        return new ScrollableState(0);
    }
}
