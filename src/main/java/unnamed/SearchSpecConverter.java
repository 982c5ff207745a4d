/*
 * Converts a SearchSpecMessage into a SearchSpec protobuf. Query and filter are both converted
 * into FieldSpec values by the same ConverterFieldP.converter, and namespace is copied as a
 * string. Each of the three fields is copied only when its bit is set on the source (1 for query,
 * 2 for namespace, 4 for filter), and the same bit is then set on the result.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class SearchSpecConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        FieldSpecMessage fieldSpecMessage;
        SearchSpecMessage searchSpecMessage = (SearchSpecMessage) obj;
        GeneratedMessageLite.Builder createBuilder = SearchSpec.DEFAULT_INSTANCE.newBuilderForType();
        if ((searchSpecMessage.bits & 1) != 0) {
            BaseConverter baseConverter = ConverterFieldP.converter;
            FieldSpecMessage fieldSpecMessage2 = searchSpecMessage.query;
            FieldSpecMessage fieldSpecMessage3 = fieldSpecMessage2;
            // With bit 1 set and query null, the field is converted from FieldSpecMessage's
            // default instance, so it is still marked present.
            if (fieldSpecMessage2 == null) {
                fieldSpecMessage3 = FieldSpecMessage.DEFAULT_INSTANCE;
            }
            FieldSpec fieldSpec2 = (FieldSpec) baseConverter.apply(fieldSpecMessage3);
            BuilderAccess.copyOnWrite(createBuilder);
            SearchSpec searchSpec = (SearchSpec) BuilderAccess.instance(createBuilder);
            fieldSpec2.getClass();
            searchSpec.query = fieldSpec2;
            searchSpec.bits |= 1;
        }
        if ((searchSpecMessage.bits & 2) != 0) {
            String str = searchSpecMessage.namespace;
            BuilderAccess.copyOnWrite(createBuilder);
            SearchSpec searchSpec2 = (SearchSpec) BuilderAccess.instance(createBuilder);
            // Unlike the message fields, namespace has no fallback: if it is null, getClass()
            // throws NullPointerException before the bit or the value is written.
            str.getClass();
            searchSpec2.bits |= 2;
            searchSpec2.namespace = str;
        }
        if ((searchSpecMessage.bits & 4) != 0) {
            BaseConverter baseConverter2 = ConverterFieldP.converter;
            FieldSpecMessage fieldSpecMessage4 = searchSpecMessage.filter;
            // Same fallback as for query, so a set bit 4 always produces a present filter.
            if (fieldSpecMessage4 == null) {
                fieldSpecMessage = FieldSpecMessage.DEFAULT_INSTANCE;
            } else {
                fieldSpecMessage = fieldSpecMessage4;
            }
            FieldSpec fieldSpec3 = (FieldSpec) baseConverter2.apply(fieldSpecMessage);
            BuilderAccess.copyOnWrite(createBuilder);
            SearchSpec searchSpec3 = (SearchSpec) BuilderAccess.instance(createBuilder);
            fieldSpec3.getClass();
            searchSpec3.filter = fieldSpec3;
            searchSpec3.bits |= 4;
        }
        return (SearchSpec) createBuilder.build();
    }

    public SearchSpecConverter() {
        super(0);
    }
}
