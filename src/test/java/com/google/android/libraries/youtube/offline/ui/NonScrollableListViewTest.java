/*
 * Tests drive NonScrollableListView by setting its adapter and onItemClickListener fields directly
 * and calling populateViews, which turns each adapter item into a child view. The Adapter records
 * every convertView it is given, so a test can see which old child the list offered for reuse at
 * each position. Item ids are 100 plus the position.
 */
package com.google.android.libraries.youtube.offline.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The offline dialog's option list: one row a item, rows reused by type, clicks reported by item. */
@RunWith(RobolectricTestRunner.class)
public class NonScrollableListViewTest {
    private Context context;
    private NonScrollableListView list;

    // Items whose text starts with "#" are headers (view type 1); the others are rows (type 0).
    private final class Adapter extends BaseAdapter {
        final List<String> items = new ArrayList<>();
        /**
         * One entry per getView call, in call order: the convertView offered, or null when the
         * list had none to give.
         */
        final List<View> converted = new ArrayList<>();

        @Override public int getCount() { return items.size(); }
        @Override public Object getItem(int position) { return items.get(position); }
        /**
         * The offset of 100 lets a click's id be told apart from its position: position 1 reports
         * id 101.
         */
        @Override public long getItemId(int position) { return 100 + position; }
        @Override public int getViewTypeCount() { return 2; }
        @Override public int getItemViewType(int position) { return items.get(position).startsWith("#") ? 1 : 0; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            converted.add(convertView);
            // A given convertView is reused and only its text changes; without one a new TextView
            // is made.
            TextView view = convertView != null ? (TextView) convertView : new TextView(context);
            view.setText(items.get(position));
            return view;
        }
    }

    private Adapter adapter;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        list = new NonScrollableListView(context);
        adapter = new Adapter();
        // The field is set directly, so nothing is built until populateViews is called.
        list.adapter = adapter;
    }

    @Test
    public void eachItemGetsARowAndItsClickReportsTheItem() {
        adapter.items.addAll(List.of("a", "b", "c"));
        List<long[]> clicks = new ArrayList<>();
        // Each click is stored as {position, id}, both widened to long.
        list.onItemClickListener = (parent, view, position, id) -> clicks.add(new long[] {position, id});

        list.populateViews();
        // performClick on the second child must reach the item click listener with that child's
        // position and id.
        list.getChildAt(1).performClick();

        assertEquals(3, list.getChildCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, clicks.size());
        assertEquals(1, clicks.get(0)[0]);
        assertEquals(101, clicks.get(0)[1]);
    }

    @Test
    public void aRepopulateReusesEachRowOnceAndOnlyForItsType() {
        // The first pass builds one header view and one row view.
        adapter.items.addAll(List.of("#h", "a"));
        list.populateViews();
        View header = list.getChildAt(0);
        View row = list.getChildAt(1);
        // Cleared so the record holds only the second pass's getView calls, with index matching
        // position.
        adapter.converted.clear();

        // Two rows now: only one row view is kept for them, and the header keeps its own.
        adapter.items.clear();
        adapter.items.addAll(List.of("a", "b", "#h"));
        // Trace: position 0 ("a", type 0) takes the old row, position 1 ("b", type 0) finds no
        // type-0 view left and gets null, and position 2 ("#h", type 1) takes the old header.
        list.populateViews();

        assertSame(row, adapter.converted.get(0));
        assertNull(adapter.converted.get(1));
        assertSame(header, adapter.converted.get(2));
        // The newly made view at position 1 shows its own item's text.
        assertEquals("b", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void anEmptyAdapterHidesTheList() {
        adapter.items.add("a");
        list.populateViews();

        adapter.items.clear();
        // Repopulating with no items must remove the row made before and hide the list.
        list.populateViews();

        assertEquals(0, list.getChildCount());
        assertEquals(View.GONE, list.getVisibility());
    }
}
