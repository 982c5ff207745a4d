/*
 * Immutable value describing one survey: its type, its single-option or checkbox payload,
 * question, timing and dismissal endpoint. SurveyController builds it from a SurveyModelBuilder
 * and reads getSurveyId to skip surveys it has already shown. getSurveyId, equals and hashCode all
 * throw when surveyType is 0; toString prints type 1 as UNKNOWN, 2 as SINGLE_OPTION and 3 as
 * CHECKBOX.
 */
package unnamed;

import java.util.OptionalLong;

public final class SurveyModel {
   public final CommandProto dismissalEndpoint;
   private final int displayDelaySec;
   private final int displayTime;
   public final SessionConfig checkboxSurvey;
   public final SurveyResponseListener responseListener;
   public final CharSequence question;
   public final int surveyType;
   public final UserSession singleOptionSurvey;

   public SurveyModel(int surveyType, UserSession singleOptionSurvey, SessionConfig checkboxSurvey, SurveyResponseListener responseListener, CharSequence question, int displayTime, int displayDelaySec, CommandProto dismissalEndpoint) {
      this.surveyType = surveyType;
      this.singleOptionSurvey = singleOptionSurvey;
      this.checkboxSurvey = checkboxSurvey;
      this.responseListener = responseListener;
      this.question = question;
      this.displayTime = displayTime;
      this.displayDelaySec = displayDelaySec;
      this.dismissalEndpoint = dismissalEndpoint;
   }

   /**
    * The no-argument constructor always throws, so every instance comes from the full constructor.
    */
   public SurveyModel() {
      throw null;
   }

   /**
    * Type 2 yields the single-option timestamp when count bit 2048 is set, and type 3 yields the
    * checkbox timestamp when flags bit 64 is set. Type 1 and any unset bit give an empty result,
    * and type 0 throws.
    */
   public final OptionalLong getSurveyId() {
      int var1 = this.surveyType;
      if (var1 == 0) {
         throw null;
      }

      OptionalLong var3;
      var1--;
      if (var1 != 1) {
         if (var1 != 2) {
            var3 = OptionalLong.empty();
         } else {
            SessionConfig var5 = this.checkboxSurvey;
            var5.getClass();
            var3 = (var5.flags & 64) != 0 ? OptionalLong.of(var5.timestamp) : OptionalLong.empty();
         }
      } else {
         UserSession var4 = this.singleOptionSurvey;
         var4.getClass();
         var3 = (var4.count & 2048) != 0 ? OptionalLong.of(var4.timestamp) : OptionalLong.empty();
      }

      return var3;
   }

   /**
    * Compares all eight fields, with null-safe checks on the object fields; comparing against
    * another model throws when this model's surveyType or displayTime is 0.
    */
   @Override
   public final boolean equals(Object var1) {
      boolean var3;
      if (var1 == this) {
         var3 = true;
      } else if (var1 instanceof SurveyModel) {
         SurveyModel var2 = (SurveyModel)var1;
         if (this.surveyType == 0) {
            throw null;
         }

         if (this.surveyType == var2.surveyType && (this.singleOptionSurvey == null ? var2.singleOptionSurvey == null : this.singleOptionSurvey.equals(var2.singleOptionSurvey)) && (this.checkboxSurvey == null ? var2.checkboxSurvey == null : this.checkboxSurvey.equals(var2.checkboxSurvey)) && (this.responseListener == null ? var2.responseListener == null : this.responseListener.equals(var2.responseListener)) && (this.question == null ? var2.question == null : this.question.equals(var2.question))) {
            if (this.displayTime == 0) {
               throw null;
            }

            var3 = this.displayTime == var2.displayTime && this.displayDelaySec == var2.displayDelaySec && (this.dismissalEndpoint == null ? var2.dismissalEndpoint == null : this.dismissalEndpoint.equals(var2.dismissalEndpoint));
         } else {
            var3 = false;
         }
      } else {
         var3 = false;
      }

      return var3;
   }

   /**
    * Each field's hash is folded in with XOR and then multiplied by 1000003, in declaration order,
    * with a null field counting as 0; the ints are used as they are.
    */
   @Override
   public final int hashCode() {
      int type = this.surveyType;
      SharedHelpers.requireNonZeroVoid(type);
      UserSession single = this.singleOptionSurvey;
      int single_hash = single == null ? 0 : single.hashCode();
      SessionConfig checkbox = this.checkboxSurvey;
      int checkbox_hash = checkbox == null ? 0 : checkbox.hashCode();
      SurveyResponseListener response = this.responseListener;
      int response_hash = response == null ? 0 : response.hashCode();
      CharSequence question = this.question;
      int question_hash = question == null ? 0 : question.hashCode();
      int display_time = this.displayTime;
      SharedHelpers.requireNonZeroAlt(display_time);
      CommandProto dismissal = this.dismissalEndpoint;
      int dismissal_hash = dismissal == null ? 0 : dismissal.hashCode();
      int var4 = ((((type ^ 0x16fc2542) * 1000003 ^ single_hash) * 1000003 ^ checkbox_hash) * 1000003 ^ response_hash) * 1000003;
      var4 = (var4 ^ question_hash) * 1000003;
      var4 = ((var4 ^ display_time) * 1000003 ^ this.displayDelaySec) * 1000003;
      return (var4 ^ dismissal_hash) * 1000003;
   }

   /**
    * displayTime is printed minus one, so a stored 1 appears as "0"; counterfactual and cpn are
    * always fixed literals, and a type outside 1 to 3 prints as null.
    */
   @Override
   public final String toString() {
      String var1;
      String var2;
      String var3;
      String var4;
      label36: {
         var2 = null;
         int var5 = this.surveyType;
         if (var5 != 1) {
            if (var5 != 2) {
               if (var5 != 3) {
                  var1 = var2;
                  break label36;
               }

               var1 = "CHECKBOX";
               break label36;
            }

            var1 = "SINGLE_OPTION";
         } else {
            var1 = "UNKNOWN";
         }

         var2 = var1;
      }

      var1 = String.valueOf(this.singleOptionSurvey);
      var3 = String.valueOf(this.checkboxSurvey);
      var4 = String.valueOf(this.responseListener);
      String var9 = String.valueOf(this.question);
      int var6 = this.displayTime;
      int var7 = this.displayDelaySec;
      CommandProto var8 = this.dismissalEndpoint;
      CharSequence var10;
      if (var6 == 0) {
         var10 = null;
      } else {
         var10 = Integer.toString(var6 - 1);
      }

      return "SurveyModel{counterfactual=false, surveyType=" + var2 + ", singleOptionSurvey=" + var1 + ", checkboxSurvey=" + var3 + ", responseListener=" + var4 + ", question=" + var9 + ", displayTime=" + var10 + ", displayDelaySec=" + var7 + ", dismissalEndpoint=" + var8 + ", cpn=" + "null" + "}";
   }
}
