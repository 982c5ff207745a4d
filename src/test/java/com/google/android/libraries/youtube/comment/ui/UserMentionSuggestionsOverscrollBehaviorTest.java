/*
 * Tests a coordinator behavior attached to a scroll view that holds a comment editor, a
 * zero-height spacer and a 3000 px filler. setUp lays the page out at 400 by 800, puts the cursor
 * at the end of "hello @", and computes threshold from the cursor line's top on screen plus two
 * line heights. A sheet view that reports whatever screen top sheetTop holds serves as the
 * dependency, carrying a BottomSheetBehavior whose state the hidden test changes. Each test calls
 * onDependentViewChanged directly, then reads the spacer height, the page scroll and the scroll
 * bar flag.
 */
package com.google.android.libraries.youtube.comment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The comment editor over the mention suggestions sheet: the spacer grows and the page scrolls as the sheet rises over the cursor line. */
@RunWith(RobolectricTestRunner.class)
public class UserMentionSuggestionsOverscrollBehaviorTest {
    /**
     * Id given to the spacer; the tests read the height of the view carrying it.
     */
    private static final int SPACER_ID = 2131428608;

    private CoordinatorLayout coordinator;
    private ScrollView page;
    private EditText editor;
    private View spacer;
    private View sheet;
    private BottomSheetBehavior<View> sheetBehavior;
    // The sheet top at which it starts to cover the cursor line: the line's top on screen plus two lines.
    private int threshold;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        coordinator = new CoordinatorLayout(activity);
        page = new ScrollView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        editor = new EditText(activity);
        editor.setId(R.id.comment_entry_editor);
        editor.setText("hello @");
        spacer = new View(activity);
        spacer.setId(SPACER_ID);
        content.addView(editor);
        // The spacer starts at height 0; the tests expect it back at 0 once the sheet leaves the
        // line.
        content.addView(spacer, new LinearLayout.LayoutParams(100, 0));
        // Tall filler, so the page has room to scroll by the overlap.
        content.addView(new View(activity), new LinearLayout.LayoutParams(100, 3000));
        page.addView(content);
        coordinator.addView(page, new CoordinatorLayout.LayoutParams(400, 800));
        activity.setContentView(coordinator, new FrameLayout.LayoutParams(400, 800));
        // Running queued main-looper work finishes the layout, so the editor has a Layout and a
        // screen position for threshold.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Cursor after the "@"; threshold uses the line that holds this offset.
        editor.setSelection(editor.length());

        // The sheet's top on screen is wherever the test puts it.
        sheet = new View(activity) {
            // Overridden so moveSheetTo sets the sheet's screen position without laying the sheet
            // out.
            @Override
            public void getLocationOnScreen(int[] location) {
                location[0] = 0;
                location[1] = sheetTop;
            }
        };
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(400, 300);
        // A real BottomSheetBehavior, so the sheet's state can be set, as the hidden test does.
        sheetBehavior = new BottomSheetBehavior<>();
        sheetParams.setBehavior(sheetBehavior);
        sheet.setLayoutParams(sheetParams);

        int[] editorOnScreen = new int[2];
        editor.getLocationOnScreen(editorOnScreen);
        Layout layout = editor.getLayout();
        int line = layout.getLineForOffset(editor.getSelectionStart());
        // Baseline plus the negative ascent gives the line's top inside the editor; adding the
        // editor's screen y and two line heights gives the screen y the sheet must rise above. For
        // example, a line top of 10, an editor at 100 and 50 px lines give 10 + 100 + 100 = 210.
        threshold = layout.getLineBaseline(line) + layout.getLineAscent(line) + editorOnScreen[1] + 2 * editor.getLineHeight();
    }

    /**
     * Screen top the sheet reports, set through moveSheetTo.
     */
    private int sheetTop;

    private void moveSheetTo(int top) {
        sheetTop = top;
    }

    @Test
    public void aSheetOverTheCursorLineGrowsTheSpacerAndScrollsByTheOverlap() {
        UserMentionSuggestionsOverscrollBehavior behavior = new UserMentionSuggestionsOverscrollBehavior();
        // Sheet top 100 px above threshold, so the overlap is 100 px.
        moveSheetTo(threshold - 100);

        // Expected false, which tells the coordinator that the page's own size and position did
        // not change.
        assertFalse(behavior.onDependentViewChanged(coordinator, page, sheet));

        // The spacer grows by the overlap and the page scrolls by the same 100 px, which the 3000
        // px filler leaves room for.
        assertEquals(100, spacer.getLayoutParams().height);
        assertEquals(100, page.getScrollY());
        // The scroll bar is off while the spacer is grown.
        assertFalse(page.isVerticalScrollBarEnabled());
    }

    @Test
    public void aSheetBackBelowTheLineShrinksTheSpacer() {
        UserMentionSuggestionsOverscrollBehavior behavior = new UserMentionSuggestionsOverscrollBehavior();
        moveSheetTo(threshold - 100);
        behavior.onDependentViewChanged(coordinator, page, sheet);
        // Lets any main-looper work from the first call finish before the sheet moves back.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // 10 px below threshold, so no overlap is left.
        moveSheetTo(threshold + 10);
        behavior.onDependentViewChanged(coordinator, page, sheet);

        assertEquals(0, spacer.getLayoutParams().height);
        // The scroll bar comes back once the spacer is gone.
        assertTrue(page.isVerticalScrollBarEnabled());
    }

    @Test
    public void aHiddenSheetChangesNothing() {
        UserMentionSuggestionsOverscrollBehavior behavior = new UserMentionSuggestionsOverscrollBehavior();
        // BottomSheetBehavior only accepts STATE_HIDDEN for a hideable sheet.
        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Same overlap as the first test, so the unchanged spacer and scroll show that the hidden
        // state alone prevents them.
        moveSheetTo(threshold - 100);

        behavior.onDependentViewChanged(coordinator, page, sheet);

        assertEquals(0, spacer.getLayoutParams().height);
        assertEquals(0, page.getScrollY());
    }

    @Test
    public void aViewThatIsNoScrollViewIsLeftAlone() {
        UserMentionSuggestionsOverscrollBehavior behavior = new UserMentionSuggestionsOverscrollBehavior();
        moveSheetTo(threshold - 100);

        // The editor is passed as the child: an EditText is no ScrollView, so nothing changes even
        // though the sheet overlaps.
        behavior.onDependentViewChanged(coordinator, editor, sheet);

        assertEquals(0, spacer.getLayoutParams().height);
    }
}
