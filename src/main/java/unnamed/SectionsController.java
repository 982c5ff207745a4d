/*
 * Builds a three-section adapter from a HeaderModel. The leading section holds at most one
 * LeadingItemModel, built from the HeaderExtension on the header's container. The trailing section
 * holds the header itself, and the footer holds one marker. All content is set in the constructor,
 * and getItems exposes the combined adapter.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class SectionsController extends DefaultPresenter {
    private final SectionedAdapter sectionAdapter;
    private final ObservedList leadingItems;
    private final ObservedList trailingItems;
    private final ObservedList footerItems;
    private HeaderModel header;

    public SectionsController(HeaderModel header) {
        super();
        this.header = header;
        this.sectionAdapter = new SectionedAdapter(false, false, false);
        this.leadingItems = new ObservedList();
        this.trailingItems = new ObservedList();
        this.footerItems = new ObservedList();
        this.sectionAdapter.setConfigurator(new ThumbnailConfigurator(7));
        // The sections are added in the order leading, trailing, footer, and the three lists below
        // are filled after registration.
        this.sectionAdapter.addSection(-1, this.leadingItems, true);
        this.sectionAdapter.addSection(-1, this.trailingItems, true);
        this.sectionAdapter.addSection(-1, this.footerItems, true);
        HeaderModel current = this.header;
        this.leadingItems.clear();
        this.trailingItems.clear();
        this.footerItems.clear();
        this.header = current;
        GeneratedMessageLite.ExtendableMessage container = current.container;
        // A missing container is replaced by the default instance, so the extension lookup works
        // on an empty message.
        if (container == null) {
            container = ExtendableModel.DEFAULT_INSTANCE;
        }

        // checkIsLite and verifyExtensionContainingType fail if the extension does not belong to
        // the container's message type.
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(HeaderExtension.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(container, extension);
        // Without the extension the leading section stays empty, and only the header and footer
        // are shown.
        if (ExtensionAccess.hasField(container, extension)) {
            GeneratedMessageLite.ExtendableMessage container1 = current.container;
            if (container1 == null) {
                container1 = ExtendableModel.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension extension1 = ExtensionAccess.checkIsLite(HeaderExtension.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(container1, extension1);
            Object value = ExtensionAccess.getField(container1, extension1);
            // A field with no value falls back to the extension's default.
            HeaderExtensionData ext = (HeaderExtensionData) (value == null ? extension1.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension1, value));
            GeneratedMessageLite.Builder builder = LeadingItemModel.DEFAULT_INSTANCE.newBuilderForType();
            LabelModel listA = ext.listA;
            if (listA == null) {
                listA = LabelModel.DEFAULT_INSTANCE;
            }

            // copyOnWrite is called before each write, so the builder's instance can be changed
            // without affecting any message already built.
            BuilderAccess.copyOnWrite(builder);
            LeadingItemModel item = (LeadingItemModel) BuilderAccess.instance(builder);
            listA.getClass();
            item.label = listA;
            // Each assigned field sets its own presence bit: 1 for the label, 0x80000 for the
            // model and 0x10000 for the payload.
            item.bitField0_ |= 1;
            ExtendableModel single = ext.single;
            if (single == null) {
                single = ExtendableModel.DEFAULT_INSTANCE;
            }

            BuilderAccess.copyOnWrite(builder);
            LeadingItemModel item1 = (LeadingItemModel) BuilderAccess.instance(builder);
            single.getClass();
            item1.model = single;
            item1.bitField0_ |= 0x80000;
            ByteString unknownFields = ext.unknownFields;
            BuilderAccess.copyOnWrite(builder);
            LeadingItemModel item2 = (LeadingItemModel) BuilderAccess.instance(builder);
            // unknownFields has no default substitution, so a null value throws
            // NullPointerException here.
            unknownFields.getClass();
            item2.bitField0_ |= 0x10000;
            item2.payload = unknownFields;
            this.leadingItems.add((LeadingItemModel) builder.build());
        }

        this.trailingItems.add(this.header);
        this.footerItems.add(new SectionMarker(3, 2, false));
    }

    @Override
    public final ItemList2 getItems() {
        return this.sectionAdapter;
    }
}
