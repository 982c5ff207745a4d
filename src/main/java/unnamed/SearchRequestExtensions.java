/*
 * Holds one message-typed extension that lets an ExtensionContainer carry a SearchRequest under
 * field number 117586727, with the SearchRequest default instance as its default; the private
 * constructor keeps the class static-only.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class SearchRequestExtensions {
    public static final GeneratedExtension searchRequestExtension;

    static {
        ExtensionContainer containingType = ExtensionContainer.DEFAULT_INSTANCE;
        SearchRequest defaultInstance = SearchRequest.defaultInstance;
        searchRequestExtension = GeneratedMessageLite.newSingularGeneratedExtension(containingType, defaultInstance, defaultInstance, null, 117586727, FieldType.MESSAGE, SearchRequest.class);
    }

    private SearchRequestExtensions() {
    }
}
