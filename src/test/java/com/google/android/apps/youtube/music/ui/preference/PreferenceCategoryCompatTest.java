/*
 * Binds a PreferenceCategoryCompat to a hand-built row and checks what onBindViewHolder does to
 * the row's margins and to the padding of the frame holding android.R.id.title. Two cases are
 * covered: a null title with icon space reserved, and a set title without it.
 */
package com.google.android.apps.youtube.music.ui.preference;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.preference.PreferenceViewHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A settings category header: an untitled one takes no vertical margins, and without icon space the title starts at the edge. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceCategoryCompatTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LinearLayout row = new LinearLayout(context);
    /**
     * Holds the title view; its padding is what the tests read after binding.
     */
    private final LinearLayout titleFrame = new LinearLayout(context);

    /** Binds a row with 8px margins whose title sits in a frame padded by 16px. */
    private void bind(CharSequence title, boolean iconSpaceReserved) {
        // Margin params are needed because the category changes the row's top and bottom margins.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(100, 40);
        params.setMargins(8, 8, 8, 8);
        row.setLayoutParams(params);
        TextView titleView = new TextView(context);
        titleView.setId(android.R.id.title);
        // Relative padding, so getPaddingStart reads back 16 when the category leaves it alone.
        titleFrame.setPaddingRelative(16, 16, 16, 16);
        titleFrame.addView(titleView);
        row.addView(titleFrame);

        PreferenceCategoryCompat category = new PreferenceCategoryCompat(context);
        category.setTitle(title);
        category.setIconSpaceReserved(iconSpaceReserved);
        // createInstanceForTests wraps the row as a PreferenceViewHolder, letting the category
        // find the title view by android.R.id.title.
        category.onBindViewHolder(PreferenceViewHolder.createInstanceForTests(row));
    }

    @Test
    public void anUntitledCategoryLosesItsVerticalMarginsOnly() {
        bind(null, true);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) row.getLayoutParams();
        // A null title zeroes only the top and bottom margins; the left margin stays 8.
        assertEquals(0, params.topMargin);
        assertEquals(0, params.bottomMargin);
        assertEquals(8, params.leftMargin);
        // Icon space is reserved: the title keeps its padding.
        assertEquals(16, titleFrame.getPaddingStart());
        // The top padding also stays 16, so the margin change leaves the frame alone.
        assertEquals(16, titleFrame.getPaddingTop());
    }

    @Test
    public void aTitledCategoryWithoutIconSpaceKeepsItsMarginsAndStartsAtTheEdge() {
        bind("Title", false);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) row.getLayoutParams();
        assertEquals(8, params.topMargin);
        assertEquals(8, params.bottomMargin);
        // Without reserved icon space, all four paddings drop to 0, not just the start, while the
        // margins stay 8 because a title is set.
        assertEquals(0, titleFrame.getPaddingStart());
        assertEquals(0, titleFrame.getPaddingTop());
        assertEquals(0, titleFrame.getPaddingEnd());
        assertEquals(0, titleFrame.getPaddingBottom());
    }
}
