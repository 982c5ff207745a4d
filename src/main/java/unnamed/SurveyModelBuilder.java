/*
 * Mutable holder filled step by step by SurveyController.showSurvey; initBits records required
 * properties, with bit 1 set directly and bit 2 set by setDisplayDelaySec.
 */
package unnamed;

final class SurveyModelBuilder {
   public CommandProto dismissalEndpoint;
   public int surveyType;
   public SessionConfig checkboxSurvey;
   public int displayDelaySec;
   public SurveyResponseListener responseListener;
   public int displayTime;
   public CharSequence question;
   public UserSession singleOptionSurvey;
   public byte initBits;

   public final void setDisplayDelaySec(int displayDelaySec) {
      this.displayDelaySec = displayDelaySec;
      this.initBits |= 2;
   }
}
