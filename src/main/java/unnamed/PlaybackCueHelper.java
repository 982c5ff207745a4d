/*
 * Bridges Android content receiving and media3 subtitle data through static helpers that share no
 * state. They pass a ContentInfoCompat through a view's receive-content handling, split a
 * Subtitle's event timeline into CuesWithTiming segments handed to a consumer, and pack Cue
 * objects with a timestamp into marshalled Parcel bytes. The instance methods are empty hooks, and
 * isActive always reports false.
 */
package unnamed;
import androidx.media3.common.text.Cue;
import java.util.function.Function;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import androidx.core.view.ContentInfoCompat;
import android.os.Bundle;
import android.os.Parcel;
import android.view.ContentInfo;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class PlaybackCueHelper {
    public void onIndexChanged(int i) {
    }

    public void onEnabledChanged(boolean z) {
    }

    public void onVisibilityChanged(boolean z) {
    }

    public boolean isActive() {
        return false;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Returns null when the view consumed everything, and the original input when the view hands
     * back the same platform object. Otherwise it returns a fresh compat wrapper around what
     * remains.
     */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat input) {
        ContentInfoCompat result;
        ContentInfo platformInfo = input.toContentInfo();
        // Null check on the platform payload.
        platformInfo.getClass();
        ContentInfo performReceiveContent = view.performReceiveContent(platformInfo);
        if (performReceiveContent == null) {
            result = null;
        } else if (performReceiveContent == platformInfo) {
            result = input;
        } else {
            result = ContentInfoCompat.toContentInfoCompat(performReceiveContent);
        }
        return result;
    }

    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     * Emits segments from query.startTimeUs onward, and earlier ones too when outputAllCues is
     * set. Example with event times 0, 10, 20 and start 15: the next index is 2, a [15,20) piece
     * is emitted, and then index 2 is tried. With outputAllCues, [0,10) and then [10,15) follow.
     */
    public static void collectCueRanges(Subtitle cues, SubtitleParser.OutputOptions query, Consumer collector) {
        boolean hasLeadingOverlap;
        long from = query.startTimeUs;
        int startBinarySearchIndex = 0;
        // -9223372036854775807L marks an unset start time.
        int startIdx = from == -9223372036854775807L ? 0 : cues.getNextEventTimeIndex(from);
        if (startIdx == -1) {
            startIdx = cues.getEventTimeCount();
        }
        // Steps back to an event lying exactly at the start so it is emitted whole. For example,
        // start 10 gives next index 2, event 1 equals 10, so index 1 is used and no partial piece
        // is made.
        if (startIdx > 0) {
            // If the previous cue is also flush at `from`, we should treat that as the start
            // of this span instead.
            int prevIdx = startIdx - 1;
            if (cues.getEventTime(prevIdx) == from) {
                startIdx = prevIdx;
            }
        }

        int iForEndRange = startIdx;

        if ((from != -9223372036854775807L) && iForEndRange < cues.getEventTimeCount()) {
            List spans = cues.getCues(from);
            long laterCueStartMs = cues.getEventTime(iForEndRange);
            if (!spans.isEmpty() && from < laterCueStartMs) {
                collector.accept(new CuesWithTiming(spans, from, laterCueStartMs - from));
                hasLeadingOverlap = true;
            } else {
                hasLeadingOverlap = false;
            }
        } else {
            hasLeadingOverlap = false;
        }

        for (int index = iForEndRange; index < cues.getEventTimeCount(); index++) {
            emitCueAt(cues, index, collector);
        }
        if (query.outputAllCues) {
            if (hasLeadingOverlap) {
                startIdx--;
            }
            while (startBinarySearchIndex < startIdx) {
                emitCueAt(cues, startBinarySearchIndex, collector);
                startBinarySearchIndex++;
            }
            if (hasLeadingOverlap) {
                collector.accept(new CuesWithTiming(cues.getCues(from), cues.getEventTime(startIdx), from - cues.getEventTime(startIdx)));
            }
        }
    }

    /**
     * Skips events with no active cues or with a zero-length gap. The last event must carry no
     * cues, since no later time bounds its duration; otherwise IllegalStateException is thrown.
     */
    private static void emitCueAt(Subtitle cues, int index, Consumer collector) {
        long cueTimeMs = cues.getEventTime(index);
        List activeSpans = cues.getCues(cueTimeMs);
        if (activeSpans.isEmpty()) {
            return;
        }
        if (index == cues.getEventTimeCount() - 1) {
            throw new IllegalStateException();
        }

        long nextCueTimeMs = cues.getEventTime(index + 1);
        long durationMs = nextCueTimeMs - cues.getEventTime(index);
        if (durationMs > 0) {
            collector.accept(new CuesWithTiming(activeSpans, cueTimeMs, durationMs));
        }
    }

    /**
     * Every element must be a Cue. The Parcel is marshalled before recycle returns it to the pool.
     */
    public static byte[] bundleCuesToBytes(List spanBundles, long timestampMs) {
        Function<Object, Bundle> mapper = cue -> ((Cue) cue).toSerializableBundle();
        ArrayList<Bundle> serialized = new ArrayList<>(spanBundles.size());
        for (Object span : spanBundles) {
            serialized.add((Bundle) mapper.apply(span));
        }
        Bundle payload = new Bundle();
        payload.putParcelableArrayList("c", serialized);
        payload.putLong("d", timestampMs);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(payload);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
