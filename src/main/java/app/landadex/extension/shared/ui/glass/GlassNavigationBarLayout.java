package app.landadex.extension.shared.ui.glass;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.landadex.extension.shared.ui.Dim;

/**
 * Measures and fits the buttons of a navigation bar inside a glass capsule.
 */
public final class GlassNavigationBarLayout {
    /** Room on each side of a button's icon and label. */
    private static final int BUTTON_PADDING = Dim.dp8;

    /** The measures of the bar laid out last. */
    public static int lastContentWidth;
    public static int lastMinButtonWidth;
    public static int lastContentHeight;
    public static int lastBaseHeight;
    private static List<WeakReference<View>> lastButtons = Collections.emptyList();

    private GlassNavigationBarLayout() {
    }

    /**
     * The buttons of a bar and the block their icons and labels take.
     */
    public static final class Buttons {
        /** The buttons, in order, including those the fit hid. */
        public final List<View> views = new ArrayList<>();
        /** The widest icon or label. */
        public int contentWidth;
        /** The narrowest a button can be: its content with padding. */
        public int minWidth;
        /** Top of the icon and label block, in the button. */
        public int contentTop = Integer.MAX_VALUE;
        /** Bottom of the icon and label block, in the button. */
        public int contentBottom = Integer.MIN_VALUE;

        public int contentHeight() {
            return contentBottom > contentTop ? contentBottom - contentTop : 0;
        }

        /** Whether there are buttons with laid out content. */
        public boolean isValid() {
            return !views.isEmpty() && contentWidth > 0 && contentHeight() > 0;
        }
    }

    /**
     * Whether the bar is laid out along the bottom of its window, wider than high.
     */
    public static boolean isHorizontalBottomBar(@NonNull View bar) {
        final int width = bar.getWidth();
        final int height = bar.getHeight();
        if (width <= 0 || height <= 0 || width <= height * 2) {
            return false;
        }
        final View root = bar.getRootView();
        if (root == null || root.getHeight() <= 0) {
            return false;
        }
        final int[] location = new int[2];
        bar.getLocationInWindow(location);
        return location[1] + height > root.getHeight() / 2;
    }

    /**
     * Shows again the buttons the fit hid.
     */
    public static void showHiddenButtons(@NonNull Set<View> hiddenButtons) {
        for (View button : new ArrayList<>(hiddenButtons)) {
            if (button != null) {
                button.setVisibility(View.VISIBLE);
            }
        }
        hiddenButtons.clear();
    }

    /**
     * Measures the buttons of a bar: the visible children of the buttons row, and those the fit
     * hid.
     *
     * @param iconIds The ids an icon view of a button may have.
     * @param labelId The id of a button's label view.
     */
    @NonNull
    public static Buttons measureButtons(@Nullable ViewGroup tabs, @NonNull int[] iconIds, int labelId,
                                         @NonNull Set<View> hiddenButtons) {
        final Buttons buttons = new Buttons();
        if (tabs == null) {
            return buttons;
        }
        for (int i = 0, count = tabs.getChildCount(); i < count; i++) {
            final View button = tabs.getChildAt(i);
            if (button.getVisibility() != View.VISIBLE && !hiddenButtons.contains(button)) {
                continue;
            }
            buttons.views.add(button);
            if (button.getVisibility() != View.VISIBLE || !(button instanceof ViewGroup)) {
                continue;
            }
            final ViewGroup group = (ViewGroup) button;
            for (int id : iconIds) {
                if (id == 0) continue;
                View icon = group.findViewById(id);
                if (icon != null) {
                    addContent(buttons, group, icon, icon.getWidth());
                    break;
                }
            }
            if (labelId != 0) {
                View label = group.findViewById(labelId);
                if (label != null) {
                    int width = label.getWidth();
                    if (label instanceof TextView) {
                        TextView text = (TextView) label;
                        width = (int) Math.ceil(text.getPaint().measureText(String.valueOf(text.getText())))
                                + text.getPaddingLeft() + text.getPaddingRight();
                    }
                    addContent(buttons, group, label, width);
                }
            }
        }
        buttons.minWidth = buttons.contentWidth + 2 * BUTTON_PADDING;
        if (buttons.contentTop == Integer.MAX_VALUE) {
            buttons.contentTop = 0;
            buttons.contentBottom = 0;
        }
        return buttons;
    }

