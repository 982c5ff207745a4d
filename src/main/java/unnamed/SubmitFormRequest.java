/*
 * Builds the "submit_form" body from optional public fields plus a token set through setFormToken.
 * Each non-null or non-zero field is written with its own presence bit (2, 4, 8, 16, 32). validate
 * demands that at least formType or formId be set.
 */
package unnamed;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SubmitFormRequest extends InnerTubeRequest {

  public String formId;
  public FormContext formContext;
  public int formType;
  private String formToken;
  public NestedRequestMessage formData;

  public SubmitFormRequest(DownloadCoordinator registry, Identity account, boolean authEnabled) {
    super("submit_form", registry, account, 1, authEnabled,
        null,  null);
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder requestBuilder = ClientContextRequest2.DEFAULT_INSTANCE.newBuilderForType();

    int formType = this.formType;
    // formType 0 means unset; other values are stored minus one, so formType 3 becomes version 2.
    if (formType != 0) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ClientContextRequest2 defInstance = (ClientContextRequest2) BuilderAccess.instance(requestBuilder);
      defInstance.version = formType - 1;
      defInstance.position |= 2;
    }

    String formId = this.formId;
    if (formId != null) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ClientContextRequest2 defInstance = (ClientContextRequest2) BuilderAccess.instance(requestBuilder);
      defInstance.position |= 4;
      defInstance.title = formId;
    }

    // The token was already passed through normalize in setFormToken; a null result is left out of
    // the message.
    String formToken = this.formToken;
    if (formToken != null) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ClientContextRequest2 defInstance = (ClientContextRequest2) BuilderAccess.instance(requestBuilder);
      defInstance.position |= 8;
      defInstance.subtitle = formToken;
    }

    NestedRequestMessage formData = this.formData;
    if (formData != null) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ClientContextRequest2 defInstance = (ClientContextRequest2) BuilderAccess.instance(requestBuilder);
      defInstance.config = formData;
      defInstance.position |= 16;
    }

    FormContext formContext = this.formContext;
    if (formContext != null) {
      BuilderAccess.copyOnWrite(requestBuilder);
      ClientContextRequest2 defInstance = (ClientContextRequest2) BuilderAccess.instance(requestBuilder);
      defInstance.location = formContext;
      defInstance.position |= 32;
    }
    return requestBuilder;
  }

  @Override
  protected final void validate() {
    // Throws IllegalStateException only when both identifiers are missing, so a form with formType
    // 2 and no formId passes.
    if (this.formType == 0 && this.formId == null) {
      throw new IllegalStateException();
    }
  }

  /**
   * Whatever normalize returns is stored, and buildRequest sends it only if it is non-null.
   */
  public final void setFormToken(String formToken) {
    this.formToken = normalize(formToken);
  }
}
