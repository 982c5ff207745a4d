/*
 * Maps AuthCase ordinals to switch labels: CHILD_TO_PARENT_AUTH maps to 1, and every other
 * constant maps to 0.
 */
package unnamed;

final class AuthCaseSwitchMap {
   static final int[] $SwitchMap$unnamed$AuthCaseEnums = new int[AuthCase.values().length];

   static {
      try {
         $SwitchMap$unnamed$AuthCaseEnums[AuthCase.AUTH_CASE_ENUMS_CHILD_TO_PARENT_AUTH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
   }
}
