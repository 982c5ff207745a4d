/*
 * Builds and drives RecyclerView-based collection elements. createNodeView makes a padded,
 * outline-clipped RecyclerView inside a RecyclerElementController, and measureCollection sizes the
 * collection from its item source. layoutCollection turns the final bounds into a linear or grid
 * spec and returns it with the source as a ContentBinding. bindNodeView applies such a binding: it
 * either schedules a full layout rebuild on the controller's executor or updates the existing
 * adapter in place. Several branches depend on flag bytes read from FlagServices memory. The
 * paint-unit and update entry points only log and return null or false.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;

import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;

public final class CollectionNodeFactory implements ElementFactory {
    /**
     * Context for new RecyclerViews, unless the flag checked in createNodeView selects the
     * processor's context instead.
     */
    final Context context;
    /**
     * Passed unchanged to every RecyclerElementController this factory creates.
     */
    final BackgroundTaskScheduler contentBinder;

    public CollectionNodeFactory(Context contextParam, BackgroundTaskScheduler contentBinderParam) {
        this.context = contextParam;
        this.contentBinder = contentBinderParam;
    }

    @Override
    public final int getType() {
        return 0x24;
    }

    @Override
    public final MessageFactory4 getDefaultStyle() {
        return CollectionNode.factory;
    }

    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor processor) {
        ElementsServicesHolder servicesHolder = ElementsServices.a;
        // Flag byte read from raw FlagServices memory; when it is nonzero the RecyclerView is
        // built with the context of the processor's services rather than the factory's own
        // context.
        byte useContextWrap = Memory.peekByte(
                FlagServices.b().address + 38L);

        RecyclerView recyclerView;
        if (useContextWrap != 0) {
            recyclerView = new RecyclerView(processor.getServices().getContext());
        } else {
            recyclerView = new RecyclerView(this.context);
        }

        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Children may draw into the padding, so items scroll under the padding applied in
        // bindNodeView, while clipToOutline with the BOUNDS provider still clips everything to the
        // view's bounds.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipToOutline(true);
        recyclerView.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        return new RecyclerElementController(recyclerView, processor, this.contentBinder);
    }

    @Override
    public final PaintUnit createPaintUnit(
            MessageInterface2 element, ElementsServices services) {
        // Paint units are not supported for collections; the call is logged and null is returned.
        ElementsUtils.logPaintUnitNotImplemented(services);
        return null;
    }

    @Override
    public final PaintUnit createSizedPaintUnit(
            MessageInterface2 element, ElementsServices services,
            float maxWidth, float maxHeight, Object animationState) {
        ElementsUtils.logPaintUnitNotImplemented(services);
        return null;
    }

    @Override
    public final PaintUnit createPaintUnitForServices(ElementsServices services) {
        ElementsUtils.logSkipApplyTypeExtensionNotImplemented(services);
        return null;
    }

    @Override
    public final boolean updateNodeView(
            MessageInterface2 message, NodeViewInterface nodeViewInterface) {
        // The casts still throw ClassCastException on a wrong message or view type before anything
        // is logged.
        CollectionNode collectionNode = (CollectionNode) message;
        RecyclerElementController nodeView = (RecyclerElementController) nodeViewInterface;
        // Collections change only through measureCollection, layoutCollection and bindNodeView, so
        // this path logs an internal error and reports false.
        ExceptionLogger.logException(LogType.LOG_TYPE_INTERNAL_ERROR,
                new UnsupportedOperationException("Update should never be called on "
                + "CollectionType. A measure output is required."),
                nodeView.getServices().n());
        return false;
    }

    @Override
    public final boolean bindNodeView(NodeViewInterface nodeViewInterface, Object content) {
        int num;
        RecyclerElementController nodeView = (RecyclerElementController) nodeViewInterface;
        // Content of any other type is ignored, yet the method still returns true.
        if (content instanceof ContentBinding) {
            ContentBinding binding = (ContentBinding) content;
            CollectionNode collectionNode = binding.collectionNode;

            int i = RecyclerElementController.defaultValue;

            // Stored on the controller before the rebuild-or-update decision below.
            nodeView.pendingModel = collectionNode;

            RecyclerView recyclerView = nodeView.recyclerView;
            // Nested scrolling is enabled only when the byte at offset 15 of the node is zero.
            byte scrollableByte = Memory.peekByte(collectionNode.address + 15L);
            recyclerView.setNestedScrollingEnabled(scrollableByte == 0);

            // The node keeps its mode word at an offset that depends on compactOffsets: 36 when it
            // is set, otherwise 56.
            long modeOffset = CollectionNodeBase.compactOffsets ? 36L : 56L;
            int modeValue = Memory.peekInt(
                            collectionNode.address + modeOffset, false);
            // Two-step mapping to Android overscroll modes: raw 0 goes 0, then 1, then
            // OVER_SCROLL_ALWAYS (0); raw 1 goes 2, then OVER_SCROLL_NEVER (2); raw 2 goes 3, then
            // OVER_SCROLL_IF_CONTENT_SCROLLS (1); raw 3 and any unknown value end at
            // OVER_SCROLL_ALWAYS (0).
            switch (modeValue) {
                case 0: {
                    num = 0;
                    break;
                }
            case 1:
                num = 2;
                break;
            case 2:
                num = 3;
                break;
            case 3:
                num = 4;
                break;
            default:
                num = 0;
                break;
            }

            int overscrollMode = num == 0 ? 1 : num;
            switch (overscrollMode - 1) {
                case 1: {
                    num = 2;
                    break;
                }
            case 2:
                num = 1;
                break;
            default:
                num = 0;
                break;
            }

            recyclerView.setOverScrollMode(num);

            // The converter fills the offsets as left, top, right, bottom, the order setPadding
            // takes, using the layout direction. Without the field the padding is reset to zero,
            // so padding from an earlier binding does not linger.
            if (collectionNode.hasLast()) {
                int[] offsets = new int[4];
                DimensionUnitConverter.c(collectionNode.getLast(), nodeView.getServices().a(),
                        recyclerView.getLayoutDirection(), offsets);
                recyclerView.setPadding(offsets[0], offsets[1], offsets[2], offsets[3]);
            } else {
                recyclerView.setPadding(0, 0, 0, 0);
            }

            // layoutState 1 forces a rebuild; the rebuild branch sets it to 2 before scheduling
            // its task.
            boolean needsRebind = nodeView.layoutState == 1;
            // The current layout is only reused while orientation (and, behind a flag, mode) stay the same.
            if (needsRebind
                    || nodeView.nodeController == null
                    || nodeView.layoutSpec == null
                    || nodeView.layoutSpec.isHorizontal() != binding.nodeStyle.isHorizontal()
                    || (Memory.peekByte(FlagServices.b().address + 128L) != 0
                            && nodeView.mode != collectionNode.getMode())) {

                // Full rebuild: a new layout manager is created from the binding's spec. The swap
                // itself is handed to MultiTaskRunnable4 on the services executor, together with
                // needsRebind and the processor.
                LayoutSpec2 spec = binding.nodeStyle;
                CollectionLayoutManager layoutManager = spec.createScroller(recyclerView.getContext(), recyclerView);
                NodeTreeProcessor processor = nodeView.requireProcessor();
                nodeView.layoutSpec = spec;

                // Only under the same flag that makes a mode change trigger a rebuild is the new
                // mode recorded and pendingIndex cleared.
                if (Memory.peekByte(FlagServices.b().address + 128L) != 0) {
                    nodeView.mode = collectionNode.getMode();
                    nodeView.pendingIndex = null;
                }

                nodeView.layoutState = 2;
                nodeView.getServices().z().execute(new MultiTaskRunnable4(nodeView, binding, needsRebind, layoutManager, processor, 3));
            } else {
                // A rebuild is already pending, so only the spec is replaced and the scheduled
                // task is left to finish.
                if (nodeView.layoutState == 2) {
                    nodeView.layoutSpec = binding.nodeStyle;
                } else {
                    // Behind another flag byte, the controller's spec is also refreshed on
                    // in-place updates; otherwise it keeps the spec from the last rebuild.
                    if (Memory.peekByte(FlagServices.b().address + 76L) != 0) {
                        nodeView.layoutSpec = binding.nodeStyle;
                    }

                    // With an observable data source, items come from a fresh snapshot of its
                    // identifiers rather than from the binding's contentSource.
                    if (nodeView.elementState != null) {
                        ObservableDataSource dataSource = nodeView.elementState;
                        ImmutableList identifiers = ImmutableList.copyOf(dataSource.identifiers());
                        DataSourceContent content2 = new DataSourceContent(nodeView.elementState, identifiers);
                        nodeView.nodeController.updateLayout(binding.nodeStyle, content2, identifiers);
                    } else {
                        ElementsAdapter listAdapter = nodeView.nodeController;
                        // The old source and old spec are read before being overwritten, because
                        // the checks and the diff below compare old against new.
                        IndexedItemProvider obj2 = binding.contentSource;
                        IndexedItemProvider obj3 = listAdapter.source;
                        LayoutSpec2 spec = listAdapter.spec;
                        listAdapter.spec = binding.nodeStyle;
                        listAdapter.source = obj2;

                        // An empty old list or a spec that is not the same forces a full rebuild
                        // of the items; otherwise only the computed differences are applied.
                        if (obj3.count() == 0 || !spec.isSameSpec(binding.nodeStyle)) {
                            listAdapter.rebuildItems();
                        } else {
                            ElementsDiffCallback diffCallback = new ElementsDiffCallback(obj3, obj2);
                            ListDiff diff = DiffComputer.computeDiff(diffCallback, true);
                            List targetItems = new ArrayList();
                            diff.applyEdits(new ElementsListUpdater(listAdapter, obj2, targetItems, diff));

                            // With preferHeightMeasure set, each existing item is re-pointed at
                            // the new source by index, relying on the applied edits to keep both
                            // aligned. Each item the updater collected in targetItems then gets
                            // its tree updated.
                            if (listAdapter.preferHeightMeasure) {
                                for (int index = 0; index < listAdapter.items.size(); index++) {
                                    ((ElementItem) listAdapter.items.get(index)).item = obj2.getItem(index);
                                }

                                int count = targetItems.size();
                                for (int i2 = 0; i2 < count; i2++) {
                                    listAdapter.updateItemTree((ElementItem) targetItems.get(i2));
                                }
                            }
                        }
                    }

                    // Decoration, spacing, snap, mode and state are reapplied after each in-place
                    // update, but not on the rebuild or pending paths.
                    nodeView.updateDecoration(collectionNode);
                    nodeView.updateSpacing(collectionNode);
                    nodeView.updateSnapMode(collectionNode);
                    nodeView.updateMode(collectionNode);
                    nodeView.updateState(collectionNode);
                }
            }

            LayoutSpec2 spec = binding.nodeStyle;
            ElementsServicesHolder servicesHolder = ElementsServices.a;
            byte horizontalSwipeByte = Memory.peekByte(
                    FlagServices.b().address + 48L);
            // The gesture listener is installed once per controller while the flag byte is set and
            // the spec is horizontal. It is removed again as soon as either condition stops
            // holding, which is why the instance is kept in blockState.
            if (horizontalSwipeByte != 0 && spec.isHorizontal()) {
                if (nodeView.blockState == null) {
                    // The listener's second argument comes from a separate flag byte.
                    byte excludeHorizontalByte = Memory.peekByte(
                            FlagServices.b().address + 47L);
                    boolean isHorizontal = excludeHorizontalByte != 0;
                    nodeView.blockState = new RecyclerViewGestureListener(true, isHorizontal);
                    recyclerView.w(nodeView.blockState);
                }
            } else {
                RecyclerViewGestureListener blockState = nodeView.blockState;
                if (blockState != null) {
                    recyclerView.removeOnItemTouchListener(blockState);
                    nodeView.blockState = null;
                }
            }

            nodeView.setFocusable(true);
        }

        return true;
    }

    @Override
    public final Size measureCollectionUnsupported(
            MessageInterface2 message, ElementsServices services,
            int width, int height, boolean flag, SelectionState selection) {
        CollectionNode collectionNode = (CollectionNode) message;
        // Measuring needs an item source, so this overload always throws.
        throw new UnsupportedOperationException("Not implemented - "
                + "CollectionNodeView measurement requires a ContentSource.");
    }

    @Override
    public final Size measureCollection(
            MessageInterface2 message, ElementsServices services,
            int width, int height, boolean flag, SelectionState selection,
            IndexedItemProvider source, Object step, ElementsConfig config) {
        CollectionNode collectionNode = (CollectionNode) message;
        // No source means nothing to measure, so the collection takes zero size.
        if (source == null) {
            return new Size(0, 0);
        }

        // Syntax 2 marks a horizontal collection: its main axis is width and the measured cross
        // axis is height; otherwise the reverse holds.
        boolean horizontalLayout = collectionNode.getSyntax() == 2;
        Object viewProcessor = services.getViewProcessor().get();
        int output = 0;

        // Mode selects the cross-axis strategy: 2 uses a fixed size or an incremental measure, 3
        // takes the largest extent over all items, and 4 defers to measureDimension. Any other
        // mode leaves output at 0.
        int mode = collectionNode.getMode();
        switch (mode - 1) {
            case 1: {
                // A FixedSizeInput step supplies the cross-axis size directly; any other non-null
                // step type is logged and leaves output at 0.
                if (step instanceof FixedSizeInput) {
                    FixedSizeInput fixedInput = (FixedSizeInput) step;
                    output = fixedInput.size;
                } else if (step != null) {
                    ElementsLogger2 logger = ((TreeProcessorHost) viewProcessor).getLogger();
                    String typeName = step.getClass().getName();
                    logger.log(LogType.LOG_TYPE_INTERNAL_ERROR,
                            "Unexpected measureInput type: " + typeName);
                } else {
                    byte fastMeasureByte = Memory.peekByte(
                            FlagServices.b().address + 129L);
                    // Without the flag byte, the full measureDimension path is used; with it,
                    // items are measured only until they fill the main axis.
                    if (fastMeasureByte == 0) {
                        output = RecyclerElementController.measureDimension(
                                (TreeProcessorHost) viewProcessor, config, source, horizontalLayout);
                    } else {
                        int targetDimension;
                        if (horizontalLayout) {
                            targetDimension = RecyclerElementController.resolveSize(width);
                        } else {
                            targetDimension = RecyclerElementController.resolveSize(height);
                        }

                        if (source.count() != 0) {
                            NodeTreeProcessor processor = null;
                            Exception exception = null;
                            try {
                                // With a config, a processor created for it is used; otherwise the
                                // host's own processor is used. Either way it is closed in the
                                // finally block.
                                processor = config != null
                                        ? ((TreeProcessorHost) viewProcessor).createNodeTreeProcessor(config)
                                        : ((TreeProcessorHost) viewProcessor).getNodeTreeProcessor();

                                // Stop once the items measured so far fill the main axis.
                                for (int index = 0; index < source.count(); index++) {
                                    ElementProto item = source.getItem(index);
                                    Size size = RecyclerElementController.measureNode(processor, item);
                                    if (size != null) {
                                        int dimension;
                                        if (horizontalLayout) {
                                            dimension = size.getHeight();
                                        } else {
                                            dimension = size.getWidth();
                                        }
                                        output = Math.max(output, dimension);

                                        int minorDimension;
                                        if (horizontalLayout) {
                                            minorDimension = size.getWidth();
                                        } else {
                                            minorDimension = size.getHeight();
                                        }
                                        // Each item's main-axis extent is taken from the budget.
                                        // Example: a vertical list 300 tall with items 120 tall
                                        // stops after the third item (300 - 360 = -60), and output
                                        // is the widest of those three.
                                        targetDimension -= minorDimension;
                                        if (targetDimension <= 0) {
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception caught) {
                                // Errors while measuring are kept rather than thrown, so the
                                // largest extent found so far is still returned.
                                exception = caught;
                            } finally {
                                if (processor != null) {
                                    try {
                                        processor.close();
                                    } catch (Exception error) {
                                        // A failure to close is attached as suppressed to an
                                        // earlier failure, or otherwise becomes the reported
                                        // failure itself.
                                        if (exception != null) {
                                            exception.addSuppressed(error);
                                        } else {
                                            exception = error;
                                        }
                                    }
                                }
                            }

                            // Any captured failure, from measuring or from closing, is logged
                            // under the same message.
                            if (exception != null) {
                                ((TreeProcessorHost) viewProcessor).getLogger().logWithCause(
                                        LogType.LOG_TYPE_INTERNAL_ERROR,
                                        "Failed to close NodeTreeProcessor",
                                        exception);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                Exception exception = null;
                NodeTreeProcessor processor = null;
                try {
                    if (config != null) {
                        processor = ((TreeProcessorHost) viewProcessor).createNodeTreeProcessor(config);
                    } else {
                        processor = ((TreeProcessorHost) viewProcessor).getNodeTreeProcessor();
                    }

                    // Measures every item and keeps the largest cross-axis extent; items whose
                    // measure returns null are skipped.
                    for (int index = 0; index < source.count(); index++) {
                        ElementProto item = source.getItem(index);
                        Size size = RecyclerElementController.measureNode(processor, item);
                        if (size != null) {
                            int dimension;
                            if (horizontalLayout) {
                                dimension = size.getHeight();
                            } else {
                                dimension = size.getWidth();
                            }
                            if (dimension > output) {
                                output = dimension;
                            }
                        }
                    }
                } catch (Exception caught) {
                    exception = caught;
                } finally {
                    if (processor != null) {
                        try {
                            processor.close();
                        } catch (Exception error) {
                            if (exception != null) {
                                exception.addSuppressed(error);
                            } else {
                                exception = error;
                            }
                        }
                    }
                }
                if (exception != null) {
                    ((TreeProcessorHost) viewProcessor).getLogger().logWithCause(
                            LogType.LOG_TYPE_INTERNAL_ERROR,
                            "Failed to close NodeTreeProcessor", exception);
                }
                break;
            }
            case 3: {
                output = RecyclerElementController.measureDimension(
                        (TreeProcessorHost) viewProcessor, config, source, horizontalLayout);
                break;
            }
        }

        // Behind a flag byte, the node's cross-axis padding is added to a positive result.
        // Example: vertical output 200 with left 8 and right 12 becomes 220.
        if (output > 0 && Memory.peekByte(FlagServices.b().address + 136L) != 0 && collectionNode.hasLast()) {
            int[] offsets = new int[4];
            RecyclerElementController.computeOffsets(collectionNode, services, flag, offsets);

            int paddingExtent;
            if (horizontalLayout) {
                paddingExtent = offsets[1] + offsets[3];
            } else {
                paddingExtent = offsets[0] + offsets[2];
            }
            output += paddingExtent;
        }

        Size result;
        // The main axis takes resolveSize of its given constraint, while the measured output fills
        // the cross axis.
        if (horizontalLayout) {
            int adjustedWidth = RecyclerElementController.resolveSize(width);
            result = new Size(adjustedWidth, output);
        } else {
            int adjustedHeight = RecyclerElementController.resolveSize(height);
            result = new Size(output, adjustedHeight);
        }

        return result;
    }

    @Override
    public final boolean updatePaintUnit(
            MessageInterface2 message, PaintUnit paintUnit, Object animationState) {
        return false;
    }

    @Override
    public final boolean layoutCollection(
            MessageInterface2 message, ElementsServices services,
            IndexedItemProvider source, int left, int top, int right, int bottom,
            boolean flag, UpbMessageWrapper domLayout, SelectionState selection, int direction) {
        CollectionNode collectionNode = (CollectionNode) message;

        // Without a source no binding is produced: the error is logged, false is returned and
        // selection is left untouched.
        if (source == null) {
            ExceptionLogger.logException(LogType.LOG_TYPE_INTERNAL_ERROR,
                    new IllegalArgumentException("ContentSource should not be null"),
                    services.getMeasureCache());
            return false;
        }

        long padPaddingAddress = FlagServices.b().address + 136L;
        // The inner size starts as the full bounds. Behind a flag byte, the node's padding is
        // subtracted and the result clamped at zero; for example, width 100 with left 8 and right
        // 8 gives 84.
        float innerHeight = bottom - top;
        float innerWidth = right - left;

        byte padPadding = Memory.peekByte(padPaddingAddress);
        if (padPadding != 0 && collectionNode.hasLast()) {
            int[] offsets = new int[4];
            RecyclerElementController.computeOffsets(collectionNode, services, flag, offsets);
            innerWidth = Math.max(0.0f, innerWidth - (offsets[0] + offsets[2]));
            innerHeight = Math.max(0.0f, innerHeight - (offsets[1] + offsets[3]));
        }

        int mode = collectionNode.getMode();
        SizedLayoutSpec spec;
        // A grid spec is used only in mode 1 when the fourth field carries a GridLayoutOptions
        // extension; every other case falls back to a linear spec.
        if (mode == 1 && collectionNode.hasFourth()) {
            GridLayoutOptions gridNode = (GridLayoutOptions) collectionNode.getFourth()
                    .getExtension(GridLayoutOptions.DESCRIPTOR);
            if (gridNode != null) {
                spec = new GridLayoutSpec(collectionNode, gridNode, innerWidth, innerHeight);
            } else {
                spec = new LinearLayoutSpec(collectionNode, innerWidth, innerHeight);
            }
        } else {
            spec = new LinearLayoutSpec(collectionNode, innerWidth, innerHeight);
        }

        // The result is returned through selection.value as the ContentBinding type that
        // bindNodeView recognises.
        selection.value = new ContentBinding(source, spec, collectionNode);
        return true;
    }
}
