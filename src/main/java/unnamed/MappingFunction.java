/*
 * Groups many small one-argument conversions behind one Guava Function, with the constructor's
 * case id fixing which conversion apply runs. Most cases cast the input and either return it or
 * pull out a key or field, while a few build new values. The caller must pass an input of the type
 * its case expects, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;

public final class MappingFunction implements Function {
    /**
     * Fixed at construction; any value other than 0 through 19 falls to the default branch.
     */
    private final int caseId;

    public MappingFunction(int argCase) {
        this.caseId = argCase;
    }

    @Override
    public Object apply(Object object) {
        switch (this.caseId) {
            // Cases 0, 4, 6 and 9 only check the input's type by casting, then return it
            // unchanged.
            case 0: {
                return (PageEvent2) object;
            }
            case 1: {
                PageEvent2 event = (PageEvent2) object;
                return event.name;
            }
            case 2: {
                // Cases 2 and 8 both parse an entity id from a key, differing only in the input
                // type.
                EntityRecord3 entityRecord = (EntityRecord3) object;
                return LocalEntityKeys.parseEntityId(entityRecord.getKey());
            }
            case 3: {
                AccountRequest account = (AccountRequest) object;
                return account.getKey();
            }
            case 4: {
                return (EntityRecord3) object;
            }
            case 5: {
                TransferEntry transferEntry = (TransferEntry) object;
                return CacheKeys.keyFor(transferEntry.record);
            }
            case 6: {
                return (TransferEntry) object;
            }
            case 7: {
                // The input must be a StreamGroup that is also an Entity2, since both casts apply
                // to the same object; the default branch has the same shape for EntityView.
                return (Entity2) (StreamGroup) object;
            }
            case 8: {
                Entity2 entity = (Entity2) object;
                return LocalEntityKeys.parseEntityId(entity.getKey());
            }
            case 9: {
                return (Entity2) object;
            }
            case 10: {
                AccountEntry accountEntry = (AccountEntry) object;
                return accountEntry.session.value;
            }
            case 11: {
                QueueEntry queueEntry = (QueueEntry) object;
                return queueEntry.getItem();
            }
            case 12: {
                CacheRequest cacheRequest = (CacheRequest) object;
                return cacheRequest.playlistId;
            }
            case 13: {
                EntityKey entityKey = (EntityKey) object;
                // The entity name is encoded together with the fixed argument 76, then paired with
                // the key's expiry time.
                return KeyFactory.create(LocalEntityKeys.encodeStringWithTimestamp(76,
                                entityKey.name),
                        entityKey.expiryTime);
            }
            case 14: {
                // Same conversion as case 5.
                TransferEntry transferEntry2 = (TransferEntry) object;
                return CacheKeys.keyFor(transferEntry2.record);
            }
            case 15: {
                CaptionTrack captionTrack = (CaptionTrack) object;
                return VideoStateReporter.buildVideoIdentity(captionTrack);
            }
            case 16: {
                VideoQuality videoQuality = (VideoQuality) object;
                return StreamingFormatBuilder.buildFormatRecord(videoQuality);
            }
            case 17: {
                AudioTrackEntry audioTrackEntry = (AudioTrackEntry) object;
                // Builds a fresh ItemRef from the audio track, with a copyOnWrite and a new read
                // of the instance before each field write. A null track id or display name throws
                // NullPointerException before anything is returned.
                GeneratedMessageLite.Builder builder = ItemRef.DEFAULT_INSTANCE.newBuilderForType();
                String trackId = audioTrackEntry.trackId;
                BuilderAccess.copyOnWrite(builder);
                ItemRef ref = (ItemRef) BuilderAccess.instance(builder);
                Objects.requireNonNull(trackId);
                ref.bitField0 |= 2;
                ref.trackId = trackId;
                String displayName = audioTrackEntry.displayName;
                BuilderAccess.copyOnWrite(builder);
                ref = (ItemRef) BuilderAccess.instance(builder);
                Objects.requireNonNull(displayName);
                ref.bitField0 |= 1;
                ref.displayName = displayName;
                boolean isAutoDubbed = audioTrackEntry.isAutoDubbed;
                BuilderAccess.copyOnWrite(builder);
                ref = (ItemRef) BuilderAccess.instance(builder);
                ref.bitField0 |= 8;
                ref.autoDubbed = isAutoDubbed;
                return (ItemRef) builder.build();
            }
            case 18: {
                // The key is ignored; each call returns a new empty CopyOnWriteArrayList, so no
                // two calls share a list.
                String key = (String) object;
                return new CopyOnWriteArrayList();
            }
            case 19: {
                return ProtoUtils.emptyListFor(object);
            }
            default:
                return (EntityView) (StreamGroup) object;

        }
    }


}
