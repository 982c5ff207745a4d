/*
 * Pairs a package name with either one certificate or a non-empty list of them, held in a
 * PackageCertificates. The single form fills the second slot and the list form the third.
 * getCertificate hands out a copy of the single certificate, and equality and hashing are those of
 * the stored spec.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.List;

public final class PackageSignature
{
    public final PackageCertificates spec;

    public PackageSignature(String packageName, byte[] sha256Certificate)
    {
        Preconditions.checkNotNull(packageName);
        Preconditions.checkNotNull(sha256Certificate);
        spec = new PackageCertificates(packageName, sha256Certificate, null);
    }

    public PackageSignature(String packageName, List sha256Certificates)
    {
        Preconditions.checkNotNull(packageName);
        // An empty list is rejected with IllegalArgumentException. A null entry is rejected with
        // NullPointerException and a message built from its index.
        if (!sha256Certificates.isEmpty())
        {
            for (int i = 0; i < sha256Certificates.size(); i++)
            {
                byte[] signature = (byte[]) sha256Certificates.get(i);
                String summary = SharedHelpers.concatIntSandwich(i, "cert at index ", " cannot be null");
                Preconditions.checkNotNull(signature, summary);
            }
            spec = new PackageCertificates(packageName, null, (byte[][]) sha256Certificates.toArray(new byte[0][]));
            return;
        }
        throw new IllegalArgumentException("multiSignerSha256Certificates cannot be empty");
    }

    public PackageSignature(PackageCertificates pkg0)
    {
        Preconditions.checkNotNull(pkg0);
        spec = pkg0;
    }

    public final String getPackageName()
    {
        return spec.packageName;
    }

    public final byte[] getCertificate()
    {
        // Returns a copy, so callers cannot change the stored array.
        return (byte[]) spec.sha256Certificate.clone();
    }

    @Override public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof PackageSignature))
        {
            return false;
        }
        PackageSignature pkg = (PackageSignature) obj;
        // Two signatures are equal exactly when their specs are.
        return this.spec.equals(pkg.spec);
    }

    @Override public final int hashCode()
    {
        return spec.hashCode();
    }
}
