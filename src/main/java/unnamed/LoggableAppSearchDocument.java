/*
 * A value pair of an AppSearchDocument and its DocumentKey, with equals, hashCode and toString
 * built from both fields.
 */
package unnamed;

public final class LoggableAppSearchDocument {
  public final AppSearchDocument appSearchDocument;
  public final DocumentKey downloadsSearchDocument;

  public LoggableAppSearchDocument() {
    // Always throws NullPointerException through throw null, so instances can only be made with
    // both values.
    throw null;
  }

  public LoggableAppSearchDocument(AppSearchDocument appSearchDocument, DocumentKey downloadsSearchDocument) {
    this.appSearchDocument = appSearchDocument;
    this.downloadsSearchDocument = downloadsSearchDocument;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LoggableAppSearchDocument) {
      LoggableAppSearchDocument that = (LoggableAppSearchDocument) obj;
      // Both fields are dereferenced, so equals throws NullPointerException if an instance was
      // built with a null field.
      return this.appSearchDocument.equals(that.appSearchDocument) && this.downloadsSearchDocument.equals(that.downloadsSearchDocument);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same two fields as equals, so equal instances always get equal hashes.
    return ((this.appSearchDocument.hashCode() ^ 1000003) * 1000003) ^ this.downloadsSearchDocument.hashCode();
  }

  @Override
  public final String toString() {
    AppSearchDocument appSearchDocument = this.appSearchDocument;
    DocumentKey downloadsSearchDocument = this.downloadsSearchDocument;
    return new StringBuilder(99 + String.valueOf(appSearchDocument).length() + String.valueOf(downloadsSearchDocument).length())
        .append("LoggableAppSearchDocument{appSearchDocument=")
        .append(appSearchDocument)
        .append(", downloadsSearchDocument=")
        .append(downloadsSearchDocument)
        .append("}")
        .toString();
  }
}