    private static void addContent(Buttons buttons, ViewGroup button, View content, int width) {
        if (content.getVisibility() != View.VISIBLE || content.getHeight() <= 0) {
            return;
        }
        int top = content.getTop();
        for (View v = content; v.getParent() instanceof View && v.getParent() != button; ) {
            v = (View) v.getParent();
            top += v.getTop();
        }
        buttons.contentWidth = Math.max(buttons.contentWidth, width);
        buttons.contentTop = Math.min(buttons.contentTop, top);
        buttons.contentBottom = Math.max(buttons.contentBottom, top + content.getHeight());
    }

    /**
     * How many buttons fit in the capsule, and the width each takes.
     *
     * @param barWidth      Width of the bar.
     * @param count         Number of buttons.
     * @param contentWidth  The widest icon or label.
     * @param minWidth      The narrowest a button can be.
     * @param widthPercent  Width of the capsule in percent of the room in the bar.
     * @param buttonSpacing Room between two buttons.
     * @param margin        Room on each side of the capsule.
     * @return The number of buttons shown and the width of each.
     */
    @NonNull
    public static int[] getButtonsLayout(int barWidth, int count, int contentWidth, int minWidth,
                                         int widthPercent, int buttonSpacing, int margin) {
        if (count <= 0) {
            return new int[]{0, 0};
        }
        final int room = Math.max(0, (barWidth - 2 * margin) * widthPercent / 100);
        final int narrowest = Math.max(1, Math.max(minWidth, contentWidth));
        final int shown = Math.max(1, Math.min(count, (room + buttonSpacing) / (narrowest + buttonSpacing)));
        return new int[]{shown, room / shown};
    }

    /**
     * Shows the first {@code shown} buttons, with the selected one always among them, and hides
     * the rest.
     *
     * @return Whether any button changed its visibility.
     */
    public static boolean fitButtons(@NonNull List<View> views, int shown, @Nullable View selected,
                                     @NonNull Set<View> hiddenButtons) {
        final int selectedIndex = selected == null ? -1 : views.indexOf(selected);
        boolean changed = false;
        for (int i = 0, size = views.size(); i < size; i++) {
            final View button = views.get(i);
            boolean show = i < shown;
            if (selectedIndex >= shown && shown > 0) {
                // The selected button takes the last shown place.
                show = i == selectedIndex || i < shown - 1;
            }
            if (show) {
                if (button.getVisibility() != View.VISIBLE) {
                    button.setVisibility(View.VISIBLE);
                    changed = true;
                }
                hiddenButtons.remove(button);
            } else {
                if (button.getVisibility() != View.GONE) {
                    button.setVisibility(View.GONE);
                    changed = true;
                }
                hiddenButtons.add(button);
            }
        }
        return changed;
    }

    /**
     * Height of the capsule: a percent of the buttons row, and never lower than the icon and label
     * block.
     */
    public static int getCapsuleHeight(int buttonsHeight, int contentHeight, int heightPercent) {
        return Math.max(contentHeight + Dim.dp4, buttonsHeight * heightPercent / 100);
    }

    /**
     * Keeps the buttons of the bar laid out last.
     */
    public static void setLastButtons(@NonNull List<View> buttons) {
        List<WeakReference<View>> references = new ArrayList<>(buttons.size());
        for (View button : buttons) {
            references.add(new WeakReference<>(button));
        }
        lastButtons = references;
    }
}
