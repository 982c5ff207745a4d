/*
 * Holds a LazilyConvertedElementSize and a public bit set for its two required props. build passes
 * the bits and names to FieldValidator and returns the held element.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class LazilyConvertedElementSizeBuilder extends BaseElementBuilder {
    public final LazilyConvertedElementSize element;
    /**
     * Bit 0 stands for componentCallable and bit 1 for conversionContext, matching these indices.
     */
    private final String[] fieldNames = {"componentCallable", "conversionContext"};
    public final BitSet initializedFields = new BitSet(2);

    @Override // unnamed.BaseElementBuilder
    public final LazilyConvertedElementSize build() {
        FieldValidator.checkRequired(2, this.initializedFields, this.fieldNames);
        return this.element;
    }

    public LazilyConvertedElementSizeBuilder(ComponentContext c, LazilyConvertedElementSize i) {
        super(c, i);
        this.element = i;
        this.initializedFields.clear();
    }
}
