/*
 * Turns display, window-insets, accessibility, contrast and window-type state into a serialized
 * layout message. Listener classes update shared fields (contrastLevel, lastInsets, the
 * touch-exploration cache, windowType), then call buildLayoutParams and push each result to an
 * emitter. createLayoutObservable builds an Observable from a LayoutSource over this instance.
 * buildLayoutParams needs lastInsets non-null and contrastLevel nonzero before it runs, and
 * runOnMainThread lets callers move work onto the main looper.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import io.reactivex.Observable;
import java.util.Optional;

import java.lang.ref.WeakReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Supplier;
import com.google.protobuf.BuilderAccess;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import com.google.common.collect.Sets;

public final class LayoutInfoProvider {
    public static final int defaultLayoutType;
    static final ImmutableSet subscriptionFields;
    /**
     * Fixed at class load; the UiModeManager contrast APIs used by ContrastListener exist only
     * from API 34.
     */
    static final boolean isSdk34OrLater;
    /**
     * buildLayoutParams reads this without a null check, so it must be set first. InsetsListener3
     * stores it when allowInsetsUpdate is true.
     */
    public WindowInsetsCompat lastInsets;
    /**
     * Holds 1 or 2 from contrastFromValue; the default 0 makes buildLayoutParams throw.
     */
    public int contrastLevel;
    private Handler mainHandler;
    /**
     * ResultConsumer2 replaces this before it builds, and every message copies it into its config
     * field.
     */
    public OptionsMessage windowType = Environment2.defaultType;
    public final Context context;
    public final AccessibilityManager accessibilityManager;
    public final TouchExplorationStateCache touchExplorationCache;
    /**
     * Starts as the context's metrics. When useViewDisplayMetrics is set, it is replaced by the
     * last view's metrics, and later builds keep using those even when no view is passed.
     */
    public DisplayMetrics displayMetrics;
    public final MediaPlayerBridge commandFactory;
    public final ServiceRegistry layoutCallbacks;
    public final Environment2 typeResolver;
    public final boolean useViewDisplayMetrics;
    private final boolean isPortraitLocked;
    public final boolean allowInsetsUpdate;
    private final boolean useWeakReference;
    public final UiModeManager uiModeManager;

    static {
        defaultLayoutType = 0;
        subscriptionFields = Sets.immutableEnumSet(
            SubscriptionField.SUBSCRIPTION_LAYOUT_ROOT_MAX_WIDTH_DIMENSIONS,
            new SubscriptionField[]{
                SubscriptionField.SUBSCRIPTION_LAYOUT_ROOT_MAX_HEIGHT_DIMENSIONS,
                SubscriptionField.SUBSCRIPTION_WINDOW_SAFE_AREA_INSETS,
                SubscriptionField.SUBSCRIPTION_WINDOW_SIZE
            }
        );
        isSdk34OrLater = Build.VERSION.SDK_INT >= 34;
    }

    public LayoutInfoProvider(Context context, MediaPlayerBridge commandFactory, Environment2 typeResolver, Optional callbacks, Optional useViewMetrics, Optional portraitLocked, Optional allowInsets, Optional useWeakRef) {
        this.context = context;
        // The getClass() call fails at once with NullPointerException if the service lookup
        // returns null.
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getApplicationContext().getSystemService("accessibility");
        accessibilityManager.getClass();
        this.accessibilityManager = accessibilityManager;
        this.touchExplorationCache = new TouchExplorationStateCache(this.accessibilityManager);
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.commandFactory = commandFactory;
        // Absent Optionals give null callbacks and false for each of the four boolean flags.
        this.layoutCallbacks = (ServiceRegistry) callbacks.orElse(null);
        this.typeResolver = typeResolver;
        Boolean defaultValue = Boolean.FALSE;
        this.useViewDisplayMetrics = (Boolean) useViewMetrics.orElse(defaultValue);
        this.isPortraitLocked = (Boolean) portraitLocked.orElse(defaultValue);
        this.allowInsetsUpdate = (Boolean) allowInsets.orElse(defaultValue);
        this.useWeakReference = (Boolean) useWeakRef.orElse(defaultValue);
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
        uiModeManager.getClass();
        this.uiModeManager = uiModeManager;
    }

    /**
     * Adds 0.5 before truncating, which rounds to nearest for non-negative input. Example: 301 px
     * at density 2.0 is 150.5, plus 0.5, giving 151.
     */
    public static int pixelsToDp(DisplayMetrics metrics, int px) {
        return (int) (px / metrics.density + 0.5f);
    }

    public static final int contrastFromValue(float contrast) {
        // The threshold is the float nearest one third. A value of 0.5 gives 2; 0.0 or any
        // negative value gives 1.
        return contrast >= 0.33333334f ? 2 : 1;
    }

    public final void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs at once, before this returns. Otherwise it is
        // posted to a main-looper Handler that is created on first need and then reused.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            Handler handler = this.mainHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                this.mainHandler = handler;
            }
            handler.post(runnable);
        }
    }

    /**
     * Returns the serialized layout message plus three flags: whether a view was given, whether
     * the view's configured orientation disagrees with the display's aspect, and the portrait-lock
     * flag. widthDp and heightDp are used only when view is null, and allowInsets is copied into
     * the enabled field.
     */
    public final LayoutResult buildLayoutParams(View view, int widthDp, int heightDp, boolean allowInsets) {
        // A given view overrides the passed size with its own size in dp.
        if (view != null) {
            DisplayMetrics metrics = this.displayMetrics;
            float viewWidth = view.getWidth() / metrics.density;
            DisplayMetrics metrics1 = this.displayMetrics;
            heightDp = (int) (view.getHeight() / metrics1.density + 0.5f);
            widthDp = (int) (viewWidth + 0.5f);
        }
        if (view != null && this.useViewDisplayMetrics) {
            this.displayMetrics = view.getContext().getResources().getDisplayMetrics();
        }

        // Screen size in dp, with the same rounding as pixelsToDp. Example: 1080 x 2400 px at
        // density 2.625 gives 411 x 914, so screenClass is 4.
        DisplayMetrics metrics = this.displayMetrics;
        float screenWidth = metrics.widthPixels / metrics.density;
        DisplayMetrics metrics1 = this.displayMetrics;
        int screenHeightDp = (int) (metrics1.heightPixels / metrics1.density + 0.5f);
        int screenWidthDp = (int) (screenWidth + 0.5f);

        int screenClass;
        if (screenWidthDp == 0 || screenHeightDp == 0) {
            // If either dimension rounds to 0, the fallback class 1 is used.
            screenClass = 1;
        } else if (screenHeightDp > screenWidthDp) {
            screenClass = 4; // PORTRAIT
        } else {
            screenClass = 2; // LANDSCAPE
        }

        boolean portraitLocked;
        int orientationClass;
        boolean hasView;
        boolean sizeChanged;
        if (view != null) {
            // Configuration orientation 1 (portrait) and 2 (landscape) map to the same codes as
            // screenClass, 4 and 2; anything else maps to 1. When portrait-locked, the configured
            // orientation is kept and wins below. Otherwise it is zeroed so screenClass decides,
            // and sizeChanged records whether the two differed.
            portraitLocked = this.isPortraitLocked;
            int orientation = view.getContext().getResources().getConfiguration().orientation;
            if (orientation == 2) {
                orientationClass = 2;
            } else if (orientation == 1) {
                orientationClass = 4;
            } else {
                orientationClass = 1;
            }
            hasView = true;
            if (portraitLocked) {
                sizeChanged = false;
            } else if (screenClass != orientationClass) {
                // Example: a portrait configuration (4) while the metrics are wider than tall (2)
                // gives sizeChanged true, and the bounds type comes from screenClass.
                orientationClass = 0;
                sizeChanged = true;
            } else {
                orientationClass = 0;
                sizeChanged = false;
            }
        } else {
            portraitLocked = false;
            orientationClass = 0;
            hasView = false;
            sizeChanged = false;
        }

        // Each field write below first calls copyOnWrite so the builder holds a mutable instance,
        // then ORs that field's presence bit into flags.
        GeneratedMessageLite.Builder layoutBuilder = WindowLayoutMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(layoutBuilder);
        WindowLayoutMessage root = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
        root.left = 0;
        root.flags |= 0x10;

        BuilderAccess.copyOnWrite(layoutBuilder);
        WindowLayoutMessage root1 = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
        root1.flags |= 1;
        root1.width = widthDp;

        BuilderAccess.copyOnWrite(layoutBuilder);
        WindowLayoutMessage root2 = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
        root2.flags |= 2;
        root2.height = heightDp;

        GeneratedMessageLite.Builder boundsBuilder = BoundsInfo2.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(boundsBuilder);
        BoundsInfo2 bounds = (BoundsInfo2) BuilderAccess.instance(boundsBuilder);
        // Stored zero-based: classes 1, 2 and 4 become 0, 1 and 3.
        int boundsType = (orientationClass != 0 ? orientationClass : screenClass) - 1;
        bounds.type = boundsType;
        bounds.flags |= 1;

        BoundsInfo2 boundsInfo = (BoundsInfo2) boundsBuilder.build();
        BuilderAccess.copyOnWrite(layoutBuilder);
        WindowLayoutMessage root3 = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
        boundsInfo.getClass();
        root3.bounds = boundsInfo;
        root3.flags |= 4;

        // The anchor point carries the screen size in dp, while width and height carry the view or
        // caller size.
        GeneratedMessageLite.Builder pointBuilder = PointMessage.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(pointBuilder);
        PointMessage point = (PointMessage) BuilderAccess.instance(pointBuilder);
        point.b |= 1;
        point.x = screenWidthDp;

        BuilderAccess.copyOnWrite(pointBuilder);
        PointMessage point1 = (PointMessage) BuilderAccess.instance(pointBuilder);
        point1.b |= 2;
        point1.y = screenHeightDp;

        PointMessage pointInfo = (PointMessage) pointBuilder.build();
        BuilderAccess.copyOnWrite(layoutBuilder);
        WindowLayoutMessage root4 = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
        pointInfo.getClass();
        root4.anchor = pointInfo;
        root4.flags |= 8;

        int screenSizeClass;
        // Uses the application context's configuration, not the view's. A smallest width under 600
        // dp stores 0 in top; otherwise it stores 1.
        if (this.context.getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp < 600) {
            screenSizeClass = 1;
        } else {
            screenSizeClass = 2;
        }

        BuilderAccess.copyOnWrite(layoutBuilder);
        WindowLayoutMessage root5 = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
        root5.top = screenSizeClass - 1;
        root5.flags |= 0x20;

        WindowInsetsCompat insets = this.lastInsets;
        DisplayMetrics metrics2 = this.displayMetrics;
        // Takes two inset type masks and, for each side, the larger of the two values in dp. The
        // sides land in differently named fields: the top inset goes into left, bottom into right,
        // left into top and right into bottom.
        Insets insetsA = insets.getInsets(519);
        Insets insetsB = insets.getInsets(128);

        GeneratedMessageLite.Builder dimsBuilder = DimensionsMessage.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite dimensionDefault = Dimension.DEFAULT_INSTANCE;

        GeneratedMessageLite.Builder leftBuilder = dimensionDefault.newBuilderForType();
        float leftDp = Math.max(insetsA.top, insetsB.top) / metrics2.density;
        BuilderAccess.copyOnWrite(leftBuilder);
        Dimension leftDim = (Dimension) BuilderAccess.instance(leftBuilder);
        leftDim.flags |= 1;
        leftDim.value = (int) (leftDp + 0.5f);

        Dimension leftValue = (Dimension) leftBuilder.build();
        BuilderAccess.copyOnWrite(dimsBuilder);
        DimensionsMessage dims = (DimensionsMessage) BuilderAccess.instance(dimsBuilder);
        leftValue.getClass();
        dims.left = leftValue;
        dims.flags |= 1;

        GeneratedMessageLite.Builder rightBuilder = dimensionDefault.newBuilderForType();
        float rightDp = Math.max(insetsA.bottom, insetsB.bottom) / metrics2.density;
        BuilderAccess.copyOnWrite(rightBuilder);
        Dimension rightDim = (Dimension) BuilderAccess.instance(rightBuilder);
        rightDim.flags |= 1;
        rightDim.value = (int) (rightDp + 0.5f);

        Dimension rightValue = (Dimension) rightBuilder.build();
        BuilderAccess.copyOnWrite(dimsBuilder);
        DimensionsMessage dims1 = (DimensionsMessage) BuilderAccess.instance(dimsBuilder);
        rightValue.getClass();
        dims1.right = rightValue;
        dims1.flags |= 4;

        GeneratedMessageLite.Builder topBuilder = dimensionDefault.newBuilderForType();
        float topDp = Math.max(insetsA.left, insetsB.left) / metrics2.density + 0.5f;
        BuilderAccess.copyOnWrite(topBuilder);
        Dimension topDim = (Dimension) BuilderAccess.instance(topBuilder);
        topDim.flags |= 1;
        topDim.value = (int) topDp;

        Dimension topValue = (Dimension) topBuilder.build();
        BuilderAccess.copyOnWrite(dimsBuilder);
        DimensionsMessage dims2 = (DimensionsMessage) BuilderAccess.instance(dimsBuilder);
        topValue.getClass();
        dims2.top = topValue;
        dims2.flags |= 2;

        GeneratedMessageLite.Builder bottomBuilder = dimensionDefault.newBuilderForType();
        float bottomDp = Math.max(insetsA.right, insetsB.right) / metrics2.density;
        BuilderAccess.copyOnWrite(bottomBuilder);
        Dimension bottomDim = (Dimension) BuilderAccess.instance(bottomBuilder);
        bottomDim.flags |= 1;
        bottomDim.value = (int) (bottomDp + 0.5f);

        Dimension bottomValue = (Dimension) bottomBuilder.build();
        BuilderAccess.copyOnWrite(dimsBuilder);
        DimensionsMessage dims3 = (DimensionsMessage) BuilderAccess.instance(dimsBuilder);
        bottomValue.getClass();
        dims3.bottom = bottomValue;
        dims3.flags |= 8;

        DimensionsMessage dimsMessage = (DimensionsMessage) dimsBuilder.build();
        BuilderAccess.copyOnWrite(layoutBuilder);
        WindowLayoutMessage root6 = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
        dimsMessage.getClass();
        root6.style = dimsMessage;
        root6.flags |= 0x80;

        OptionsMessage windowType = this.windowType;
        BuilderAccess.copyOnWrite(layoutBuilder);
        WindowLayoutMessage root7 = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
        windowType.getClass();
        root7.config = windowType;
        root7.flags |= 0x200;

        int contrast = this.contrastLevel;
        BuilderAccess.copyOnWrite(layoutBuilder);
        WindowLayoutMessage root8 = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
        // count is stored zero-based. With contrastLevel 0, the throw null raises a
        // NullPointerException, so a listener or caller must set the level first.
        int count = contrast - 1;
        if (contrast == 0) {
            throw null;
        }
        root8.count = count;
        root8.flags |= 0x400;

        // The cache reads the accessibility manager again only after invalidate(). A null result
        // leaves the visible field and its bit unset.
        Boolean touchEnabled = this.touchExplorationCache.isTouchExplorationEnabled2();
        if (touchEnabled != null) {
            boolean booleanValue = touchEnabled;
            BuilderAccess.copyOnWrite(layoutBuilder);
            WindowLayoutMessage root9 = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
            root9.flags |= 0x40;
            root9.visible = booleanValue;
        }

        BuilderAccess.copyOnWrite(layoutBuilder);
        WindowLayoutMessage root10 = (WindowLayoutMessage) BuilderAccess.instance(layoutBuilder);
        root10.flags |= 0x100;
        root10.enabled = allowInsets;

        // Only the serialized bytes leave this method; the builders and messages are dropped.
        byte[] layoutBytes = ((WindowLayoutMessage) layoutBuilder.build()).toByteArray();
        return new LayoutResult(layoutBytes, hasView, sizeChanged, portraitLocked);
    }

    /**
     * With useWeakReference, the supplier holds commandListener only through a WeakReference;
     * otherwise it holds it directly. Consecutive results that are equal under the IndexedFunction
     * key are dropped before the further operators are applied.
     */
    public final Observable createLayoutObservable(CommandListener2 commandListener, MediaPlayerBridge mediaPlayer) {
        Supplier supplier;
        if (this.useWeakReference) {
            WeakReference listenerRef = new WeakReference(commandListener);
            supplier = new ResultSupplier(listenerRef, 18);
        } else {
            supplier = new ServiceSupplier2(commandListener, 18);
        }

        LayoutSource layoutSource = new LayoutSource(this, supplier, mediaPlayer);
        Observable source = Observable.create(layoutSource);
        Function function = RxJavaPlugins.getOnObservableAssembly();
        return source.distinctUntilChanged(new IndexedFunction(2)).x(new PlayerStateConsumer(this, 13)).L(new PropertyExtractor(13));
    }
}
