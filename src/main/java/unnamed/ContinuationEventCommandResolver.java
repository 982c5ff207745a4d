/*
 * Turns a command carrying the ShareExtensions extension into an event: when the endpoint tag
 * stored in the execution map is a GridPage, it is wrapped in ItemRendererHolder and posted on the
 * event bus.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class ContinuationEventCommandResolver extends CommandHandler3 {
    private final EventBus eventBus;

    public ContinuationEventCommandResolver(EventBus eventBus) {
        // getClass() throws NullPointerException on a null bus, so the failure shows at
        // construction instead of at the first post.
        eventBus.getClass();
        this.eventBus = eventBus;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        boolean z;
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(ShareExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
            if (ExtensionAccess.hasField(command, checkNotNull)) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // A null command and a command without the extension both leave z false and throw
        // IllegalStateException here.
        Preconditions.checkState(z);
        Object value = AndroidUtils.getValue(map, "com.google.android.libraries.youtube.innertube.endpoint.tag");
        // A null tag or any other type posts nothing, since instanceof is false for both.
        if (value instanceof GridPage) {
            this.eventBus.post(new ItemRendererHolder((GridPage) value));
        }
    }
}
