/*
 * Static helpers for an engagement panel's views. bindContent moves the panel content and footer
 * into their frames, aligns the body against the errors view and keeps that alignment updated
 * through one layout listener. applyCardStyle picks corner radii for the card background and a
 * matching clip outline for the inner view, from its flags and layout direction. The other helpers
 * answer layout questions: right-to-left, text-only panel and wide layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ViewCornerUtil {
    public static final int NO_FLAGS = 0;
    private static final float[] zeroCornerRadii;
    private static final ViewOutlineProvider backgroundOutlineProvider;

    public static void bindContent(final ViewGroup viewGroup, final PanelContent panelContent) {
        // Either argument null makes the call a no-op.
        if (viewGroup == null || panelContent == null) {
            return;
        }
        final FrameLayout frameLayout = (FrameLayout)viewGroup.findViewById(designview.mobile.youtube.R.id.engagement_panel_contents_frame);
        if (frameLayout != null) {
            // Old children are cleared first so repeated binds do not stack content views.
            frameLayout.removeAllViews();
            attachView((ViewGroup)frameLayout, panelContent.getContentView());
        }
        final View viewByID = viewGroup.findViewById(designview.mobile.youtube.R.id.body_container);
        if (viewByID != null) {
            // The body container is gone (8) for EngagementPanelController2 content and visible
            // (0) for anything else.
            if (panelContent instanceof EngagementPanelController2) {
                viewByID.setVisibility(8);
            }
            else {
                viewByID.setVisibility(0);
            }
            final View viewByID2 = viewGroup.findViewById(designview.mobile.youtube.R.id.engagement_panel_errors);
            if (viewByID2 != null) {
                // The body is aligned at once for the current errors visibility; the listener then
                // keeps the alignment updated on later layouts.
                setGravityForState(viewByID, viewByID2.getVisibility() == 0);
                // The previous listener is kept in the view's tag and removed before a new one is
                // added, so each bind leaves exactly one listener.
                final View.OnLayoutChangeListener onLayoutChangeListener = (View.OnLayoutChangeListener)viewByID2.getTag(designview.mobile.youtube.R.id.engagement_panel_errors);
                if (onLayoutChangeListener != null) {
                    viewByID2.removeOnLayoutChangeListener(onLayoutChangeListener);
                }
                final LayoutChangeDispatcher onLayoutChangeListener2 = new LayoutChangeDispatcher(viewByID, 9);
                viewByID2.addOnLayoutChangeListener((View.OnLayoutChangeListener)onLayoutChangeListener2);
                viewByID2.setTag(designview.mobile.youtube.R.id.engagement_panel_errors, (Object)onLayoutChangeListener2);
            }
            else {
                setGravityForState(viewByID, false);
            }
        }
        final View footerView = panelContent.getFooterView();
        final ViewGroup viewGroup2 = (ViewGroup)viewGroup.findViewById(designview.mobile.youtube.R.id.engagement_panel_footer);
        if (viewGroup2 != null) {
            // A null footer view hides the footer container and leaves its old children in place.
            if (footerView != null) {
                viewGroup2.removeAllViews();
                attachView(viewGroup2, footerView);
                viewGroup2.setVisibility(0);
            }
            else {
                viewGroup2.setVisibility(8);
            }
        }
    }

    public static void attachView(final ViewGroup viewGroup, final View view) {
        if (viewGroup == null || view == null) {
            return;
        }
        final ViewParent parent = view.getParent();
        // The view is detached from its current parent first, because addView throws
        // IllegalStateException for a view that already has a parent.
        if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(view);
        }
        viewGroup.addView(view);
    }

    public static void setGravityForState(final View view, final boolean b) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        final boolean b2 = layoutParams instanceof LinearLayout.LayoutParams;
        int n;
        // true gives Gravity.BOTTOM (80), used when the errors view is visible; false gives
        // CENTER_VERTICAL (16).
        if (true == b) {
            n = 80;
        }
        else {
            n = 16;
        }
        if (b2) {
            final LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)layoutParams;
            // Params are reassigned only on a real change, which avoids a needless relayout.
            // Layout params of any other type are left untouched.
            if (linearLayoutParams.gravity != n) {
                linearLayoutParams.gravity = n;
                view.setLayoutParams((ViewGroup.LayoutParams)linearLayoutParams);
            }
        }
        else if (layoutParams instanceof FrameLayout.LayoutParams) {
            final FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams)layoutParams;
            if (layoutParams2.gravity != n) {
                layoutParams2.gravity = n;
                view.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
            }
        }
    }

    public static boolean isRtl(final Context context) {
        // 1 is View.LAYOUT_DIRECTION_RTL.
        return context.getResources().getConfiguration().getLayoutDirection() == 1;
    }

    public static boolean isTextOnly(final EngagementPanel engagementPanel) {
        final int panelPosition = engagementPanel.getPanelPosition();
        boolean b = false;
        // Only position 2 can be text-only. Within it, the result is true unless the content is an
        // entity with bit 0x2 set whose formatted title is non-empty, or the content is of another
        // kind than 138681548 and its content case is not 15. For example, a null command at
        // position 2 gives true.
        if (panelPosition == 2) {
            final EngagementPanelRenderer command = engagementPanel.getCommand();
            if (command != null && (command.flags & 0x2) != 0x0) {
                ShelfRendererList shelfRendererList;
                if ((shelfRendererList = command.content) == null) {
                    shelfRendererList = ShelfRendererList.DEFAULT_INSTANCE;
                }
                final int kind = shelfRendererList.kind;
                if (ProtoCases.contentCaseOf(kind) != 15) {
                    if (kind != 138681548) {
                        return b;
                    }
                    // A titled entity is not text-only.
                    final EntityProto2 entityProto = (EntityProto2)shelfRendererList.items;
                    if ((entityProto.flags & 0x2) != 0x0) {
                        FormattedText title;
                        if ((title = entityProto.title) == null) {
                            title = FormattedText.DEFAULT_INSTANCE;
                        }
                        if (!TextUtils.isEmpty(TextFormatter.format(null, title, null, false))) {
                            return b;
                        }
                    }
                }
            }
            b = true;
        }
        return b;
    }

    public static boolean shouldUseWideLayout(final Context context, final int n, final int n2, final int n3) {
        boolean b = false;
        final int orientation = context.getResources().getConfiguration().orientation;
        final boolean largeScreen = DisplayUtils.isLargeScreen(context);
        boolean b2 = b;
        // The result is true only when n2 is 3, the screen is large or in landscape (2), and n is
        // at least n3. For example, a tablet with n 800 and n3 600 gives true, while a phone in
        // portrait gives false.
        if (n2 == 3) {
            if (!largeScreen && orientation != 2) {
                b2 = b;
                return b2;
            }
            b2 = b;
            if (n >= n3) {
                b2 = true;
            }
        }
        return b2;
    }

    public static void applyCardStyle(final Context context, final boolean b, final boolean b2, final boolean b3, final boolean b4, final View view, final View view2, final ExperimentFlags featureFlagAccessor, final boolean b5) {
        // Beyond the null checks, view must contain the 2131427618 child when b3 is set and must
        // have a GradientDrawable background, or the casts and calls below fail.
        if (view == null || view2 == null) {
            return;
        }
        final View viewById = view.findViewById(2131427618);
        if (b3) {
            if (b) {
                viewById.setVisibility(0);
            }
            else {
                viewById.setVisibility(8);
            }
        }
        // mutate keeps these radius changes from reaching other views that share the same drawable
        // state.
        final GradientDrawable gradientDrawable = (GradientDrawable)view.getBackground().mutate();
        // Branches are tried in order: b false or b5 set gives square corners; b4 rounds every
        // corner; b2 false rounds the background without clipping; otherwise one top corner is
        // rounded according to layout direction.
        if (!b || b5) {
            gradientDrawable.setCornerRadii(ViewCornerUtil.zeroCornerRadii);
            resetOutline(view2);
        }
        else if (b4) {
            gradientDrawable.setCornerRadii(UiHelpers.getCornerRadii(context, featureFlagAccessor));
            view2.setOutlineProvider((ViewOutlineProvider)new RoundedOutlineProvider2(context, featureFlagAccessor));
            view2.setClipToOutline(true);
        }
        else if (!b2) {
            gradientDrawable.setCornerRadii(UiHelpers.getCornerRadii(context, featureFlagAccessor));
            resetOutline(view2);
        }
        else if (!isRtl(context)) {
            final float cornerRadius = UiHelpers.getCornerRadius(context, featureFlagAccessor);
            // GradientDrawable radii run top-left, top-right, bottom-right, bottom-left as x,y
            // pairs, so left-to-right layouts round only the top-left corner.
            gradientDrawable.setCornerRadii(new float[] { cornerRadius, cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f });
            view2.setOutlineProvider((ViewOutlineProvider)new ExtendedTopOutlineProvider(context, featureFlagAccessor));
            view2.setClipToOutline(true);
        }
        else {
            final float cornerRadius2 = UiHelpers.getCornerRadius(context, featureFlagAccessor);
            // In right-to-left layouts, only the top-right corner is rounded.
            gradientDrawable.setCornerRadii(new float[] { 0.0f, 0.0f, cornerRadius2, cornerRadius2, 0.0f, 0.0f, 0.0f, 0.0f });
            view2.setOutlineProvider((ViewOutlineProvider)new ExtendedLeftOutlineProvider(context, featureFlagAccessor));
            view2.setClipToOutline(true);
        }
    }

    private static void resetOutline(final View view) {
        // The outline goes back to following the background, clipping is turned off and a
        // GradientDrawable background is squared.
        view.setOutlineProvider(ViewCornerUtil.backgroundOutlineProvider);
        view.setClipToOutline(false);
        final Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable)background.mutate()).setCornerRadii(ViewCornerUtil.zeroCornerRadii);
        }
    }

    static {
        // Eight zeros, an x,y pair for each corner, shared by every call that squares corners.
        zeroCornerRadii = new float[8];
        backgroundOutlineProvider = ViewOutlineProvider.BACKGROUND;
    }
}
