/*
 * Value object holding a device's manufacturer, model name and version, with the connection type
 * fixed at 3. Equality and hashing cover all four fields and accept nulls for the strings.
 * toString prints the connection type minus one.
 */
package unnamed;

public final class MdxDeviceInfo {
    /**
     * Each instance has this same constant, so it never separates two instances in equals.
     */
    public final int connectionType = 3;
    public final String deviceVersion;
    public final String manufacturer;
    public final String modelName;

    public MdxDeviceInfo(String manufacturer, String modelName, String deviceVersion) {
        this.manufacturer = manufacturer;
        this.modelName = modelName;
        this.deviceVersion = deviceVersion;
    }

    public static MdxDeviceInfo of(String manufacturer, String modelName, String deviceVersion) {
        return new MdxDeviceInfo(manufacturer, modelName, deviceVersion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MdxDeviceInfo) {
            MdxDeviceInfo mdxDeviceInfo = (MdxDeviceInfo) obj;
            if (this.connectionType == mdxDeviceInfo.connectionType) {
                String str = this.manufacturer;
                // A field matches when both are null or both are equal strings.
                if (str != null ? str.equals(mdxDeviceInfo.manufacturer) : mdxDeviceInfo.manufacturer == null) {
                    String str2 = this.modelName;
                    if (str2 != null ? str2.equals(mdxDeviceInfo.modelName) : mdxDeviceInfo.modelName == null) {
                        String str3 = this.deviceVersion;
                        if (str3 == null) {
                            return mdxDeviceInfo.deviceVersion == null;
                        }
                        if (str3.equals(mdxDeviceInfo.deviceVersion)) {
                            return true;
                        }
                        return false;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.manufacturer;
        int hashCode = str == null ? 0 : str.hashCode();
        int i = this.connectionType;
        int i2 = 0;
        String str2 = this.modelName;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.deviceVersion;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        // Fields are folded in a fixed order, connection type, manufacturer, model, version, each
        // XORed in and multiplied by 1000003; null fields add 0.
        return ((((((i ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ hashCode2) * 1000003) ^ i2;
    }

    @Override
    public final String toString() {
        // With the constant 3, this always prints connectionType=2.
        String num = Integer.toString(this.connectionType - 1);
        String str = this.manufacturer;
        String str2 = this.modelName;
        String str3 = this.deviceVersion;
        // The capacity is the template text plus each field's length, where String.valueOf turns a
        // null into "null".
        StringBuilder sb = new StringBuilder(num.length() + 106 + String.valueOf(str).length() + String.valueOf(str2).length() + String.valueOf(str3).length());
        sb.append("MdxDeviceInfo{connectionType=");
        sb.append(num);
        sb.append(", manufacturer=");
        sb.append(str);
        sb.append(", modelName=");
        sb.append(str2);
        sb.append(", deviceVersion=");
        sb.append(str3);
        sb.append("}");
        return sb.toString();
    }

    /**
     * throw null raises a NullPointerException, so this constructor never yields an instance.
     */
    public MdxDeviceInfo() {
        throw null;
    }
}
