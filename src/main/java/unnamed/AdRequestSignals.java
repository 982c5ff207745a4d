/*
 * Copies the ad-request fields chosen by AdRequestConfigurator into event extras. The host video
 * id is read from the configurator's request each time populate runs.
 */
package unnamed;

public final class AdRequestSignals implements RequestExtrasProvider {

  public final AdRequestConfigurator source;
  public final int adSystemCode;
  public final int instreamTypeCode;

  public AdRequestSignals(AdRequestConfigurator source,
      int adSystemCode,
      int instreamTypeCode) {
    this.source = source;
    this.adSystemCode = adSystemCode;
    this.instreamTypeCode = instreamTypeCode;
  }

  @Override
  public void populate(EventExtras extras) {
    extras.putBoolean("isAdRequest", true);
    extras.putLong("adType", 2L);
    // Both codes are stored one lower than the builder values, so ad system 1 becomes 0 and live
    // instream type 2 becomes 1.
    extras.putLong("adSystem", adSystemCode - 1);
    extras.putLong("instreamType", instreamTypeCode - 1);
    extras.putString("hostVideoId", source.request.videoId);
  }
}
