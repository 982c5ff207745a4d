/*
 * Immutable value holding the settings that decide whether shared storage may be used for a
 * backing and package. classifyAccess turns them into a reason code, with 0 meaning allowed.
 * equals and toString cover all fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import java.util.List;

/** The class contains the information required to determine whether shared storage is used or not */
public final class SharedStorageInfo {
  /**
   * When false, every backing is reported as not enabled (code 3), as long as storage info came
   * from GMS.
   */
  private final boolean shouldUseSharedStorage;
  private final List enabledBackings;
  public final Secret secret;
  public final String dirPath;
  public final String gmsCoreDirPath;
  /**
   * An empty include list places no restriction; a non-empty one admits only the listed packages.
   */
  private final List includeStaticConfigPackages;
  private final List excludeStaticConfigPackages;
  /**
   * Checked first: without this info, code 14 is returned whatever the other settings are.
   */
  private final boolean hasStorageInfoFromGms;
  public final boolean allowEmptySnapshotToken;
  public final boolean enableCommitV2Api;
  private final ClientFlags clientFlags;

  public SharedStorageInfo(
      boolean shouldUseSharedStorage,
      List enabledBackings,
      Secret secret,
      String dirPath,
      String gmsCoreDirPath,
      List includeStaticConfigPackages,
      List excludeStaticConfigPackages,
      boolean hasStorageInfoFromGms,
      boolean allowEmptySnapshotToken,
      boolean enableCommitV2Api,
      ClientFlags clientFlags) {
    this.shouldUseSharedStorage = shouldUseSharedStorage;
    this.enabledBackings = enabledBackings;
    this.secret = secret;
    this.dirPath = dirPath;
    this.gmsCoreDirPath = gmsCoreDirPath;
    this.includeStaticConfigPackages = includeStaticConfigPackages;
    this.excludeStaticConfigPackages = excludeStaticConfigPackages;
    this.hasStorageInfoFromGms = hasStorageInfoFromGms;
    this.allowEmptySnapshotToken = allowEmptySnapshotToken;
    this.enableCommitV2Api = enableCommitV2Api;
    this.clientFlags = clientFlags;
  }
  /** Returns the reason code why the provided backing isn't enabled, or 0 otherwise */
  public int classifyAccess(AccessType accessType, String packageName) {
    if (!hasStorageInfoFromGms) {
      return 14;
    }

    if (!shouldUseSharedStorage || !enabledBackings.contains(accessType)) {
      return 3;
    }
    // A secret that reports itself enabled blocks access with code 4, before any package lists are
    // consulted.
    if (secret.isEnabled()) {
      return 4;
    }
    if (!includeStaticConfigPackages.isEmpty() && !includeStaticConfigPackages.contains(packageName)) {
      return 5;
    }

    if (excludeStaticConfigPackages.contains(packageName)) {
      return 6;
    }

    return 0;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object instanceof SharedStorageInfo) {
      SharedStorageInfo that = (SharedStorageInfo) object;
      // Lists, secret, paths and flags are compared with null-safe equality, so two null fields
      // count as equal.
      return shouldUseSharedStorage == that.shouldUseSharedStorage
          && Intrinsics.areEqual(enabledBackings, that.enabledBackings)
          && Intrinsics.areEqual(secret, that.secret)
          && Intrinsics.areEqual(dirPath, that.dirPath)
          && Intrinsics.areEqual(gmsCoreDirPath, that.gmsCoreDirPath)
          && Intrinsics.areEqual(includeStaticConfigPackages, that.includeStaticConfigPackages)
          && Intrinsics.areEqual(excludeStaticConfigPackages, that.excludeStaticConfigPackages)
          && hasStorageInfoFromGms == that.hasStorageInfoFromGms
          && allowEmptySnapshotToken == that.allowEmptySnapshotToken
          && enableCommitV2Api == that.enableCommitV2Api
          && Intrinsics.areEqual(clientFlags, that.clientFlags);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes a subset of the fields compared in equals, so equal instances still get equal hashes.
    return Objects.hash(
        shouldUseSharedStorage,
        enabledBackings,
        secret,
        dirPath,
        gmsCoreDirPath,
        includeStaticConfigPackages,
        excludeStaticConfigPackages,
        hasStorageInfoFromGms,
        allowEmptySnapshotToken,
        enableCommitV2Api);
  }

  @Override
  public String toString() {
    return "SharedStorageInfo(shouldUseSharedStorage="
        + shouldUseSharedStorage
        + ", enabledBackings="
        + enabledBackings
        + ", secret="
        + secret
        + ", dirPath="
        + dirPath
        + ", gmsCoreDirPath="
        + gmsCoreDirPath
        + ", includeStaticConfigPackages="
        + includeStaticConfigPackages
        + ", excludeStaticConfigPackages="
        + excludeStaticConfigPackages
        + ", hasStorageInfoFromGms="
        + hasStorageInfoFromGms
        + ", allowEmptySnapshotToken="
        + allowEmptySnapshotToken
        + ", enableCommitV2Api="
        + enableCommitV2Api
        + ", clientFlags="
        + clientFlags
        + ")";
  }
}
