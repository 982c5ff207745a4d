/*
 * One Runnable carries three unrelated jobs chosen by variant, and each constructor gives the
 * untyped fields their meaning. Variant 0 applies a finished image edit: it records a snapshot in
 * the peer's request history, shows the bitmap, refreshes the buttons and feedback, and always
 * hides progress. Variant 1 installs an adapter and a visible-range tracker on a
 * RecyclerElementController, but only if the captured processor and layout manager are still
 * current and the layout state is 2; otherwise it finishes the pending node requests. Any other
 * variant sets text on a SuggestEditableText, may initialize it, and takes or clears focus.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Strings;

public final class ImageUpdateTask implements Runnable {
    /**
     * Selects the branch in run, and with it how every other field is read.
     */
    private final int variant;
    public final Object owner;
    public final Object target;
    public final boolean flag;
    public final Object extra;
    public final Object primary;
    public final Object payload;
    public final Object secondary;
    public final Object option;

    /**
     * Recycler variant. owner is the controller, target the content binding, extra the layout
     * manager captured earlier, primary the tree processor, payload a list of node requests that
     * may also feed a new adapter, secondary an optional adapter, option an optional tracker, and
     * flag asks for layout-spec binding.
     */
    public ImageUpdateTask(RecyclerElementController owner, ContentBinding target, boolean flag, RecyclerView.LayoutManager extra, NodeTreeProcessor primary, List payload, ElementsAdapter secondary, VisibleRangeTracker option, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
        this.primary = primary;
        this.payload = payload;
        this.secondary = secondary;
        this.option = option;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                int none = BoundLogEvent.NONE;
                Object secondary = this.secondary;
                Object primary = this.primary;
                // flag picks the text: true uses primary, false uses secondary.
                Object text = true == this.flag ? primary : secondary;
                SuggestEditableText suggestEditableText = (SuggestEditableText) this.target;
                suggestEditableText.setText((CharSequence) text);
                ElementStyleMessage elementStyleMessage = (ElementStyleMessage) this.payload;
                // isBold gates initialize, which receives the context, the span size provider, the
                // image loader and the style.
                if (elementStyleMessage.isBold) {
                    Object owner = this.owner;
                    Object option = this.option;
                    suggestEditableText.initialize((Context) this.extra, (SpanSizeProvider) option, (ImageLoader) owner, elementStyleMessage);
                }
                // When isEnabled is set, the view takes focus and the cursor moves to the end of
                // the text; otherwise focus is cleared.
                if (elementStyleMessage.isEnabled) {
                    suggestEditableText.requestFocus();
                    suggestEditableText.setSelection(suggestEditableText.getText().length());
                    return;
                }
                suggestEditableText.clearFocus();
                return;
            }
            Object owner = this.owner;
            NodeViewController nodeViewController = (NodeViewController) owner;
            NodeTreeProcessor treeProcessor = nodeViewController.treeProcessor;
            Object primary = this.primary;
            Object payload = this.payload;
            // Guards against stale work. If the processor or layout manager has changed, or
            // layoutState is not 2, control falls through to finishing the pending requests
            // instead.
            if (primary == treeProcessor) {
                Object extra = this.extra;
                RecyclerElementController recyclerElementController = (RecyclerElementController) owner;
                RecyclerView recyclerView = recyclerElementController.recyclerView;
                if (extra == recyclerView.getLayoutManager() && recyclerElementController.layoutState == 2) {
                    // The current adapter is cleared before it is replaced.
                    ElementsAdapter previousAdapter = recyclerElementController.nodeController;
                    if (previousAdapter != null) {
                        previousAdapter.clear();
                    }
                    Object adapter = this.secondary;
                    Object target = this.target;
                    // Without a supplied adapter, one is built from the processor's services, the
                    // binding's node style and content source, and payload.
                    if (adapter == null) {
                        ContentBinding contentBinding = (ContentBinding) target;
                        adapter = new ElementsAdapter(((NodeTreeProcessor) primary).getServices(), ((NodeTreeProcessor) primary).m(), contentBinding.nodeStyle,
                                contentBinding.contentSource, (List) payload);
                    }
                    Object tracker = this.option;
                    // Without a supplied tracker, one is built for the adapter, using a size
                    // provider derived from the layout manager.
                    if (tracker == null) {
                        SizeProvider sizeProvider = SizeProviderSource.forLm((RecyclerView.LayoutManager) extra);
                        tracker = new VisibleRangeTracker((VisibilityListener2) adapter, sizeProvider);
                    }
                    // The previous tracker is detached and its range reset before the new one is
                    // stored.
                    VisibleRangeTracker previousTracker = recyclerElementController.stateManager;
                    if (previousTracker != null) {
                        previousTracker.detach();
                        previousTracker.resetRange();
                    }
                    boolean bindLayoutSpec = this.flag;
                    recyclerElementController.nodeController = (ElementsAdapter) adapter;
                    VisibleRangeTracker visibleRangeTracker = (VisibleRangeTracker) tracker;
                    recyclerElementController.stateManager = visibleRangeTracker;
                    recyclerView.setAdapter((RecyclerView.Adapter) adapter);
                    // When flag is set and a processor exists, two things happen. The layout spec
                    // is bound with the node's command extension, or with the extension default
                    // when unset. The scroller is registered under the processor-computed tag,
                    // unless that tag is null or empty.
                    if (bindLayoutSpec) {
                        NodeTreeProcessor currentProcessor = nodeViewController.treeProcessor;
                        if (currentProcessor != null) {
                            LayoutSpec2 layoutSpec = recyclerElementController.layoutSpec;
                            if (layoutSpec != null) {
                                GeneratedMessageLite.ExtendableMessage nodeMessage = currentProcessor.k((NodeViewInterface) owner);
                                if (nodeMessage != null) {
                                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CommandSenderSettings.commandExtension);
                                    ExtensionAccess.verifyExtensionContainingType(nodeMessage, extension);
                                    Object field = ExtensionAccess.getField(nodeMessage, extension);
                                    layoutSpec.bind((CommandSenderSettings) (field == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field)), recyclerElementController.getContext());
                                }
                            }
                            String tag = nodeViewController.computeTag(currentProcessor);
                            if (!Strings.isNullOrEmpty(tag)) {
                                nodeViewController.getServices().getTagRegistry().register(tag, recyclerElementController.scroller);
                            }
                        }
                    }
                    ElementsServiceRegistry services = ElementsServices.a;
                    // Flag bytes read from native memory at fixed offsets.
                    if (Memory.peekByte(FlagServices.b().address + 67L) == 0) {
                        recyclerView.clearOnScrollListeners();
                    }
                    // Listeners are attached only when the tracker is bound to another view. It
                    // detaches, then gets scroll and layout-change listeners (the layout listener
                    // is created once and reused), and observes the adapter now attached, which is
                    // the new one.
                    if (visibleRangeTracker.recyclerView != recyclerView) {
                        visibleRangeTracker.detach();
                        visibleRangeTracker.recyclerView = recyclerView;
                        recyclerView.addOnScrollListener((RecyclerView.OnScrollListener) tracker);
                        View.OnLayoutChangeListener layoutChangeListener = visibleRangeTracker.layoutChangeListener;
                        if (layoutChangeListener == null) {
                            layoutChangeListener = new LayoutChangeDispatcher(tracker, 6);
                            visibleRangeTracker.layoutChangeListener = layoutChangeListener;
                        }
                        recyclerView.addOnLayoutChangeListener(layoutChangeListener);
                        RecyclerView.Adapter attachedAdapter = recyclerView.getAdapter();
                        if (attachedAdapter != null) {
                            attachedAdapter.registerAdapterDataObserver(visibleRangeTracker.getAdapterObserver());
                            visibleRangeTracker.adapter = attachedAdapter;
                        }
                    }
                    if (Memory.peekByte(FlagServices.b().address + 116L) == 0) {
                        // Seeds visibility when this flag byte is zero. With children present, a
                        // zero-distance scroll runs at once; with none yet, a task is posted to
                        // run after layout.
                        if (recyclerView.getChildCount() > 0) {
                            ((RecyclerView.OnScrollListener) tracker).onScrolled(recyclerView, 0, 0);
                        } else {
                            recyclerView.post(new DispatchRunnable15(owner, 8));
                        }
                    }
                    ElementSpec c = ((ContentBinding) target).collectionNode;
                    recyclerElementController.updateDecoration(c);
                    recyclerElementController.updateSpacing(c);
                    recyclerElementController.updateSnapMode(c);
                    recyclerElementController.updateMode(c);
                    // Decoration, spacing, snap mode and mode are applied from the collection
                    // node. layoutState then moves to 3 before updateState, so a repeated task
                    // fails the state-2 guard.
                    recyclerElementController.layoutState = 3;
                    recyclerElementController.updateState(c);
                    return;
                }
            }
            // Stale path: each pending node request is finished with a callback bound to primary
            // and true.
            Iterator iterator = ((List) payload).iterator();
            while (iterator.hasNext()) {
                ((NodeRequest) iterator.next()).finish(new TreeProcessorCallback(primary, 2), true);
            }
        } else {
            AtomicBoolean isCancelled = ((EditingRequest) this.owner).isCancelled;
            Object target = this.target;
            // A cancelled request, a null file or a null bitmap skips everything except the final
            // call that hides progress.
            if (!isCancelled.get()) {
                Object payload = this.payload;
                if (payload != null) {
                    Object extra = this.extra;
                    if (extra != null) {
                        // Only new edits, which have no saved file, are added to history. A result
                        // loaded from a saved file only refreshes the view.
                        if (((Optional) this.option).isEmpty()) {
                            Object secondary = this.secondary;
                            Object primary = this.primary;
                            MediaGenImageEditorPeer peer = ((ImageDownloadCallback2) target).peer;
                            FeedbackStatus feedbackStatus = FeedbackStatus.FEEDBACK_NONE;
                            ImageEditResponseHolder imageEditResponseHolder = (ImageEditResponseHolder) secondary;
                            File file = (File) payload;
                            ImageEditSnapshot imageEditSnapshot = new ImageEditSnapshot((EditPrompt) primary, file, feedbackStatus, imageEditResponseHolder);
                            NavigationCursor navigationCursor = peer.requestHistory;
                            ArrayList groups = navigationCursor.groups;
                            // Groups after the current one are dropped, like redo history.
                            // Example: with 5 groups and groupIndex 2, groups 3 and 4 are removed.
                            if (navigationCursor.groupIndex < groups.size() - 1) {
                                groups.subList(navigationCursor.groupIndex + 1, groups.size()).clear();
                            }
                            boolean appendToGroup = this.flag;
                            DataAccessor currentGroup = navigationCursor.getCurrentGroup();
                            // With appendToGroup and an existing current group, the snapshot joins
                            // that group. Otherwise a new group is built from the snapshot and the
                            // current itemIndex, then appended.
                            if (appendToGroup && currentGroup != null) {
                                ((ArrayList) currentGroup.data).add(imageEditSnapshot);
                            } else {
                                int itemIndex = navigationCursor.itemIndex;
                                currentGroup = new DataAccessor(imageEditSnapshot, itemIndex);
                                groups.add(currentGroup);
                            }
                            // The cursor moves to the last item of the last group. Example:
                            // appending to a group of 2 gives size 3 and itemIndex 2.
                            navigationCursor.itemIndex = ((ArrayList) currentGroup.data).size() - 1;
                            navigationCursor.groupIndex = groups.size() - 1;
                            // Starting a new group empties the input text; appending keeps it.
                            if (!appendToGroup) {
                                peer.setInputText("", false);
                            }
                        }
                        MediaGenImageEditorPeer editorPeer = ((ImageDownloadCallback2) target).peer;
                        ImageView imageView = editorPeer.getImageView();
                        imageView.getClass();
                        // The bitmap is shown whether or not the result came from a saved file.
                        imageView.setImageBitmap((Bitmap) extra);
                        editorPeer.updateButtonStates();
                        FeedbackController feedbackController = editorPeer.feedbackController;
                        feedbackController.getClass();
                        Optional currentFeedback = feedbackController.pager.getCurrentFeedback();
                        DispatchConsumer5 dispatchConsumer5 = new DispatchConsumer5(feedbackController, 20);
                        // Restores the feedback state of the current history entry.
                        if (true == currentFeedback.isPresent()) {
                            Object feedback = currentFeedback.get();
                            Object consumerTarget = dispatchConsumer5.target;
                            ImageEditSnapshot snapshot = (ImageEditSnapshot) feedback;
                            FeedbackStatus status = snapshot.feedbackStatus;
                            FeedbackController controller = (FeedbackController) consumerTarget;
                            controller.feedbackStatus = status;
                            controller.setResponse(snapshot.generationResult.response);
                            controller.refresh();
                        }
                    }
                }
            }
            ((ImageDownloadCallback2) target).peer.setProgressVisible(false);
        }
    }

    /**
     * Edit-result variant. owner is the request, target the download callback, payload the file,
     * extra the bitmap, option the saved-file Optional, primary the prompt, secondary the response
     * holder, and flag means append to the current group.
     */
    public ImageUpdateTask(ImageDownloadCallback2 target, EditingRequest owner, File payload, Bitmap extra, Optional option, EditPrompt primary, ImageEditResponseHolder secondary, boolean flag, int variant) {
        this.variant = variant;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.option = option;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
    }

    /**
     * Text variant. primary and secondary are the two texts chosen by flag, payload the style,
     * extra the context, option the span size provider, and owner the image loader.
     */
    public ImageUpdateTask(SuggestEditableText target, boolean flag, SpannableStringBuilder primary, SpannableStringBuilder secondary, ElementStyleMessage payload, Context extra, SpanSizeProvider option, ImageLoader owner,
            int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.payload = payload;
        this.extra = extra;
        this.option = option;
        this.owner = owner;
    }
}
