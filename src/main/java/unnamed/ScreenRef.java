/*
 * Pairs a screen config with a device id and an auth token. Identity comes from the config alone,
 * so refs with equal configs are equal and hash alike even when their ids or tokens differ.
 */
package unnamed;

public final class ScreenRef {

    public final String getDeviceName() {
        return this.config.name;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl;
        boolean bl2 = true;
        if (object != this) {
            if (object instanceof ScreenRef) {
                object = (ScreenRef)object;
                bl = this.config.equals(((ScreenRef)object).config);
            } else {
                bl = false;
            }
        } else {
            bl = bl2;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    /**
     * The only field that equals and hashCode read; getDeviceName also reads its name.
     */
    public final ScreenConfig2 config;

    public final String deviceId;

    public final String authToken;

    public ScreenRef(ScreenConfig2 screenConfig2, String string2, String string3) {
        this.config = screenConfig2;
        this.deviceId = string2;
        this.authToken = string3;
    }

}
