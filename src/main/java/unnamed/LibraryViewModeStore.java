/*
 * Loads the stored library view mode for the current account and builds the message that offers a
 * switch between grid and list views. fetchViewMode looks up a LibraryEntity under a fixed key in
 * the account's data store and maps the result on the executor. buildViewModeMessage assembles
 * nested protobuf-lite messages: one grid entry and one list entry, each with an icon, an
 * accessibility title from string resources and a command that wrapViewMode builds around the
 * caller's command. Each direct builder write comes after copyOnWrite, so the builder owns a
 * mutable instance, and each set field also gets its presence bit.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

public final class LibraryViewModeStore {
    /**
     * List view is the default mode exposed to callers.
     */
    public static final LibraryItemViewMode DEFAULT_VIEW_MODE;
    public static final String VIEW_MODE_PREF_KEY;
    private final Context context;
    private final QueryFactory dataStore;
    private final ResultSource3 accountProvider;
    private final Executor executor;

    static {
        DEFAULT_VIEW_MODE = LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_LIST_ITEMS;
        // Key for the view mode entity, derived once from a fixed number and name.
        VIEW_MODE_PREF_KEY = EntityKeyUtil.encodeIdWithTimestamp(424, "music_library_item_view_mode_entity");
    }

    public LibraryViewModeStore(final Context context, final QueryFactory dataStore, final ResultSource3 accountProvider, final Executor executor) {
        this.context = context;
        this.dataStore = dataStore;
        this.accountProvider = accountProvider;
        this.executor = executor;
    }

    /**
     * Returns a CommandProto whose ContainerRefRecord extension carries the mode's enum number in
     * countValue (bit 0x1) and the given command in itemRenderer (bit 0x2).
     */
    private static final CommandProto wrapViewMode(final LibraryItemViewMode number, final CommandProto commandProto) {
        final ExtendableBuilder createBuilder = (ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        final GeneratedExtension containerRefExtension = ContainerRefRecord.CONTAINER_REF_EXTENSION;
        final GeneratedMessageLite.Builder createBuilder2 = ContainerRefRecord.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder2);
        final ContainerRefRecord containerRefRecord = (ContainerRefRecord)BuilderAccess.instance(createBuilder2);
        containerRefRecord.countValue = number.number;
        containerRefRecord.flags |= 0x1;
        BuilderAccess.copyOnWrite(createBuilder2);
        final ContainerRefRecord containerRefRecord2 = (ContainerRefRecord)BuilderAccess.instance(createBuilder2);
        // getClass() throws NullPointerException for a null command before it is stored.
        commandProto.getClass();
        containerRefRecord2.itemRenderer = commandProto;
        containerRefRecord2.flags |= 0x2;
        createBuilder.setExtension(containerRefExtension, (ContainerRefRecord)createBuilder2.build());
        return (CommandProto)createBuilder.build();
    }

    public final ListenableFuture fetchViewMode() {
        final ResultSource3 accountProvider = this.accountProvider;
        // The account is read at call time; the Single from the data store is turned into a
        // future, and ResultMapper4(13) transforms the entity on the given executor.
        return FuturesUtil.wrap(CommonUtils3.singleToFuture(this.dataStore.queriesFor(accountProvider.getEmpty()).getTypeFuture(LibraryViewModeStore.VIEW_MODE_PREF_KEY).ofType(LibraryEntity.class))).transform(new ResultMapper4(13), this.executor);
    }

    /**
     * Fills the options in a fixed order (grid icon, grid title, grid command, then list icon,
     * list title, list command) and returns them under displayExtension.
     */
    public final ViewModeMessage buildViewModeMessage(final CommandProto commandProto, final LibraryItemViewMode itemViewMode) {
        final ExtendableBuilder createBuilder = (ExtendableBuilder)ViewModeMessage.DEFAULT_INSTANCE.newBuilderForType();
        final GeneratedExtension displayExtension = ExtensionDeclarations.displayExtension;
        final GeneratedMessageLite.Builder createBuilder2 = DisplayOptions2.DEFAULT_INSTANCE.newBuilderForType();
        final LibraryItemViewMode items = LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_GRID_ITEMS;
        BuilderAccess.copyOnWrite(createBuilder2);
        final DisplayOptions2 displayOptions2 = (DisplayOptions2)BuilderAccess.instance(createBuilder2);
        displayOptions2.b |= 0x2;
        // Only GRID selects the grid entry; LIST or any other mode leaves isGridSelected false.
        displayOptions2.isGridSelected = (items == itemViewMode);
        final ExtendableBuilder createBuilder3 = (ExtendableBuilder)Dimensions3.defaultInstance.newBuilderForType();
        final IconType iconType = IconType.GRID;
        BuilderAccess.copyOnWrite(createBuilder3);
        final Dimensions3 dimensions3 = (Dimensions3)BuilderAccess.instance(createBuilder3);
        // The icon type number goes into height, and presence bit 0x1 is set in the field named
        // width.
        dimensions3.height = iconType.number;
        dimensions3.width |= 0x1;
        BuilderAccess.copyOnWrite(createBuilder2);
        final DisplayOptions2 displayOptions3 = (DisplayOptions2)BuilderAccess.instance(createBuilder2);
        // The built Dimensions3 is null-checked and stored as the grid icon with bit 0x20.
        final Dimensions3 dimensions2 = (Dimensions3)createBuilder3.build();
        dimensions2.getClass();
        displayOptions3.gridIcon = dimensions2;
        displayOptions3.b |= 0x20;
        final GeneratedMessageLite.Builder createBuilder4 = AccessibilityData.DEFAULT_INSTANCE.newBuilderForType();
        final GeneratedMessageLite.Builder createBuilder5 = AccessibilityText.DEFAULT_INSTANCE.newBuilderForType();
        // The grid title's accessibility text comes from a string resource; a null string throws
        // at the getClass check.
        final String string = this.context.getString(2132017255);
        BuilderAccess.copyOnWrite(createBuilder5);
        final AccessibilityText accessibilityText = (AccessibilityText)BuilderAccess.instance(createBuilder5);
        string.getClass();
        accessibilityText.bitField0 |= 0x2;
        accessibilityText.text = string;
        BuilderAccess.copyOnWrite(createBuilder4);
        final AccessibilityData accessibilityContainer = (AccessibilityData)BuilderAccess.instance(createBuilder4);
        final AccessibilityText accessibilityText2 = (AccessibilityText)createBuilder5.build();
        accessibilityText2.getClass();
        accessibilityContainer.accessibilityText = accessibilityText2;
        // The text is nested into AccessibilityData, which then becomes gridTitle with bit
        // 0x100000.
        accessibilityContainer.bitField0 |= 0x1;
        BuilderAccess.copyOnWrite(createBuilder2);
        final DisplayOptions2 displayOptions4 = (DisplayOptions2)BuilderAccess.instance(createBuilder2);
        final AccessibilityData accessibilityContainer2 = (AccessibilityData)createBuilder4.build();
        accessibilityContainer2.getClass();
        displayOptions4.gridTitle = accessibilityContainer2;
        displayOptions4.b |= 0x100000;
        // The grid entry's command selects GRID and wraps the caller's command; it is stored with
        // bit 0x200.
        final CommandProto wrapViewMode = wrapViewMode(items, commandProto);
        BuilderAccess.copyOnWrite(createBuilder2);
        final DisplayOptions2 displayOptions5 = (DisplayOptions2)BuilderAccess.instance(createBuilder2);
        wrapViewMode.getClass();
        displayOptions5.command = wrapViewMode;
        displayOptions5.b |= 0x200;
        final ExtendableBuilder createBuilder6 = (ExtendableBuilder)Dimensions3.defaultInstance.newBuilderForType();
        final IconType iconType2 = IconType.LIST;
        BuilderAccess.copyOnWrite(createBuilder6);
        final Dimensions3 dimensions4 = (Dimensions3)BuilderAccess.instance(createBuilder6);
        // Same icon pattern as the grid entry, using the LIST type, stored as listIcon with bit
        // 0x1000.
        dimensions4.height = iconType2.number;
        dimensions4.width |= 0x1;
        BuilderAccess.copyOnWrite(createBuilder2);
        final DisplayOptions2 displayOptions6 = (DisplayOptions2)BuilderAccess.instance(createBuilder2);
        final Dimensions3 dimensions5 = (Dimensions3)createBuilder6.build();
        dimensions5.getClass();
        displayOptions6.listIcon = dimensions5;
        displayOptions6.b |= 0x1000;
        final GeneratedMessageLite.Builder createBuilder7 = AccessibilityData.DEFAULT_INSTANCE.newBuilderForType();
        final GeneratedMessageLite.Builder createBuilder8 = AccessibilityText.DEFAULT_INSTANCE.newBuilderForType();
        // The list title is built like the grid title and stored with bit 0x200000.
        final String string2 = this.context.getString(2132017269);
        BuilderAccess.copyOnWrite(createBuilder8);
        final AccessibilityText accessibilityText3 = (AccessibilityText)BuilderAccess.instance(createBuilder8);
        string2.getClass();
        accessibilityText3.bitField0 |= 0x2;
        accessibilityText3.text = string2;
        BuilderAccess.copyOnWrite(createBuilder7);
        final AccessibilityData accessibilityContainer3 = (AccessibilityData)BuilderAccess.instance(createBuilder7);
        final AccessibilityText accessibilityText4 = (AccessibilityText)createBuilder8.build();
        accessibilityText4.getClass();
        accessibilityContainer3.accessibilityText = accessibilityText4;
        accessibilityContainer3.bitField0 |= 0x1;
        BuilderAccess.copyOnWrite(createBuilder2);
        final DisplayOptions2 displayOptions7 = (DisplayOptions2)BuilderAccess.instance(createBuilder2);
        final AccessibilityData accessibilityContainer4 = (AccessibilityData)createBuilder7.build();
        accessibilityContainer4.getClass();
        displayOptions7.listTitle = accessibilityContainer4;
        displayOptions7.b |= 0x200000;
        // The list command selects LIST and is stored with bit 0x8000; both commands embed the
        // same caller command.
        final CommandProto wrapViewMode2 = wrapViewMode(LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_LIST_ITEMS, commandProto);
        BuilderAccess.copyOnWrite(createBuilder2);
        final DisplayOptions2 displayOptions8 = (DisplayOptions2)BuilderAccess.instance(createBuilder2);
        wrapViewMode2.getClass();
        displayOptions8.listCommand = wrapViewMode2;
        displayOptions8.b |= 0x8000;
        createBuilder.setExtension(displayExtension, (DisplayOptions2)createBuilder2.build());
        return (ViewModeMessage)createBuilder.build();
    }
}
