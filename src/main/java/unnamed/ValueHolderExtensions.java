package unnamed;

public final class ValueHolderExtensions
{
    public final static aiop extension;

    static {
        // Attaches ValueHolderMessage2 to CommandProto under field number 388977499.
        extension = aior.newSingularGeneratedExtension(CommandProto.defaultInstance, ValueHolderMessage2.defaultInstance, ValueHolderMessage2.defaultInstance, null, 388977499, aird.MESSAGE, ValueHolderMessage2.class);
    }

    private ValueHolderExtensions() {
    }
}
