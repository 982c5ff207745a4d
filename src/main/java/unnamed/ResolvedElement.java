/*
 * Immutable value holding an element's reference state with its materialization result, debugger
 * info and content URI, compared and hashed field by field.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.MaterializationResult;

/** A resolved element with its materialization result, debugger info and content URI. */
public final class ResolvedElement {
  /**
   * Dereferenced directly in equals and hashCode, so it must be non-null; the other three fields
   * may be null.
   */
  public final ReferenceState2 element;
  public final MaterializationResult materializationResult;
  public final DebuggerInfo debuggerInfo;
  public final String contentUri;

  public ResolvedElement(
      ReferenceState2 element,
      MaterializationResult materializationResult,
      DebuggerInfo debuggerInfo,
      String contentUri) {
    this.element = element;
    this.materializationResult = materializationResult;
    this.debuggerInfo = debuggerInfo;
    this.contentUri = contentUri;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResolvedElement) {
      ResolvedElement that = (ResolvedElement) o;
      // Two nulls count as equal for the three optional fields, while a null on only one side
      // makes the objects unequal.
      return element.equals(that.element)
          && (materializationResult == null
              ? that.materializationResult == null
              : materializationResult.equals(that.materializationResult))
          && (debuggerInfo == null
              ? that.debuggerInfo == null
              : debuggerInfo.equals(that.debuggerInfo))
          && (contentUri == null ? that.contentUri == null : contentUri.equals(that.contentUri));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field's hash is XORed in, with a multiply by 1000003 between fields and 0 standing for
    // a null field.
    int h = 1000003;
    h ^= element.hashCode();
    h *= 1000003;
    h ^= materializationResult == null ? 0 : materializationResult.hashCode();
    h *= 1000003;
    h ^= debuggerInfo == null ? 0 : debuggerInfo.hashCode();
    h *= 1000003;
    h ^= contentUri == null ? 0 : contentUri.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "ResolvedElement{element=" + element
        + ", materializationResult=" + materializationResult
        + ", debuggerInfo=" + debuggerInfo
        + ", contentUri=" + contentUri + "}";
  }

  public ResolvedElement() {
    // throw null raises NullPointerException, so this constructor never yields an instance.
    throw null;
  }
}
