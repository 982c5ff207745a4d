/*
 * Pairs an optional video StreamQuery and an optional audio StreamQuery into one set and works
 * out, at construction, the byte and duration totals, the storage id and the entity flag. The
 * primary stream, which is the video stream when there is one, supplies the storage id, the entity
 * flag and the video id. fromProgress builds a set from a StreamGroup's per-stream progress
 * records: it parses each record's format bytes and sorts the record into the audio slot or the
 * video slot. The format accessors return each stream's AccountSource. The IfMatches variants do
 * so only when the stream is complete and a matching cache is found among the given caches.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public final class OfflineStreamSet {
    public final StreamQuery videoStream;
    public final StreamQuery audioStream;
    public final boolean isPlayback;
    public final boolean isMediaOnly;
    public final boolean entityBased;
    public final String storageId;
    public final boolean hasValidStorageId;
    public final long totalBytes;
    public final long totalDuration;
    private final StreamQuery primaryStream;

    public OfflineStreamSet(StreamQuery videoStream, StreamQuery audioStream, boolean isPlayback, boolean isMediaOnly) {
        // When there is no video stream the audio stream is primary; if both are null, getClass
        // throws NullPointerException.
        StreamQuery primary = videoStream == null ? audioStream : videoStream;
        primary.getClass();
        this.entityBased = primary.entityBased;
        this.primaryStream = primary;
        this.videoStream = videoStream;
        this.audioStream = audioStream;
        this.isPlayback = isPlayback;
        this.isMediaOnly = isMediaOnly;

        // A missing stream adds zero; e.g. a video stream with 300 bytes and no audio stream gives
        // 300.
        long totalBytes = (videoStream == null ? 0L : videoStream.bytesTransferred) +
                (audioStream == null ? 0L : audioStream.bytesTransferred);
        this.totalBytes = totalBytes;

        long totalDuration = (videoStream == null ? 0L : videoStream.getDurationMs()) +
                (audioStream == null ? 0L : audioStream.getDurationMs());
        this.totalDuration = totalDuration;

        this.storageId = primaryStream.storageId;

        String sid = primaryStream.storageId;
        // TextUtils.isEmpty treats null as empty, so a null id is invalid before startsWith is
        // reached. An id that starts with the fixed prefix "0000-0000" is also invalid.
        this.hasValidStorageId = !TextUtils.isEmpty(sid) && !sid.startsWith("0000-0000");
    }

    public static OfflineStreamSet fromProgress(String videoId, StreamGroup entry) {
        List<StreamProgress> progressList = entry.getStreamsProgress();
        StreamQuery videoStream = null;
        StreamQuery audioStream = null;

        // Only the first audio record and the first video record are kept; later records of the
        // same kind are ignored.
        for (StreamProgress progress : progressList) {
            FormatStream formatProto = (FormatStream) InnerTubeManager.parseWithFallback(
                    progress.formatBytes.toByteArray(), FormatStream.DEFAULT_INSTANCE);
            // A format that fails to parse makes the whole method return null rather than just
            // skipping that record.
            if (formatProto == null) {
                return null;
            }
            AccountSource formatStream = new AccountSource(formatProto, videoId, false, null);

            // A mapped value of 0 is treated as 1, which after subtracting one falls into the
            // default branch and is ignored. A value of 2 goes to audio, and 3 or 4 go to video.
            int statusKind = EnumNumberHelpers.mapInt1(progress.streamType);
            if (statusKind == 0) {
                statusKind = 1;
            }

            switch (statusKind - 1) {
                case 1:
                    if (audioStream == null) {
                        StreamBuilder builder = StreamQuery.newBuilder();
                        builder.setFormatStream(formatStream);
                        builder.setBytesTransferred(progress.bytesTransferred);
                        builder.setAudioOnly(true);
                        builder.setEntityBased(true);
                        audioStream = builder.build();
                    }
                    break;
                case 2:
                case 3:
                    if (videoStream == null) {
                        StreamBuilder builder = StreamQuery.newBuilder();
                        builder.setFormatStream(formatStream);
                        builder.setBytesTransferred(progress.bytesTransferred);
                        builder.setAudioOnly(false);
                        builder.setEntityBased(true);
                        videoStream = builder.build();
                    }
                    break;
                default:
                    break;
            }
        }
        // Sets built from progress are always marked as playback and not media-only. If no record
        // was kept, both streams are null and the constructor throws NullPointerException.
        return new OfflineStreamSet(videoStream, audioStream, true, false);
    }

    public final AccountSource getVideoFormat() {
        return videoStream == null ? null : videoStream.formatStream;
    }

    public final AccountSource getAudioFormat() {
        return audioStream == null ? null : audioStream.formatStream;
    }

    public final AccountSource getVideoFormatIfMatches(List<ForwardingCache> proxies, boolean strict) {
        // Returns null when the stream is absent, when its bytesTransferred differs from its
        // duration value, or when no cache in the list matches it.
        return videoStream != null && videoStream.isComplete() && videoStream.hasMatchingStream(proxies, strict)
                ? videoStream.formatStream : null;
    }

    public final AccountSource getAudioFormatIfMatches(List<ForwardingCache> proxies, boolean strict) {
        return audioStream != null && audioStream.isComplete() && audioStream.hasMatchingStream(proxies, strict)
                ? audioStream.formatStream : null;
    }

    public final String getVideoIdOfPrimary() {
        return primaryStream.getVideoId();
    }
}
