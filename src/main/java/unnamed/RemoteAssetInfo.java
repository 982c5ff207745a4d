/*
 * Value holder pairing the signature and certificate of a remote asset, with field-by-field
 * equality, hashing and string form.
 */
package unnamed;
import com.google.protobuf.ByteString;

final class RemoteAssetInfo {
  public final ByteString signature;
  public final ByteString certificate;

  public RemoteAssetInfo(ByteString signature, ByteString certificate) {
    this.signature = signature;
    this.certificate = certificate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoteAssetInfo) {
      RemoteAssetInfo that = (RemoteAssetInfo) o;
      // Both fields are dereferenced here and in hashCode, so equality and hashing need a non-null
      // signature and certificate.
      return this.signature.equals(that.signature) &&
          this.certificate.equals(that.certificate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1 * 1000003) ^ signatureHash) * 1000003 ^ certificateHash, with int overflow
    // wrapping silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.signature.hashCode();
    h$ *= 1000003;
    h$ ^= this.certificate.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "RemoteAssetInfo{"
        + "signature=" + this.signature + ", "
        + "certificate=" + this.certificate
        + "}";
  }

  public RemoteAssetInfo() {
    throw null;
  }

}
