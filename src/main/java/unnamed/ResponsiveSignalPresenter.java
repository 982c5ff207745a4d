/*
 * Turns a server section payload into an ordered list of SpanSpec entries (size limits plus
 * spacing) and, for the view's current size, picks the first entry that fits. From that entry it
 * publishes a LayoutState with the derived width on stateFlow, and a (width, width / target width)
 * pair on sizeState. The constructor may obtain a DefaultBlockClient from the block container,
 * keyed by a signal that a BlockClientManager holds; spanned layouts then send their size to it
 * through ResponsiveSignalTask on the executor. applyServerPayload must replace specs before it
 * calls updateLayout, since findSpec reads that list. release ends both processors.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

import io.reactivex.internal.disposables.DisposableHelper;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;

import com.google.android.libraries.blocks.Container;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;

public final class ResponsiveSignalPresenter implements StatefulPresenter {
    private final Executor executor;
    /**
     * Null when no filter was given, in which case accepts rejects every element.
     */
    private final ItemMatcher filter;
    /**
     * Passed unchanged into every LayoutState that updateLayout publishes.
     */
    private final Optional onScroll;
    public final ElementTracker owner;
    private final boolean responsive;
    /**
     * Observable view of stateSubject, handed out by getStateFlow; it completes when release
     * completes the subject.
     */
    private final Observable stateFlow;
    /**
     * Seeded in the constructor, so new subscribers always get a state: width 1, default spacing
     * and offset 0 until the first updateLayout.
     */
    private final FlowableProcessor stateSubject;
    /**
     * Holds (view width, view width divided by target width); it starts at (-1, -1) before any
     * layout pass.
     */
    private final FlowableProcessor sizeState;
    private final Context context;
    /**
     * Set only when a container and a manager or lazy client were available at construction;
     * otherwise updateLayout never submits a signal task.
     */
    private DefaultBlockClient signalBlock;
    /**
     * Sizing mode starting at 1. applyServerPayload never stores 0, which buildLayoutInfo depends
     * on.
     */
    private int sizingMode;
    /**
     * Ordered candidates for findSpec; an empty list makes findSpec fall back to its default spec.
     */
    private ImmutableList specs;
    /**
     * After applyServerPayload, at most one of layoutProto and blockProto is non-null; the layout
     * proto takes priority when specs are built.
     */
    private LayoutMessage layoutProto;
    private SectionHolder blockProto;
    /**
     * Last target width from updateLayout, read by getWidth; 1 until a layout pass runs.
     */
    private int width;
    public final View view;
    private Disposable subscription;
    public final String blockId;

    public ResponsiveSignalPresenter(Context context, ElementTracker owner, Lazy containerProvider,
            Executor executor, Optional responsiveness, LifecycleHost lifecycle, View view,
            SectionPayload sectionPayload, Optional filter, Optional onScroll,
            Optional forcedPayload, Optional manager,
            Optional lazyClient, String blockId) {
        // The boxed -1 fills both halves of the initial size pair.
        Integer initialSize = -1;
        this.sizeState = BehaviorProcessor.createDefault(Pair.create(initialSize, initialSize)).toSerialized();
        this.sizingMode = 1;
        this.specs = ImmutableList.of();
        this.width = 1;
        this.view = view;
        this.owner = owner;
        this.blockId = blockId;
        this.executor = executor;
        this.filter = (ItemMatcher) filter.orElse(null);
        this.onScroll = onScroll;
        this.context = context;
        // A missing responsiveness value counts as false, which selects the one-shot lifecycle
        // path below.
        boolean responsiveEnabled = this.responsive = (Boolean) responsiveness.orElse(Boolean.FALSE);
        ContainerSpacingConfiguration defaultStyle = ContainerSpacingConfiguration.builder().build();
        Optional empty = Optional.empty();
        this.stateSubject = BehaviorProcessor.createDefault(new LayoutState(1, defaultStyle, empty, 0)).toSerialized();
        this.stateFlow = this.stateSubject.toObservable();
        // The block client is set up only when the lazy container yields an instance and some
        // manager source exists.
        if (containerProvider.get() != null && (manager.isPresent() || lazyClient.isPresent())) {
            Container blockContainer = (Container) containerProvider.get();
            // The sentinel id means the signal is looked up with no key; any other id is used as
            // the key itself.
            Optional signalKey = !TextUtils.isEmpty(blockId) && blockId.equals("responsive_signal_block_without_key")
                    ? Optional.empty() : Optional.of(blockId);
            BlockClientManager resolvedManager;
            // A direct manager wins over the lazy holder when both are present.
            if (manager.isPresent()) {
                resolvedManager = (BlockClientManager) manager.get();
            } else {
                resolvedManager = (BlockClientManager) ((LazyClientHolder) lazyClient.get()).get();
            }
            // A non-empty byte result means a stored signal exists. Its bytes become the UTF-8 key
            // of a ClientRequestProto, and the client comes from the container's request-taking
            // method. With no stored signal, a plain client is created and registered instead.
            byte[] scoreBytes = resolvedManager.getKeyedSignal(745696016, signalKey);
            DefaultBlockClient signalClient;
            if (scoreBytes.length > 0) {
                GeneratedMessageLite.Builder requestBuilder = ClientRequestProto.DEFAULT_INSTANCE.newBuilderForType();
                ByteString signalBytes = ByteString.copyFrom(scoreBytes);
                // copyOnWrite must run before the builder's instance is changed, so the shared
                // default message is never altered.
                BuilderAccess.copyOnWrite(requestBuilder);
                ClientRequestProto instance = (ClientRequestProto) BuilderAccess.instance(requestBuilder);
                instance.key = signalBytes.toStringUtf8();
                // Bit 1 marks the key field as set in the built message.
                instance.bitField |= 1;
                ClientRequestProto request = (ClientRequestProto) requestBuilder.build();
                signalClient = (DefaultBlockClient) blockContainer.c(new ClientKey(0), request);
            } else {
                signalClient = (DefaultBlockClient) blockContainer.a(new ClientKey(0));
                // Registration happens only without a stored signal and with a non-empty blockId.
                // A direct manager registers right away; a lazy holder registers once it is ready.
                // In both cases the sentinel id registers without a key and any other id registers
                // under that key.
                if (manager.isPresent()) {
                    if (!TextUtils.isEmpty(blockId)) {
                        if (blockId.equals("responsive_signal_block_without_key")) {
                            resolvedManager.addClient(signalClient);
                        } else {
                            resolvedManager.addClientWithKey(signalClient, blockId);
                        }
                    }
                } else if (lazyClient.isPresent() && !TextUtils.isEmpty(blockId)) {
                    LazyClientHolder clientHolder = (LazyClientHolder) lazyClient.get();
                    if (blockId.equals("responsive_signal_block_without_key")) {
                        clientHolder.whenReady(new PresenterConsumer(signalClient, 7));
                    } else {
                        clientHolder.whenReady(new SwitchConsumer(signalClient, blockId, 7, null));
                    }
                }
            }
            this.signalBlock = signalClient;
        }

        forcedPayload.isPresent();
        // Exactly one branch runs. A forced payload goes to the consumer built on this presenter;
        // otherwise the runnable is built around the constructor's sectionPayload.
        forcedPayload.ifPresentOrElse(new PresenterConsumer(this, 6), new PayloadRunnable(this, sectionPayload, 4));

        // In responsive mode, the disposable from the lifecycle-driven stream is kept so release
        // can dispose it. Otherwise a single runnable runs once the lifecycle reaches CREATED.
        if (responsiveEnabled) {
            SubjectArgument argument = new SubjectArgument(view, owner, 7);
            this.subscription = lifecycle.stateAtOrAfter(Lifecycle.State.CREATED)
                    .Y(new CaseValueMapper(argument, 12))
                    .q()
                    .ag(new FlowEventConsumer(this, 8), new ErrorLoggingConsumer(11));
        } else {
            lifecycle.runWhenCreated(new PresenterRunnable(this, 3));
        }
    }

    /**
     * Returns dp. When useElement is set, the measurement is resolved to pixels and divided by
     * screen density; for example, 84 px at density 2.0 gives 42.0. An unresolved measurement
     * gives 0. Otherwise the fallback, already in dp, is returned as a float.
     */
    private final float resolveFloat(boolean useElement, ScoreMessage elementDp, int fallbackDp) {
        float result;
        if (useElement) {
            Context context = this.context;
            Integer px = ElementsUtil.resolveMeasurement(context, elementDp);
            Float dp;
            if (px != null) {
                // int divided by float is float division, so fractions are kept.
                dp = px.intValue() / context.getResources().getDisplayMetrics().density;
            } else {
                dp = null;
            }
            result = dp == null ? 0.0F : dp.floatValue();
        } else {
            result = fallbackDp;
        }
        return result;
    }

    /**
     * Returns pixels, unlike resolveFloat: a resolved measurement is returned as is, and a
     * fallback is treated as dp and converted with DisplayUtils.toPixels. An unresolved
     * measurement or missing display metrics yields 0.
     */
    private final int resolveInt(boolean useElement, ScoreMessage elementDp, int fallbackDp) {
        if (useElement) {
            Integer px = ElementsUtil.resolveMeasurement(this.context, elementDp);
            if (px != null) {
                return px;
            }
        } else {
            DisplayMetrics metrics = this.getDisplayMetrics();
            if (metrics != null) {
                return DisplayUtils.toPixels(metrics, fallbackDp);
            }
        }
        return 0;
    }

    // Returns the first spec that fits the given size, or a default spec when none does.
    private final SpanSpec findSpec(int width, int height) {
        // A spec fits when the width is at most its maxWidth and the height is at most its
        // maxHeight. For example, with specs of maxWidth 600 and then unbounded, a width of 800
        // selects the second.
        int index = 0;
        SpanSpec spec;
        while (true) {
            ImmutableList currentSpecs = this.specs;
            if (index >= ((ImmutableList) currentSpecs).size()) {
                // Reached when no spec fits, including when the list is empty. A new spanned
                // default is built on each such call.
                SpacingConfigurationDp defaultSpacing = SpacingConfigurationDp.DEFAULT_INSTANCE;
                ContainerSpacingConfiguration defaultMetrics = ContainerSpacingConfiguration.builder().build();
                spec = new SpanSpec(true, 2, 2, 0, Integer.MAX_VALUE, 0, 0, 0, 0, 1, 1, defaultSpacing, defaultMetrics);
                return spec;
            }
            if (width <= ((SpanSpec) currentSpecs.get(index)).maxWidth && height <= ((SpanSpec) this.specs.get(index)).maxHeight) {
                break;
            }
            index++;
        }
        spec = (SpanSpec) this.specs.get(index);
        return spec;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Optional getStateFlow() {
        return Optional.of(this.stateFlow);
    }

    @Override
    public final void release() {
        if (this.responsive) {
            Disposable subscription = this.subscription;
            if (subscription != null) {
                DisposableHelper.dispose((AtomicReference) subscription);
                this.subscription = null;
            }
        }
        this.stateSubject.onComplete();
        this.sizeState.onComplete();
    }

    @Override
    public final boolean accepts(Object element) {
        ItemMatcher filter = this.filter;
        return filter == null ? false : filter.matches(element);
    }

    /**
     * Read fresh from the context on each call, so resource configuration changes are picked up.
     */
    public final DisplayMetrics getDisplayMetrics() {
        return this.context.getResources().getDisplayMetrics();
    }

    /**
     * Encodes the matching spec as a FourIntMessage. sizingMode minus one goes into width, columns
     * minus one into height, and rows minus one into depth, with presence bits 1, 2 and 4. For
     * example, mode 1, 3 columns and 2 rows gives 0, 2 and 1.
     */
    final FourIntMessage buildLayoutInfo(int width, int height) {
        SpanSpec spec = this.findSpec(width, height);
        int columns = spec.columns;
        int rows = spec.rows;
        GeneratedMessageLite.Builder builder = FourIntMessage.DEFAULT_INSTANCE.newBuilderForType();
        int sizingMode = this.sizingMode;
        BuilderAccess.copyOnWrite(builder);
        FourIntMessage instance = (FourIntMessage) BuilderAccess.instance(builder);
        int sizingValue = sizingMode - 1;
        // Throws a NullPointerException on 0, which the constructor and applyServerPayload never
        // store.
        if (sizingMode == 0) {
            throw null;
        }
        instance.width = sizingValue;
        instance.count |= 1;
        BuilderAccess.copyOnWrite(builder);
        FourIntMessage heightInstance = (FourIntMessage) BuilderAccess.instance(builder);
        columns--;
        heightInstance.height = columns;
        heightInstance.count |= 2;
        BuilderAccess.copyOnWrite(builder);
        FourIntMessage depthInstance = (FourIntMessage) BuilderAccess.instance(builder);
        rows--;
        depthInstance.depth = rows;
        depthInstance.count |= 4;
        return (FourIntMessage) builder.build();
    }

    /**
     * Sets the target width for the spec that fits (width, height). It then publishes the new
     * LayoutState and size pair, and for spanned specs may send the size to the signal block.
     */
    public final void updateLayout(int width, int height) {
        DisplayMetrics metrics = this.getDisplayMetrics();
        SpanSpec spec = this.findSpec(width, height);
        int targetWidth;
        // A non-positive width, such as a view not yet laid out, or a spec whose rows equal 2
        // gives target width 1.
        if (width > 0 && spec.rows != 2) {
            int count = spec.spanCount;
            // A span count of zero or less is treated as 1, so the division below never divides by
            // zero.
            if (count <= 0) {
                count = 1;
            }
            if (!spec.spanned) {
                targetWidth = spec.minPx;
            } else {
                // Example: width 1080 with span count 3 gives 360, a multiplier of 2 gives 720, an
                // offset of 16 gives 736, and clamping to minPx 0 and maxPx 600 gives 600. When
                // minPx exceeds maxPx, maxPx wins because min is applied last.
                int spanWidth = width / count;
                int multiplier = spec.multiplier;
                if (multiplier > 0) {
                    spanWidth *= multiplier;
                }
                int offset = spec.offset;
                int total = offset > 0 ? spanWidth + offset : spanWidth;
                targetWidth = Math.min(spec.maxPx, Math.max(spec.minPx, total));
            }
        } else {
            targetWidth = 1;
        }
        this.width = targetWidth;
        // Only spanned specs with a signal block and a non-empty blockId trigger the task, which
        // gets the raw view size and the spec.
        if (spec.spanned && this.signalBlock != null && !TextUtils.isEmpty(this.blockId)) {
            DefaultBlockClient signalBlock = this.signalBlock;
            Futures.submit(new ResponsiveSignalTask(this, signalBlock, width, height, spec, 0), this.executor);
        }
        int offsetPx = DisplayUtils.toPixels(metrics, 0);
        FlowableProcessor stateSubject = this.stateSubject;
        ContainerSpacingConfiguration style = spec.metrics;
        Optional onScroll = this.onScroll;
        stateSubject.onNext(new LayoutState(targetWidth, style, onScroll, offsetPx));
        // For example, width 1080 with target width 360 publishes (1080, 3).
        this.sizeState.onNext(Pair.create(width, width / targetWidth));
    }

    /**
     * Reads the section extension first and the chunk-list extension second, clearing the other
     * proto so at most one remains set. It rebuilds specs from whichever is present and then
     * re-runs updateLayout with the view's current size.
     */
    public final void applyServerPayload(SectionPayload sectionPayload) {
        GeneratedMessageLite.GeneratedExtension sectionExtension = SectionHolder.sectionExtension;
        GeneratedMessageLite.GeneratedExtension sectionCheck = ExtensionAccess.checkIsLite(sectionExtension);
        ExtensionAccess.verifyExtensionContainingType(sectionPayload, sectionCheck);
        if (ExtensionAccess.hasField(sectionPayload, sectionCheck)) {
            this.layoutProto = null;
            GeneratedMessageLite.GeneratedExtension sectionLookup = ExtensionAccess.checkIsLite(sectionExtension);
            ExtensionAccess.verifyExtensionContainingType(sectionPayload, sectionLookup);
            Object value = ExtensionAccess.getField(sectionPayload, sectionLookup);
            // A present field with no stored value falls back to the extension's default message.
            this.blockProto = (SectionHolder) (value == null ? sectionLookup.getDefaultValue() : ExtensionAccess.fromFieldSetType(sectionLookup, value));
        } else {
            GeneratedMessageLite.GeneratedExtension chunkListExtension = LayoutMessage.chunkListExtension;
            GeneratedMessageLite.GeneratedExtension layoutCheck = ExtensionAccess.checkIsLite(chunkListExtension);
            ExtensionAccess.verifyExtensionContainingType(sectionPayload, layoutCheck);
            if (ExtensionAccess.hasField(sectionPayload, layoutCheck)) {
                GeneratedMessageLite.GeneratedExtension layoutLookup = ExtensionAccess.checkIsLite(chunkListExtension);
                ExtensionAccess.verifyExtensionContainingType(sectionPayload, layoutLookup);
                Object value = ExtensionAccess.getField(sectionPayload, layoutLookup);
                this.layoutProto = (LayoutMessage) (value == null ? layoutLookup.getDefaultValue() : ExtensionAccess.fromFieldSetType(layoutLookup, value));
                this.blockProto = null;
            } else {
                // With neither extension present, both protos are cleared and the spec list below
                // stays empty.
                this.layoutProto = null;
                this.blockProto = null;
            }
        }

        LayoutMessage layout = this.layoutProto;
        int mode;
        // Enum value 0 or no layout proto gives sizing mode 1, keeping buildLayoutInfo's
        // precondition.
        if (layout == null || (mode = SharedHelpers.enumNumber(layout.sizingMode)) == 0) {
            mode = 1;
        }
        this.sizingMode = mode;
        ImmutableList.Builder specListBuilder = ImmutableList.builderWithExpectedSize(4);
        DisplayMetrics metrics = this.getDisplayMetrics();
        // Without display metrics no spec is added, and findSpec will return its default.
        if (metrics != null) {
            LayoutMessage layoutMessage = this.layoutProto;
            if (layoutMessage != null) {
                List items = layoutMessage.items;
                for (int index = 0; index < items.size(); index++) {
                    LayoutItem layoutItem = (LayoutItem) items.get(index);
                    // Dp sizes from the proto become pixels here; a maxWidthDp of 0 or less means
                    // no upper bound.
                    int minWidth = DisplayUtils.toPixels(metrics, layoutItem.minWidthDp);
                    int maxWidthDp = layoutItem.maxWidthDp;
                    int maxWidth = maxWidthDp > 0 ? DisplayUtils.toPixels(metrics, maxWidthDp) : Integer.MAX_VALUE;
                    int padding = DisplayUtils.toPixels(metrics, layoutItem.paddingDp);
                    SpacingConfigurationDp spacing = layoutItem.spacingStyle;
                    if (spacing == null) {
                        spacing = SpacingConfigurationDp.DEFAULT_INSTANCE;
                    }
                    // Each spacing side is a oneof. One case holds a ScoreMessage resolved through
                    // ElementsUtil; a second case holds a plain int in dp; any other case falls
                    // back to 0. Each side is computed twice, once as pixels and once as dp. For
                    // example, top case 2 with value 8 gives pixels from 8 dp and topDp 8.0.
                    int top = this.resolveInt(spacing.topCase == 8, spacing.topCase == 8 ? (ScoreMessage) spacing.topValue : ScoreMessage.DEFAULT_INSTANCE, spacing.topCase == 2 ? ((Integer) spacing.topValue).intValue() : 0);
                    float topDp = this.resolveFloat(spacing.topCase == 8, spacing.topCase == 8 ? (ScoreMessage) spacing.topValue : ScoreMessage.DEFAULT_INSTANCE, spacing.topCase == 2 ? ((Integer) spacing.topValue).intValue() : 0);
                    int start = this.resolveInt(spacing.startCase == 7, spacing.startCase == 7 ? (ScoreMessage) spacing.startValue : ScoreMessage.DEFAULT_INSTANCE, spacing.startCase == 1 ? ((Integer) spacing.startValue).intValue() : 0);
                    float startDp = this.resolveFloat(spacing.startCase == 7, spacing.startCase == 7 ? (ScoreMessage) spacing.startValue : ScoreMessage.DEFAULT_INSTANCE, spacing.startCase == 1 ? ((Integer) spacing.startValue).intValue() : 0);
                    int end = this.resolveInt(spacing.endCase == 9, spacing.endCase == 9 ? (ScoreMessage) spacing.endValue : ScoreMessage.DEFAULT_INSTANCE, spacing.endCase == 3 ? ((Integer) spacing.endValue).intValue() : 0);
                    float endDp = this.resolveFloat(spacing.endCase == 9, spacing.endCase == 9 ? (ScoreMessage) spacing.endValue : ScoreMessage.DEFAULT_INSTANCE, spacing.endCase == 3 ? ((Integer) spacing.endValue).intValue() : 0);
                    int bottom = this.resolveInt(spacing.bottomCase == 10, spacing.bottomCase == 10 ? (ScoreMessage) spacing.bottomValue : ScoreMessage.DEFAULT_INSTANCE, spacing.bottomCase == 4 ? ((Integer) spacing.bottomValue).intValue() : 0);
                    float bottomDp = this.resolveFloat(spacing.bottomCase == 10, spacing.bottomCase == 10 ? (ScoreMessage) spacing.bottomValue : ScoreMessage.DEFAULT_INSTANCE, spacing.bottomCase == 4 ? ((Integer) spacing.bottomValue).intValue() : 0);
                    int spacingWidth = this.resolveInt(spacing.widthCase == 11, spacing.widthCase == 11 ? (ScoreMessage) spacing.widthValue : ScoreMessage.DEFAULT_INSTANCE, spacing.widthCase == 5 ? ((Integer) spacing.widthValue).intValue() : 0);
                    float spacingWidthDp = this.resolveFloat(spacing.widthCase == 11, spacing.widthCase == 11 ? (ScoreMessage) spacing.widthValue : ScoreMessage.DEFAULT_INSTANCE, spacing.widthCase == 5 ? ((Integer) spacing.widthValue).intValue() : 0);
                    int spacingHeight = this.resolveInt(spacing.heightCase == 12, spacing.heightCase == 12 ? (ScoreMessage) spacing.heightValue : ScoreMessage.DEFAULT_INSTANCE, spacing.heightCase == 6 ? ((Integer) spacing.heightValue).intValue() : 0);
                    float spacingHeightDp = this.resolveFloat(spacing.heightCase == 12, spacing.heightCase == 12 ? (ScoreMessage) spacing.heightValue : ScoreMessage.DEFAULT_INSTANCE, spacing.heightCase == 6 ? ((Integer) spacing.heightValue).intValue() : 0);
                    // Bit 0x800 marks the margin as present; without it resolveFloat returns 0.
                    // The dp result is truncated toward zero, so 10.7 becomes 10.
                    boolean hasMargin = (layoutItem.bits & 0x800) != 0;
                    ScoreMessage marginSpec = layoutItem.marginSpec;
                    if (marginSpec == null) {
                        marginSpec = ScoreMessage.DEFAULT_INSTANCE;
                    }
                    int margin = (int) this.resolveFloat(hasMargin, marginSpec, 0);
                    // Unset (0) width and height modes become 1, the same default as the sizing
                    // mode.
                    int widthMode = SharedHelpers.enumNumber(layoutItem.widthMode);
                    if (widthMode == 0) {
                        widthMode = 1;
                    }
                    int heightMode = SharedHelpers.enumNumber(layoutItem.heightMode);
                    if (heightMode == 0) {
                        heightMode = 1;
                    }
                    int columns = layoutItem.columns;
                    int rows = layoutItem.rows;
                    int spanCount = layoutItem.spanCount;
                    int gutter = layoutItem.gutterDp;
                    SpacingConfigurationDp spacingStyle = layoutItem.spacingStyle;
                    if (spacingStyle == null) {
                        spacingStyle = SpacingConfigurationDp.DEFAULT_INSTANCE;
                    }
                    ContainerSpacingConfigurationBuilder metricsBuilder = ContainerSpacingConfiguration.builder();
                    metricsBuilder.setEnd(end);
                    metricsBuilder.setBottom(bottom);
                    metricsBuilder.setWidth(spacingWidth);
                    metricsBuilder.setHeight(spacingHeight);
                    metricsBuilder.setTop(top);
                    metricsBuilder.setStart(start);
                    metricsBuilder.setEndDp(endDp);
                    metricsBuilder.setBottomDp(bottomDp);
                    metricsBuilder.setWidthDp(spacingWidthDp);
                    metricsBuilder.setHeightDp(spacingHeightDp);
                    metricsBuilder.setTopDp(topDp);
                    metricsBuilder.setStartDp(startDp);
                    ContainerSpacingConfiguration sectionMetrics = metricsBuilder.build();
                    // Layout-proto items always yield spanned specs.
                    specListBuilder.add(new SpanSpec(true, widthMode, heightMode, minWidth, maxWidth, margin, padding, columns, rows, spanCount, gutter, spacingStyle, sectionMetrics));
                }
            } else {
                SectionHolder holder = this.blockProto;
                if (holder != null) {
                    List items = holder.items;
                    for (int index = 0; index < items.size(); index++) {
                        SectionItem item = (SectionItem) items.get(index);
                        // startMs is converted to pixels as a minimum width, and endMs fills two
                        // count positions. These specs are not spanned and have no width bound, so
                        // updateLayout gives them minPx and never triggers the signal task.
                        int minWidth = DisplayUtils.toPixels(metrics, item.startMs);
                        int span = item.endMs;
                        SpacingConfigurationDp spacing = item.range;
                        if (spacing == null) {
                            spacing = SpacingConfigurationDp.DEFAULT_INSTANCE;
                        }
                        int top = this.resolveInt(spacing.topCase == 8, spacing.topCase == 8 ? (ScoreMessage) spacing.topValue : ScoreMessage.DEFAULT_INSTANCE, spacing.topCase == 2 ? ((Integer) spacing.topValue).intValue() : 0);
                        float topDp = this.resolveFloat(spacing.topCase == 8, spacing.topCase == 8 ? (ScoreMessage) spacing.topValue : ScoreMessage.DEFAULT_INSTANCE, spacing.topCase == 2 ? ((Integer) spacing.topValue).intValue() : 0);
                        int start = this.resolveInt(spacing.startCase == 7, spacing.startCase == 7 ? (ScoreMessage) spacing.startValue : ScoreMessage.DEFAULT_INSTANCE, spacing.startCase == 1 ? ((Integer) spacing.startValue).intValue() : 0);
                        float startDp = this.resolveFloat(spacing.startCase == 7, spacing.startCase == 7 ? (ScoreMessage) spacing.startValue : ScoreMessage.DEFAULT_INSTANCE, spacing.startCase == 1 ? ((Integer) spacing.startValue).intValue() : 0);
                        int end = this.resolveInt(spacing.endCase == 9, spacing.endCase == 9 ? (ScoreMessage) spacing.endValue : ScoreMessage.DEFAULT_INSTANCE, spacing.endCase == 3 ? ((Integer) spacing.endValue).intValue() : 0);
                        float endDp = this.resolveFloat(spacing.endCase == 9, spacing.endCase == 9 ? (ScoreMessage) spacing.endValue : ScoreMessage.DEFAULT_INSTANCE, spacing.endCase == 3 ? ((Integer) spacing.endValue).intValue() : 0);
                        int bottom = this.resolveInt(spacing.bottomCase == 10, spacing.bottomCase == 10 ? (ScoreMessage) spacing.bottomValue : ScoreMessage.DEFAULT_INSTANCE, spacing.bottomCase == 4 ? ((Integer) spacing.bottomValue).intValue() : 0);
                        float bottomDp = this.resolveFloat(spacing.bottomCase == 10, spacing.bottomCase == 10 ? (ScoreMessage) spacing.bottomValue : ScoreMessage.DEFAULT_INSTANCE, spacing.bottomCase == 4 ? ((Integer) spacing.bottomValue).intValue() : 0);
                        int spacingWidth = this.resolveInt(spacing.widthCase == 11, spacing.widthCase == 11 ? (ScoreMessage) spacing.widthValue : ScoreMessage.DEFAULT_INSTANCE, spacing.widthCase == 5 ? ((Integer) spacing.widthValue).intValue() : 0);
                        float spacingWidthDp = this.resolveFloat(spacing.widthCase == 11, spacing.widthCase == 11 ? (ScoreMessage) spacing.widthValue : ScoreMessage.DEFAULT_INSTANCE, spacing.widthCase == 5 ? ((Integer) spacing.widthValue).intValue() : 0);
                        int spacingHeight = this.resolveInt(spacing.heightCase == 12, spacing.heightCase == 12 ? (ScoreMessage) spacing.heightValue : ScoreMessage.DEFAULT_INSTANCE, spacing.heightCase == 6 ? ((Integer) spacing.heightValue).intValue() : 0);
                        float spacingHeightDp = this.resolveFloat(spacing.heightCase == 12, spacing.heightCase == 12 ? (ScoreMessage) spacing.heightValue : ScoreMessage.DEFAULT_INSTANCE, spacing.heightCase == 6 ? ((Integer) spacing.heightValue).intValue() : 0);
                        SpacingConfigurationDp spacingStyle = item.range;
                        if (spacingStyle == null) {
                            spacingStyle = SpacingConfigurationDp.DEFAULT_INSTANCE;
                        }
                        ContainerSpacingConfigurationBuilder metricsBuilder = ContainerSpacingConfiguration.builder();
                        metricsBuilder.setEnd(end);
                        metricsBuilder.setBottom(bottom);
                        metricsBuilder.setWidth(spacingWidth);
                        metricsBuilder.setHeight(spacingHeight);
                        metricsBuilder.setTop(top);
                        metricsBuilder.setStart(start);
                        metricsBuilder.setEndDp(endDp);
                        metricsBuilder.setBottomDp(bottomDp);
                        metricsBuilder.setWidthDp(spacingWidthDp);
                        metricsBuilder.setHeightDp(spacingHeightDp);
                        metricsBuilder.setTopDp(topDp);
                        metricsBuilder.setStartDp(startDp);
                        ContainerSpacingConfiguration sectionMetrics = metricsBuilder.build();
                        specListBuilder.add(new SpanSpec(false, 1, 1, minWidth, Integer.MAX_VALUE, 0, 0, 0, 0, span, span, spacingStyle, sectionMetrics));
                    }
                }
            }
        }
        // The new list replaces the old one in a single assignment, so findSpec never sees a
        // half-built list.
        this.specs = specListBuilder.build();
        View view = this.view;
        // Recomputes layout right away with the view's current size; before the view is laid out
        // this gives target width 1.
        this.updateLayout(view.getWidth(), view.getHeight());
    }
}
