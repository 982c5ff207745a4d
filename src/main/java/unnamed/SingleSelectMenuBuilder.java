/*
 * Builds the protobuf model of a single-select drop-down from a list of SingleSelectOption values.
 * buildSelectorMenu assembles it bottom up: a close-button request, a header holding the title
 * text and that close button, MenuData with the header and one item per option, and finally a
 * TriggerCriteria carrying a drop-down icon, the menu, the selected option's label, a mode and an
 * index. DEFAULT_COMMAND is built once and shared by every call.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class SingleSelectMenuBuilder {
    /**
     * Built once in the static block below as a CommandProto carrying a default DownloadMarker
     * under downloadMarkerExtension; built lite messages are immutable, so every close request
     * reuses this one instance.
     */
    public static final CommandProto DEFAULT_COMMAND;
    private final Context context;
    public final EntityStoreHelper eventLogger;

    static {
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        commandBuilder.setExtension(DownloadMarkerExtensions.downloadMarkerExtension, DownloadMarker.DEFAULT_INSTANCE);
        DEFAULT_COMMAND = (CommandProto) commandBuilder.build();
    }

    public SingleSelectMenuBuilder(Context context2, EntityStoreHelper eventLogger2) {
        this.context = context2;
        this.eventLogger = eventLogger2;
    }

    /**
     * list must hold SingleSelectOption values, because both the selected-option filter and the
     * label read cast to that type; str becomes the header text and i becomes the index minus one.
     * An empty list still yields the close button and header, with no items and no title.
     */
    public final TriggerCriteria buildSelectorMenu(List list, String str, int i) {
        // Each option is mapped by SwitchFunction3, which also receives this builder and the whole
        // list; the immutable result keeps list order.
        ImmutableList menuItems = (ImmutableList) list.stream().map(new SwitchFunction3(this, list, 13)).collect(ImmutableList.toImmutableList());
        GeneratedMessageLite rendererDefault = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.ExtendableBuilder closeRendererBuilder = (GeneratedMessageLite.ExtendableBuilder) rendererDefault.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionDeclarations.actionExtension;
        GeneratedMessageLite.ExtendableBuilder requestBuilder = (GeneratedMessageLite.ExtendableBuilder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
        CommandProto defaultCommand = DEFAULT_COMMAND;
        // Each direct write below follows copyOnWrite on the same builder, so it lands on the
        // builder's own message and not on a default instance or one already built.
        BuilderAccess.copyOnWrite(requestBuilder);
        LargeRendererRequest requestWithBody = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
        // getClass() acts as a null check: a null value would throw NullPointerException before
        // being stored. The same idiom recurs for each message assigned below.
        defaultCommand.getClass();
        requestWithBody.requestBody = defaultCommand;
        // Flag bits such as 0x2000 here and 0x40000 further down are set next to the field they
        // accompany.
        requestWithBody.requestFlags |= 0x2000;
        GeneratedMessageLite dimensionsDefault = Dimensions3.defaultInstance;
        GeneratedMessageLite.ExtendableBuilder closeIconBuilder = (GeneratedMessageLite.ExtendableBuilder) dimensionsDefault.newBuilderForType();
        IconType closeIconType = IconType.CLOSE;
        BuilderAccess.copyOnWrite(closeIconBuilder);
        Dimensions3 closeIcon = (Dimensions3) BuilderAccess.instance(closeIconBuilder);
        // The icon type's number goes into height_ and bit 1 of width is set; the drop-down icon
        // below repeats this pattern with ARROW_DROP_DOWN.
        closeIcon.height_ = closeIconType.number;
        closeIcon.width |= 1;
        BuilderAccess.copyOnWrite(requestBuilder);
        LargeRendererRequest requestWithExtra = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
        Dimensions3 closeIconDimensions = (Dimensions3) closeIconBuilder.build();
        closeIconDimensions.getClass();
        requestWithExtra.requestExtra = closeIconDimensions;
        requestWithExtra.requestMode = 8;
        GeneratedMessageLite.Builder accessibilityDataBuilder = AccessibilityData.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder accessibilityTextBuilder = AccessibilityText.DEFAULT_INSTANCE.newBuilderForType();
        // The accessibility text for the close button is read from a string resource, so it
        // follows the context's locale.
        String closeLabel = this.context.getString(R.string.onboarding_carousel_close);
        BuilderAccess.copyOnWrite(accessibilityTextBuilder);
        AccessibilityText accessibilityTextInstance = (AccessibilityText) BuilderAccess.instance(accessibilityTextBuilder);
        closeLabel.getClass();
        accessibilityTextInstance.bitField0 |= 2;
        accessibilityTextInstance.text = closeLabel;
        BuilderAccess.copyOnWrite(accessibilityDataBuilder);
        AccessibilityData accessibilityDataInstance = (AccessibilityData) BuilderAccess.instance(accessibilityDataBuilder);
        AccessibilityText accessibilityText = (AccessibilityText) accessibilityTextBuilder.build();
        accessibilityText.getClass();
        accessibilityDataInstance.accessibilityText = accessibilityText;
        accessibilityDataInstance.bitField0 |= 1;
        BuilderAccess.copyOnWrite(requestBuilder);
        LargeRendererRequest requestWithAccessibility = (LargeRendererRequest) BuilderAccess.instance(requestBuilder);
        AccessibilityData accessibilityData = (AccessibilityData) accessibilityDataBuilder.build();
        accessibilityData.getClass();
        requestWithAccessibility.requestAnimation = accessibilityData;
        requestWithAccessibility.requestFlags |= 0x40000;
        // The finished close request is wrapped in a renderer container under actionExtension;
        // this container becomes the header's only item.
        closeRendererBuilder.setExtension(actionExtension, (LargeRendererRequest) requestBuilder.build());
        ExtensionContainer closeMenuRenderer = (ExtensionContainer) closeRendererBuilder.build();
        GeneratedMessageLite.Builder menuDataBuilder = MenuData.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.ExtendableBuilder headerRendererBuilder = (GeneratedMessageLite.ExtendableBuilder) rendererDefault.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension lyricsExtension = LyricsEntityExtensions.extension;
        GeneratedMessageLite.Builder lyricsDetailBuilder = LyricsEntityDetail.DEFAULT_INSTANCE.newBuilderForType();
        // str is formatted into text runs that become the header.
        TextRuns headerText = TextFormatter.format(str);
        BuilderAccess.copyOnWrite(lyricsDetailBuilder);
        LyricsEntityDetail lyricsWithHeader = (LyricsEntityDetail) BuilderAccess.instance(lyricsDetailBuilder);
        headerText.getClass();
        lyricsWithHeader.header_ = headerText;
        lyricsWithHeader.b |= 1;
        BuilderAccess.copyOnWrite(lyricsDetailBuilder);
        LyricsEntityDetail lyricsWithItems = (LyricsEntityDetail) BuilderAccess.instance(lyricsDetailBuilder);
        closeMenuRenderer.getClass();
        Internal.ProtobufList lyricsItems = lyricsWithItems.items_;
        // A list taken from a default or built message is not modifiable; without this mutable
        // copy, the add below would throw UnsupportedOperationException.
        if (!lyricsItems.isModifiable()) {
            lyricsWithItems.items_ = MessageAccess.mutableCopy(lyricsItems);
        }
        lyricsWithItems.items_.add(closeMenuRenderer);
        headerRendererBuilder.setExtension(lyricsExtension, (LyricsEntityDetail) lyricsDetailBuilder.build());
        BuilderAccess.copyOnWrite(menuDataBuilder);
        MenuData menuDataWithHeader = (MenuData) BuilderAccess.instance(menuDataBuilder);
        ExtensionContainer headerRenderer = (ExtensionContainer) headerRendererBuilder.build();
        headerRenderer.getClass();
        menuDataWithHeader.header_ = headerRenderer;
        menuDataWithHeader.bitField0_ |= 1;
        BuilderAccess.copyOnWrite(menuDataBuilder);
        MenuData menuDataWithItems = (MenuData) BuilderAccess.instance(menuDataBuilder);
        Internal.ProtobufList menuItemList = menuDataWithItems.menuItems_;
        // Same copy before appending all option items, in list order, after the header has been
        // set.
        if (!menuItemList.isModifiable()) {
            menuDataWithItems.menuItems_ = MessageAccess.mutableCopy(menuItemList);
        }
        MessageAccess.addAll(menuItems, menuDataWithItems.menuItems_);
        MenuData menuData = (MenuData) menuDataBuilder.build();
        GeneratedMessageLite.Builder builder = TriggerCriteria.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.ExtendableBuilder dropDownIconBuilder = (GeneratedMessageLite.ExtendableBuilder) dimensionsDefault.newBuilderForType();
        IconType iconType = IconType.ARROW_DROP_DOWN;
        BuilderAccess.copyOnWrite(dropDownIconBuilder);
        Dimensions3 dropDownIcon = (Dimensions3) BuilderAccess.instance(dropDownIconBuilder);
        dropDownIcon.height_ = iconType.number;
        dropDownIcon.width |= 1;
        BuilderAccess.copyOnWrite(builder);
        TriggerCriteria criteriaWithDimensions = (TriggerCriteria) BuilderAccess.instance(builder);
        Dimensions3 dropDownDimensions = (Dimensions3) dropDownIconBuilder.build();
        dropDownDimensions.getClass();
        criteriaWithDimensions.dimensions_ = dropDownDimensions;
        criteriaWithDimensions.b |= 2;
        GeneratedMessageLite.ExtendableBuilder menuRendererBuilder = (GeneratedMessageLite.ExtendableBuilder) rendererDefault.newBuilderForType();
        menuRendererBuilder.e(MenuDataExtensions.menuDataExtension, menuData);
        BuilderAccess.copyOnWrite(builder);
        TriggerCriteria criteriaWithRenderer = (TriggerCriteria) BuilderAccess.instance(builder);
        // The menu container holds the MenuData and goes into renderer_, with bit 0x10.
        ExtensionContainer menuRenderer = (ExtensionContainer) menuRendererBuilder.build();
        menuRenderer.getClass();
        criteriaWithRenderer.renderer_ = menuRenderer;
        criteriaWithRenderer.b |= 0x10;
        AtomicReference label = new AtomicReference();
        // FilterPredicate7(0) tests isSelected, so this finds the first selected option in list
        // order; later selected options are ignored, and none leaves the Optional empty.
        Optional selectedOption = list.stream().filter(new FilterPredicate7(0)).findFirst();
        SwitchConsumer7 labelConsumer = new SwitchConsumer7(label, 11);
        if (selectedOption.isPresent()) {
            Object option = selectedOption.get();
            ((AtomicReference) labelConsumer.capturedArg).set(((SingleSelectOption) option).label);
        }
        // The title is written only when label holds a value; with no selected option, or a
        // selected option whose label is null, title stays unset and bit 1 of b stays clear.
        if (label.get() != null) {
            TextRuns textRuns = TextFormatter.format((String) label.get());
            BuilderAccess.copyOnWrite(builder);
            TriggerCriteria criteriaWithTitle = (TriggerCriteria) BuilderAccess.instance(builder);
            textRuns.getClass();
            criteriaWithTitle.title = textRuns;
            criteriaWithTitle.b |= 1;
        }
        BuilderAccess.copyOnWrite(builder);
        TriggerCriteria criteriaWithMode = (TriggerCriteria) BuilderAccess.instance(builder);
        criteriaWithMode.mode_ = 2;
        criteriaWithMode.b |= 4;
        BuilderAccess.copyOnWrite(builder);
        TriggerCriteria criteriaWithIndex = (TriggerCriteria) BuilderAccess.instance(builder);
        // No range check is made: i = 3 stores 2, and i = 0 stores -1.
        criteriaWithIndex.index_ = i - 1;
        criteriaWithIndex.b |= 8;
        return (TriggerCriteria) builder.build();
    }
}
