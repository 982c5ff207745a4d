/*
 * Immutable snapshot of the in-flight set, the current account identity and a profile status,
 * compared field by field with null allowed for identity and profile. Its helpers answer identity
 * questions with fallbacks, so a null identity reads as an empty placeholder or as inactive.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

public final class InflightState {
   public final ImmutableSet inflight;
   public final AccountIdentity2 accountIdentity;
   public final DownloadStatus2 profile;

   public InflightState(ImmutableSet inflight, AccountIdentity2 accountIdentity, DownloadStatus2 profile) {
      this.inflight = inflight;
      this.accountIdentity = accountIdentity;
      this.profile = profile;
   }

   /**
    * Builds an AccountsState rather than an InflightState, seeded with an empty inflight set.
    */
   static AccountsState createDefault() {
      AccountsState state = new AccountsState();
      state.setInflight(ImmutableSet.of());
      return state;
   }

   final Identity getAccountIdOrDefault() {
      Identity identity = this.accountIdentity;
      // A null identity yields EmptyResultHolder.EMPTY, so callers never receive null.
      return identity == null ? EmptyResultHolder.EMPTY : identity;
   }

   final boolean isAccountIdentityActive() {
      AccountIdentity2 accountIdentity = this.accountIdentity;
      // Active means present and not signed out; a null identity counts as inactive.
      return accountIdentity != null && !accountIdentity.signedOut;
   }

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof InflightState) {
            InflightState other = (InflightState) o;
            // inflight is compared without a null check, so it must be non-null for equals and
            // hashCode to work.
            if (this.inflight.equals(other.inflight)) {
               AccountIdentity2 identity = this.accountIdentity;
               if (identity == null) {
                  if (other.accountIdentity != null) {
                     return false;
                  }
               } else if (!identity.equals(other.accountIdentity)) {
                  return false;
               }

               DownloadStatus2 profile = this.profile;
               if (profile == null) {
                  if (other.profile != null) {
                     return false;
                  }
               } else if (!profile.equals(other.profile)) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      int result = this.inflight.hashCode();
      AccountIdentity2 identity = this.accountIdentity;
      int identityHash;
      if (identity == null) {
         identityHash = 0;
      } else {
         identityHash = identity.hashCode();
      }

      // Starts from the inflight hash and folds in each further field by xor and multiplication
      // with 1000003, with null fields adding 0.
      result = (result ^ 1000003) * 1000003 ^ identityHash;
      DownloadStatus2 profile = this.profile;
      int profileHash;
      if (profile == null) {
         profileHash = 0;
      } else {
         profileHash = profile.hashCode();
      }

      return result * 1000003 ^ profileHash;
   }

   public String toString() {
      DownloadStatus2 profile = this.profile;
      AccountIdentity2 identity = this.accountIdentity;
      return "State{inflight=" + String.valueOf(this.inflight) + ", accountIdentity=" + String.valueOf(identity) + ", profile=" + String.valueOf(profile) + "}";
   }

   public InflightState() {
      throw null;
   }
}
