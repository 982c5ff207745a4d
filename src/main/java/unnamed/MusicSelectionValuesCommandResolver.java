/*
 * Merges selection values from the caller's items map into a command's comma-separated selection
 * string, and routes the result as a new command. execute copies the selection from the command's
 * extension and appends any list found under selection_values to the existing entries. It maps
 * every entry through a transformer and joins the results with commas. The rebuilt selection is
 * then wrapped in a new command carrying the original tracking params.
 */
package unnamed;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class MusicSelectionValuesCommandResolver extends CommandHandler3 {
    private final CommandRouter router;

    public MusicSelectionValuesCommandResolver(CommandRouter router) {
        this.router = router;
    }

    @Override
    public final void execute(CommandProto command, Map items) {
        GeneratedMessageLite.GeneratedExtension handle;
        Object extData;
        Object value;
        GeneratedMessageLite messageLite;
        String str;
        GeneratedMessageLite.Builder builder;
        List arrayList;
        handle = ExtensionAccess.checkIsLite(SelectionValuesExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        extData = ExtensionAccess.getField(command, handle);
        if (extData == null) {
            value = handle.getDefaultValue();
        } else {
            value = ExtensionAccess.fromFieldSetType(handle, extData);
        }
        value = (SelectionHolder) value;
        messageLite = ((SelectionHolder) value).selection;
        if (messageLite == null) {
            messageLite = SelectionValues.DEFAULT_INSTANCE;
        }
        builder = (GeneratedMessageLite.Builder) messageLite.toBuilder();
        // With no items, no such key, or a non-list value, the selection is forwarded unchanged.
        if (items != null && items.containsKey("selection_values")) {

            Object obj = items.get("selection_values");
            boolean b = true;
            if (!(obj instanceof List)) {
                b = false;
            }
            if (b) {
                final List list = (List) obj;
                final GeneratedMessageLite.Builder finalBuilder = builder;
                b = ((SelectionValues) BuilderAccess.instance(finalBuilder)).kind == 2;
                // Existing entries are read only when the oneof case is 2; any other case counts
                // as an empty string.
                str = b ? (String) ((SelectionValues) BuilderAccess.instance(finalBuilder)).value : "";
                if (str == null || str.isEmpty()) {
                    arrayList = new ArrayList();
                } else {
                    // For example, an existing value "a,b" and an incoming list [c] give [a, b, c]
                    // before each entry is transformed. Null results are dropped by skipNulls when
                    // joining.
                    arrayList = Preconditions.asList(str.split(","));
                }
                arrayList.addAll(list);

                ArrayList arrayList2 = Preconditions.toArrayList(Preconditions.transformEach(arrayList, new Transformer(9)));

                final Joiner separator = Joiner.on(",");
                final String fStr = separator.skipNulls().join(arrayList2);
                // After the merge, the oneof case is set to 2 so the joined string is stored as
                // the value.
                BuilderAccess.copyOnWrite(finalBuilder);
                ((SelectionValues) BuilderAccess.instance(finalBuilder)).kind = 2;
                ((SelectionValues) BuilderAccess.instance(finalBuilder)).value = fStr;
            }
        }
        final GeneratedMessageLite.ExtendableBuilder newBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        newBuilder.e(SelectionValues.extension, (SelectionValues) builder.build());
        ByteString clientToken = command.trackingParams;
        BuilderAccess.copyOnWrite(newBuilder);
        // Tracking params must be non-null or this throws NullPointerException. The presence bit
        // is set regardless.
        clientToken.getClass();
        ((CommandProto) BuilderAccess.instance(newBuilder)).trackingParams = clientToken;
        ((CommandProto) BuilderAccess.instance(newBuilder)).bitField |= 1;
        CommandProto command2 = (CommandProto) newBuilder.build();
        // The original items map travels with the new command.
        this.router.route(command2, items);
    }
}
