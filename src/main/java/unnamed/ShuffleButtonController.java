/*
 * Drives the shuffle button. A click advances the ShuffleModeController's mode, saves it through
 * RememberShuffleStatePatch and logs a gesture. updateState redraws the icon, alpha and content
 * description from the current mode. attach subscribes to the controller's queue stream and
 * registers as a state listener; detach undoes both, and attach calls detach first. One experiment
 * flag, read the same way in the constructor and in updateState, chooses between Lottie animations
 * in shuffleIcon and a static tinted drawable.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import io.reactivex.internal.disposables.DisposableHelper;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import app.landadex.extension.music.patches.RememberShuffleStatePatch;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import io.reactivex.disposables.Disposable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ShuffleButtonController implements View.OnClickListener, StateListener {
    /**
     * The last mode drawn on the animated path. It is null until the first update, and that null
     * decides whether the shuffle animation plays or jumps straight to its end frame.
     */
    private ShuffleMode currentShuffleMode;
    private final Lazy eventBusProvider;
    private Disposable shuffleSubscription;
    private final ImageView shuffleIcon;
    /**
     * Alpha used for the disabled look, read once from a float resource in the constructor.
     */
    private final float disabledAlpha;
    private final Lazy playerProvider;
    private final Context context;
    private final Lazy loggerProvider;
    private final ThemeResolver themeResolver;
    private final View rootView;
    private final ExperimentFlags experiments;
    private final ImageView iconContainer;

    public ShuffleButtonController(Context context, Lazy playerProvider, Lazy loggerProvider, Lazy eventBusProvider, ThemeResolver themeResolver, ExperimentFlags experiments, ImageView imageView, View rootView) {
        this.playerProvider = playerProvider;
        this.loggerProvider = loggerProvider;
        this.rootView = rootView;
        this.iconContainer = imageView;
        this.context = context;
        this.eventBusProvider = eventBusProvider;
        this.themeResolver = themeResolver;
        this.experiments = experiments;
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed, so getFloat reads the final float value.
        context.getResources().getValue(2131166117, typedValue, true);
        disabledAlpha = typedValue.getFloat();
        shuffleIcon = (ImageView) rootView.findViewById(2131429669);
        rootView.setOnClickListener(this);
        // With the flag on, the container is hidden (GONE) and the icon starts on frame 0 of the
        // first animation. With it off, the icon gets a themed image and the container gets start
        // and end padding from dimension resources.
        if (experiments.getBooleanFlagSafe(130, 45861333L, false)) {
            imageView.setVisibility(8);
            applyIcon(2131951729, 0, 0, false);
        } else {
            shuffleIcon.setImageResource(themeResolver.getSecondaryColor(ThemeToken.ICON_TINT));
            imageView.setPadding(context.getResources().getDimensionPixelSize(2131168787), imageView.getPaddingTop(), context.getResources().getDimensionPixelSize(2131168786), imageView.getPaddingBottom());
        }
        ShuffleButtonAccessibilityDelegate shuffleButtonAccessibilityDelegate = new ShuffleButtonAccessibilityDelegate(this, playerProvider);
        ViewCompat.setAccessibilityDelegate(rootView, shuffleButtonAccessibilityDelegate);
        // Stores the mode controller in the patch's static shuffleClass field, which forces the
        // Lazy to resolve during construction.
        RememberShuffleStatePatch.shuffleClass = (ShuffleModeController) playerProvider.get();
    }

    /**
     * Loads the animation synchronously. If it parses, this reuses the icon's LottieDrawable or
     * installs a new one, then limits it to minFrame..maxFrame and optionally plays it. A null
     * composition leaves the icon unchanged.
     */
    private final void applyIcon(int animationRes, int minFrame, int maxFrame, boolean play) {
        Object composition = LottieCompositionFactory.fromRawResSync(context, animationRes).getValue();
        if (composition != null) {
            ImageView imageView = shuffleIcon;
            Drawable drawable = imageView.getDrawable();
            LottieDrawable lottieDrawable = drawable instanceof LottieDrawable ? (LottieDrawable) drawable : null;
            if (lottieDrawable == null) {
                lottieDrawable = new LottieDrawable();
                // The image tint is cleared when the Lottie drawable is installed, so no tint list
                // is applied over it.
                imageView.setImageTintList(null);
                imageView.setImageDrawable(lottieDrawable);
            }
            lottieDrawable.k();
            lottieDrawable.setComposition((LottieComposition) composition);
            // Equal min and max freeze the drawable on one frame, as with (28, 28) or (0, 0).
            lottieDrawable.setMinAndMaxFrame(minFrame, maxFrame);
            if (play) {
                lottieDrawable.playAnimation();
            }
        }
    }

    /**
     * Maps ordinals 0, 1 and 2 to three string resources. Any other ordinal throws, so a new
     * ShuffleMode constant needs a case here.
     */
    public final String describeShuffleMode(ShuffleMode shuffleMode) {
        String string;
        int ordinal = shuffleMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new RuntimeException(null, null);
                }
                string = context.getString(2132017357);
            } else {
                string = context.getString(2132017359);
            }
        } else {
            string = context.getString(2132017358);
        }
        return string;
    }

    public final void updateState() {
        float disabledAlpha;
        ShuffleMode shuffleMode = ((ShuffleModeController) playerProvider.get()).getShuffleMode();
        int secondaryColor;
        if (experiments.getBooleanFlagSafe(130, 45861333L, false)) {
            iconContainer.setVisibility(8);
            ImageView imageView = shuffleIcon;
            // SHUFFLE_DISABLED is drawn at the resource alpha; every other mode is fully opaque.
            if (shuffleMode == ShuffleMode.SHUFFLE_DISABLED) {
                disabledAlpha = this.disabledAlpha;
            } else {
                disabledAlpha = 1.0f;
            }
            imageView.setAlpha(disabledAlpha);
            ShuffleMode shuffleMode2 = currentShuffleMode;
            // Icon changes happen only on a mode change, so repeated updates with the same mode
            // don't restart an animation.
            if (shuffleMode != shuffleMode2) {
                currentShuffleMode = shuffleMode;
                int ordinal = shuffleMode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            applyIcon(2131951729, 0, 0, false);
                        }
                    } else if (shuffleMode2 != null) {
                        applyIcon(2131951729, 1, 28, true);
                    } else {
                        applyIcon(2131951729, 28, 28, false);
                    }
                } else if (shuffleMode2 == ShuffleMode.SHUFFLE_ALL) {
                    applyIcon(2131951730, 0, 10, true);
                } else {
                    applyIcon(2131951729, 0, 0, false);
                }
            }
        } else {
            // Without the flag, the container starts hidden and only ordinal 1 makes it visible
            // again. Every mode uses the same icon tint, and only ordinal 2 uses the disabled
            // alpha.
            ImageView imageView2 = iconContainer;
            imageView2.setVisibility(8);
            float alpha;
            int ordinal2 = shuffleMode.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        secondaryColor = themeResolver.getSecondaryColor(ThemeToken.ICON_TINT);
                        alpha = this.disabledAlpha;
                    } else {
                        throw new AssertionError("Unknown shuffle mode");
                    }
                } else {
                    secondaryColor = themeResolver.getSecondaryColor(ThemeToken.ICON_TINT);
                    alpha = 1.0f;
                    imageView2.setVisibility(0);
                }
            } else {
                secondaryColor = themeResolver.getSecondaryColor(ThemeToken.ICON_TINT);
                alpha = 1.0f;
            }
            ImageView imageView = shuffleIcon;
            imageView.setAlpha(alpha);
            // A new drawable built with the tint is set on every update in this path.
            imageView.setImageDrawable(new AccessibilityTouchHelper(context, secondaryColor).build());
        }
        View view = rootView;
        // The content description is set on both paths, so it always names the mode just drawn.
        view.setContentDescription(describeShuffleMode(shuffleMode));
    }

    /**
     * The subscription is disposed only while it is still live. The state listener is removed
     * whether or not a subscription existed.
     */
    public final void detach() {
        Disposable subscription2 = shuffleSubscription;
        if (subscription2 != null && !subscription2.isDisposed()) {
            DisposableHelper.dispose((AtomicReference) shuffleSubscription);
        }
        ((InteractionLoggerController) eventBusProvider.get()).removeStateListener(this);
    }

    /**
     * Calling detach first means a repeated attach replaces the old subscription instead of
     * keeping two.
     */
    public final void attach() {
        detach();
        shuffleSubscription = ((ShuffleModeController) playerProvider.get()).getQueueObservable().filter(new ShuffleFilter(1)).subscribe(new ConsumerAdapter2(this, 18), new OfflineSyncObserver(13));
        ((InteractionLoggerController) eventBusProvider.get()).addStateListener(this);
    }

    @Override
    public final void onStateChanged(InteractionEvent interactionEvent) {
        // Each new screen registers the same visual element type that onClick logs against, so the
        // click has a matching element on that screen.
        if (Objects.equals(interactionEvent, InteractionEvent.LOGGED_NEW_SCREEN)) {
            ((LayersInteractionLogger) loggerProvider.get()).addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(45468)));
        }
    }

    @Override
    public final void onClick(View view) {
        Lazy provider2 = playerProvider;
        ((ShuffleModeController) provider2.get()).advanceShuffleMode();
        // The mode is read back after advancing, so the saved and logged value is the new mode.
        ShuffleMode shuffleMode = ((ShuffleModeController) provider2.get()).getShuffleMode();
        RememberShuffleStatePatch.saveShuffleState(shuffleMode);
        LayersInteractionLogger layersInteractionLogger = (LayersInteractionLogger) loggerProvider.get();
        InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
        VisualElementWrapper visualElementWrapper = new VisualElementWrapper(VeTypeRegistry.createVeType(45468));
        GeneratedMessageLite.Builder createBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder2 = RangeBounds.DEFAULT_INSTANCE.newBuilderForType();
        ShuffleMode shuffleMode2 = ShuffleMode.SHUFFLE_ALL;
        // Each builder is prepared with copyOnWrite before its message is written directly through
        // instance().
        BuilderAccess.copyOnWrite(createBuilder2);
        RangeBounds rangeBounds = (RangeBounds) BuilderAccess.instance(createBuilder2);
        int i;
        // boundType is i−1. SHUFFLE_ALL gives 2−1=1, and any other mode gives 3−1=2. Bit 1 in
        // bitField marks the field as set.
        if (shuffleMode == shuffleMode2) {
            i = 2;
        } else {
            i = 3;
        }
        i--;
        rangeBounds.boundType = i;
        rangeBounds.bitField |= 1;
        BuilderAccess.copyOnWrite(createBuilder);
        SessionState sessionState = (SessionState) BuilderAccess.instance(createBuilder);
        RangeBounds rangeBounds2 = (RangeBounds) createBuilder2.build();
        // getClass() throws if build() returned null, before the value is stored.
        rangeBounds2.getClass();
        sessionState.rangeBounds = rangeBounds2;
        // Bit 0x8000 marks rangeBounds as set in the session state that is logged with the click.
        sessionState.bitField |= 0x8000;
        layersInteractionLogger.logGestureEvent(gestureType, visualElementWrapper, (SessionState) createBuilder.build());
    }
}
