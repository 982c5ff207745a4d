/*
 * Defines a protobuf extension that attaches a SurveyDisplayConfig message to ExtensionContainer
 * under field number 85201052. The static initializer builds it once, when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class SurveyDisplayConfigExtensions {
    public static final GeneratedMessageLite.GeneratedExtension surveyDisplayConfig;

    private SurveyDisplayConfigExtensions() {
    }

    static {
        ExtensionContainer defaultInstance = ExtensionContainer.DEFAULT_INSTANCE;
        SurveyDisplayConfig defaultInstance2 = SurveyDisplayConfig.DEFAULT_INSTANCE;
        surveyDisplayConfig = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, 85201052, WireFormat.FieldType.MESSAGE, SurveyDisplayConfig.class);
    }
}
