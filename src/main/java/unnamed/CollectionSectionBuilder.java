/*
 * Builder that hands out a preset CollectionSection after checking its six required props: the
 * constructor clears dirtyFlags, and build passes that flag set and the six property names to
 * BuilderUtils.checkRequiredProps before returning the same section instance it has held since
 * construction.
 */
package unnamed;

import java.util.BitSet;

public final class CollectionSectionBuilder extends SectionBuilderBase {
  private final String[] propertyNames = {"children",
        "collectionType",
        "componentElementSubscription",
        "conversionContext",
        "decorator",
        "elementConverterFlat"};
  public final BitSet dirtyFlags = new BitSet(6);

  final CollectionSection section;

  public CollectionSectionBuilder(SectionContext fieldContext, CollectionSection section) {
    super(fieldContext, section);
    this.section = section;
    dirtyFlags.clear();
  }

  @Override
  public final CollectionSection build() {
    BuilderUtils.checkRequiredProps(6, dirtyFlags, propertyNames);
    return section;
  }
}
