/*
 * Wraps a converted query argument in a ResultWrapper. When bit 1 of the QueryMessage is set, its
 * argument, or the default instance if it is null, goes through ConverterSingleN.converter, and
 * the resulting ReportBody is stored as report with bit 1 set. Otherwise an empty ResultWrapper is
 * built.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class QueryConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        QueryMessage queryMessage = (QueryMessage) obj;
        GeneratedMessageLite.Builder createBuilder = ResultWrapper.DEFAULT_INSTANCE.newBuilderForType();
        // Comparing with true gives the same result as testing the bit alone.
        if (true == ((queryMessage.bits & 1) != 0)) {
            BaseConverter baseConverter = ConverterSingleN.converter;
            QueryArgumentMessage queryArgumentMessage = queryMessage.argument;
            QueryArgumentMessage queryArgumentMessage2 = queryArgumentMessage;
            if (queryArgumentMessage == null) {
                queryArgumentMessage2 = QueryArgumentMessage.DEFAULT_INSTANCE;
            }
            ReportBody reportBody = (ReportBody) baseConverter.apply(queryArgumentMessage2);
            BuilderAccess.copyOnWrite(createBuilder);
            ResultWrapper resultWrapper = (ResultWrapper) BuilderAccess.instance(createBuilder);
            reportBody.getClass();
            resultWrapper.report = reportBody;
            resultWrapper.bits |= 1;
        }
        return (ResultWrapper) createBuilder.build();
    }

    public QueryConverter() {
        super(0);
    }
}
