package unnamed;

import android.content.Context;

/**
 * The application's context handed to the singleton graph when the application creates it; the
 * graph's cases read the Application back from it (AppModule.provideApplication).
 */
public final class ApplicationContextHolder {
    public final Object value;

    public ApplicationContextHolder(Context value) {
        this.value = value;
    }
}
