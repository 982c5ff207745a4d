/*
 * Prefetch delegate for ReelNonVideoItem. startPrefetch first reports thumbnail sizes when the
 * command's reelWatchEndpoint says so. It then returns a future built by CallbackToFutureAdapter
 * around a ResolverLambda, and that future completes only through the completer handed to the
 * lambda. prepare starts a fetch through playbackDataStore, and its outcome is delivered only to
 * the supplied callbacks.
 */
package unnamed;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class ReelNonVideoItemHandler implements PrefetchDelegate
{
    public final ReelCallbacks playbackDataStore;
    public final ReelCommandDispatcher requestTracker;
    private final ImageLoader itemWriter;

    public ReelNonVideoItemHandler(ReelCallbacks playbackDataStore, ReelCommandDispatcher requestTracker, ImageLoader itemWriter)
    {
        this.playbackDataStore = playbackDataStore;
        this.requestTracker = requestTracker;
        this.itemWriter = itemWriter;
    }

    @Override
    public final ListenableFuture startPrefetch(SequenceItem item, PrefetchRequest request)
    {
        // Throws ClassCastException if the item is not a ReelNonVideoItem.
        GeneratedMessageLite.ExtendableMessage command = ((ReelNonVideoItem)item).command;

        GeneratedMessageLite.GeneratedExtension reelPlaybackCommand = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
        ExtensionAccess.verifyExtensionContainingType(command, reelPlaybackCommand);
        // Without the extension, thumbnail handling is skipped, but the future below is still
        // created.
        if (ExtensionAccess.hasField(command, reelPlaybackCommand))
        {
            reelPlaybackCommand = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(command, reelPlaybackCommand);
            Object obj = ExtensionAccess.getField(command, reelPlaybackCommand);
            // An unset field reads as the extension's default value. A stored value is converted
            // from its field-set form into the message type.
            if (obj == null)
            {
                obj = reelPlaybackCommand.getDefaultValue();
            }
            else
            {
                obj = ExtensionAccess.fromFieldSetType(reelPlaybackCommand, obj);
            }
            ReelWatchEndpoint playbackCommand = (ReelWatchEndpoint) obj;

            // Thumbnails are processed only when bit 0x800000 of bitField1 is set.
            if ((playbackCommand.bitField1 & 0x800000) != 0)
            {
                ReelThumbnail reelThumbnail = playbackCommand.thumbnailList;
                if (reelThumbnail == null)
                {
                    // A null thumbnail list is replaced by the default instance before iterating.
                    reelThumbnail = ReelThumbnail.defaultInstance;
                }

                for (ThumbnailImage thumbnail : (Iterable<ThumbnailImage>) reelThumbnail.thumbnails)
                {
                    String reelUrl = "";
                    // The URL stays "" unless sourceCase is 1, in which case source holds the
                    // string.
                    if (thumbnail.sourceCase == 1)
                    {
                        reelUrl = (String) thumbnail.source;
                    }
                    GeneratedMessageLite.Builder reelThumbnailProto = ImageRepresentation.DEFAULT_INSTANCE.newBuilderForType();
                    // copyOnWrite runs before every write, so a message already built from this
                    // builder is never modified.
                    BuilderAccess.copyOnWrite(reelThumbnailProto);
                    ImageRepresentation imageProto = (ImageRepresentation) BuilderAccess.instance(reelThumbnailProto);
                    // getClass serves as a null check and throws NullPointerException on null.
                    reelUrl.getClass();
                    // Bits 1, 2 and 4 mark the URL, width and height as present.
                    imageProto.bitField0 |= 1;
                    imageProto.url = reelUrl;
                    int i = thumbnail.width;
                    BuilderAccess.copyOnWrite(reelThumbnailProto);
                    imageProto = (ImageRepresentation) BuilderAccess.instance(reelThumbnailProto);
                    imageProto.bitField0 |= 2;
                    imageProto.width = i;
                    i = thumbnail.height;
                    BuilderAccess.copyOnWrite(reelThumbnailProto);
                    imageProto = (ImageRepresentation) BuilderAccess.instance(reelThumbnailProto);
                    imageProto.bitField0 |= 4;
                    imageProto.height = i;
                    imageProto = (ImageRepresentation) reelThumbnailProto.build();

                    GeneratedMessageLite.ExtendableBuilder reelThumbnailBuilder = (GeneratedMessageLite.ExtendableBuilder) ArtworkThumbnail.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(reelThumbnailBuilder);
                    ArtworkThumbnail artworkProto = (ArtworkThumbnail) BuilderAccess.instance(reelThumbnailBuilder);
                    artworkProto.ensureThumbnailsMutable();
                    artworkProto.c.add(imageProto);
                    ArtworkThumbnail artworkThumbnail = (ArtworkThumbnail) reelThumbnailBuilder.build();

                    // The thumbnail's own width and height are passed alongside the artwork built
                    // from them.
                    itemWriter.setSize(artworkThumbnail, thumbnail.width, thumbnail.height);
                }
            }
        }

        // The resolver receives this handler and the command, so it can reach the request tracker.
        return CallbackToFutureAdapter.getFuture(new ResolverLambda(this, command, 6));
    }

    @Override
    public final void prepare(SequenceItem item, PlaybackStartRequest playbackStartRequest)
    {
        CommandProto command = ((ReelNonVideoItem) item).command;
        CallbackLambda playbackDataStoreCallback = new CallbackLambda(this, command, 9);
        ResponseCallback prefetchCallback = EmptyResponseCallback.INSTANCE;
        // The fetch result is not returned here. Success and failure reach CallbackLambda, while
        // EmptyResponseCallback fills the remaining callback slot.
        playbackDataStore.fetch(command, "", null, playbackDataStoreCallback, prefetchCallback);
    }

    @Override
    public final void replace(SequenceItem sequenceItem, SequenceItem newSequenceItem)
    {
        ReelNonVideoItem reelNonVideoItem = (ReelNonVideoItem) sequenceItem;
    }
}
