/*
 * Builds, once at class initialization, a descriptor for block 635949799 that lists a single
 * opt-in method, 924732073. ContinuationRequestProxy.e handles that method by cancelling a pending
 * fetch. FormBlockProxy passes this descriptor to FormBlockClientCreator kind 1 when it creates
 * continuation clients.
 */
package unnamed;

public final class ContinuationRequestDescriptor {
    public static final BlockDescriptor descriptor;

    static {
        BlockDescriptorBuilder builder = new BlockDescriptorBuilder();
        // Reading the field initializes the schema class.
        int marker = DescriptorSchema.marker;
        BlockEntryList entries = new BlockEntryList();
        MethodList continuationMethods = new MethodList();
        MethodEntry cancelMethod = new MethodEntry();
        cancelMethod.setValue(924732073);
        cancelMethod.setOptIn();
        continuationMethods.addItem(cancelMethod);
        BlockEntry continuationEntry = new BlockEntry();
        continuationEntry.setLimit(635949799);
        continuationEntry.copyFrom(continuationMethods);
        entries.addEntry(continuationEntry);
        builder.copyFrom(entries);
        descriptor = builder.snapshot();
    }
}
