/*
 * Builds an immutable set of package and config names once, at class load. ImmutableSet keeps
 * insertion order for iteration and drops duplicates, so the order of the add calls below is the
 * set's iteration order.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class ConfigPackages {
    /**
     * Typed as a raw Set but holds an ImmutableSet, so any add, remove or clear on it throws
     * UnsupportedOperationException.
     */
    public static final Set packages;

    static {
        // The expected size 42 equals the number of add calls below, so the builder is sized up
        // front; adding more names only costs a resize, not an error.
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(42);
        // Lookups with contains compare by equals, so a name must match exactly, including case
        // and suffixes such as directboot or device.
        builder.add("cast2class_android");
        builder.add("com.google.android.apps.safetyhub");
        builder.add("com.google.android.apps.safetyhub.uidevice");
        builder.add("com.google.android.apps.scone");
        builder.add("com.google.android.apps.stargate");
        builder.add("com.google.android.apps.wellbeing.device");
        builder.add("com.google.android.calculator.device");
        builder.add("com.google.android.callcore_app.directboot");
        builder.add("com.google.android.callcoreshared.directboot");
        builder.add("com.google.android.callingshared.directboot");
        builder.add("com.google.android.carrier");
        builder.add("com.google.android.deskclock.device");
        builder.add("com.google.android.dialer.directboot");
        builder.add("com.google.android.dialershared.directboot");
        builder.add("app.revanced.android.gms");
        builder.add("com.google.android.gms.clearcut.public");
        builder.add("com.google.android.gms.gcm");
        builder.add("com.google.android.gms.httpflags");
        builder.add("com.google.android.gms.permissions");
        builder.add("app.revanced.android.gms.phenotype");
        builder.add("com.google.android.gms.playlog.uploader");
        builder.add("com.google.android.gms.security.fmd");
        builder.add("com.google.android.gms.time.device");
        builder.add("com.google.android.gms.usagereporting");
        builder.add("com.google.android.libraries.performance.primes");
        builder.add("com.google.android.marvin.talkback.directboot");
        builder.add("com.google.android.nova.tycho.device.ims");
        builder.add("com.google.android.nova.tycho.device.main");
        builder.add("com.google.android.nova.tycho.device.persistent");
        builder.add("com.google.android.tts");
        builder.add("com.google.android.wearable.deskclock.directboot");
        builder.add("com.google.android.wearable.healthservices.directboot");
        builder.add("com.google.process.stable.pds");
        builder.add("com.google.tiktok.test");
        builder.add("com.tiktok.test.device_direct_boot");
        builder.add("demo.android_device_encrypted");
        builder.add("dialer_wear.directboot");
        builder.add("p11.watch.sysui");
        builder.add("tiktok.directboot");
        builder.add("wear_safety");
        builder.add("wear_sysui");
        builder.add("wear_watchfaces");
        // build freezes the contents, so packages does not change after class initialization.
        packages = builder.build();
    }
}
