/*
 * Builds a set of constant FlagsModeMessage protobuf values, each pairing a boolean with an
 * integer, and maps integer ids to localized strings through fixed string resource ids. The
 * messages are created once, when the class is initialized, by buildMode.
 */
package unnamed;

import android.content.Context;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ModeLabels {
    public static final FlagsModeMessage defaultMode = buildMode(false, 0);
    public static final FlagsModeMessage oneMode = buildMode(true, 1);
    public static final FlagsModeMessage allMode = buildMode(true, 3);
    public static final FlagsModeMessage shuffleMode = buildMode(true, 4);
    public static final FlagsModeMessage offMode = buildMode(false, 2);
    public static final FlagsModeMessage customMode = buildMode(false, 11);

    static {
        buildMode(false, 9);
    }

    /**
     * Ids 2, 9 and 11 share one string; any id not listed, such as 0 or 7, gets the default
     * string.
     */
    public static String getLabel(final Context context, final int id) {
        int resourceId;
        switch (id) {
            case 1: {
                resourceId = 2132019869;
                break;
            }
            case 2:
            case 9:
            case 11: {
                resourceId = 2132018601;
                break;
            }
            case 3: {
                resourceId = 2132018801;
                break;
            }
            case 4: {
                resourceId = 2132018143;
                break;
            }
            default: {
                resourceId = 2132018746;
                break;
            }
        }

        return context.getString(resourceId);
    }

    /**
     * Calling copyOnWrite before each instance fetch makes the builder hold its own copy, so the
     * writes never touch the shared DEFAULT_INSTANCE. For example, buildMode(true, 4) yields a
     * message whose b has bits 1 and 2 set, with c true and d equal to 4.
     */
    private static FlagsModeMessage buildMode(final boolean isFinal, int endByte) {
        GeneratedMessageLite.Builder builder = FlagsModeMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        FlagsModeMessage message = (FlagsModeMessage) BuilderAccess.instance(builder);
        message.b |= 1;
        message.c = isFinal;
        BuilderAccess.copyOnWrite(builder);
        FlagsModeMessage updated = (FlagsModeMessage) BuilderAccess.instance(builder);
        updated.b = 2 | updated.b;
        updated.d = endByte;
        return (FlagsModeMessage) builder.build();
    }
}
