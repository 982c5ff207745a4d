/*
 * Declares scoreInfo, a singular message extension that lets a CommandProto carry a ScoreInfo
 * under extension field number 57703777, defaulting to the empty ScoreInfo.
 */
package unnamed;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

public final class ScoreExtensions {

    private ScoreExtensions() {

    }

    public static final GeneratedMessageLite.GeneratedExtension scoreInfo;

    static {
        scoreInfo = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, ScoreInfo.DEFAULT_INSTANCE, ScoreInfo.DEFAULT_INSTANCE, null, 57703777, WireFormat.FieldType.MESSAGE, ScoreInfo.class);
    }
}
