/*
 * Watches media3 data transfers of /videoplayback requests, sorts each one by its itag into video
 * or audio, and reports progress events to a listener. onTransferStart registers state per source
 * and can record an itag's first byte offset in the format tracker. onBytesTransferred adds up
 * bytes and fires first-byte and threshold events, and onTransferEnd reports completion.
 * onTransferInitializing closes out and removes the state left by a source's previous transfer.
 * Every method synchronizes on this instance, which guards the map.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;

public final class PlaybackTransferListener implements TransferListener {
    private final EventListener3 eventSink;
    private final FormatTracker formatTracker;
    /**
     * Keyed by DataSource instance, with one entry per source from transfer start until that
     * source next initializes.
     */
    private final Map transfers = new HashMap();

    public PlaybackTransferListener(EventListener3 eventListener, FormatTracker formatTracker) {
        Preconditions.checkNotNull(eventListener);
        this.eventSink = eventListener;
        this.formatTracker = formatTracker;
    }

    @Override
    public final void onBytesTransferred(DataSource source, DataSpec spec, boolean z, int i) {
        synchronized (this) {
            TransferState state = (TransferState) transfers.get(source);
            if (state != null) {
                // The first-byte event fires on the callback that first moves bytesLoaded above
                // zero.
                if (state.bytesLoaded == 0 && i > 0) {
                    eventSink.onChunkStart(state.isVideo, state.isFirstChunk);
                }
                // Thresholds apply only to transfers that did not start at position 0, and each
                // fires on the callback that crosses it; for example, a video transfer at 100000
                // bytes receiving 5000 more crosses 102400.
                if (!state.isFirstChunk) {
                    if (state.isVideo) {
                        long j = state.bytesLoaded;
                        if (j < 102400 && j + i >= 102400) {
                            eventSink.onThresholdHigh();
                        }
                    } else {
                        long j2 = state.bytesLoaded;
                        if (j2 < 40960 && j2 + i >= 40960) {
                            eventSink.onThresholdLow();
                        }
                    }
                }
                state.bytesLoaded += i;
            }
        }
    }

    @Override
    public final void onTransferInitializing(DataSource source, DataSpec spec, boolean z) {
        synchronized (this) {
            Map map = transfers;
            TransferState state = (TransferState) map.get(source);
            if (state != null) {
                // The chunk-end event is sent only for transfers that started at position 0.
                if (state.isFirstChunk) {
                    eventSink.onChunkEnd(state.isVideo);
                }
                map.remove(source);
            }
        }
    }

    @Override
    public final void onTransferStart(DataSource source, DataSpec spec, boolean z) {
        synchronized (this) {
            Uri uri = spec.uri;
            if ("/videoplayback".equals(uri.getPath())) {
                int parseInt;
                try {
                    // A missing or non-numeric itag makes parseInt throw NumberFormatException, so
                    // the transfer is left untracked.
                    parseInt = Integer.parseInt(uri.getQueryParameter("itag"));
                } catch (NumberFormatException unused) {
                    return;
                }
                boolean z2 = spec.position == 0;
                FormatTracker formatTracker = this.formatTracker;
                if (formatTracker != null) {
                    // Records the absolute byte offset at which an itag's first request began; the
                    // first offset seen for each itag is kept, and nothing is recorded once the
                    // tracker is frozen.
                    long j = spec.position + spec.uriPositionOffset;
                    if (!formatTracker.frozen) {
                        Map offsets = formatTracker.itagStartOffsets;
                        if (!offsets.containsKey(Integer.valueOf(parseInt))) {
                            LogCategory androidDefaultMode = LogCategory.ABR;
                            offsets.put(Integer.valueOf(parseInt), Long.valueOf(j));
                        }
                    }
                }
                Set videoItags = FormatSets.getVideoItags();
                // Itags in neither set are not tracked, so later callbacks for that source do
                // nothing.
                if (videoItags.contains(Integer.valueOf(parseInt))) {
                    transfers.put(source, new TransferState(true, z2));
                    eventSink.onVideoItag(parseInt, z2);
                } else if (FormatSets.getAudioItags().contains(Integer.valueOf(parseInt))) {
                    transfers.put(source, new TransferState(false, z2));
                    eventSink.onAudioItag(parseInt, z2);
                }
            }
        }
    }

    @Override
    public final void onTransferEnd(DataSource source, DataSpec spec, boolean z) {
        synchronized (this) {
            TransferState state = (TransferState) transfers.get(source);
            if (state != null) {
                // Finishing does not remove the state; only onTransferInitializing does.
                eventSink.onChunkFinished(state.isVideo, state.isFirstChunk);
            }
        }
    }
}
