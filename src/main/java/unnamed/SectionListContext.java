/*
 * Value object holding a key provider, a supplier and a shared AtomicBoolean, with equals,
 * hashCode and toString written out over them. Equality and hashing treat each null field as a
 * value. The hash also folds in two further components that are always null, which toString prints
 * as renderNextServices and renderNextGroupScope.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.base.Supplier;

public final class SectionListContext {
    public final KeyProvider blockRegistry;
    public final Supplier blockRegistrySupplier;
    /**
     * AtomicBoolean does not override equals or hashCode. Contexts therefore compare and hash by
     * which flag object they hold, and flipping the flag's value never changes either result.
     */
    public final AtomicBoolean isInBatchUpdate;

    public SectionListContext(KeyProvider blockRegistry, Supplier blockRegistrySupplier, AtomicBoolean isInBatchUpdate) {
        this.blockRegistry = blockRegistry;
        this.blockRegistrySupplier = blockRegistrySupplier;
        this.isInBatchUpdate = isInBatchUpdate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SectionListContext) {
            SectionListContext sectionListContext = (SectionListContext) obj;
            KeyProvider keyProvider = this.blockRegistry;
            // Two null fields count as equal, and a null on only one side makes the contexts
            // unequal.
            if (keyProvider != null ? keyProvider.equals(sectionListContext.blockRegistry) : sectionListContext.blockRegistry == null) {
                Supplier supplier = this.blockRegistrySupplier;
                if (supplier != null ? supplier.equals(sectionListContext.blockRegistrySupplier) : sectionListContext.blockRegistrySupplier == null) {
                    AtomicBoolean atomicBoolean = this.isInBatchUpdate;
                    AtomicBoolean atomicBoolean2 = sectionListContext.isInBatchUpdate;
                    if (atomicBoolean != null ? atomicBoolean.equals(atomicBoolean2) : atomicBoolean2 == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        KeyProvider keyProvider = this.blockRegistry;
        // A null field contributes 0, which matches equals treating two nulls as equal.
        int i = keyProvider == null ? 0 : keyProvider.hashCode();
        Supplier supplier = this.blockRegistrySupplier;
        int i1 = supplier == null ? 0 : supplier.hashCode();
        AtomicBoolean atomicBoolean = this.isInBatchUpdate;
        // 583896283 is 1000003^3, folding in the two always-null components between these fields.
        return ((i ^ 1000003) * 1000003 ^ i1) * 583896283 ^ (atomicBoolean != null ? atomicBoolean.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The two extra components are written as literal null, the same nulls that the hash folds
        // in.
        return "SectionListContext{blockRegistry=" + this.blockRegistry + ", blockRegistrySupplier=" + this.blockRegistrySupplier + ", renderNextServices=null, renderNextGroupScope=null, isInBatchUpdate=" + this.isInBatchUpdate + "}";
    }

    /**
     * throw null raises NullPointerException, so this constructor never yields an instance.
     */
    public SectionListContext() {
        throw null;
    }
}
