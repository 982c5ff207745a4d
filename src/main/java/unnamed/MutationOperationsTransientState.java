/*
 * Immutable value holding three undo maps, compared, hashed and printed using all three. The
 * constructor rejects each null map with a NullPointerException that names it, so equals, hashCode
 * and toString dereference the maps without checks. Two instances are equal exactly when their
 * maps are pairwise equal.
 */
package unnamed;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

final class MutationOperationsTransientState extends TransientStateBase {
    public final ImmutableMap replaceItemByGroupIdUndoMap;
    public final ImmutableMap replaceItemSectionContentUndoMap;
    public final ImmutableMap undoOperationMap;

    public MutationOperationsTransientState(ImmutableMap replaceItemByGroupIdUndoMap,
            ImmutableMap replaceItemSectionContentUndoMap,
            ImmutableMap undoOperationMap) {
        super(null);
        if (replaceItemByGroupIdUndoMap == null) {
            throw new NullPointerException("Null replaceItemByGroupIdUndoMap");
        }
        this.replaceItemByGroupIdUndoMap = replaceItemByGroupIdUndoMap;
        if (replaceItemSectionContentUndoMap == null) {
            throw new NullPointerException("Null replaceItemSectionContentUndoMap");
        }
        this.replaceItemSectionContentUndoMap = replaceItemSectionContentUndoMap;
        if (undoOperationMap == null) {
            throw new NullPointerException("Null undoOperationMap");
        }
        this.undoOperationMap = undoOperationMap;
    }

    @Override // java.lang.Object
    public final boolean equals(Object e) {
        if (e == this) {
            return true;
        }
        // The class is final, so only another instance of this exact class can match.
        if (e instanceof MutationOperationsTransientState) {
            MutationOperationsTransientState edit = (MutationOperationsTransientState) e;
            if (Objects.equal(this.replaceItemByGroupIdUndoMap, edit.replaceItemByGroupIdUndoMap) && 
                Objects.equal(this.replaceItemSectionContentUndoMap, edit.replaceItemSectionContentUndoMap) && 
                Objects.equal(this.undoOperationMap, edit.undoOperationMap)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the three map hashes in field order by XOR and multiplication by 1000003; int
        // overflow wraps silently. Equal maps give equal terms, so equal objects hash alike.
        return ((((this.replaceItemByGroupIdUndoMap.hashCode() ^ 1000003) * 1000003) ^ 
                this.replaceItemSectionContentUndoMap.hashCode()) * 1000003) ^ 
                this.undoOperationMap.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        String itemMapString = this.replaceItemByGroupIdUndoMap.toString();
        String contentString = this.replaceItemSectionContentUndoMap.toString();
        String operationString = this.undoOperationMap.toString();
        
        // Printed under the label SectionListMutationOperationsProcessorTransientState, not this
        // class's own name, with the maps in constructor order.
        StringBuilder sb = new StringBuilder("SectionListMutationOperationsProcessorTransientState{replaceItemByGroupIdUndoMap=");
        sb.append(itemMapString);
        sb.append(", replaceItemSectionContentUndoMap=");
        sb.append(contentString);
        sb.append(", undoOperationMap=");
        sb.append(operationString);
        sb.append("}");
        return sb.toString();
    }
}
