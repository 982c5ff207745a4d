/*
 * Builds a LazilyConvertedElement by writing props straight into one element and tracking the two
 * required props in a bit set. build hands the bits to FieldValidator and returns that same
 * instance, so calling build twice yields the same object.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class LazilyConvertedElementBuilder extends BaseElementBuilder {
    public final LazilyConvertedElement element;
    /**
     * Each name's index matches its bit: 0 is componentCallable and 1 is conversionContext.
     */
    private final String[] requiredFieldNames = {"componentCallable", "conversionContext"};
    private final BitSet initializedFields = new BitSet(2);

    public LazilyConvertedElementBuilder(ComponentContext context, LazilyConvertedElement element) {
        super(context, element);
        this.element = element;
        this.initializedFields.clear();
    }

    @Override // unnamed.BaseElementBuilder
    public final LazilyConvertedElement build() {
        // The count 2, the set bits and the names are passed together. For example, after only
        // setComponentCallable, bit 1 stays clear; that bit belongs to conversionContext.
        FieldValidator.checkRequired(2, this.initializedFields, this.requiredFieldNames);
        return this.element;
    }

    /**
     * Optional prop: no bit is set, so build does not check it.
     */
    public final void setReleaseOnDetach(Boolean value) {
        this.element.releaseOnDetach = value;
    }

    public final void setComponentCallable(ComponentProvider componentProvider) {
        this.element.componentCallable = componentProvider;
        this.initializedFields.set(0);
    }

    public final void setConversionContext(CommandListener2 conversionContext) {
        this.element.conversionContext = conversionContext;
        this.initializedFields.set(1);
    }
}
