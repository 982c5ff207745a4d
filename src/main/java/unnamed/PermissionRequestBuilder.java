/*
 * Builds TrackingSpecs from single requirements, non-empty requirement sets and an optional
 * policy. The lists are copied on write: build passes its current lists to the new spec and sets
 * copyOnWrite. The next mutating call then copies both lists, so lists already handed to a spec
 * are not changed by later additions. The copy constructor starts from an existing spec's items,
 * groups and primary.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Builder of {@code TrackingSpec}s. */
public final class PermissionRequestBuilder {
  public Object requestedPermissions;
  public Object permissionSets;
  /**
   * This is true after build, while the lists may be shared with a built spec. Every mutator calls
   * ensureOwnCopies first, which copies the lists and clears the flag.
   */
  public boolean copyOnWrite;
  public Object policy;

  public PermissionRequestBuilder(TrackingSpec onContext) {
    this();
    requestedPermissions = new ArrayList<>(onContext.items);
    permissionSets = new ArrayList<>(onContext.groups);
    policy = onContext.primary;
  }

  public PermissionRequestBuilder() {
    this.requestedPermissions = new ArrayList<>();
    this.permissionSets = new ArrayList<>();
  }

  private void ensureOwnCopies() {
    if (copyOnWrite) {
      this.requestedPermissions = new ArrayList<>((Collection) this.requestedPermissions);
      this.permissionSets = new ArrayList<>((Collection) this.permissionSets);
      this.copyOnWrite = false;
    }
  }

  /** Builds the {@code TrackingSpec} containing the requirements added so far. */
  public TrackingSpec build() {
    // This instance can be reused after building other TrackingSpecs.
    this.copyOnWrite = true;

    return new TrackingSpec((List) requestedPermissions,
        (List) permissionSets,
        (PackageCertificates) policy);
  }

  public void addPermission(PackageSignature permission) {
    // getClass acts as a null check and throws NullPointerException before anything is added.
    permission.getClass();
    ensureOwnCopies();
    ((List) this.requestedPermissions).add(permission.spec);
  }

  public void addPermissionSet(Set permissions) {
    permissions.getClass();
    SearchStatsConverter.ensureInstance();
    // An empty set is rejected with IllegalArgumentException; a null set has already failed at
    // getClass.
    Preconditions.checkArgument(!permissions.isEmpty(), "The set of required permissions cannot be empty");
    ensureOwnCopies();
    ((List) this.permissionSets).add(new PermissionSet(permissions));
  }

  public void setPolicy(PackageSignature overrule) {
    ensureOwnCopies();
    // Passing null clears the policy; otherwise the signature's spec is stored.
    this.policy = overrule == null ? null : overrule.spec;
  }
}
