/*
 * Holds a package name with one or more signing certificate digests, compares and hashes them by
 * content, and writes them to a Parcel inside a Bundle. When a non-empty multi-signer array is
 * given, its first entry becomes the single certificate, so the two fields agree. Otherwise a
 * single certificate is required and the array field stays null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;

public final class PackageCertificates extends EntryKey implements Parcelable {
  public static final Parcelable.Creator CREATOR = new BackStackStateCreator(19);
  public final byte[][] multiSignerCertificates;
  public final String packageName;
  public final byte[] sha256Certificate;

  public PackageCertificates(String packageName, byte[] sha256Certificate, byte[][] multiSignerCertificates) {
    super(null);
    // getClass serves as a null check: a null package name throws NullPointerException here.
    packageName.getClass();
    this.packageName = packageName;
    // A non-empty array takes precedence and the sha256Certificate argument is ignored. For
    // example, {A, B} makes sha256Certificate A. Each element is null-checked, and the array is
    // stored as passed, not copied.
    if (multiSignerCertificates != null && multiSignerCertificates.length > 0) {
      for (int i = 0, length = multiSignerCertificates.length; i < length; ++i) {
        multiSignerCertificates[i].getClass();
      }
      this.multiSignerCertificates = multiSignerCertificates;
      this.sha256Certificate = multiSignerCertificates[0];
    } else {
      // An empty array counts as absent, so the single certificate must then be non-null.
      if (sha256Certificate == null) {
        throw new IllegalArgumentException("Either sha256Certificate or multiSignerSha256Certificates must be non-null");
      }
      this.sha256Certificate = sha256Certificate;
      this.multiSignerCertificates = null;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PackageCertificates) {
        PackageCertificates pc = (PackageCertificates) other;
        // deepEquals compares the nested arrays by content. An object whose array is null never
        // equals one whose array is set, even if their first certificates match.
        if (this.packageName.equals(pc.packageName) && Arrays.equals(this.sha256Certificate, pc.sha256Certificate) && Arrays.deepEquals(this.multiSignerCertificates, pc.multiSignerCertificates)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The array hashes are content-based, matching the comparison in equals, so equal objects hash
    // alike.
    return Objects.hash(this.packageName, Integer.valueOf(Arrays.hashCode(this.sha256Certificate)), Integer.valueOf(Arrays.deepHashCode(this.multiSignerCertificates)));
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Bundle bundle = new Bundle();
    bundle.putString("packageName", this.packageName);
    bundle.putByteArray("sha256Certificate", this.sha256Certificate);
    // The sha256Certificates list is written only for multi-signer objects. Each entry is a Bundle
    // holding one digest under the same key as the single certificate.
    if (this.multiSignerCertificates != null) {
      ArrayList<Bundle> list = new ArrayList(this.multiSignerCertificates.length);
      for (int i = 0, length = this.multiSignerCertificates.length; i < length; ++i) {
        Bundle b = new Bundle();
        b.putByteArray("sha256Certificate", this.multiSignerCertificates[i]);
        list.add(b);
      }
      bundle.putParcelableArrayList("sha256Certificates", list);
    }
    dest.writeBundle(bundle);
  }
}
