/*
 * Runs a deferred update of a store's transaction context and does nothing while the supplied
 * condition reports true. When it does run, it either clears the context by passing null or
 * installs a newly built context that carries a TransactionFlags extension. Which one happens
 * depends on the enabled flag and the store's dedupEnabled field.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import java.util.function.BooleanSupplier;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ContextUpdateTask2 implements Runnable {
    public final EntityStore3 target;
    public final BooleanSupplier condition;
    public final boolean enabled;

    public ContextUpdateTask2(EntityStore3 entityStore3, BooleanSupplier booleanSupplier, boolean enabled) {
        this.target = entityStore3;
        this.condition = booleanSupplier;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        if (!this.condition.getAsBoolean()) {
            TransactionContextOuterClass$TransactionContext context = null;
            // The context stays null only when enabled and the store's dedupEnabled are both true.
            // Otherwise the flags are built: enabled=false gives active=true, and enabled=true
            // with dedup off gives active=false.
            if (!this.enabled || !this.target.dedupEnabled) {
                GeneratedMessageLite.ExtendableBuilder builder =
                        (GeneratedMessageLite.ExtendableBuilder) TransactionContextOuterClass$TransactionContext.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedExtension extension = TransactionFlags.extension;
                GeneratedMessageLite.Builder subBuilder = TransactionFlags.defaultInstance.newBuilderForType();
                // copyOnWrite gives the builder its own message instance, so the field writes
                // below change that instance and not the shared default one.
                BuilderAccess.copyOnWrite(subBuilder);
                TransactionFlags flags = (TransactionFlags) BuilderAccess.instance(subBuilder);
                flags.code |= 1;
                flags.active = !this.enabled;
                builder.setExtension(extension, (TransactionFlags) subBuilder.build());
                context = (TransactionContextOuterClass$TransactionContext) builder.build();
            }
            EntityStore3 entityStore3 = this.target;
            entityStore3.contextProvider.updateContext(context);
        }
    }
}
