/*
 * Saves a library item view mode from a command carrying the ContainerRefRecord extension. execute
 * builds a ViewModeMessage keyed by LibraryViewModeStore.VIEW_MODE_PREF_KEY holding the requested
 * mode and passes it to an EntityEditor's remove. It then submits saveAll on the injected executor
 * and subscribes an ActionTask2 built from this resolver, the setting and the map.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ViewModeCommandResolver extends CommandHandler3 {
    private final QueryFactory queryFactory;
    private final ResultSource3 accountSource;
    public final CommandRouter2 router;
    private final ActionExecutor executor;

    public ViewModeCommandResolver(QueryFactory queryFactory, ResultSource3 accountSource, CommandRouter2 router, ActionExecutor executor) {
        this.queryFactory = queryFactory;
        this.accountSource = accountSource;
        // Throws NullPointerException at construction if the router is null.
        router.getClass();
        this.router = router;
        this.executor = executor;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(ContainerRefRecord.CONTAINER_REF_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
        // A missing extension throws IllegalStateException.
        Preconditions.checkState(ExtensionAccess.hasField(command, checkNotNull));
        GeneratedMessageLite.GeneratedExtension checkNotNull2 = ExtensionAccess.checkIsLite(ContainerRefRecord.CONTAINER_REF_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull2);
        Object protoMessage = ExtensionAccess.getField(command, checkNotNull2);
        ContainerRefRecord changeViewModeSetting = (ContainerRefRecord) (protoMessage == null ? checkNotNull2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkNotNull2, protoMessage));
        int i = changeViewModeSetting.flags;
        // Both bit values 1 and 2 must be set in flags; with only one, the command is accepted but
        // nothing is saved.
        if ((i & 1) != 0 && (i & 2) != 0) {
            EntityQueries queries = queryFactory.queriesFor(accountSource.getEmpty());
            String str = LibraryViewModeStore.VIEW_MODE_PREF_KEY;
            str.getClass();
            // An empty key throws IllegalArgumentException before any message is built.
            Preconditions.checkArgument(!str.isEmpty(), "key cannot be empty");
            GeneratedMessageLite.Builder builder = ViewModeRequest.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ViewModeRequest viewModeRequest = (ViewModeRequest) BuilderAccess.instance(builder);
            // Bit value 1 in flags goes with key here, and bit value 2 goes with mode below.
            viewModeRequest.flags |= 1;
            viewModeRequest.key = str;
            ItemBuilder itemBuilder = new ItemBuilder(builder);
            LibraryItemViewMode forNumber = LibraryItemViewMode.forNumber(changeViewModeSetting.countValue);
            // An unknown mode number maps to MUSIC_LIBRARY_ITEM_VIEW_MODE_UNSPECIFIED instead of
            // null, so the message always carries an enum value.
            LibraryItemViewMode viewMode = forNumber == null ? LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_UNSPECIFIED : forNumber;
            GeneratedMessageLite.Builder builder2 = itemBuilder.builder;
            // Writes go to the same builder that itemBuilder holds, so the key set above is kept.
            BuilderAccess.copyOnWrite(builder2);
            ViewModeRequest viewModeRequest2 = (ViewModeRequest) BuilderAccess.instance(builder2);
            viewModeRequest2.mode = viewMode.number;
            viewModeRequest2.flags |= 2;
            ViewModeMessage viewModeMessage = itemBuilder.build();
            EntityEditor editor = queries.getEditor();
            editor.remove(viewModeMessage);
            // The save runs on the injected executor, and the subscriber receives this resolver,
            // the original setting and the map.
            editor.saveAll().submitWith(executor).subscribe(new ActionTask2(this, changeViewModeSetting, map, 1));
        }
    }
}
