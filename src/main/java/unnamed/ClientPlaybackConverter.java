/*
 * Converter for commands carrying a ScoreInfo extension. It turns the unpacked ScoreInfo into
 * identifiers, an index and a PlaybackConfigProto. Each string field is read only when its
 * presence bit in `b` is set (bit 1 for title, bit 2 for subtitle), and is "" otherwise. The index
 * comes from OfflineVideoUtils.resolveSortKey applied to count and the subtitle. getPrimaryId
 * returns the subtitle and getSecondaryId returns the title.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ClientPlaybackConverter extends AbstractProtoConverter {
    public ClientPlaybackConverter() {
    }

    @Override
    public final int computeHash(Object obj) {
        ScoreInfo scoreInfo = (ScoreInfo) obj;
        // Same computation as hashPlayback, so getIndex and the index written by toProto always
        // agree.
        return OfflineVideoUtils.resolveSortKey(scoreInfo.count, extractPrimaryId(scoreInfo));
    }

    @Override
    public final PlaybackConfigProto toProto(Object obj) {
        ScoreInfo scoreInfo = (ScoreInfo) obj;
        // Fields are set on the builder's instance, and each write is preceded by copyOnWrite so
        // the builder owns the instance it mutates.
        GeneratedMessageLite.Builder createBuilder = PlaybackConfigProto.DEFAULT_INSTANCE.newBuilderForType();
        String extractVideoId = extractVideoId(scoreInfo);
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto playbackConfigProto = (PlaybackConfigProto) BuilderAccess.instance(createBuilder);
        // getClass() throws NullPointerException if the title is null, because a proto string
        // field cannot hold null.
        extractVideoId.getClass();
        // Each bit in bitField0 records that the matching field is present. Here 1 means videoId,
        // 2 playlistId and 4 index.
        playbackConfigProto.bitField0 |= 1;
        playbackConfigProto.videoId = extractVideoId;
        String extractPrimaryId = extractPrimaryId(scoreInfo);
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto playbackConfigProto2 = (PlaybackConfigProto) BuilderAccess.instance(createBuilder);
        extractPrimaryId.getClass();
        playbackConfigProto2.bitField0 |= 2;
        // The subtitle-derived id fills playlistId, while the title-derived id fills videoId.
        playbackConfigProto2.playlistId = extractPrimaryId;
        int hashPlayback = hashPlayback(scoreInfo);
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto playbackConfigProto3 = (PlaybackConfigProto) BuilderAccess.instance(createBuilder);
        playbackConfigProto3.bitField0 |= 4;
        playbackConfigProto3.index = hashPlayback;
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto playbackConfigProto4 = (PlaybackConfigProto) BuilderAccess.instance(createBuilder);
        playbackConfigProto4.bitField0 |= 0x1000;
        playbackConfigProto4.playerParams = "";
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto playbackConfigProto5 = (PlaybackConfigProto) BuilderAccess.instance(createBuilder);
        playbackConfigProto5.bitField0 |= 128;
        // live and skipAds are fixed at false and true. resumePlayback copies the featured flag.
        playbackConfigProto5.live = false;
        boolean z = scoreInfo.featured;
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto playbackConfigProto6 = (PlaybackConfigProto) BuilderAccess.instance(createBuilder);
        playbackConfigProto6.bitField0 |= 256;
        playbackConfigProto6.resumePlayback = z;
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto playbackConfigProto7 = (PlaybackConfigProto) BuilderAccess.instance(createBuilder);
        playbackConfigProto7.bitField0 |= 64;
        playbackConfigProto7.skipAds = true;
        // A start position is written only when bit 16 of `b` is set. score is read as seconds, so
        // a score of 90 becomes startPositionMs 90000.
        if ((scoreInfo.b & 16) != 0) {
            BuilderAccess.copyOnWrite(createBuilder);
            PlaybackConfigProto playbackConfigProto8 = (PlaybackConfigProto) BuilderAccess.instance(createBuilder);
            playbackConfigProto8.bitField0 |= 512;
            playbackConfigProto8.startPositionMs = TimeUnit.SECONDS.toMillis((long) scoreInfo.score);
        }
        return (PlaybackConfigProto) createBuilder.build();
    }

    @Override
    public final ExtensionLite getExtension() {
        return ScoreExtensions.scoreInfo;
    }

    @Override
    public final String getPrimaryId(Object obj) {
        return extractPrimaryId((ScoreInfo) obj);
    }

    @Override
    public final String getSecondaryId(Object obj) {
        return extractVideoId((ScoreInfo) obj);
    }

    @Override
    public final boolean matches(Object obj, Object obj2) {
        ScoreInfo scoreInfo = (ScoreInfo) obj;
        ScoreInfo scoreInfo2 = (ScoreInfo) obj2;
        // Structurally equal infos match immediately, without the id and index comparison below.
        if (Objects.equals(scoreInfo, scoreInfo2)) {
            return true;
        }
        String extractPrimaryId = extractPrimaryId(scoreInfo);
        int hashPlayback = hashPlayback(scoreInfo);
        String extractPrimaryId2 = extractPrimaryId(scoreInfo2);
        int hashPlayback2 = hashPlayback(scoreInfo2);
        // Both ids must be equal. The indexes must also match unless the subtitle is empty. For
        // example, two infos with empty subtitles and the same title match even when their counts
        // differ.
        return TextUtils.equals(extractPrimaryId, extractPrimaryId2) && (TextUtils.equals("", extractPrimaryId) || hashPlayback == hashPlayback2) && TextUtils.equals(extractVideoId(scoreInfo), extractVideoId(scoreInfo2));
    }

    public static final String extractPrimaryId(ScoreInfo scoreInfo) {
        // Returns "" when presence bit 2 is clear, so an unset subtitle and an empty one look the
        // same.
        return (scoreInfo.b & 2) != 0 ? scoreInfo.subtitle : "";
    }

    public static final String extractVideoId(ScoreInfo scoreInfo) {
        return (scoreInfo.b & 1) != 0 ? scoreInfo.title : "";
    }

    /**
     * Derived from count and the subtitle-derived id, so infos with the same count and subtitle
     * get the same index.
     */
    public static final int hashPlayback(ScoreInfo scoreInfo) {
        return OfflineVideoUtils.resolveSortKey(scoreInfo.count, extractPrimaryId(scoreInfo));
    }
}
