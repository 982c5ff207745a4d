/*
 * Holds the injected collaborators that library-related subclasses share, and gives them three
 * helpers built on a command's entity extension and its like endpoint. hasLibraryFlag tests
 * whether that endpoint has primary items. dispatchLibraryEvent pushes an item id with a like
 * status into one of two processors. refreshLibrary asynchronously asks the loader whether entity
 * "LM" exists and hands the answer to ResultCallback8 case 0. That callback, on true, refreshes
 * playlist "LM" through downloadController when the stored command's endpoint has secondary items.
 */
package unnamed;
import io.reactivex.processors.FlowableProcessor;
import com.google.common.util.concurrent.Futures;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseLibraryController implements ResponseCallback {
    protected final Provider4 provider;
    protected final ElementLogger2 elementLogger;
    private final PlaylistDataLoader playlistDataLoader;
    private final EntityProvider entityProvider;
    protected final MediaKeys mediaKeys;
    public final MusicPlaylistDownloadController downloadController;
    protected final EventBus eventBus;
    private final Executor executor;
    protected final ExperimentFlags featureFlags;
    protected final ExperimentFlags secondaryFeatureFlags;
    /**
     * Receives ValuePair2 values from dispatchLibraryEvent when the endpoint has secondary items
     * but no primary items.
     */
    protected final FlowableProcessor secondaryItemListener;
    /**
     * Receives KeyedValue3 values from dispatchLibraryEvent; the primary path is tried first.
     */
    protected final FlowableProcessor primaryItemListener;
    protected final CommandProto command;
    protected final Map entries;

    public BaseLibraryController(Provider4 provider, ElementLogger2 elementLogger, PlaylistDataLoader playlistDataLoader, EntityProvider entityProvider, MediaKeys mediaKeys, MusicPlaylistDownloadController downloadController, CommandProto command, Map entries, EventBus eventBus, Executor executor, ExperimentFlags featureFlags, ExperimentFlags secondaryFeatureFlags, FlowableProcessor secondaryItemListener, FlowableProcessor primaryItemListener) {
        this.provider = provider;
        this.elementLogger = elementLogger;
        this.playlistDataLoader = playlistDataLoader;
        this.entityProvider = entityProvider;
        this.mediaKeys = mediaKeys;
        this.downloadController = downloadController;
        this.eventBus = eventBus;
        this.executor = executor;
        this.featureFlags = featureFlags;
        this.secondaryFeatureFlags = secondaryFeatureFlags;
        this.secondaryItemListener = secondaryItemListener;
        this.primaryItemListener = primaryItemListener;
        this.command = command;
        this.entries = entries;
    }

    /**
     * Returns false when the command lacks the entity extension; otherwise the stored value (or
     * the extension default when getField returns null) supplies the like endpoint, with a null
     * endpoint replaced by DEFAULT_INSTANCE before the primary-items test.
     */
    protected static boolean hasLibraryFlag(CommandProto commandProto) {
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, checkIsLite);
        if (ExtensionAccess.hasField(commandProto, checkIsLite)) {
            GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
            ExtensionAccess.verifyExtensionContainingType(commandProto, checkIsLite2);
            Object stored = ExtensionAccess.getField(commandProto, checkIsLite2);
            LikeEndpoint likeEndpoint = ((EntityContainer) (stored == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, stored))).likeEndpoint;
            if (likeEndpoint == null) {
                likeEndpoint = LikeEndpoint.DEFAULT_INSTANCE;
            }
            if (MusicRendererUtils.hasPrimaryItems(likeEndpoint)) {
                return true;
            }
        }
        return false;
    }

    protected final void dispatchLibraryEvent(EntityContainer entityContainer, LikeStatus likeStatus) {
        // A null container, or one with bit value 2 clear in bitField0, emits nothing; when the
        // endpoint has neither primary nor secondary items, nothing is emitted either.
        if (entityContainer != null && (entityContainer.bitField0 & 2) != 0) {
            LikeEndpoint likeEndpoint = entityContainer.likeEndpoint;
            if (likeEndpoint == null) {
                likeEndpoint = LikeEndpoint.DEFAULT_INSTANCE;
            }
            if (MusicRendererUtils.hasPrimaryItems(likeEndpoint)) {
                this.primaryItemListener.onNext(new KeyedValue3(likeEndpoint.primaryItemId, likeStatus));
            } else if (MusicRendererUtils.hasSecondaryItems(likeEndpoint)) {
                this.secondaryItemListener.onNext(new ValuePair2(likeEndpoint.secondaryItemId, likeStatus));
            }
        }
    }

    protected final void refreshLibrary() {
        // The Boolean result is handled by ResultCallback8 case 0 on this.executor; that case
        // ignores failures, so a failed lookup leaves the playlist unrefreshed without any log.
        Futures.addCallback(this.playlistDataLoader.hasEntity(entityProvider, "LM"), new ResultCallback8(this, 0), this.executor);
    }

    /**
     * Empty, so a completion signal from the response side leaves this controller's state
     * untouched.
     */
    @Override
    public final void onComplete() {
    }
}
