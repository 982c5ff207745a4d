/*
 * Global-layout listener whose variant selects one of four layout syncs. Variant 0 sizes and
 * places the editor's image overlay to the drawable's displayed rectangle, offsets the related
 * views, and may then remove itself. Variant 1 shows a view only while a ScrollView's content
 * overflows. Variant 2 sets the action bar's top margin to the height of an overlay container. Any
 * other variant relays out a contextual sheet when its anchor view moves or resizes.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.util.stream.Stream;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableList;

public final class LayoutSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout and fixes the type that target is cast to.
     */
    private final int variant;
    final View view;
    final Object target;

    public LayoutSyncListener(View view, ContextualSheetV2 contextualSheetV2, int variant) {
        this.variant = variant;
        this.view = view;
        this.target = contextualSheetV2;
    }

    public LayoutSyncListener(ScrollView scrollView, View view, int variant) {
        this.variant = variant;
        this.target = scrollView;
        this.view = view;
    }

    public LayoutSyncListener(MediaGenImageEditorPeer mediaGenImageEditorPeer, ImageView imageView, int variant) {
        this.variant = variant;
        this.view = imageView;
        this.target = mediaGenImageEditorPeer;
    }

    public LayoutSyncListener(ActionBarHost actionBarHost, View view, int variant) {
        this.variant = variant;
        this.target = actionBarHost;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        int variant = this.variant;
        if (variant != 0) {
            if (variant == 1) {
                ScrollView scrollView = (ScrollView) this.target;
                // Example: a child 1200 px tall in an 800 px ScrollView gives VISIBLE (0). No
                // child, or shorter content, gives GONE (8).
                boolean z = scrollView.getChildCount() > 0 && scrollView.getChildAt(0).getHeight() > scrollView.getHeight();
                this.view.setVisibility(true != z ? 8 : 0);
                return;
            }
            if (variant != 2) {
                ContextualSheetV2 contextualSheetV2 = (ContextualSheetV2) this.target;
                int[] iArr = contextualSheetV2.screenLocation;
                View view = this.view;
                view.getLocationOnScreen(iArr);
                int i2 = iArr[0];
                int i3 = iArr[1];
                int width = view.getWidth();
                int height = view.getHeight();
                // Cached anchor values are updated and the sheet relaid out only when x, y, width
                // or height changed. requestLayout, which brings another layout pass, therefore
                // runs only after a real move.
                if (i2 != contextualSheetV2.anchorScreenX || i3 != contextualSheetV2.anchorScreenY || width != contextualSheetV2.anchorWidth || height != contextualSheetV2.anchorHeight) {
                    contextualSheetV2.anchorScreenX = i2;
                    contextualSheetV2.anchorScreenY = i3;
                    contextualSheetV2.anchorWidth = width;
                    contextualSheetV2.anchorHeight = height;
                    AnchoredPopupLayout anchoredPopupLayout = contextualSheetV2.sheetView;
                    if (anchoredPopupLayout != null) {
                        anchoredPopupLayout.invalidatePlacement();
                    }
                    AnchoredPopupLayout anchoredPopupLayout2 = contextualSheetV2.sheetView;
                    if (anchoredPopupLayout2 != null) {
                        anchoredPopupLayout2.requestLayout();
                        return;
                    }
                }
            } else {
                // The container is looked up from the root on every pass. If it is absent, the
                // failure is logged and nothing changes.
                View findViewById = this.view.getRootView().findViewById(R.id.overlay_anchor_container);
                if (findViewById == null) {
                    Log.e("UseTvCodeController", "action bar container not found");
                    return;
                }
                ActionBarHost actionBarHost = (ActionBarHost) this.target;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) actionBarHost.actionBarView.getLayoutParams();
                if (marginLayoutParams != null) {
                    // topMargin tracks the container's current height, so the action bar sits just
                    // below it.
                    marginLayoutParams.topMargin = findViewById.getHeight();
                    actionBarHost.actionBarView.setLayoutParams(marginLayoutParams);
                    return;
                }
            }
        } else {
            ImageView imageView = (ImageView) this.view;
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                // The drawable's bounds, mapped through the image matrix, give the picture's
                // displayed rectangle inside the view.
                RectF rectF = new RectF(drawable.getBounds());
                imageView.getImageMatrix().mapRect(rectF);
                if (imageView.getLayoutParams() != null) {
                    MediaGenImageEditorPeer mediaGenImageEditorPeer = (MediaGenImageEditorPeer) this.target;
                    MediaGenRequest mediaGenRequest = mediaGenImageEditorPeer.config;
                    // In compact mode the overlay is placed at top 0 and uses the rectangle's
                    // height, and the container is shifted up by the rectangle's top instead.
                    boolean isContextual = mediaGenRequest.compact;
                    float top = isContextual ? 0.0f : rectF.top;
                    int i5 = (int) rectF.left;
                    int height2 = (int) (isContextual ? rectF.height() : rectF.bottom);
                    // Skips passes before the image is placed. It needs a nonzero left or height
                    // value and a nonzero measured size; left 0 with value 0 returns without
                    // change.
                    if ((i5 != 0 || height2 != 0) && (imageView.getMeasuredWidth() != 0 || imageView.getMeasuredHeight() != 0)) {
                        Fragment fragment = mediaGenImageEditorPeer.fragment;
                        View view2 = fragment.getView();
                        View findViewById2;
                        if (view2 != null) {
                            findViewById2 = view2.findViewById(R.id.mediagen_image);
                        } else {
                            findViewById2 = null;
                        }
                        int round = Math.round(rectF.width());
                        if (findViewById2 != null) {
                            ViewGroup.LayoutParams layoutParams = findViewById2.getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.width = round;
                                layoutParams.height = Math.round(rectF.height());
                                findViewById2.setLayoutParams(layoutParams);
                            }
                            findViewById2.setTranslationX(rectF.left);
                            findViewById2.setTranslationY(top);
                        }
                        View containerView = mediaGenImageEditorPeer.getContainerView();
                        if (containerView != null && isContextual) {
                            containerView.setTranslationY(-rectF.top);
                        }
                        ((mediaGenRequest.b & 0x80) != 0 ? ImmutableList.of()
                                : ImmutableList.of(fragment.requireView().requireViewById(R.id.mediagen_copyright_leading))).forEach(new ValueConsumer(round, 2));
                        int measuredHeight = height2 - imageView.getMeasuredHeight();
                        View requireView = fragment.requireView();
                        ((ImmutableList) Stream.of(new Integer[]{Integer.valueOf(R.id.mediagen_info_text_container),
                                Integer.valueOf(R.id.mediagen_copyright_leading)}).map(new SwitchFunction13(requireView, 2)).collect(ImmutableList.toImmutableList())).forEach(new ValueConsumer(measuredHeight, 3));
                        // The listener removes itself only after a full apply, and only while the
                        // peer holds a listener reference.
                        if (mediaGenImageEditorPeer.globalLayoutListener != null) {
                            imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            }
        }
    }
}
