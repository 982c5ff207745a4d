/*
 * Value implementation of OfflinePlaybackModel that holds six Optional parts of an offline
 * playback record: backing model, download metadata, playback data, transfer, offline video policy
 * and offline video streams. The constructor rejects a null argument with a NullPointerException
 * naming that part, so the six accessors never return null. The player response is not passed in;
 * it is parsed from the stored playback data the first time it is asked for and then cached.
 * equals and hashCode use only the six constructor parts.
 */
package unnamed;

import java.util.Optional;

final class OfflinePlaybackDataModel extends OfflinePlaybackModel {
    private final Optional backingModel;
    private final Optional downloadMetadata;
    private final Optional playbackData;
    private final Optional offlineVideoPolicy;
    private final Optional offlineVideoStreams;
    private final Optional transfer;
    /**
     * Cache for playerResponse(), where null means not yet computed. volatile lets other threads
     * see a finished value in the double-checked lookup, and transient keeps it out of serialized
     * form.
     */
    private transient volatile Optional playerResponse;

    /**
     * Parameter order differs from field order: transfer comes fourth, before policy and streams.
     */
    public OfflinePlaybackDataModel(Optional backingModel, Optional downloadMetadata, Optional playbackData, Optional transfer, Optional offlineVideoPolicy, Optional offlineVideoStreams) {
        super();
        // The checks run in argument order, so when several arguments are null the exception names
        // the first one.
        if(backingModel != null) {
            this.backingModel = backingModel;
            if(downloadMetadata != null) {
                this.downloadMetadata = downloadMetadata;
                if(playbackData != null) {
                    this.playbackData = playbackData;
                    if(transfer != null) {
                        this.transfer = transfer;
                        if(offlineVideoPolicy != null) {
                            this.offlineVideoPolicy = offlineVideoPolicy;
                            if(offlineVideoStreams != null) {
                                this.offlineVideoStreams = offlineVideoStreams;
                                return;
                            }

                            throw new NullPointerException("Null offlineVideoStreams");
                        }
                        else {
                            throw new NullPointerException("Null offlineVideoPolicy");
                        }
                    }
                    else {
                        throw new NullPointerException("Null transfer");
                    }
                }
                else {
                    throw new NullPointerException("Null playbackData");
                }
            }

            throw new NullPointerException("Null downloadMetadata");
        }

        throw new NullPointerException("Null backingModel");
    }

    @Override
    public Optional backingModel() {
        return this.backingModel;
    }

    @Override
    public Optional downloadMetadata() {
        return this.downloadMetadata;
    }

    @Override
    public Optional offlineVideoPolicy() {
        return this.offlineVideoPolicy;
    }

    @Override
    public Optional offlineVideoStreams() {
        return this.offlineVideoStreams;
    }

    @Override
    public Optional playbackData() {
        return this.playbackData;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        // Accepts any OfflinePlaybackModel and compares through its accessors, leaving out the
        // cached player response.
        if(other instanceof OfflinePlaybackModel) {
            OfflinePlaybackModel model = (OfflinePlaybackModel) other;
            return this.backingModel.equals(model.backingModel()) && this.downloadMetadata.equals(model.downloadMetadata()) && this.playbackData.equals(model.playbackData()) && this.transfer.equals(model.transfer()) && this.offlineVideoPolicy.equals(model.offlineVideoPolicy()) && this.offlineVideoStreams.equals(model.offlineVideoStreams());
        }
        return false;
    }

    @Override
    public Optional transfer() {
        return this.transfer;
    }

    @Override
    public Optional playerResponse() {
        // The outer check skips locking once a value is cached. The inner check, made under the
        // lock, stops two threads that passed the outer check from both parsing.
        if(this.playerResponse == null) {
            synchronized(this) {
                if(this.playerResponse == null) {
                    // Parsing goes through EventLogger4.parseWithFallback with
                    // PlayerResponseProto.DEFAULT_INSTANCE, and a null parse result becomes an
                    // empty Optional through ofNullable.
                    Optional playbackData = this.playbackData;
                    // Parsed lazily from the stored playback data; empty when there is none.
                    this.playerResponse = playbackData.isPresent()
                            ? Optional.ofNullable((PlayerResponseProto) EventLogger4.parseWithFallback(((PlaybackDataEntity) playbackData.get()).getPlayerResponseBytes().toByteArray(), PlayerResponseProto.DEFAULT_INSTANCE))
                            : playbackData;
                    // Enforces the accessor's promise never to return null.
                    if(this.playerResponse == null) {
                        throw new NullPointerException("playerResponse() cannot return null");
                    }
                }
            }
        }

        return this.playerResponse;
    }

    @Override
    public int hashCode() {
        // Hashes the six parts in constructor order, the same parts equals compares.
        return (((((this.backingModel.hashCode() ^ 1000003) * 1000003 ^ this.downloadMetadata.hashCode()) * 1000003 ^ this.playbackData.hashCode()) * 1000003 ^ this.transfer.hashCode()) * 1000003 ^ this.offlineVideoPolicy.hashCode()) * 1000003 ^ this.offlineVideoStreams.hashCode();
    }

    @Override
    public String toString() {
        return "OfflinePlaybackDataModel{backingModel=" + this.backingModel.toString() + ", downloadMetadata=" + this.downloadMetadata.toString() + ", playbackData=" + this.playbackData.toString() + ", transfer=" + this.transfer.toString() + ", offlineVideoPolicy=" + this.offlineVideoPolicy.toString() + ", offlineVideoStreams=" + this.offlineVideoStreams.toString() + "}";
    }
}
