/*
 * Assembles a CommandListener2 context through setters and public fields, then checks it in build.
 * Each primitive setter ORs its own bit into setBits, and build succeeds only when all ten bits
 * are set (1023) and elementId, identifierProperty and composableRepositorySupplier are non-null.
 * Otherwise build throws IllegalStateException naming every missing property. Setting the numbers,
 * the incremental-mount flag or a non-null interaction logger marks the context as possibly
 * overlapping an ElementsConfig, and build rejects that together with an ElementsConfig. The copy
 * constructor seeds every field from an existing context with all bits set.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.android.libraries.elements.interfaces.ClientDataObservable;
import com.google.android.libraries.elements.interfaces.ContextSubscriptionInput;
import com.google.android.libraries.elements.interfaces.MaterializationResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Preconditions;

public final class ConversionContextBuilder {
    /**
     * Holds the view weakly, so this reference does not keep the view alive; it is assigned only
     * through setView.
     */
    private WeakReference viewRef;
    /**
     * Width and height are not tracked in setBits, so build accepts them as null.
     */
    public Integer width;
    public Integer height;
    /**
     * Tracked by bit 0x1; gridColumnCount uses 0x2 and gridColumnIndex uses 0x4.
     */
    private int gridRowIndex;
    private int gridColumnCount;
    private int gridColumnIndex;
    public LayoutHost layoutHost;
    public ViewCaptureOptions viewCaptureOptions;
    /**
     * Tracked by bit 0x8.
     */
    private float imagePrefetchRangeRatio;
    public PlayerConfig3 playerConfig;
    public ClickTrackingParams clickTrackingParams;
    /**
     * Tracked by bit 0x10 and assigned only through setUseIncrementalMountOnChildren, which also
     * raises the overlap flag.
     */
    private boolean useIncrementalMountOnChildrenInternal;
    public StringBuilder prefix;
    /**
     * Required: build checks this and identifierProperty for null directly instead of through
     * setBits.
     */
    public String elementId;
    public String identifierProperty;
    /**
     * Holds the target weakly; null when setTarget was given null.
     */
    private WeakReference targetRef;
    public WeakReference weakRef;
    private ElementsInteractionLogger elementsInteractionLogger;
    /**
     * Assigned through setNumbers, which also raises the overlap flag.
     */
    private NumberList numbers;
    public NumberList pendingNumbers;
    public ForwardingElementsHost elementsHost;
    public String trackingName;
    public String tagName;
    /**
     * Tracked by bit 0x40.
     */
    private boolean shouldAddDebuggerViewTags;
    /**
     * When non-null, build requires couldOverlapWithElementsConfig to be false.
     */
    private ElementsConfig elementsConfig;
    /**
     * Tracked by bit 0x80; raised by setNumbers, setUseIncrementalMountOnChildren and a non-null
     * logger.
     */
    private boolean couldOverlapWithElementsConfig;
    /**
     * Tracked by bit 0x100.
     */
    private int elementDepthInTree;
    public AtomicReference visibilityListener;
    public MaterializationResult materializationResult;
    public String sourceId;
    public String sourceType;
    /**
     * Tracked by bit 0x200.
     */
    private boolean enableDroppedFrameLogging;
    private ClientDataObservable clientDataObservable;
    public String label;
    public BlockRegistryProvider blockRegistryProvider;
    public CommandContext commandContext;
    /**
     * Required non-null; a missing value is reported as internalComposableRepositorySupplier.
     */
    public UiComposableRepositorySupplier composableRepositorySupplier;
    public ContextSubscriptionInput subscriptionInput;
    // Bit mask of the required primitive properties that have been set.
    public short setBits;

    /**
     * Starts with only bit 0x20 set, so build fails until every required property has been set.
     */
    public ConversionContextBuilder() {
        // No setter or context field holds useLegacyVisible, so its bit counts as set from the start.
        setBits = 0x20;
    }

    /**
     * Copies field references, so mutable values such as prefix and visibilityListener are shared with
     * source. All bits are marked set, so build only rechecks the null and overlap rules.
     */
    public ConversionContextBuilder(CommandListener2 source) {
        viewRef = source.viewRef;
        width = source.width;
        height = source.height;
        gridRowIndex = source.gridRowIndex;
        gridColumnCount = source.gridColumnCount;
        gridColumnIndex = source.gridColumnIndex;
        layoutHost = source.layoutHost;
        viewCaptureOptions = source.viewCaptureOptions;
        imagePrefetchRangeRatio = source.imagePrefetchRangeRatio;
        playerConfig = source.playerConfig;
        clickTrackingParams = source.clickTrackingParams;
        useIncrementalMountOnChildrenInternal = source.useIncrementalMountOnChildrenInternal;
        prefix = source.prefix;
        elementId = source.elementId;
        identifierProperty = source.identifierProperty;
        targetRef = source.targetRef;
        weakRef = source.weakRef;
        elementsInteractionLogger = source.elementsInteractionLogger;
        numbers = source.numbers;
        pendingNumbers = source.pendingNumbers;
        elementsHost = source.elementsHost;
        trackingName = source.trackingName;
        tagName = source.tagName;
        shouldAddDebuggerViewTags = source.shouldAddDebuggerViewTags;
        elementsConfig = source.elementsConfig;
        couldOverlapWithElementsConfig = source.couldOverlapWithElementsConfig;
        elementDepthInTree = source.elementDepthInTree;
        visibilityListener = source.visibilityListener;
        materializationResult = source.materializationResult;
        sourceId = source.sourceId;
        sourceType = source.sourceType;
        enableDroppedFrameLogging = source.enableDroppedFrameLogging;
        clientDataObservable = source.clientDataObservable;
        label = source.label;
        blockRegistryProvider = source.blockRegistryProvider;
        commandContext = source.commandContext;
        composableRepositorySupplier = source.composableRepositorySupplier;
        subscriptionInput = source.subscriptionInput;
        setBits = 1023;
    }

    public final CommandListener2 build() {
        // 1023 is 0x3FF, the OR of the ten bits 0x1 through 0x200, so one unset primitive property
        // fails this test.
        if (setBits == 1023 && elementId != null && identifierProperty != null
                && composableRepositorySupplier != null) {
            CommandListener2 context = new CommandListener2(viewRef, width, height, gridRowIndex,
                    gridColumnCount, gridColumnIndex, layoutHost, viewCaptureOptions, imagePrefetchRangeRatio,
                    playerConfig, clickTrackingParams, useIncrementalMountOnChildrenInternal, prefix, elementId,
                    identifierProperty, targetRef, weakRef, elementsInteractionLogger, numbers, pendingNumbers,
                    elementsHost, trackingName, tagName, shouldAddDebuggerViewTags, elementsConfig,
                    couldOverlapWithElementsConfig, elementDepthInTree, visibilityListener, materializationResult, sourceId,
                    sourceType, enableDroppedFrameLogging, clientDataObservable, label, blockRegistryProvider,
                    commandContext, composableRepositorySupplier, subscriptionInput);
            // Runs after the context is constructed, so an ElementsConfig combined with, say,
            // setNumbers still throws IllegalStateException here instead of returning.
            Preconditions.checkState(context.elementsConfig == null || !context.couldOverlapWithElementsConfig,
                    "Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
            return context;
        }
        // Example: a default builder with every setter called except setGridRowIndex has setBits
        // 1022, so the message becomes "Missing required properties: gridRowIndex".
        StringBuilder builder = new StringBuilder();
        if ((setBits & 1) == 0) {
            builder.append(" gridRowIndex");
        }
        if ((setBits & 2) == 0) {
            builder.append(" gridColumnCount");
        }
        if ((setBits & 4) == 0) {
            builder.append(" gridColumnIndex");
        }
        if ((setBits & 0x8) == 0) {
            builder.append(" imagePrefetchRangeRatio");
        }
        if ((setBits & 0x10) == 0) {
            builder.append(" useIncrementalMountOnChildrenInternal");
        }
        // Setters only OR bits in and the constructor presets 0x20, so this branch fires only if
        // setBits was assigned directly.
        if ((setBits & 0x20) == 0) {
            builder.append(" useLegacyVisibleInternal");
        }
        if (elementId == null) {
            builder.append(" elementId");
        }
        if (identifierProperty == null) {
            builder.append(" identifierProperty");
        }
        if ((setBits & 0x40) == 0) {
            builder.append(" shouldAddDebuggerViewTags");
        }
        if ((setBits & 0x80) == 0) {
            builder.append(" couldOverlapWithElementsConfig");
        }
        if ((setBits & 0x100) == 0) {
            builder.append(" elementDepthInTree");
        }
        if ((setBits & 0x200) == 0) {
            builder.append(" enableDroppedFrameLogging");
        }
        if (composableRepositorySupplier == null) {
            builder.append(" internalComposableRepositorySupplier");
        }
        // Each name was appended with a leading space, so the names follow the colon separated by
        // single spaces.
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }

    public final void setView(View view) {
        // Creates a fresh weak reference on each call; a null view still gives a non-null
        // reference whose get() returns null.
        viewRef = new WeakReference<>(view);
    }

    /**
     * Calling this with false after setNumbers, setUseIncrementalMountOnChildren or
     * setElementsInteractionLogger clears the flag they raised, so call order decides the overlap
     * check.
     */
    public final void setCouldOverlapWithElementsConfig(boolean couldOverlapWithElementsConfig) {
        this.couldOverlapWithElementsConfig = couldOverlapWithElementsConfig;
        setBits |= 0x80;
    }

    public final void setElementDepthInTree(int elementDepthInTree) {
        this.elementDepthInTree = elementDepthInTree;
        setBits |= 0x100;
    }

    public final void setEnableDroppedFrameLogging(boolean enableDroppedFrameLogging) {
        this.enableDroppedFrameLogging = enableDroppedFrameLogging;
        setBits |= 0x200;
    }

    public final void setGridColumnCount(int grid) {
        gridColumnCount = grid;
        setBits |= 2;
    }

    public final void setGridColumnIndex(int gridColumnIndex) {
        this.gridColumnIndex = gridColumnIndex;
        setBits |= 4;
    }

    public final void setGridRowIndex(int gridRowIndex) {
        this.gridRowIndex = gridRowIndex;
        setBits |= 1;
    }

    public final void setImagePrefetchRangeRatio(float imagePrefetchRangeRatio) {
        this.imagePrefetchRangeRatio = imagePrefetchRangeRatio;
        setBits |= 8;
    }

    public final void setTarget(ElementTarget target) {
        // A null target clears any earlier target instead of wrapping null.
        targetRef = target == null ? null : new WeakReference<>(target);
    }

    public final void setShouldAddDebuggerViewTags(boolean shouldAddDebuggerViewTags) {
        this.shouldAddDebuggerViewTags = shouldAddDebuggerViewTags;
        setBits |= 0x40;
    }

    public final void setClientDataSource(ClientDataSource clientDataSource) {
        // A null source clears the observable; otherwise the source is wrapped in a
        // ClientDataObservableAdapter.
        clientDataObservable =
                clientDataSource == null ? null : new ClientDataObservableAdapter(clientDataSource);
    }

    public final void setElementsConfig(ElementsConfig elementsConfig) {
        // Not tracked in setBits; null is accepted and makes build skip the overlap check.
        this.elementsConfig = elementsConfig;
    }

    public final void setElementsInteractionLogger(ElementsInteractionLogger elementsInteractionLogger) {
        // A null logger is ignored entirely: the previous logger stays and the overlap flag is not
        // raised.
        if (elementsInteractionLogger != null) {
            setCouldOverlapWithElementsConfig(true);
            this.elementsInteractionLogger = elementsInteractionLogger;
        }
    }

    public final void setNumbers(NumberList numbers) {
        // Raises the overlap flag even when numbers is null.
        setCouldOverlapWithElementsConfig(true);
        this.numbers = numbers;
    }

    public final void setUseIncrementalMountOnChildren(boolean useIncrementalMountOnChildren) {
        // Sets two bits in total: 0x80 through the overlap setter and 0x10 below.
        setCouldOverlapWithElementsConfig(true);
        useIncrementalMountOnChildrenInternal = useIncrementalMountOnChildren;
        setBits |= 0x10;
    }
}
