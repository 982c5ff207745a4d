/*
 * Applies each PanelLayoutUpdate to the panel's RelativeLayout: sets its translation for the
 * bottom bar, derives top and bottom inset padding, then lays the panel out either as a side sheet
 * or at the update's default gravity with a computed width. PanelLayoutConfig, fixed at
 * construction, supplies widths and inset switches.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import com.google.common.base.Optional;

public final class PanelLayoutUpdater implements Consumer {
    public final PanelLayoutConfig layoutConfig;
    public final RelativeLayout panelLayout;

    public PanelLayoutUpdater(PanelLayoutConfig layoutConfig, RelativeLayout panelLayout) {
        this.layoutConfig = layoutConfig;
        this.panelLayout = panelLayout;
    }

    @Override
    public final void accept(Object obj) {
        PanelLayoutUpdate panelLayoutUpdate = (PanelLayoutUpdate) obj;
        int bottomBarHeight = panelLayoutUpdate.bottomBarHeight;
        RelativeLayout relativeLayout = this.panelLayout;
        // Passes the current vertical translation, truncated to int, along with the bottom bar
        // height.
        HttpUtils2.setLayoutTranslation(relativeLayout, (int) relativeLayout.getTranslationY(), bottomBarHeight);
        InsetsRects insetsRects = panelLayoutUpdate.windowInsets.insets;
        PanelLayoutConfig config = this.layoutConfig;
        boolean applyTopInset = config.applyTopInset;
        Rect rect = insetsRects.systemRect;
        // Before API 30 the reported insets can miss the top or bottom edge; fill them in.
        if (applyTopInset && config.useInsetFallback && Build.VERSION.SDK_INT < 30 && (rect.top == 0 || rect.bottom == 0)) {
            WindowInsets rootWindowInsets = relativeLayout.getRootWindowInsets();
            if (rootWindowInsets != null) {
                Insets insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, relativeLayout).getInsets(519);
                // Only the zero edges are replaced; a nonzero top or bottom from the update is
                // kept.
                rect = new Rect(rect.left, rect.top != 0 ? rect.top : insets.top, rect.right, rect.bottom != 0 ? rect.bottom : insets.bottom);
            } else {
                // Without root insets, which getRootWindowInsets reports as null for a detached
                // view, the update's fallback rectangle fills the zero edges.
                Rect fallback = insetsRects.fallbackRect;
                rect = new Rect(rect.left, rect.top != 0 ? rect.top : fallback.top, rect.right, rect.bottom != 0 ? rect.bottom : fallback.bottom);
            }
        }
        int topInset;
        if (applyTopInset) {
            topInset = rect.top;
        } else {
            topInset = 0;
        }
        InsetMode insetMode = config.insetMode;
        int max;
        // In dynamic mode the top inset is always taken from the rectangle, and unless
        // ignoreBottomInset is set the bottom padding grows by the amount the bottom inset exceeds
        // the bar: bottom 120 with a 48 bar adds 72, with a 150 bar adds 0; other modes add no
        // bottom inset.
        if (insetMode.isDynamic()) {
            if (!applyTopInset) {
                topInset = rect.top;
            }
            if (!config.ignoreBottomInset) {
                max = Math.max(0, rect.bottom - bottomBarHeight);
            } else {
                max = 0;
            }
        } else {
            max = 0;
        }
        Optional rootPanel = panelLayoutUpdate.rootEngagementPanel;
        // Guava Optional.get throws IllegalStateException when the panel is absent, so every
        // update must carry one.
        int panelMarginBottom = ((EffectModel) rootPanel.get()).getPanelMarginBottom();
        boolean isTablet = panelLayoutUpdate.isTablet;
        relativeLayout.getClass();
        int orientation = relativeLayout.getResources().getConfiguration().orientation;
        // Value 3 selects the side-sheet layout, used only on tablets or when orientation is 2;
        // otherwise isTablet is cleared so the default width applies.
        if (panelMarginBottom == 3) {
            if (isTablet || orientation == 2) {
                int containerWidth = panelLayoutUpdate.epContainerViewRect.width();
                int sideSheetWidth = config.sideSheetWidth;
                int minContainerWidth = config.sideSheetMinContainerWidth;
                int endPadding = config.sideSheetEndPadding;
                relativeLayout.getClass();
                PanelLayoutParams layoutParams = (PanelLayoutParams) relativeLayout.getLayoutParams();
                layoutParams.getClass();
                layoutParams.gravity = 8388613;
                relativeLayout.setLayoutParams(layoutParams);
                Insets padding = PanelLayoutConfig.computePadding(relativeLayout);
                int paddingTop = applyTopInset ? padding.top + topInset : padding.top;
                int paddingBottom = padding.bottom + max;
                // End padding is added only when the container is at least the minimum width;
                // narrower containers also get width -1 instead of sideSheetWidth below.
                int paddingEnd = padding.right + (containerWidth < minContainerWidth ? 0 : endPadding);
                relativeLayout.setPaddingRelative(padding.left, paddingTop, paddingEnd, paddingBottom);
                CommonUtils3.updateLayoutParamsIfPresent(relativeLayout, CommonUtils3.createSizeSpecs(containerWidth < minContainerWidth ? -1 : sideSheetWidth, -1), ViewGroup.LayoutParams.class);
                return;
            }
            isTablet = false;
        }
        int panelWidth;
        if (isTablet) {
            panelWidth = config.tabletWidth;
        } else {
            panelWidth = config.defaultWidth;
        }
        // With orientation 2, a dismissed panel takes the full container width, and a scale
        // strictly between 0 and 1 shrinks the width: 600 at 0.5 becomes 300.
        if (relativeLayout.getResources().getConfiguration().orientation == 2 && rootPanel.isPresent()) {
            EffectModel effectModel = (EffectModel) rootPanel.get();
            if (effectModel.isDismissed()) {
                panelWidth = panelLayoutUpdate.epContainerViewRect.width();
            }
            double scale = effectModel.getScale();
            if (scale > 0.0d && scale < 1.0d) {
                panelWidth = (int) (((double) panelWidth) * scale);
            }
        }
        int defaultAlignment = panelLayoutUpdate.defaultAlignment;
        relativeLayout.getClass();
        PanelLayoutParams layoutParams = (PanelLayoutParams) relativeLayout.getLayoutParams();
        layoutParams.gravity = defaultAlignment;
        relativeLayout.setLayoutParams(layoutParams);
        int width = panelLayoutUpdate.epContainerViewRect.width();
        relativeLayout.getClass();
        int currentOrientation = relativeLayout.getResources().getConfiguration().orientation;
        // Width stays -1 when the container is no wider than panelWidth, or on a non-tablet
        // outside orientation 2; a 1200 container on a tablet with panelWidth 400 gets 400, a 350
        // container gets -1.
        CommonUtils3.updateLayoutParamsIfPresent(relativeLayout, CommonUtils3.createSizeSpecs(width <= panelWidth || !isTablet && currentOrientation != 2 ? -1 : panelWidth, -1), ViewGroup.LayoutParams.class);
        // Insets are added on top of the padding computePadding returns, the top one only when
        // applyTopInset or dynamic mode is on.
        Insets padding = PanelLayoutConfig.computePadding(relativeLayout);
        int paddingTop = applyTopInset || insetMode.isDynamic() ? padding.top + topInset : padding.top;
        int paddingBottom = padding.bottom + max;
        relativeLayout.setPaddingRelative(padding.left, paddingTop, padding.right, paddingBottom);
    }
}
