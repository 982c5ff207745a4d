package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagDefinitions {
    /**
     * Every CachedFlag registers here when built; CachedFlag refreshes them all off the main thread.
     */
    public static final List definitions = Collections.synchronizedList(new ArrayList());
    /**
     * Built from the logger's package name and client config rather than registered by id.
     */
    public static final BooleanFlag packageFlag = new PackageBooleanFlag((String) AppFlags.factory.packageName, (ClientConfig) AppFlags.factory.clientConfig);
    public static final BooleanFlag enabledFlag = (BooleanFlag) AppFlags.factory.createBooleanFlag("45856687", false);
    /**
     * Parsed by CaseParser case 0, so its value must arrive as a byte array.
     */
    public static final ValueFlag protoFlag = AppFlags.factory.createProtoFlag("45407080", new CaseParser(0), "CgWQTqCcAQ");
}
