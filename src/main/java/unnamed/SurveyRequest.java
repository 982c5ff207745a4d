/*
 * Builds the "get_survey" body from surveyContext and responseType; both must be set when
 * buildRequest runs.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SurveyRequest extends InnerTubeRequest {

  /**
   * Starts at 0, so it must be assigned before building.
   */
  public int responseType;
  public EmptyMessage13 surveyContext;

  public SurveyRequest(DownloadCoordinator registry, Identity account) {
    super("get_survey", registry, account, 1, true,
        null,  null);
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder requestBuilder = ClientContextRequest.DEFAULT_INSTANCE.newBuilderForType();

    EmptyMessage13 surveyContext = this.surveyContext;
    BuilderAccess.copyOnWrite(requestBuilder);
    ClientContextRequest defInstance = (ClientContextRequest) BuilderAccess.instance(requestBuilder);
    // A null surveyContext throws NullPointerException here, the same condition validate checks.
    surveyContext.getClass();
    defInstance.emptyPayload = surveyContext;
    defInstance.version |= 2;

    int responseType = this.responseType;
    BuilderAccess.copyOnWrite(requestBuilder);
    defInstance = (ClientContextRequest) BuilderAccess.instance(requestBuilder);
    // The wire value is responseType minus one, so 2 becomes 1. A responseType of 0 throws
    // NullPointerException instead.
    int i = responseType - 1;
    if (responseType == 0) {
      throw null;
    }
    defInstance.retryCount = i;
    defInstance.version |= 4;
    return requestBuilder;
  }

  @Override
  protected final void validate() {
    this.surveyContext.getClass();
  }

}
