package unnamed;

import android.util.Base64;

/**
 * Creates the server flags of one package (for example "com.google.android.gms.measurement") under
 * the config its flag class builds. No flag server is reached, so each flag reads as the default it
 * is created with.
 */
public final class FlagRegistry {
    public final String packageName;
    public final Object clientConfig;

    public FlagRegistry(String packageName, Object clientConfig) {
        this.packageName = packageName;
        this.clientConfig = clientConfig;
    }

    public final BooleanFlag createBooleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    public final LongFlag createLongFlag(String name, long defaultValue) {
        return new LongFlag(name, defaultValue);
    }

    public final DoubleFlag createDoubleFlag(String name, double defaultValue) {
        return new DoubleFlag(name, defaultValue);
    }

    public final StringFlag createStringFlag(String name, String defaultValue) {
        return new StringFlag(name, defaultValue);
    }

    /**
     * The default is the serialized message in base64 (the form flags are stored in); the parser
     * turns its bytes into the message the flag hands out.
     */
    public final ValueFlag createProtoFlag(String name, ValueParser parser, String defaultValue) {
        return new ValueFlag(name, parser.apply(Base64.decode(defaultValue, Base64.DEFAULT)));
    }
}
