/*
 * Value object that holds two filter-picker feature switches, with field-wise equality and
 * hashing.
 */
package unnamed;

public final class FiltersViewControllerConfig {
   public final boolean initFiltersForEditorV2;
   public final boolean assetBasedFilterPickerEnabled;

   public FiltersViewControllerConfig(boolean initFiltersForEditorV2, boolean assetBasedFilterPickerEnabled) {
      this.initFiltersForEditorV2 = initFiltersForEditorV2;
      this.assetBasedFilterPickerEnabled = assetBasedFilterPickerEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof FiltersViewControllerConfig)) {
         return false;
      } else {
         FiltersViewControllerConfig config = (FiltersViewControllerConfig)other;
         // Equal only when both switches match.
         if (this.initFiltersForEditorV2 == config.initFiltersForEditorV2 && this.assetBasedFilterPickerEnabled == config.assetBasedFilterPickerEnabled) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int initHash = this.initFiltersForEditorV2 ? 1231 : 1237;
      int enabledHash = this.assetBasedFilterPickerEnabled ? 1231 : 1237;
      // Each boolean maps to 1231 or 1237, the values Boolean.hashCode uses, and the two are mixed
      // by XOR and multiplication with 1000003, so equal configs give equal hashes.
      return (initHash ^ 1000003) * 1000003 ^ enabledHash;
   }

   @Override
   public final String toString() {
      return "FiltersViewControllerConfig{initFiltersForEditorV2=" + this.initFiltersForEditorV2 + ", getAssetBasedFilterPickerEnabled=" + this.assetBasedFilterPickerEnabled + "}";
   }

   /**
    * Always throws NullPointerException, so instances come only from the two-argument constructor.
    */
   public FiltersViewControllerConfig() {
      throw null;
   }
}
