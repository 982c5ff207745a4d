/*
 * Pairs a language tag with a confidence that the only constructor fixes at 1.0. This is why
 * toString prints 1.0 as a literal and hashCode adds a constant instead of hashing the float.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifiedLanguage
{
    private final float confidence;
    public final String languageTag;
    
    public IdentifiedLanguage(final String languageTag) {
        this.languageTag = languageTag;
        this.confidence = 1.0f;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Intrinsics.areEqual compares the tags in a null-safe way.
        return this == o || (o instanceof IdentifiedLanguage && Intrinsics.areEqual(this.languageTag, ((IdentifiedLanguage)o).languageTag) && this.confidence == ((IdentifiedLanguage)o).confidence);
    }
    
    @Override
    public final int hashCode() {
        return this.languageTag.hashCode() * 31 + 1065353216;
    }
    
    @Override
    public final String toString() {
        return "IdentifiedLanguage(languageTag=" + this.languageTag + ", confidence=1.0)";
    }
}
