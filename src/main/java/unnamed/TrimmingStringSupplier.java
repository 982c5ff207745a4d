package unnamed;

import android.util.Base64;

import java.util.Arrays;

// Supplies a string, trimming overly long values. Base64 values are decoded and trimmed before
// being encoded again.
public final class TrimmingStringSupplier implements TimeStringFormatter {
    private final String value;

    public TrimmingStringSupplier(String unformatted) {
        this.value = unformatted;
    }

    @Override
    public final String formatTime(long value) {
        String result = this.value;
        // Values over 85,000 characters are decoded and cut to 65,000 bytes before being encoded
        // again.
        if (result.length() > 85000) {
            try {
                // Trim the Base64 encoded data.
                int iStrLen = DrmUtil.DEFAULT_VALUE;
                // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING.
                byte[] decodedData = Base64.decode((String) this.value, 11);
                result = DrmLicenseClient.encodeBase64(Arrays.copyOf(decodedData, 65000));
            } catch (IllegalArgumentException e) {
                MediaLog.logErrorWithCause(LogCategory.DRM, e, "Error base64 decoding. Falling back to basic string trimming.");
                // The fallback keeps the first 65,000 characters.
                result = String.format("%.65000s", this.value);
            }
        }
        return result;
    }
}
