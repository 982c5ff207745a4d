/*
 * Turns an ad-params model into an ad request. The constructor requires a non-blank video id.
 * configure writes the ad system, the model's tag as cpn, the instream type and the host video id
 * into the builder, then attaches an AdRequestSignals that repeats those values as event extras.
 */
package unnamed;

public final class AdRequestConfigurator implements RequestBuilderConfigurator {

  public final AdParamsModel request;

  public AdRequestConfigurator(AdParamsModel request) {
    this.request = request;
    TextUtils2.checkNotBlank(request.videoId);
  }

  @Override
  public void configure(AdRequestBuilder builder) {
    AbstractPlaybackModel model = request;
    // The cast requires the request to be a RemoteVideoAd at runtime, otherwise ClassCastException
    // is thrown.
    RemoteVideoAd remoteVideoAd = (RemoteVideoAd) model;
    AdSystemType trackingParams = remoteVideoAd.trackingParams;
    // The ad system code is parsed from trackingParams' numeric string, or from UNKNOWN's value
    // when trackingParams is absent. A resulting code of 0 is replaced by 1, so the builder never
    // receives 0.
    int adSystemCode =
        AdEnums.adSystemFromNumber(Integer.parseInt(
            trackingParams != null ? trackingParams.value : AdSystemType.UNKNOWN.value));
    int i = adSystemCode == 0 ? 1 : adSystemCode;
    ErrorReportConfig.report(Severity.WARNING,
        LogCategory2.ad,
        "Used PlayerResponse.ad_params to generate requests");
    String cpn = model.tag;
    // Live ads get instream type 2 and all other ads get 1.
    int instreamTypeCode = 2;
    if (true != remoteVideoAd.isLive) {
      instreamTypeCode = 1;
    }
    builder.isAdRequest = true;
    builder.adRequestType = 3;
    builder.adSystem = i;
    builder.cpn = cpn;
    builder.instreamType = instreamTypeCode;
    builder.hostVideoId = model.videoId;
    builder.addExtrasProvider(new AdRequestSignals(this, i, instreamTypeCode));
  }
}
