package unnamed;

import java.util.Iterator;
import java.util.Set;

import androidx.collection.ArraySet;

/** Builds a "VisibilityType" document holding package names and their SHA-256 certificates. */
public final class NamedItem extends sn {

  /**
   * Entries are written as parallel arrays, so index i pairs a package name with its certificate.
   */
  public final Set signatures = new ArraySet(0);

  /** @param name the id of the document. */
  public NamedItem(String name) {
    super("", name, "VisibilityType");
  }

  @Override
  public us d() {
    ArraySet sigs = (ArraySet) signatures;
    String[] packageNames = new String[sigs.size()];
    // Each preallocated 32-byte row is replaced by the entry's own bytes.
    byte[][] certs = new byte[sigs.size()][32];

    int i = 0;
    Iterator iter = sigs.iterator();
    while (iter.hasNext()) {
      sv sig = (sv) iter.next();
      packageNames[i] = sig.a();
      certs[i] = sig.b();
      i++;
    }

    // Properties are set before super.d() builds the document.
    i("packageName", packageNames);
    c("sha256Cert", certs);

    return new us(super.d());
  }
}
