/*
 * One function object with two behaviours chosen by caseId. With caseId 0 it takes a VideoHolder
 * and swaps in a replacement video looked up by title: first in a download store map when
 * firstFlag is set, then in a playback cache when secondFlag is set. With any other caseId it
 * writes both flags into a copy of a ToggleOptions message and attaches that copy to an extendable
 * builder. invoke casts target to the type each case needs, so caseId must agree with the target
 * passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.ConcurrentHashMap;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DualFlagFunction implements Function1 {
    private final int caseId;
    public final Object target;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public DualFlagFunction(boolean firstFlag, TypographyStyler target, boolean secondFlag, int caseId) {
        this.caseId = caseId;
        this.firstFlag = firstFlag;
        this.target = target;
        this.secondFlag = secondFlag;
    }

    public DualFlagFunction(ToggleOptions target, boolean firstFlag, boolean secondFlag, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoItem videoItem;
        if (this.caseId != 0) {
            GeneratedMessageLite.ExtendableBuilder extendableBuilder = (GeneratedMessageLite.ExtendableBuilder) obj;
            GeneratedMessageLite.Builder builder = ((LiteMessage) this.target).toBuilder();
            BuilderAccess.copyOnWrite(builder);
            ToggleOptions options = (ToggleOptions) BuilderAccess.instance(builder);
            // ORs bit 2 into level before setting safe, and below bit 4 before setting verbose;
            // any bits already set in level stay as they were.
            options.level |= 2;
            options.safe = this.firstFlag;
            BuilderAccess.copyOnWrite(builder);
            ToggleOptions options2 = (ToggleOptions) BuilderAccess.instance(builder);
            options2.level |= 4;
            options2.verbose = this.secondFlag;
            extendableBuilder.setExtension(ToggleOptions.toggleExtension, (ToggleOptions) builder.build());
            // The useful effect of this case is the extension set on the passed builder; the
            // return value is only UnitResult.INSTANCE.
            return UnitResult.INSTANCE;
        }
        VideoHolder videoHolder = (VideoHolder) obj;
        videoHolder.getClass();
        VideoItem video = videoHolder.video;
        if (video != null) {
            String title = video.getTitle();
            if (title != null) {
                if (this.firstFlag) {
                    videoItem = (CachedVideoItem) ((ConcurrentHashMap) ((DownloadStore) ((TypographyStyler) this.target).provider).items).get(title);
                } else {
                    videoItem = null;
                }
                // The playback cache is consulted only when the download store gave nothing, and
                // the original video is the final fallback.
                if (videoItem == null) {
                    if (this.secondFlag) {
                        videoItem = ((PlaybackCache) ((TypographyStyler) this.target).cache).lookup(title);
                    } else {
                        videoItem = null;
                    }
                    if (videoItem == null) {
                        videoItem = video;
                    }
                }
                // Compares by identity: a new VideoHolder is made only when a lookup returned a
                // different object. Otherwise the same holder comes back, as it also does for a
                // missing video or title.
                if (videoItem != video) {
                    return new VideoHolder(videoItem);
                }
            }
        }
        return videoHolder;
    }
}
