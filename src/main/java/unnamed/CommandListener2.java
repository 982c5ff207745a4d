/*
 * Holds all properties of one element's conversion context in public final fields, which only the
 * constructor sets. A changed context is a new object: builder() hands a ConversionContextBuilder
 * the shared DEFAULT as its starting context, and toBuilder() hands it this instance. The view and
 * target are held through WeakReference, so a context does not keep them reachable. Three fields
 * hold mutable objects, StringBuilder prefix and AtomicReference visibilityListener among them, so
 * their contents can change after construction even though the references cannot.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.android.libraries.elements.interfaces.ClientDataObservable;
import com.google.android.libraries.elements.interfaces.ContextSubscriptionInput;
import com.google.android.libraries.elements.interfaces.MaterializationResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The immutable conversion context that element converters, renderers and loggers are handed:
 * where in the tree and grid an element stands, its host, config and logging hooks. Built by
 * ConversionContextBuilder; builder() and toBuilder() start from a copy, so every required
 * property is already set.
 */
public final class CommandListener2 {
    /** The context that carries no element: every property at its default. */
    public static final CommandListener2 DEFAULT = new CommandListener2(null, null, null, 0, 0, 0, null, null,
            0.0f, null, null, false, null, "", "", null, null, null, null, null, null, null, null, false, null,
            false, 0, null, null, null, null, false, null, null, null, null,
            // placeholder: no repository supplier of the defaults is shown by the code
            () -> null,
            null);

    /**
     * Weak, so get() can return null once the view is collected; readers must check before use.
     */
    public final WeakReference viewRef;
    /**
     * Boxed so that null can stand for an unset size; DEFAULT passes null for both width and
     * height.
     */
    public final Integer width;
    public final Integer height;
    /**
     * The three grid values are plain ints and default to 0 in DEFAULT, so a zero row, column or
     * count cannot be told apart from an unset one.
     */
    public final int gridRowIndex;
    public final int gridColumnCount;
    public final int gridColumnIndex;
    public final LayoutHost layoutHost;
    public final ViewCaptureOptions viewCaptureOptions;
    public final float imagePrefetchRangeRatio;
    public final PlayerConfig3 playerConfig;
    public final ClickTrackingParams clickTrackingParams;
    public final boolean useIncrementalMountOnChildrenInternal;
    /**
     * Final reference to a mutable buffer: any context given the same StringBuilder sees every
     * append made through another. DEFAULT sets it to null.
     */
    public final StringBuilder prefix;
    /**
     * Unlike most references, DEFAULT sets elementId and identifierProperty to empty strings
     * rather than null.
     */
    public final String elementId;
    public final String identifierProperty;
    public final WeakReference targetRef;
    public final WeakReference weakRef;
    public final ElementsInteractionLogger elementsInteractionLogger;
    public final NumberList numbers;
    public final NumberList pendingNumbers;
    public final ForwardingElementsHost elementsHost;
    public final String trackingName;
    public final String tagName;
    public final boolean shouldAddDebuggerViewTags;
    public final ElementsConfig elementsConfig;
    public final boolean couldOverlapWithElementsConfig;
    public final int elementDepthInTree;
    /**
     * The field cannot be reassigned, but the listener inside the AtomicReference can be swapped,
     * and contexts sharing the same AtomicReference see the change. DEFAULT holds null here, not
     * an empty AtomicReference.
     */
    public final AtomicReference visibilityListener;
    public final MaterializationResult materializationResult;
    public final String sourceId;
    public final String sourceType;
    public final boolean enableDroppedFrameLogging;
    public final ClientDataObservable clientDataObservable;
    public final String label;
    public final BlockRegistryProvider blockRegistryProvider;
    public final CommandContext commandContext;
    /**
     * In DEFAULT this is a non-null supplier whose result is null. Callers can invoke it without a
     * null check but must handle a null result.
     */
    public final UiComposableRepositorySupplier composableRepositorySupplier;
    public final ContextSubscriptionInput subscriptionInput;

