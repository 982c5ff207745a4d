/*
 * Builds the descriptor for block 646200271 and three further blocks at class initialization. The
 * first entry lists the opt-in methods 731856425, 765280538 and 860258342, which FormBlockProxy.e
 * serves as add, reload and remove. Entries 752453260 and 752837688 each list method 1, and entry
 * 765020835 lists methods 2 and 3.
 */
package unnamed;

public final class FormBlockDescriptor {
    public static final BlockDescriptor descriptor;

    static {
        BlockDescriptorBuilder builder = new BlockDescriptorBuilder();
        // Reading the field initializes the schema class.
        int marker = DescriptorSchema.marker;
        BlockEntryList entries = new BlockEntryList();
        MethodList formMethods = new MethodList();
        // Methods are added in ascending identifier order. FormBlockProxy.d also accepts
        // -489221090 and -639656544, which do not appear in this list.
        MethodEntry formAddMethod = new MethodEntry();
        formAddMethod.setValue(731856425);
        formAddMethod.setOptIn();
        formMethods.addItem(formAddMethod);
        MethodEntry formReloadMethod = new MethodEntry();
        formReloadMethod.setValue(765280538);
        formReloadMethod.setOptIn();
        formMethods.addItem(formReloadMethod);
        MethodEntry formRemoveMethod = new MethodEntry();
        formRemoveMethod.setValue(860258342);
        formRemoveMethod.setOptIn();
        formMethods.addItem(formRemoveMethod);
        BlockEntry formEntry = new BlockEntry();
        // setLimit receives the block identifier, the same number the proxy's error messages name.
        formEntry.setLimit(646200271);
        formEntry.copyFrom(formMethods);
        entries.addEntry(formEntry);
        MethodList methods752453260 = new MethodList();
        MethodEntry method752453260 = new MethodEntry();
        method752453260.setValue(1);
        method752453260.setOptIn();
        methods752453260.addItem(method752453260);
        BlockEntry entry752453260 = new BlockEntry();
        entry752453260.setLimit(752453260);
        entry752453260.copyFrom(methods752453260);
        entries.addEntry(entry752453260);
        MethodList methods752837688 = new MethodList();
        MethodEntry method752837688 = new MethodEntry();
        method752837688.setValue(1);
        method752837688.setOptIn();
        methods752837688.addItem(method752837688);
        BlockEntry entry752837688 = new BlockEntry();
        entry752837688.setLimit(752837688);
        entry752837688.copyFrom(methods752837688);
        entries.addEntry(entry752837688);
        MethodList methods765020835 = new MethodList();
        MethodEntry method765020835Two = new MethodEntry();
        method765020835Two.setValue(2);
        method765020835Two.setOptIn();
        methods765020835.addItem(method765020835Two);
        MethodEntry method765020835Three = new MethodEntry();
        method765020835Three.setValue(3);
        method765020835Three.setOptIn();
        methods765020835.addItem(method765020835Three);
        BlockEntry entry765020835 = new BlockEntry();
        entry765020835.setLimit(765020835);
        entry765020835.copyFrom(methods765020835);
        entries.addEntry(entry765020835);
        // The builder receives the entry list only after all four entries are in it, just before
        // snapshot() produces the static descriptor.
        builder.copyFrom(entries);
        descriptor = builder.snapshot();
    }
}
