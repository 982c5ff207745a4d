/*
 * Holds the credentials and the voice used to reach the S3 speech service as an immutable value,
 * with every field fixed by the no-argument constructor. The speak path puts apiKey, packageName
 * and certFingerprint into request headers and voiceName into each utterance's settings. equals,
 * hashCode and toString each cover all seven fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class S3Config {

    // Configuration of the S3 speech service client.
    public final String apiKey;
    public final String packageName;
    public final String certFingerprint;
    private final String applicationId;
    private final String triggerApplicationId;
    private final String clientId;

    // S3 voice name (e.g. "en-us-open-server-voicelm#star01")
    public final String voiceName;

    /**
     * Every instance gets the same constant values, so any two instances compare equal and share
     * one hash code.
     */
    public S3Config() {
        apiKey = "YOUR_API_KEY";
        packageName = "com.google.android.apps.youtube.app.watch.readables";
        certFingerprint = "YOUR_CERT_FINGERPRINT";
        applicationId = "YOUR_APPLICATION_ID";
        triggerApplicationId = "YOUR_TRIGGER_APPLICATION_ID";
        clientId = "YOUR_CLIENT_ID";
        voiceName = "en-us-open-server-voicelm#star01";
    }

    @Override
    public final boolean equals(Object o) {
        // equal starts true so that the same-reference case returns true without comparing fields.
        // It is cleared only when o is not an S3Config or some field differs.
        boolean equal = true;
        if (this != o) {
            if (o instanceof S3Config) {
                S3Config other = (S3Config) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // each field is compared by value.
                if (Intrinsics.areEqual(apiKey, other.apiKey) && Intrinsics.areEqual(packageName, other.packageName)
                        && Intrinsics.areEqual(certFingerprint, other.certFingerprint)
                        && Intrinsics.areEqual(applicationId, other.applicationId)
                        && Intrinsics.areEqual(triggerApplicationId, other.triggerApplicationId)
                        && Intrinsics.areEqual(clientId, other.clientId)
                        && Intrinsics.areEqual(voiceName, other.voiceName)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Folds the seven field hashes in declaration order with multiplier 31, so order matters:
        // two configs that swap differing values between two fields hash differently.
        return (((((apiKey.hashCode() * 31 + packageName.hashCode()) * 31 + certFingerprint.hashCode()) * 31
                + applicationId.hashCode()) * 31 + triggerApplicationId.hashCode())
                * 31 + clientId.hashCode()) * 31 + voiceName.hashCode();
    }

    @Override
    public final String toString() {
        return "S3Config(apiKey=" + apiKey + ", packageName=" + packageName + ", certFingerprint=" + certFingerprint
                + ", applicationId=" + applicationId + ", triggerApplicationId=" + triggerApplicationId
                + ", clientId=" + clientId + ", voiceName=" + voiceName + ")";
    }
}
