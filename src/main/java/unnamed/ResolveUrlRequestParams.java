/*
 * Immutable value holder for the optional inputs of ResolveUrlRequest, with one Optional per field
 * and value-based equals, hashCode and toString over all seven fields. An absent value is an empty
 * Optional, and equals and hashCode dereference every field without null checks, so each
 * constructor argument must itself be non-null for them to work.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;

public final class ResolveUrlRequestParams {
  public final Optional<Uri> requestUri;
  public final Optional<Boolean> enableRetries;
  public final Optional<String> referringApp;
  public final Optional<String> referrer;
  public final Optional<CountHolder> referrerSource;
  public final Optional<AndroidIntent> androidIntent;
  public final Optional<FileInfoList> fileInfoList;

  public ResolveUrlRequestParams(
      Optional<Uri> requestUri,
      Optional<Boolean> enableRetries,
      Optional<String> referringApp,
      Optional<String> referrer,
      Optional<CountHolder> referrerSource,
      Optional<AndroidIntent> androidIntent,
      Optional<FileInfoList> fileInfoList) {
    this.requestUri = requestUri;
    this.enableRetries = enableRetries;
    this.referringApp = referringApp;
    this.referrer = referrer;
    this.referrerSource = referrerSource;
    this.androidIntent = androidIntent;
    this.fileInfoList = fileInfoList;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ResolveUrlRequestParams) {
      ResolveUrlRequestParams other = (ResolveUrlRequestParams) obj;
      // Equal only when all seven Optionals are equal, compared in declaration order; an object of
      // any other type is never equal.
      if (requestUri.equals(other.requestUri)
          && enableRetries.equals(other.enableRetries)
          && referringApp.equals(other.referringApp)
          && referrer.equals(other.referrer)
          && referrerSource.equals(other.referrerSource)
          && androidIntent.equals(other.androidIntent)
          && fileInfoList.equals(other.fileInfoList)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order, multiplying the running value by 1000003 and XOR-ing
    // in the next field's hash, so equal field values always produce equal hashes as equals
    // requires.
    return ((((((requestUri.hashCode() ^ 1000003) * 1000003 ^ enableRetries.hashCode()) * 1000003
        ^ referringApp.hashCode()) * 1000003 ^ referrer.hashCode()) * 1000003
        ^ referrerSource.hashCode()) * 1000003 ^ androidIntent.hashCode()) * 1000003
        ^ fileInfoList.hashCode();
  }

  @Override
  public final String toString() {
    Optional<Uri> optional = requestUri;
    Optional<Boolean> optional2 = enableRetries;
    Optional<String> optional3 = referringApp;
    Optional<String> optional4 = referrer;
    Optional<CountHolder> optional5 = referrerSource;
    Optional<AndroidIntent> optional6 = androidIntent;
    Optional<FileInfoList> optional7 = fileInfoList;
    // Output looks like ResolveUrlRequestParams{requestUri=Optional.empty,
    // enableRetries=Optional[true], ...}, using Optional's own toString for each field.
    StringBuilder sb = new StringBuilder("ResolveUrlRequestParams{requestUri=");
    sb.append(optional);
    sb.append(", enableRetries=");
    sb.append(optional2);
    sb.append(", referringApp=");
    sb.append(optional3);
    sb.append(", referrer=");
    sb.append(optional4);
    sb.append(", referrerSource=");
    sb.append(optional5);
    sb.append(", androidIntent=");
    sb.append(optional6);
    sb.append(", fileInfoList=");
    sb.append(optional7);
    sb.append("}");
    return sb.toString();
  }

  public ResolveUrlRequestParams() {
    throw null;
  }
}
