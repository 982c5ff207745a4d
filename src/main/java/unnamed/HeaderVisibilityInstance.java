/*
 * Holds a RuntimeSignal created with id 2114090927 through the factory's proxy and seeded with the
 * default FlaggedRecord. handleUpdate republishes the record carried in each incoming
 * ContainerRecord2 on that signal. HeaderVisibilityInstanceProxy calls handleUpdate and reports
 * the signal id as one of its supported ids.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.Instance;
import com.google.android.libraries.blocks.runtime.RuntimeSignal;
import com.google.protobuf.GeneratedMessageLite;

public final class HeaderVisibilityInstance extends Instance {

    private final RuntimeSignal signal;

    public HeaderVisibilityInstance(BlockClientFactory factory) {
        super();
        FlaggedRecord defaultPayload = FlaggedRecord.DEFAULT_INSTANCE;
        FlaggedRecord.DEFAULT_INSTANCE.getParserForType();
        ClientCreatorProxy proxy = factory.proxy;
        RuntimeSignal obj = new RuntimeSignal(2114090927, proxy);
        obj.b(defaultPayload);
        signal = obj;
    }

    /**
     * A request without field c publishes the default FlaggedRecord, the same value the signal was
     * seeded with.
     */
    public final EmptyResponse handleUpdate(ContainerRecord2 request) {
        FlaggedRecord carrier = request.c;
        if (carrier == null) carrier = FlaggedRecord.DEFAULT_INSTANCE;
        signal.b(carrier);
        return EmptyResponse.DEFAULT_INSTANCE;
    }
}
