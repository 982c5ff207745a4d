package unnamed;
import com.google.protobuf.ExtensionAccess;

import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Invalidates the cached value for the command's key.
 */
public final class StringValueCommandResolver extends CommandHandler3 {
    private final Lazy valueHolderProvider;

    public StringValueCommandResolver(Lazy valueHolderProvider) {
        this.valueHolderProvider = valueHolderProvider;
    }

    @Override
    public final void prepare(CommandProto command) {
        // 1. Retrieve the cache manager
        AbstractDiskCacheManager valueHolder = 
                (DiskCacheManager) valueHolderProvider.get();

        // 2. Resolve and Initialize the Extension
        GeneratedMessageLite.GeneratedExtension typeKey = ExtensionAccess.checkIsLite(StringValueCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, typeKey);

        // 3. Extract the Command Data (The String Key)
        Object extData = ExtensionAccess.getField(command, typeKey);
        
        // A missing extension gives the default instance, so invalidate is still called, using the
        // default text.
        StringValueCommand svc = 
                (StringValueCommand) (extData == null ? typeKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(typeKey, extData));

        // 4. Execute the invalidation
        valueHolder.invalidate(svc.text);
    }
}