    /**
     * Stores each argument as given, with no checks or copies. DEFAULT passes null for most
     * references, so every reader of these fields must allow for null.
     */
    public CommandListener2(WeakReference viewRef, Integer width, Integer height, int gridRowIndex,
            int gridColumnCount, int gridColumnIndex, LayoutHost layoutHost, ViewCaptureOptions viewCaptureOptions,
            float imagePrefetchRangeRatio, PlayerConfig3 playerConfig, ClickTrackingParams clickTrackingParams,
            boolean useIncrementalMountOnChildrenInternal, StringBuilder prefix, String elementId,
            String identifierProperty, WeakReference targetRef, WeakReference weakRef,
            ElementsInteractionLogger elementsInteractionLogger, NumberList numbers, NumberList pendingNumbers,
            ForwardingElementsHost elementsHost, String trackingName, String tagName, boolean shouldAddDebuggerViewTags,
            ElementsConfig elementsConfig, boolean couldOverlapWithElementsConfig, int elementDepthInTree,
            AtomicReference visibilityListener, MaterializationResult materializationResult, String sourceId, String sourceType,
            boolean enableDroppedFrameLogging, ClientDataObservable clientDataObservable, String label,
            BlockRegistryProvider blockRegistryProvider, CommandContext commandContext,
            UiComposableRepositorySupplier composableRepositorySupplier, ContextSubscriptionInput subscriptionInput) {
        this.viewRef = viewRef;
        this.width = width;
        this.height = height;
        this.gridRowIndex = gridRowIndex;
        this.gridColumnCount = gridColumnCount;
        this.gridColumnIndex = gridColumnIndex;
        this.layoutHost = layoutHost;
        this.viewCaptureOptions = viewCaptureOptions;
        this.imagePrefetchRangeRatio = imagePrefetchRangeRatio;
        this.playerConfig = playerConfig;
        this.clickTrackingParams = clickTrackingParams;
        this.useIncrementalMountOnChildrenInternal = useIncrementalMountOnChildrenInternal;
        this.prefix = prefix;
        this.elementId = elementId;
        this.identifierProperty = identifierProperty;
        this.targetRef = targetRef;
        this.weakRef = weakRef;
        this.elementsInteractionLogger = elementsInteractionLogger;
        this.numbers = numbers;
        this.pendingNumbers = pendingNumbers;
        this.elementsHost = elementsHost;
        this.trackingName = trackingName;
        this.tagName = tagName;
        this.shouldAddDebuggerViewTags = shouldAddDebuggerViewTags;
        this.elementsConfig = elementsConfig;
        this.couldOverlapWithElementsConfig = couldOverlapWithElementsConfig;
        this.elementDepthInTree = elementDepthInTree;
        this.visibilityListener = visibilityListener;
        this.materializationResult = materializationResult;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.enableDroppedFrameLogging = enableDroppedFrameLogging;
        this.clientDataObservable = clientDataObservable;
        this.label = label;
        this.blockRegistryProvider = blockRegistryProvider;
        this.commandContext = commandContext;
        this.composableRepositorySupplier = composableRepositorySupplier;
        this.subscriptionInput = subscriptionInput;
    }

    /**
     * The logger that element interactions are reported to; null when the context was built
     * without one.
     */
    public final ElementsInteractionLogger getInteractionLogger() {
        return elementsInteractionLogger;
    }

    /** A builder holding the defaults, so build() succeeds with no setter called. */
    public static ConversionContextBuilder builder() {
        // Every call starts from the same shared DEFAULT instance, so a fresh builder never sees
        // values from earlier contexts.
        return new ConversionContextBuilder(DEFAULT);
    }

    /**
     * Starts the builder from this context rather than DEFAULT; this instance itself is left
     * unchanged.
     */
    public final ConversionContextBuilder toBuilder() {
        return new ConversionContextBuilder(this);
    }
}
