/*
 * Request definition for the mdx/remote_control path, built from the given builder; it initializes
 * right after construction and adds no setup of its own.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoteControlModule extends ClonableProtoRequest
{
    public RemoteControlModule(final DownloadCoordinator ioExecutor, final Identity uiExecutor, final GeneratedMessageLite.Builder urlFormat)
    {
        super(ioExecutor, uiExecutor, "mdx/remote_control", urlFormat, true);

        initialize();
    }

    @Override
    protected final void onSetup()
    {
    }
}
