package unnamed;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

/**
 * Builds manifest sources for reel playback only. Each create call pulls fresh dependencies out of
 * the held providers.
 */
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

        // A null proto leaves the flag false, so the check below is handed false for descriptors
        // without a command.
        descriptorProto = ((PlaybackStartDescriptor) playbackStartDescriptor).descriptorProto;
        hasReelWatchEndpoint = false;

        if (descriptorProto != null)
        {
            obtainExtension = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
            descriptorProto.d(obtainExtension);
            hasReelWatchEndpoint = descriptorProto.j.n(obtainExtension.d);
        }
        Preconditions.checkArgument(hasReelWatchEndpoint, "[%s] should be reel playback", playbackStartDescriptor);

        // requireNonNull throws at once when a provider yields null, rather than building a source
        // with a missing dependency.
        ReelCommandDispatcherWrapper dispatcherWrapper = new ReelCommandDispatcherWrapper(Objects.requireNonNull((ReelCommandDispatcher)((awrv)imageHolder.value).iI()));
        return new ReelManifestSource(Objects.requireNonNull((ChainedFuture)((awrv)cardViews.captionView).iI()), Objects.requireNonNull((ChainedFuture)((awrv)cardViews.subtitleView).iI()), Objects.requireNonNull((ImageZoomDependencies)((awrv)cardViews.titleView).iI()), Objects.requireNonNull((PlaybackSession)((awrv)cardViews.iconView).iI()), Objects.requireNonNull((PlaybackSessionState)((awrv)cardViews.actionIconView).iI()), Objects.requireNonNull((PlaybackEventLogger)((awrv)cardViews.dividerView).iI()), dispatcherWrapper);
    }

    /**
     * The factory holds no per-call state, so there is nothing to reset.
     */
    @Override
    public final void reset()
    {
    }
}
