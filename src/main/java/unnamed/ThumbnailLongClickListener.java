/*
 * Handles long clicks in one of two roles chosen by caseId. With 0, the owner is a
 * ThumbnailDragController and a long press starts dragging a thumbnail. Any other value makes the
 * owner a SuggestionPresenter and shows a dismissible dialog. That dialog is a ClickTracking proto
 * holding the current item's description, a message and two buttons, the second labelled cancel.
 * The drag path validates the press, floats a copy of the thumbnail in the root content overlay
 * and records slot positions and vertical limits. It then hides the original, stores the DragState
 * and enables the session's overlay animation. Returns true only when the press was handled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;

public final class ThumbnailLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects the drag role; any other value selects the dialog role, and owner must be of the
     * matching type.
     */
    private final int caseId;
    public final Object owner;

    public ThumbnailLongClickListener(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.caseId != 0) {
            DialogParamsBuilder dialogBuilder = DialogParams.builder();
            dialogBuilder.setDismissible(true);

            GeneratedMessageLite.Builder logBuilder = ClickTracking.DEFAULT_INSTANCE.newBuilderForType();

            SuggestionPresenter suggestion = (SuggestionPresenter) this.owner;

            // currentItem must be non-null, or NullPointerException is thrown here.
            Object key = suggestion.currentItem;
            key.getClass();

            ProtoEnvelope envelope = (ProtoEnvelope) key;
            String item = SuggestionPresenter.describe(envelope).toString();

            FormattedText rawItem = TextFormatter.format(item);

            rawItem.getClass();

            // Each direct write to a builder's instance is preceded by copyOnWrite, so a message
            // already returned by build() is never changed.
            BuilderAccess.copyOnWrite(logBuilder);
            ClickTracking currentLog = (ClickTracking) BuilderAccess.instance(logBuilder);
            currentLog.c = rawItem;
            // Records field c as set in the presence bitmask b.
            currentLog.b |= 0b0000_0000_0000_0001;

            FormattedText label = suggestion.getText(2132019410);
            BuilderAccess.copyOnWrite(logBuilder);
            // The repeated field may be immutable, so it is replaced by a mutable copy before
            // adding.
            if (!((ClickTracking) BuilderAccess.instance(logBuilder)).messages.isModifiable()) {
                ((ClickTracking) BuilderAccess.instance(logBuilder)).messages = MessageAccess.mutableCopy(((ClickTracking) BuilderAccess.instance(logBuilder)).messages);
            }
            ((ClickTracking) BuilderAccess.instance(logBuilder)).messages.add(label);

            GeneratedMessageLite textItem = DialogButtonWrapper.DEFAULT_INSTANCE;
            GeneratedMessageLite.Builder labelBuilder = textItem.newBuilderForType();

            GeneratedMessageLite labelDefault = DialogButton.DEFAULT_INSTANCE;
            GeneratedMessageLite.ExtendableBuilder labelPopulator = (GeneratedMessageLite.ExtendableBuilder) labelDefault.newBuilderForType();

            // The first button's label comes from a string resource; it differs from the cancel
            // button only in label and in d being 42 instead of 43.
            FormattedText labelText = suggestion.getText(2132019403);

            BuilderAccess.copyOnWrite(labelPopulator);
            DialogButton target = (DialogButton) BuilderAccess.instance(labelPopulator);
            target.m = labelText;
            target.b |= 0b0000_0000_0100_0000;

            BuilderAccess.copyOnWrite(labelPopulator);
            target = (DialogButton) BuilderAccess.instance(labelPopulator);
            target.d = 42;
            target.c =1;

            // The built button is wrapped in a DialogButtonWrapper and marked present there.
            BuilderAccess.copyOnWrite(labelBuilder);
            DialogButtonWrapper built = (DialogButtonWrapper) BuilderAccess.instance(labelBuilder);
            DialogButton bl = (DialogButton)labelPopulator.build();

            bl.getClass();
            built.c = bl;
            built.b |= 0b0000_0000_0000_0001;
            DialogButtonWrapper textValue = (DialogButtonWrapper)labelBuilder.build();

            BuilderAccess.copyOnWrite(logBuilder);
            ClickTracking logged = (ClickTracking) BuilderAccess.instance(logBuilder);

            textValue.getClass();
            // The first button goes into field g and the cancel button into field h.
            logged.g = textValue;
            logged.b |= 0b0000_0000_0100_0000;
            // Fresh builders, so the cancel button does not inherit the first button's fields.
            textItem = DialogButtonWrapper.DEFAULT_INSTANCE;

            labelBuilder = textItem.newBuilderForType();
            labelDefault = DialogButton.DEFAULT_INSTANCE;
            labelPopulator = (GeneratedMessageLite.ExtendableBuilder) labelDefault.newBuilderForType();

            FormattedText closeLabel = suggestion.getText(android.R.string.cancel);

            BuilderAccess.copyOnWrite(labelPopulator);
            target = (DialogButton) BuilderAccess.instance(labelPopulator);
            target.m = closeLabel;
            target.b |= 0b0000_0000_0100_0000;

            BuilderAccess.copyOnWrite(labelPopulator);
            target = (DialogButton) BuilderAccess.instance(labelPopulator);
            target.d = 43;
            target.c =1;

            BuilderAccess.copyOnWrite(labelBuilder);
            built = (DialogButtonWrapper) BuilderAccess.instance(labelBuilder);

            bl = (DialogButton)labelPopulator.build();
            bl.getClass();
            built.c = bl;
            built.b |= 0b0000_0000_0000_0001;

            BuilderAccess.copyOnWrite(logBuilder);
            logged = (ClickTracking) BuilderAccess.instance(logBuilder);

            textValue = (DialogButtonWrapper)labelBuilder.build();
            textValue.getClass();
            logged.h = textValue;
            logged.b |= 0b0000_0000_1000_0000;

            ClickTracking finalBuilt = (ClickTracking)logBuilder.build();

            dialogBuilder.setDialog(finalBuilt);

            // The dialog's listener reports back to the same presenter.
            ActionCallback5 actionCallback = new ActionCallback5(this.owner, 0);
            dialogBuilder.listener = actionCallback;

            DialogParams params = dialogBuilder.build();
            // Consumes the long press once the dialog is shown.
            suggestion.actions.show(params);
            return true;
        }
        view.getClass();
        ThumbnailDragController controller = (ThumbnailDragController)this.owner;

        // A drag starts only when none is active and the pressed view is the recorded touch
        // target; otherwise the press is not consumed.
        if ((controller.activeDrag == null) && (Intrinsics.areEqual(view, controller.touchTarget))) {
            MediaThumbnailStrip thumbnailContext = controller.owner;

            List uiComponents = thumbnailContext.getViews();
            int draggedIndex = uiComponents.indexOf(view);

            // Requires the view to be in the strip and at least two thumbnails, since one item
            // cannot be reordered.
            if ((draggedIndex < 0) || (uiComponents.size() < 2)) {
                return false;
            }

            View activeParent = view.getRootView();
            // The floating copy is hosted in the root content view's overlay; without that view no
            // drag starts.
            ViewGroup mediaParent = (ViewGroup) activeParent.findViewById(android.R.id.content);

            if (mediaParent == null) {
                return false;
            }

            // The copy uses the same layout and sizing as strip thumbnails so it matches the
            // original.
            View dragView = thumbnailContext.inflateThumbnail(2131624287);
            Drawable.ConstantState templateState;

            if (dragView != null) {
                thumbnailContext.applyDimensions(dragView);

                ImageView sourceMediaView = (ImageView) view.findViewById(R.id.thumbnail);
                ImageView liftedView = (ImageView) dragView.findViewById(R.id.thumbnail);

                // Scale type and image matrix are copied so transformed previews look identical.
                liftedView.setScaleType(sourceMediaView.getScaleType());
                liftedView.setImageMatrix(sourceMediaView.getImageMatrix());
                Drawable drawable = sourceMediaView.getDrawable();
                // A new drawable from the source's constant state shows the same image without
                // reloading it.
                templateState = drawable != null ? drawable.getConstantState() : null;
                if (templateState != null) {
                    liftedView.setImageDrawable(templateState.newDrawable(thumbnailContext.context.getResources()));
                }
                dragView.findViewById(R.id.border).setVisibility(view.findViewById(R.id.border).getVisibility());
            } else {
                dragView = null;
            }

            if (dragView == null) {
                return false;
            }

            // Removes any overlay left by an earlier settle animation before a new one is added.
            controller.clearOverlay();

            int addedListSize = uiComponents.size();
            // Left edge of each strip view at drag start; updateDrag uses these as slot positions.
            float[] layouts = new float[addedListSize];
            for (int i = 0; i < addedListSize; i++) {
                View p =  (View)uiComponents.get(i);
                layouts[i] = p.getLeft();
            }

            int[] buffer = new int[2];
            HorizontalScrollView scrollView = controller.scrollView;
            // buffer receives the scroll view's on-screen position, and its x gives the visible
            // strip's horizontal span.
            scrollView.getLocationOnScreen(buffer);

            float resHeight = 0.0F;
            float actionsHeight = 0.0F;

            View header = controller.headerView;
            if (header != null && header.getHeight() > 0) {
                int[] headerPosition = new int[2];
                header.getLocationInWindow(headerPosition);

                int[] mainPosition = new int[2];
                view.getLocationInWindow(mainPosition);

                // With the header at top 100 and height 300 (bottom 400), and the thumbnail at 350
                // with height 80 (bottom 430), the limits are -250 and 0: the thumbnail may move
                // up 250 px but not down. With no header, both limits stay 0.
                int top = headerPosition[1];
                int bottomInset = header.getHeight();
                bottomInset += top;

                int actionTop = mainPosition[1];
                int actionBottom = view.getHeight();
                actionBottom += actionTop;

                // Vertical drag is limited to the header's bounds.
                float[] result = {Math.min(0, top - actionTop), Math.max(0, bottomInset - actionBottom)};
                resHeight = result[0];
                actionsHeight = result[1];
            }

            float d = controller.startX;
            float b = controller.startY;

            int scrollX = scrollView.getScrollX();
            int avLeft = buffer[0];
            int avRight = avLeft + scrollView.getWidth();

            Context context = view.getContext();
            context.getClass();
            OverlayFrameLayout layer = new OverlayFrameLayout(context);

            float alpha = view.getAlpha();
            // Records the parent, source view and its alpha before the view is hidden below.
            layer.overlay = new OverlayState2(mediaParent, view, alpha);

            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(-1, -1);

            layer.addView(dragView, params);

            int[] targetPosition = new int[2];
            int[] overlayPosition = new int[2];

            view.getLocationInWindow(targetPosition);
            mediaParent.getLocationInWindow(overlayPosition);

            int left = targetPosition[0];
            int parentLeft = overlayPosition[0];

            // The overlay sits over the thumbnail, expressed relative to the content view; for
            // example a view at x 300 in a parent at x 0 gives left 300.
            int overlayLeft = left - parentLeft;
            int top = targetPosition[1];
            int overlayTop = overlayPosition[1];
            int overlayTopValue = top - overlayTop;

            // The array is reused for exact measure specs once its position values have been read.
            overlayPosition[0] = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
            overlayPosition[1] = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY);

            // Views in a ViewOverlay are not laid out by their host, so they are measured and laid
            // out here explicitly.
            layer.measure(overlayPosition[0], overlayPosition[1]);
            int overlayRight = view.getWidth();
            overlayRight += overlayLeft;
            int overlayBottom = view.getHeight();
            overlayBottom += overlayTopValue;
            layer.layout(overlayLeft, overlayTopValue, overlayRight, overlayBottom);

            mediaParent.getOverlay().add(layer);

            // Hides the original so only the floating copy is seen while dragging.
            view.setAlpha(0.0F);

            DragState drag = new DragState(view, uiComponents, layouts, draggedIndex,
                    d, b,  resHeight, actionsHeight, scrollX, avLeft, avRight,
                    layer);
            controller.activeDrag = drag;

            ViewParent parent = view.getParent();
            // Stops ancestors such as the scroll view from intercepting the touch stream, so
            // horizontal moves drag rather than scroll.
            parent.requestDisallowInterceptTouchEvent(true);

            ImageEditorController2 imageController = (ImageEditorController2)thumbnailContext.mediaSession.target;
            // Switched off again through updateSessionState when the drag ends.
            imageController.updateOverlayAnimation(true);

            return true;
        }
        return false;
    }
}
