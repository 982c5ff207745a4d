/*
 * Places interactivity widgets above or below chat, tracks them by id and removes them again.
 * showWidget turns a definition's animation extension into a bound view, puts it in a free
 * ephemeral container or a pooled, matrix-positioned container, records a WidgetState in
 * overlayWidgets (bit 8 of bitField0 set) or inlineWidgets, and plays an enter animation unless it
 * replaces an existing widget. dismissWidget, removeWidgetChain and clearWidgets undo this by
 * dispatching stored commands, detaching views, disposing bindings and freeing pooled containers.
 * shouldShowWidget and canShowWidget check for room beforehand, and getWidgetCompletable builds
 * exit work that follows closeId links between overlays.
 */
package unnamed;
import io.reactivex.Completable;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import java.util.Optional;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class InteractivityWidgetManager2 {
    /**
     * Widgets whose definitions lack bit 8, keyed by the id passed to showWidget.
     */
    private final Map inlineWidgets;
    /**
     * Widgets with bit 8 set; only these carry an analyticsKey, which canShowWidget compares to
     * spot a replacement.
     */
    private final Map overlayWidgets;
    /**
     * Its height sets the minimum slide distance for one enter animation type; may be null.
     */
    private final View chatBarView;
    /**
     * Primary is always present, secondary may be null; showWidget only uses an empty one, so each
     * holds at most one widget.
     */
    private final SessionHolder2 ephemeralContainers;
    public final ViewGroup aboveChatContainer;
    public final ViewGroup belowChatContainer;
    /**
     * Its primary is read as a FlagProvider to gate the accessibility dismiss action on inline
     * widgets.
     */
    private final SessionHolder2 chatLayout;
    /**
     * Receives the stored command of each widget as it is dismissed.
     */
    public final CommandRouter2 clickLogger;
    private final FragmentActivity context;
    /**
     * Pool of positioned containers; an entry's compatEnabled is true while it is free to reuse.
     */
    private final AdSlotCoordinator containerPool;
    /**
     * Supplies the adapter used to create a binder for each widget model.
     */
    private final ComponentRegistry componentProvider;
    /**
     * Converts the extension model into the BindingHandle that each WidgetState later disposes.
     */
    private final ModelRegistry widgetFactory;
    /**
     * Passed to every binder's bind; the interaction logger is registered on it in the
     * constructor.
     */
    private final PresentContext widgetCallbacks;
    /**
     * Assigned from outside; WidgetDismissListener reads it and does nothing when it is still
     * null.
     */
    public InteractivityWidgetManager widgetHost;

    public InteractivityWidgetManager2(ModelRegistry widgetFactory, ComponentRegistry modelCollection, FragmentActivity baseChatActivity, SessionHolder2 sessionComponent, CommandRouter2 commandSyncer, LayersInteractionLogger interactionLogger, ViewGroup viewGroup, ViewGroup viewGroup2, ViewGroup viewGroup3) {
        Map map = new HashMap<>();
        this.overlayWidgets = map;
        Map map2 = new HashMap<>();
        this.inlineWidgets = map2;
        PresentContext callbacks = new PresentContext();
        this.widgetCallbacks = callbacks;
        this.widgetFactory = widgetFactory;
        this.componentProvider = modelCollection;
        this.context = baseChatActivity;
        this.aboveChatContainer = viewGroup;
        this.belowChatContainer = viewGroup2;
        this.clickLogger = commandSyncer;
        this.chatLayout = sessionComponent;
        // WidgetUpdate is registered with the component registry before any widget is bound.
        modelCollection.bindClass(WidgetUpdate.class);
        ViewGroup ephemeralPrimary = (ViewGroup) viewGroup3.findViewById(2131427594);
        // getClass() makes a missing primary ephemeral container fail here with a
        // NullPointerException; the secondary may be absent and is then kept as null.
        ephemeralPrimary.getClass();
        this.ephemeralContainers = new SessionHolder2((Object) ephemeralPrimary, (Object) viewGroup3.findViewById(2131427595), (short[]) null);
        // The pool inflates with viewGroup3's context and is given both chat containers so pooled
        // views can be attached under either.
        this.containerPool = new AdSlotCoordinator(viewGroup3.getContext(), viewGroup, viewGroup2);
        this.chatBarView = viewGroup3.findViewById(2131427909);
        callbacks.register(interactionLogger);
    }

    /**
     * Map key for a companion widget: "abc" gives "abc__companion", and a null id gives
     * "null__companion" through String.valueOf.
     */
    public static final String companionKey(String str) {
        return String.valueOf(str).concat("__companion");
    }

    /**
     * A missing state yields an already-completed Completable; otherwise the work is left to
     * WidgetAnimationStarter when the Completable is subscribed.
     */
    private final Completable wrapWidget(WidgetState widgetState) {
        return widgetState == null ? Completable.complete() : Completable.create(new WidgetAnimationStarter(this, widgetState));
    }

    /**
     * Widgets without bit 8 are always allowed. Otherwise the result is false only when the widget
     * is not replacing its own overlay and there is no room: an ephemeral widget when every
     * ephemeral container already has a child, or a placement widget (b == 1) when an existing
     * overlay matches the predicate built from its key.
     */
    private final boolean canShowWidget(WidgetDefinition widgetDefinition, String str) {
        boolean canShow = true;
        if ((widgetDefinition.bitField0 & 8) != 0) {
            InteractivityWidgetActions interactivityWidgetActions = widgetDefinition.actions;
            if (interactivityWidgetActions == null) {
                interactivityWidgetActions = InteractivityWidgetActions.defaultInstance;
            }
            // A widget that replaces the overlay shown under the same key is always allowed.
            if (!this.overlayWidgets.containsKey(str) || !((WidgetState) this.overlayWidgets.get(str)).analyticsKey.isPresent() || !Objects.equals(((WidgetState) this.overlayWidgets.get(str)).analyticsKey.get(), SpanUtils.getWidgetKey(widgetDefinition))) {
                if (SpanUtils.isEphemeral(interactivityWidgetActions)) {
                    SessionHolder2 sessionComponent = this.ephemeralContainers;
                    // With no secondary, any child in primary means full; with a secondary, both
                    // must have a child.
                    if (sessionComponent.secondary == null ? ((ViewGroup) sessionComponent.primary).getChildCount() > 0 : ((ViewGroup) sessionComponent.primary).getChildCount() > 0 && ((ViewGroup) sessionComponent.secondary).getChildCount() > 0) {
                        canShow = false;
                    }
                } else if (interactivityWidgetActions.b == 1) {
                    String widgetKey = SpanUtils.getWidgetKey(widgetDefinition);
                    canShow = this.overlayWidgets.values().stream().noneMatch(new SwitchPredicate2(widgetKey, 1));
                }
            }
        }
        return canShow;
    }

    /**
     * Chains exits: an overlay with a closeId runs that id's completable first, then its own. E.g.
     * A with closeId B, and B with none, gives wrap(B).andThen(wrap(A)). Ids in neither map
     * complete immediately.
     */
    public final Completable getWidgetCompletable(String str) {
        Completable wrapWidget;
        if (this.overlayWidgets.containsKey(str)) {
            WidgetState widgetState = (WidgetState) this.overlayWidgets.get(str);
            wrapWidget = wrapWidget(widgetState);
            if (widgetState != null && widgetState.closeId.isPresent()) {
                return getWidgetCompletable((String) widgetState.closeId.get()).andThen(wrapWidget);
            }
        } else {
            if (!this.inlineWidgets.containsKey(str)) {
                return Completable.complete();
            }
            wrapWidget = wrapWidget((WidgetState) this.inlineWidgets.get(str));
        }
        return wrapWidget;
    }

    /**
     * Frees every pooled container and empties both ephemeral containers, then disposes the
     * binding of every tracked widget and empties both maps, so later dismissals find nothing.
     */
    public final void clearWidgets() {
        Iterator it = ((List) this.containerPool.container).iterator();
        while (it.hasNext()) {
            CheckedTextViewHelper pooled = (CheckedTextViewHelper) it.next();
            ((ViewGroup) pooled.view).removeAllViews();
            pooled.compatEnabled = true;
        }
        SessionHolder2 sessionComponent = this.ephemeralContainers;
        ((ViewGroup) sessionComponent.primary).removeAllViews();
        Object obj = sessionComponent.secondary;
        if (obj != null) {
            ((ViewGroup) obj).removeAllViews();
        }
        for (WidgetState widgetState : (Collection<WidgetState>) this.inlineWidgets.values()) {
            ((BindingHandle) widgetState.trackable).dispose();
        }
        for (WidgetState widgetState2 : (Collection<WidgetState>) this.overlayWidgets.values()) {
            ((BindingHandle) widgetState2.trackable).dispose();
        }
        this.overlayWidgets.clear();
        this.inlineWidgets.clear();
    }

    /**
     * Does nothing unless bit 256 is set and the animation extension is present. Any widget
     * already under str in the matching map is dismissed before binding, so a later early return
     * still leaves it removed.
     */
    public final void showWidget(WidgetDefinition widgetDefinition, String str, Optional optional, Optional optional2) {
        InteractivityWidgetDimensions dimensions;
        ViewGroup viewGroup;
        if ((widgetDefinition.bitField0 & 256) == 0) {
            return;
        }
        ExtendableMessage extendableMessage = widgetDefinition.extensions;
        if (extendableMessage == null) {
            extendableMessage = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(extendableMessage, checkIsLite);
        if (ExtensionAccess.hasField(extendableMessage, checkIsLite)) {
            // z marks an overlay: it selects overlayWidgets, the above-chat container and the
            // pool's overlay parent.
            boolean z = (widgetDefinition.bitField0 & 8) != 0;
            // Checked before dismissWidget removes the entry; when true the new widget appears
            // without an enter animation.
            boolean z2 = this.inlineWidgets.containsKey(str) || this.overlayWidgets.containsKey(str);
            // Only the map matching this widget's bit 8 is cleared; an entry under str in the
            // other map remains.
            dismissWidget(str, true, z);
            ModelRegistry modelRegistry = this.widgetFactory;
            ExtendableMessage extendableMessage2 = widgetDefinition.extensions;
            if (extendableMessage2 == null) {
                extendableMessage2 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(extendableMessage2, checkIsLite2);
            Object fieldValue = ExtensionAccess.getField(extendableMessage2, checkIsLite2);
            // An unset extension value falls back to the extension's default value.
            DetailContainer modelVariant = (DetailContainer) (fieldValue == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, fieldValue));
            BindingHandle bindingHandle = modelRegistry.convertModel(modelVariant);
            ViewGroup viewGroup2 = z ? this.aboveChatContainer : this.belowChatContainer;
            ItemPresenter binder = UiHelpers2.createBinder((BinderAdapter) this.componentProvider.getAdapter(), bindingHandle, (ViewGroup) viewGroup2);
            // Without a binder or its view nothing is shown and nothing is recorded.
            if (binder == null || binder.getView2() == null) {
                return;
            }
            binder.bind(this.widgetCallbacks, bindingHandle);
            View view = binder.getView2();
            // Accessibility setup applies to inline widgets only.
            if (!z) {
                // A position number of 0 is treated as 1, then made zero-based; indexes 2, 5 and 7
                // each pick a content description and make the view focusable, any other index
                // leaves the view as is.
                int mapInt15 = EnumNumberHelpers.mapInt15(widgetDefinition.position);
                if (mapInt15 == 0) {
                    mapInt15 = 1;
                }
                int i2 = mapInt15 - 1;
                int i3 = 2132018344;
                if (i2 != 2) {
                    if (i2 != 5) {
                        if (i2 != 7) {
                            i3 = 0;
                        } else {
                            i3 = 2132018330;
                        }
                    } else {
                        i3 = 2132018343;
                    }
                }
                if (i3 != 0) {
                    view.setContentDescription(this.context.getString(i3));
                    view.setFocusable(true);
                }
                int mapInt152 = EnumNumberHelpers.mapInt15(widgetDefinition.position);
                if (mapInt152 == 0) {
                    mapInt152 = 1;
                }
                // The dismiss click action is added only when the flag is on and the position is
                // 3, 6 or 8, the same positions as indexes 2, 5 and 7 above.
                if (((FlagProvider) this.chatLayout.primary).getBooleanFlagFromProvider(22, 45796232L) && (mapInt152 == 6 || mapInt152 == 3 || mapInt152 == 8)) {
                    AccessibilityUtils.setAccessibilityClickAction(view, this.context.getString(2132017850), new WidgetDismissListener(this, str));
                }
            }
            // Kept GONE while it is placed; it is made visible either in the replacement branch or
            // just before the enter animation.
            view.setVisibility(8);
            ViewGroup viewGroup3;
            InteractivityWidgetActions interactivityWidgetActions2 = widgetDefinition.actions;
            if (interactivityWidgetActions2 == null) {
                interactivityWidgetActions2 = InteractivityWidgetActions.defaultInstance;
            }
            if (SpanUtils.isEphemeral(interactivityWidgetActions2)) {
                // Use the first empty ephemeral container, if any.
                SessionHolder2 sessionComponent = this.ephemeralContainers;
                Object obj = sessionComponent.primary;
                if (((ViewGroup) obj).getChildCount() != 0) {
                    obj = sessionComponent.secondary;
                    if (obj == null || ((ViewGroup) obj).getChildCount() != 0) {
                        obj = null;
                    }
                }
                viewGroup3 = (ViewGroup) obj;
                // Both ephemeral containers are occupied, so the widget is dropped without being
                // recorded in either map.
                if (viewGroup3 == null) {
                    LogUtil2.log(6, "Trying to display an ephemeral widget but can't get a valid ABOVE_CHAT container", null);
                    return;
                }
                viewGroup3.addView(view);
                viewGroup = viewGroup3;
                viewGroup3.setVisibility(0);
            } else {
                int i4 = interactivityWidgetActions2.b;
                // Only placement case 1 gets a positioned container; any other value leaves
                // viewGroup null and the method logs and returns below.
                if (i4 != 1) {
                    viewGroup = null;
                } else {
                    if (i4 == 1) {
                        dimensions = (InteractivityWidgetDimensions) interactivityWidgetActions2.placementValue;
                    } else {
                        dimensions = InteractivityWidgetDimensions.defaultInstance;
                    }
                    // Reuse a free pooled container or inflate a new one.
                    AdSlotCoordinator pool = this.containerPool;
                    Iterator it = ((List) pool.container).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            CheckedTextViewHelper pooled = (CheckedTextViewHelper) it.next();
                            if (pooled.compatEnabled) {
                                Object obj3 = pooled.view;
                                pooled.compatEnabled = false;
                                viewGroup = (ViewGroup) obj3;
                                break;
                            }
                        } else {
                            viewGroup = (ViewGroup) LayoutInflater.from((Context) pool.mainExecutor).inflate(2131624451, (ViewGroup) null);
                            ((List) pool.container).add(new CheckedTextViewHelper(viewGroup));
                            break;
                        }
                    }
                    // A reused container may still be attached to its previous parent and must be
                    // detached before addView.
                    if ((viewGroup.getParent() != null ? 1 : 0) != 0) {
                        ((ViewGroup) viewGroup.getParent()).removeView(viewGroup);
                    }
                    // z chooses which of the pool's two parents receives the container.
                    ViewGroup group = (ViewGroup) (z ? pool.slotSource : pool.adState);
                    group.addView(viewGroup);
                    // Builds the transform message from the placement dimensions: width, height,
                    // depth and the dimension values, setting presence bits 1, 2 and 4. depthMode
                    // mapping to 2 gives depth 1; any other value gives 0.
                    FloatListBuilder createBuilder = FloatListMessage.DEFAULT_INSTANCE.newBuilderForType();
                    int i5 = dimensions.width;
                    BuilderAccess.copyOnWrite(createBuilder);
                    FloatListMessage floatListMessage = (FloatListMessage) BuilderAccess.instance(createBuilder);
                    floatListMessage.b |= 1;
                    floatListMessage.width = i5;
                    int i6 = dimensions.height;
                    BuilderAccess.copyOnWrite(createBuilder);
                    FloatListMessage floatListMessage2 = (FloatListMessage) BuilderAccess.instance(createBuilder);
                    floatListMessage2.b |= 2;
                    floatListMessage2.height = i6;
                    int mapInt13 = EnumNumberHelpers.mapInt13(dimensions.depthMode);
                    int depth = 1;
                    if (mapInt13 != 0 && mapInt13 == 2) {
                        depth = 2;
                    }
                    int i7 = depth - 1;
                    BuilderAccess.copyOnWrite(createBuilder);
                    FloatListMessage floatListMessage3 = (FloatListMessage) BuilderAccess.instance(createBuilder);
                    floatListMessage3.depth = i7;
                    floatListMessage3.b |= 4;
                    for (float f : ProtoHelpers.toFloatArray(dimensions.values)) {
                        createBuilder.addValue(f);
                    }
                    FloatListMessage floatListMessage4 = (FloatListMessage) createBuilder.build();
                    View view2 = (View) viewGroup.getParent();
                    // Without a parent there is no size to scale against, so the container is left
                    // untransformed and only a warning is logged.
                    if (view2 == null) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) WidgetPositionConstants.LOGGER_TAG.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/livechat/widget/utils/WidgetPositionUtil", "applyMatrixToView", 33, "WidgetPositionUtil.java")).log("Live widget doesn't have a parent container.");
                    } else {
                        // Resets transforms left on a reused container so the new matrix is not
                        // applied on top of them.
                        viewGroup.setX(0.0f);
                        viewGroup.setY(0.0f);
                        viewGroup.setRotation(0.0f);
                        viewGroup.setScaleX(1.0f);
                        viewGroup.setScaleY(1.0f);
                        Optional matrix = MatrixUtil.toMatrix(floatListMessage4);
                        if (matrix.isPresent()) {
                            // Scale the normalized matrix to the parent's size.
                            float[] fArr = new float[9];
                            ((Matrix) matrix.get()).getValues(fArr);
                            int i8 = view2.getWidth();
                            int i9 = view2.getHeight();
                            Matrix matrix2 = new Matrix();
                            matrix2.setValues(fArr);
                            Matrix matrix3 = new Matrix();
                            Matrix matrix4 = new Matrix();
                            // E.g. a normalized x translation of 0.5 in a 1000-pixel-wide parent
                            // becomes 500 pixels; the zero translate leaves the product unchanged.
                            matrix3.setScale(i8, i9);
                            matrix4.setTranslate(0.0f, 0.0f);
                            matrix2.postConcat(matrix3);
                            matrix2.postConcat(matrix4);
                            float[] fArr2 = new float[9];
                            matrix2.getValues(fArr2);
                            MatrixUtil.applyMatrixToView(viewGroup, fArr2);
                        }
                    }
                    viewGroup.addView(view);
                    viewGroup.setVisibility(0);
                }
            }
            // Null here only for widgets that are neither ephemeral nor placement case 1; the
            // bound view is never attached.
            if (viewGroup == null) {
                LogUtil2.log(6, "No position is specified for the widget", null);
                return;
            }
            // Unknown animation numbers fall back to UNSPECIFIED.
            InteractivityWidgetAnimationType numberToEnum = InteractivityWidgetAnimationType.forNumber(widgetDefinition.enterAnimationType);
            if (numberToEnum == null) {
                numberToEnum = InteractivityWidgetAnimationType.INTERACTIVITY_WIDGET_ANIMATION_TYPE_UNSPECIFIED;
            }
            InteractivityWidgetAnimationType numberToEnum2 = InteractivityWidgetAnimationType.forNumber(widgetDefinition.exitAnimationType);
            if (numberToEnum2 == null) {
                numberToEnum2 = InteractivityWidgetAnimationType.INTERACTIVITY_WIDGET_ANIMATION_TYPE_UNSPECIFIED;
            }
            String widgetKey = SpanUtils.getWidgetKey(widgetDefinition);
            // analyticsKey is kept only for overlays; the closeId and the command to dispatch on
            // dismissal come from the caller's Optionals.
            WidgetState widgetState = new WidgetState(str, optional, view, (ViewGroup) viewGroup, numberToEnum, numberToEnum2, z, widgetKey, optional2, bindingHandle);
            if (z) {
                this.overlayWidgets.put(str, widgetState);
            } else {
                this.inlineWidgets.put(str, widgetState);
            }
            // A widget replacing an existing one is shown without an enter animation.
            if (z2) {
                ((ViewGroup) widgetState.container).setVisibility(0);
                widgetState.view.setVisibility(0);
                return;
            }
            View view3 = widgetState.view;
            if (view3 == null) {
                return;
            }
            InteractivityWidgetAnimationType f2 = widgetState.enterAnimation;
            view3.setVisibility(0);
            ViewGroup viewGroup5 = widgetState.container;
            View view4 = this.chatBarView;
            // Without a chat bar its height counts as 0.
            float height = view4 != null ? view4.getHeight() : 0.0f;
            // Clipping on the container is enabled only for these two animation types and turned
            // off for every other type.
            boolean z3 = f2 == InteractivityWidgetAnimationType.INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_UP_NOT_COVER_CHAT || f2 == InteractivityWidgetAnimationType.INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_DOWN_AND_FADE_IN_CLIPPED;
            viewGroup5.setClipChildren(z3);
            viewGroup5.setClipToPadding(z3);
            viewGroup5.setClipToOutline(z3);
            AnimatorSet animatorSet = new AnimatorSet();
            // A view not laid out yet reports height 0, so 300 pixels is used as the slide
            // distance.
            float height2 = view3.getHeight() > 0 ? view3.getHeight() : 300.0f;
            int ordinal = f2.ordinal();
            // Ordinals 3 and 6 slide up from below, ordinal 3 by at least half the chat bar
            // height: view height 0 and bar 800 give max(300, 400) = 400. Ordinal 7 slides down
            // from above; every other type fades in to the view's current alpha, each over 300 ms.
            if (ordinal == 3 || ordinal == 6) {
                if (ordinal == 3) {
                    height2 = Math.max(height2, height / 2.0f);
                }
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view3, View.TRANSLATION_Y, height2, 0.0f);
                SpanUtils.logAnimationType(f2);
                Animator duration = ofFloat2.setDuration(300L);
                duration.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
                animatorSet.play(duration);
            } else if (ordinal == 7) {
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(view3, View.TRANSLATION_Y, -height2, 0.0f);
                SpanUtils.logAnimationType(f2);
                Animator duration = animator2.setDuration(300L);
                duration.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
                animatorSet.play(duration);
            } else {
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view3, View.ALPHA, 0.0f, view3.getAlpha());
                SpanUtils.logAnimationType(f2);
                Animator duration = ofFloat.setDuration(300L);
                duration.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
                animatorSet.play(duration);
            }
            animatorSet.start();
            // Stored so dismissWidget can cancel the animation if it is still running.
            widgetState.animatorSet = animatorSet;
        }
    }

    /**
     * When z is true both containers are hidden through SpanUtils; otherwise they are set GONE at
     * once.
     */
    public final void setContainersVisible(boolean z) {
        if (z) {
            SpanUtils.hideContainer(this.aboveChatContainer);
            SpanUtils.hideContainer(this.belowChatContainer);
        } else {
            this.aboveChatContainer.setVisibility(8);
            this.belowChatContainer.setVisibility(8);
        }
    }

    /**
     * Follows closeId links from an overlay first, so a chain A→B→C is dismissed in the order C,
     * B, A. Inline widgets are dismissed alone and unknown ids do nothing. Each dismissal here may
     * cancel a running animation.
     */
    public final void removeWidgetChain(String str) {
        WidgetState widgetState;
        if (this.overlayWidgets.containsKey(str)) {
            WidgetState widgetState2 = (WidgetState) this.overlayWidgets.get(str);
            if (widgetState2 != null) {
                MutationConsumer consumer = new MutationConsumer(this, 6);
                if (true == widgetState2.closeId.isPresent()) {
                    ((InteractivityWidgetManager2) consumer.target).removeWidgetChain((String) widgetState2.closeId.get());
                }
            }
            widgetState = widgetState2;
        } else if (this.inlineWidgets.containsKey(str)) {
            widgetState = (WidgetState) this.inlineWidgets.get(str);
        } else {
            widgetState = null;
        }
        if (widgetState != null) {
            dismissWidget(widgetState.widgetId, true, widgetState.isOverlay);
        }
    }

    /**
     * z2 selects the map and z allows a running animator to be cancelled; WidgetAnimatorListener
     * passes false because its own animation is ending. The stored command is dispatched before
     * the view is removed. A null entry is simply removed from the map.
     */
    public final void dismissWidget(String str, boolean z, boolean z2) {
        Map map;
        if (z2) {
            map = this.overlayWidgets;
        } else {
            map = this.inlineWidgets;
        }
        if (map.containsKey(str)) {
            WidgetState widgetState = (WidgetState) map.get(str);
            if (widgetState != null) {
                MutationConsumer consumer = new MutationConsumer(this.clickLogger, 8);
                if (true == widgetState.actionUrl.isPresent()) {
                    ((CommandRouter2) consumer.target).dispatch((CommandProto) widgetState.actionUrl.get());
                }
                if (z && widgetState.animatorSet != null && widgetState.animatorSet.isStarted()) {
                    widgetState.animatorSet.cancel();
                }
                if (widgetState.view != null) {
                    widgetState.container.removeView(widgetState.view);
                    ((BindingHandle) widgetState.trackable).dispose();
                }
                // Return the widget's container to the pool.
                AdSlotCoordinator pool = this.containerPool;
                ViewGroup viewGroup = widgetState.container;
                Iterator it = ((List) pool.container).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    CheckedTextViewHelper pooled = (CheckedTextViewHelper) it.next();
                    // Matched by identity, so ephemeral containers never match and stay attached;
                    // they become free once the widget's view is removed.
                    if (pooled.view == viewGroup) {
                        viewGroup.removeAllViews();
                        pooled.compatEnabled = true;
                        if (viewGroup.getParent() != null) {
                            ((ViewGroup) viewGroup.getParent()).removeView(viewGroup);
                        }
                        break;
                    }
                }
                map.remove(str);
                return;
            }
            map.remove(str);
        }
    }

    /**
     * Counterpart of setContainersVisible: true goes through SpanUtils, false makes both
     * containers visible at full alpha immediately.
     */
    public final void showContainers(boolean z) {
        if (z) {
            SpanUtils.showContainer(this.aboveChatContainer);
            SpanUtils.showContainer(this.belowChatContainer);
            return;
        }
        this.aboveChatContainer.setVisibility(0);
        this.aboveChatContainer.setAlpha(1.0f);
        this.belowChatContainer.setVisibility(0);
        this.belowChatContainer.setAlpha(1.0f);
    }

    /**
     * The main widget is checked under its own id and the companion under companionKey(id), so
     * each is compared against the overlay stored under its own key. With no companion the main
     * check decides alone.
     */
    public final boolean shouldShowWidget(WidgetUpdate widgetUpdate) {
        WidgetDefinition widgetDefinition = SpanUtils.getWidgetDefinition(widgetUpdate);
        if (!canShowWidget(widgetDefinition, widgetDefinition.id)) {
            return false;
        }
        Optional companionWidget = SpanUtils.getCompanionWidget(widgetUpdate);
        if (!companionWidget.isPresent()) {
            return true;
        }
        WidgetDefinition companion = (WidgetDefinition) companionWidget.get();
        // A companion sharing the main widget's key is not shown separately.
        if ((companion.bitField0 & 8) == 0 || (widgetDefinition.bitField0 & 8) == 0 || !Objects.equals(SpanUtils.getWidgetKey(companion), SpanUtils.getWidgetKey(widgetDefinition))) {
            return canShowWidget(companion, companionKey(companion.id));
        }
        return false;
    }
}
