/*
 * Creates a ReelManifestSource for a playback start descriptor, but only when its proto carries
 * the reelWatchEndpoint extension. Otherwise checkArgument throws IllegalArgumentException. Every
 * create call pulls fresh dependencies from the Providers held in imageHolder and cardViews, and
 * requireNonNull fails at once if any Provider returns null. reset does nothing.
 */
package unnamed;
import io.reactivex.Observable;

import javax.inject.Provider;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class ReelManifestSourceFactory implements ManifestSourceFactory
{
    private final ImageHolder imageHolder;
    private final ReelCardViews cardViews;

    public ReelManifestSourceFactory(ImageHolder imageHolder, ReelCardViews cardViews)
    {
        this.imageHolder = imageHolder;
        this.cardViews = cardViews;
    }

    @Override
    public final ManifestSource create(PlaybackStartDescriptor playbackStartDescriptor)
    {
        boolean hasReelWatchEndpoint;
        GeneratedMessageLite.ExtendableMessage descriptorProto;
        GeneratedMessageLite.GeneratedExtension obtainExtension;

        descriptorProto = ((PlaybackStartDescriptor) playbackStartDescriptor).descriptorProto;
        // A null proto leaves the flag false, so the precondition below rejects the descriptor.
        hasReelWatchEndpoint = false;

        if (descriptorProto != null)
        {
            obtainExtension = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
            // This confirms the extension belongs to this message type before hasField is queried.
            ExtensionAccess.verifyExtensionContainingType(descriptorProto, obtainExtension);
            hasReelWatchEndpoint = ExtensionAccess.hasField(descriptorProto, obtainExtension);
        }
        Preconditions.checkArgument(hasReelWatchEndpoint, "[%s] should be reel playback", playbackStartDescriptor);

        // The dispatcher from imageHolder.value is fetched and wrapped before the manifest source
        // is built.
        ReelCommandDispatcherWrapper dispatcherWrapper = new ReelCommandDispatcherWrapper(Objects.requireNonNull((ReelCommandDispatcher)((Provider)imageHolder.value).get()));
        // Each cardViews field is cast to a Provider and invoked, whatever its name suggests. The
        // arguments must stay in the constructor's order: two Observables, then zoom dependencies,
        // session, session state, logger and dispatcher.
        return new ReelManifestSource(Objects.requireNonNull((Observable)((Provider)cardViews.captionView).get()), Objects.requireNonNull((Observable)((Provider)cardViews.subtitleView).get()), Objects.requireNonNull((ImageZoomDependencies)((Provider)cardViews.titleView).get()), Objects.requireNonNull((PlaybackSession)((Provider)cardViews.iconView).get()), Objects.requireNonNull((PlaybackSessionState)((Provider)cardViews.actionIconView).get()), Objects.requireNonNull((PlaybackEventLogger)((Provider)cardViews.dividerView).get()), dispatcherWrapper);
    }

    @Override
    public final void reset()
    {
    }
}
