/*
 * Builds an EntityReference request for "ypc/get_payment_instruments_params" from a session token
 * string and an instruments token blob. Each is written only when it holds data: the string as
 * label under bit 2, the blob as data under bit 4. validate requires a non-empty sessionToken. The
 * blob may be null, empty or left at CertBlob.defaultCert, and a null or empty blob is left out of
 * the message.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PaymentInstrumentsParamsRequest extends InnerTubeRequest {
  public String sessionToken = "";
  public CertBlob instrumentsToken = CertBlob.defaultCert;

  public PaymentInstrumentsParamsRequest(DownloadCoordinator downloadCoordinator, Identity identity) {
    super("ypc/get_payment_instruments_params", downloadCoordinator, identity, 1, false, null, null);
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder builder11 = EntityReference.defaultInstance.newBuilderForType();
    if (!TextUtils.isEmpty(this.sessionToken)) {
      String str = this.sessionToken;
      BuilderAccess.copyOnWrite(builder11);
      EntityReference entityReference = (EntityReference) BuilderAccess.instance(builder11);
      str.getClass();
      entityReference.version_ |= 2;
      entityReference.label = str;
    }
    CertBlob token = this.instrumentsToken;
    // The field is public and may have been set to null, so null is checked before isEmpty. An
    // empty blob is skipped just as a null one is.
    if (token != null && !token.isEmpty()) {
      BuilderAccess.copyOnWrite(builder11);
      EntityReference entityReference2 = (EntityReference) BuilderAccess.instance(builder11);
      // No separate null check is made before storing, because null was excluded above.
      entityReference2.version_ |= 4;
      entityReference2.data = token;
    }
    return builder11;
  }

  @Override
  protected final void validate() {
    // An empty or null sessionToken throws IllegalArgumentException.
    Preconditions.checkArgument(!TextUtils.isEmpty(this.sessionToken));
  }
}
