/*
 * Accessibility delegate for a sort option that reports its host as a Button. Each time node info
 * is initialized, it sets a content description on the parent presenter's rootView rather than on
 * the host. The description is built from the option's accessibility description and formatted
 * title, each falling back to its default instance when null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

final class SortOptionAccessibilityDelegate extends AccessibilityDelegateCompat {
    final TriggerCriteria sortOption;
    final MusicSortFilterButtonPresenter parentPresenter;

    public SortOptionAccessibilityDelegate(
            MusicSortFilterButtonPresenter presenter, TriggerCriteria option) {
        this.sortOption = option;
        this.parentPresenter = presenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View host,
            AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
        AccessibilityDescription accessibilityDescription =
                this.sortOption.accessibilityDescription;
        TextProto title = this.sortOption.title;
        MusicSortFilterButtonPresenter.applyContentDescription(this.parentPresenter.rootView,
                accessibilityDescription == null
                        ? AccessibilityDescription.DEFAULT_INSTANCE
                        : accessibilityDescription,
                TextFormatter.format(null,
                        title == null ? TextProto.DEFAULT_INSTANCE : title, null, false).toString());
    }
}
