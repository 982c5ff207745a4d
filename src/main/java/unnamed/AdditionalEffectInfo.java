/*
 * Holds one unpublished asset id as an immutable value, and bases equality, hashing and text form
 * on that id alone. empty() does not return an instance of this class: it returns a KeystoreCipher
 * builder preset with an empty id.
 */
package unnamed;

public final class AdditionalEffectInfo {
   private final String unpublishedAssetId;

   public AdditionalEffectInfo(String unpublishedAssetId) {
      this.unpublishedAssetId = unpublishedAssetId;
   }

   public static KeystoreCipher empty() {
      KeystoreCipher builder = new KeystoreCipher(0);
      builder.setUnpublishedAssetId("");
      return builder;
   }

   public AdditionalEffectInfo() {
      throw null;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean ret;
      if(obj == this) {
         ret = true;
      } else if(obj instanceof AdditionalEffectInfo) {
         AdditionalEffectInfo effectInfo = (AdditionalEffectInfo)obj;
         ret = this.unpublishedAssetId.equals(effectInfo.unpublishedAssetId);
      } else {
         ret = false;
      }

      return ret;
   }

   @Override
   public final int hashCode() {
      // Equal ids give equal hashes, because the id's hash is only XORed with a fixed constant; a
      // null id makes equals and hashCode throw NullPointerException.
      return this.unpublishedAssetId.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "AdditionalEffectInfo{unpublishedAssetId=" + this.unpublishedAssetId + "}";
   }
}
