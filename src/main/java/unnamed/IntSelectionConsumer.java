/*
 * Applies an int selection in one of two modes chosen by switching_field. A nonzero value sets
 * text appearance i on two TextViews. Zero selects audio track i for an AudioTrackService and
 * updates its track list and preference summary.
 */
package unnamed;

import android.widget.ListAdapter;
import android.widget.TextView;


import java.util.function.IntConsumer;

public final class IntSelectionConsumer implements IntConsumer {
    private final int switching_field;
    public final Object target;
    public final Object options;

    public  IntSelectionConsumer( Object target,  Object options,  int swc) {
        switching_field = swc;
        this.target = target;

        this.options = options;
    }

    @Override
    public final void accept( int i) {
        if (switching_field != 0) {
            ((TextView)target).setTextAppearance(i);
            ((TextView)options).setTextAppearance(i);
            return;
        }
        final AudioTrackService service = (AudioTrackService)((AudioTrackServiceHolder)target).service;
        final TrackSelectionListener listener = service.listener;
        final AudioTrackEntry[] tracks = (AudioTrackEntry[])options;
        // The items are compared by reference, so the adapter is notified only when the array
        // object or the index changes.
        if (listener.items != tracks || listener.selectedIndex != i) {
            listener.items = tracks;
            listener.selectedIndex = i;

            final ListAdapter adapter = listener.adapter;
            if (adapter != null) {
                 ((TrackListAdapter)adapter).notifyDataSetChanged();
            }

        }
        String summary;
        // Out-of-range indexes clear the summary: with three tracks, i of 3 or -1 gives a null
        // summary, and a null array does too.
        if (tracks == null || i < 0 || i >= tracks.length) {
            summary = null;
        }
        else {
            summary = tracks[i].displayName;
        }
        service.preference.setSummary(summary);
    }

    public final IntConsumer andThen(IntConsumer view) {
        return switching_field != 0 ? IntConsumer.super.andThen(view) : IntConsumer.super.andThen(view);
    }
}
