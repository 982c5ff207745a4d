/*
 * Builds the update request for channel page settings, carrying pageName as the label of an
 * ExtendedRequest builder. Subclasses extend that builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public class ChannelPageSettingsRequest extends InnerTubeRequest {
    private final ResultSource3 session;
    public String pageName;

    protected ChannelPageSettingsRequest(DownloadCoordinator coordinator, ResultSource3 accountBroker) {
        // The identity is taken from the broker once, here. The broker itself is kept so that
        // validate can check its availability when the request is sent.
        super("channel_edit/update_channel_page_settings", coordinator, accountBroker.getEmpty(), 1, true, null, null);
        this.session = accountBroker;
        initialize();
    }

    @Override
    public void validate() {
        Preconditions.checkState(session.isAvailable());
        TextUtils2.checkNotBlank(pageName);
    }

    @Override
    public GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = ExtendedRequest.DEFAULT_INSTANCE.newBuilderForType();
        String page = pageName;
        BuilderAccess.copyOnWrite(builder);
        ExtendedRequest extended = (ExtendedRequest) BuilderAccess.instance(builder);
        // A null pageName throws here, before the label and its bit 2 are set.
        page.getClass();
        extended.flags |= 2;
        extended.label = page;
        return builder;
    }
}
