/*
 * Applies each ReelTopBarModel emitted to the reel watch fragment to its top bar controller's
 * views and records the model on the fragment. If the controller has a root view, the bar is
 * rebuilt: one tinted image button per model button, then a second button and a title text. The
 * bar is hidden when an embedded fragment has no buttons. Afterwards, regardless of the root view,
 * the title's visibility is reconciled with the player's active state, so the last block also runs
 * when the rebuild was skipped.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Consumer;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

public final class ReelTopBarModelConsumer implements Consumer {
    public final ReelWatchFragment fragment;

    public ReelTopBarModelConsumer(ReelWatchFragment reelWatchFragment) {
        this.fragment = reelWatchFragment;
    }

    @Override
    public final void accept(Object obj) {
        ReelTopBarModel reelTopBarModel = (ReelTopBarModel) obj;
        this.fragment.topBarModel = Optional.of(reelTopBarModel);
        ReelTopBarController reelTopBarController = this.fragment.topBarController;
        boolean embedded = this.fragment.isEmbedded();
        View view = reelTopBarController.rootView;
        // Without a root view, nothing is rebuilt, but the title visibility step at the end still
        // runs against the stored headerRenderer.
        if (view != null) {
            if (reelTopBarModel == null) {
                CommonUtils.setVisibleOrGone(view, false);
            } else {
                // The header renderer is stored on the controller before any view work, because
                // both the title step here and the final visibility step read it from there.
                reelTopBarController.headerRenderer = reelTopBarModel.contextualHeaderRenderer;
                ImmutableList buttons = reelTopBarModel.topBarButtons;
                // An embedded fragment with no buttons hides the whole bar and skips the button,
                // second button and title setup.
                if (buttons.isEmpty() && embedded) {
                    CommonUtils.setVisibleOrGone(reelTopBarController.rootView, false);
                } else {
                    View view2 = reelTopBarController.rootView;
                    Context context = view2 == null ? null : view2.getContext();
                    View view3 = reelTopBarController.rootView;
                    LinearLayout linearLayout = (LinearLayout) (view3 == null ? null : view3.findViewById(2131430001));
                    if (!(linearLayout == null || context == null)) {
                        // Buttons are rebuilt from scratch on each model. The container is
                        // cleared, one image view is added per button in list order, and each gets
                        // the same padding, background and tint. A non-embedded bar with an empty
                        // list simply hides the container.
                        if (buttons.isEmpty()) {
                            CommonUtils.setVisibleOrGone(linearLayout, false);
                        } else {
                            linearLayout.removeAllViews();
                            int size = ((ArrayReadOnlyList) buttons).size;
                            for (int i = 0; i < size; i++) {
                                LargeRendererRequest largeRendererRequest = (LargeRendererRequest) buttons.get(i);
                                AppCompatImageView imageView = new AppCompatImageView(context);
                                linearLayout.addView(imageView);
                                int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131168837);
                                imageView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                                imageView.setBackground(context.getDrawable(2131232700));
                                imageView.setImageTintList(CommonUtils3.getColorStateListAttr(context, 2130971016));
                                int requestMode = largeRendererRequest.requestMode;
                                // An icon is set only for request mode 8. The extra's height is
                                // mapped to an IconType, with UNKNOWN used when the value has no
                                // mapping, and the icon resolver turns that type into the image
                                // resource.
                                if (requestMode == 8) {
                                    SpanSizeProvider spanSizeProvider = reelTopBarController.iconResolver;
                                    IconType iconType = IconType.fromValue((requestMode == 8 ? (Dimensions3) largeRendererRequest.requestExtra : Dimensions3.defaultInstance).height);
                                    if (iconType == null) {
                                        iconType = IconType.UNKNOWN;
                                    }
                                    imageView.setImageResource(spanSizeProvider.getSpanSize(iconType));
                                }
                                // Each of the three flag bits is independent: 0x40000 sets the
                                // content description, 0x2000 adds a click listener that
                                // dispatches this button, and 0x200000 adds the button's metadata
                                // as a visual element container on the logger.
                                if ((largeRendererRequest.requestFlags & 262144) != 0) {
                                    AccessibilityData accessibilityData = largeRendererRequest.requestAnimation;
                                    if (accessibilityData == null) {
                                        accessibilityData = AccessibilityData.DEFAULT_INSTANCE;
                                    }
                                    AccessibilityText accessibilityText = accessibilityData.accessibilityText;
                                    if (accessibilityText == null) {
                                        accessibilityText = AccessibilityText.DEFAULT_INSTANCE;
                                    }
                                    imageView.setContentDescription(accessibilityText.text);
                                }
                                if ((largeRendererRequest.requestFlags & 8192) != 0) {
                                    imageView.setOnClickListener(new IndexedClickListener(reelTopBarController, largeRendererRequest, 19));
                                }
                                if ((largeRendererRequest.requestFlags & 2097152) != 0) {
                                    reelTopBarController.loggerProvider.getLogger().addVisualElementContainer(new ByteArrayRequest(largeRendererRequest.requestMetadata, null));
                                }
                            }
                            CommonUtils.setVisibleOrGone(linearLayout, true);
                        }
                    }
                    View view4 = reelTopBarController.rootView;
                    View findViewById = view4 == null ? null : view4.findViewById(2131429954);
                    if (findViewById != null) {
                        // The second button is shown with a click listener only outside embedded
                        // mode; in embedded mode it is hidden.
                        if (!embedded) {
                            findViewById.setOnClickListener(new DispatchingClickListener(reelTopBarController, 5));
                            CommonUtils.setVisibleOrGone(findViewById, true);
                        } else {
                            CommonUtils.setVisibleOrGone(findViewById, false);
                        }
                    }
                    View view5 = reelTopBarController.rootView;
                    YouTubeTextView youTubeTextView = (YouTubeTextView) (view5 == null ? null : view5.findViewById(2131428103));
                    if (youTubeTextView != null) {
                        ContextualHeaderRenderer headerRenderer = reelTopBarController.headerRenderer;
                        // The title is cleared and hidden when there is no header renderer or bit
                        // 0x1 is unset. Otherwise only its text is set here, and the final block
                        // decides whether it is shown.
                        if (headerRenderer == null || (headerRenderer.bitField & 1) == 0) {
                            youTubeTextView.setText(null);
                            CommonUtils.setVisibleOrGone(youTubeTextView, false);
                        } else {
                            FormattedText title = headerRenderer.title;
                            if (title == null) {
                                title = FormattedText.DEFAULT_INSTANCE;
                            }
                            youTubeTextView.setText(TextFormatter.format(null, title, null, false));
                        }
                    }
                    CommonUtils.setVisibleOrGone(reelTopBarController.rootView, true);
                }
            }
        }
        // Title visibility is hidden only when the header asks to hide while inactive and the
        // player is not active. hideWhenInactive true with an inactive player gives GONE; the same
        // header with an active player, or hideWhenInactive false, gives visible.
        ReelTopBarController reelTopBarController2 = this.fragment.topBarController;
        boolean active = this.fragment.playerState.isActive();
        if (reelTopBarController2.headerRenderer != null) {
            View view6 = reelTopBarController2.rootView;
            YouTubeTextView youTubeTextView2 = view6 == null ? null : (YouTubeTextView) view6.findViewById(2131428103);
            if (youTubeTextView2 != null) {
                ContextualHeaderRenderer headerRenderer2 = reelTopBarController2.headerRenderer;
                CommonUtils.setVisibleOrGone(youTubeTextView2, headerRenderer2 == null || !headerRenderer2.hideWhenInactive || active);
            }
        }
    }
}
