/*
 * Checks the itag query parameter of each opened URI until one falls in a known format set, then
 * notifies the playback listener before delegating the open. After that first match, itagHandled
 * stays true, so later opens skip the check and pass straight through. Every path ends in
 * super.open with the original DataSpec, so no request is ever altered.
 */
package unnamed;

import java.io.IOException;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import com.google.common.base.Preconditions;

final public class ItagAwareDataSource extends ForwardingDataSource {

    private final EventListener3 playbackListener;
    private boolean itagHandled;

    public ItagAwareDataSource(
            DataSource upstreamDataSource,
            EventListener3 playbackListener) {
        super(upstreamDataSource);
        Preconditions.checkNotNull((Object) upstreamDataSource);
        Preconditions.checkNotNull((Object) playbackListener);
        this.playbackListener = playbackListener;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        if (!itagHandled) {
            String itagStr = dataSpec.uri.getQueryParameter("itag");
            if (itagStr != null) {
                int itag;
                try {
                    itag = Integer.parseInt(itagStr);
                } catch (NumberFormatException e) {
                    // A non-numeric itag is opened without marking the match as handled, so the
                    // next open checks again.
                    return super.open(dataSpec);
                }
                // Set B is tested first, so an itag found in both B and C reports only
                // onFormatSetB. An itag in no set leaves itagHandled false.
                if (FormatSets.getFormatsSetB().contains(itag)) {
                    if (!itagHandled) {
                        playbackListener.notifyItagMatched();
                    }
                    itagHandled = true;
                    playbackListener.onFormatSetB();
                } else if (FormatSets.getFormatsSetC().contains(itag)
                        || FormatSets.getFormatsY().contains(itag)) {
                    if (!itagHandled) {
                        playbackListener.notifyItagMatched();
                    }
                    itagHandled = true;
                    playbackListener.onFormatSetC();
                }
            }
        }
        return super.open(dataSpec);
    }
}
