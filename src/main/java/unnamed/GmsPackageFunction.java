/*
 * Puts several unrelated functions behind one apply, chosen by caseIndex. Index 1 collects the ids
 * of provider specs whose kind is not incognito, index 2 logs a failure and returns null, and
 * index 0 returns null. Indexes 3 through 7, and any other value, each resolve a package name for
 * a fixed key and cache it in a static field of its own holder class. Those branches use
 * double-checked locking, so once a non-null name is stored, later calls return it without taking
 * the lock.
 */
package unnamed;

import com.google.common.base.Function;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GmsPackageFunction implements Function {
    private final int caseIndex;

    public GmsPackageFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object apply(Object obj) {
        Set set;
        int i = this.caseIndex;
        if (i != 0) {
            // str is used only by index 6, which assigns it inside the lock.
            String str = null;
            if (i == 1) {
                List<ProviderSpec> specs = (List) obj;
                set = new HashSet();
                for (ProviderSpec spec : specs) {
                    // The match is exact and case-sensitive; specs of any other kind keep their
                    // id, and the HashSet drops duplicate ids.
                    if (!spec.info.kind.equals("incognito")) {
                        set.add(spec.id);
                    }
                }
                return set;
            } else if (i == 2) {
                // The failure is only logged; returning null lets the function complete normally.
                Log.e("ClientLoggingBackend", "Logging to Clearcut failed.", ((Exception) obj));
                return null;
            } else if (i != 3) {
                if (i == 4) {
                    Context context = (Context) obj;
                    String str2 = ClearcutFlags.packageName;
                    // Unlocked fast path; the read is repeated under the class lock because
                    // another thread may store a name between this check and acquiring the lock.
                    if (str2 != null) {
                        return str2;
                    }
                    synchronized (ClearcutFlags.class) {
                        String str3 = ClearcutFlags.packageName;
                        if (str3 != null) {
                            return str3;
                        }
                        // The name is stored only after resolution, so if resolve yields null, the
                        // next call takes the lock and resolves again.
                        String e = PackageNames.resolve(context, "com.google.android.gms.clearcut_client");
                        ClearcutFlags.packageName = e;
                        return e;
                    }
                } else if (i == 5) {
                    Context context2 = (Context) obj;
                    String str4 = DevicePerformanceFlags.packageName;
                    if (str4 != null) {
                        return str4;
                    }
                    synchronized (DevicePerformanceFlags.class) {
                        String str5 = DevicePerformanceFlags.packageName;
                        if (str5 != null) {
                            return str5;
                        }
                        String e2 = PackageNames.resolve(context2, "com.google.android.gms.device_performance");
                        DevicePerformanceFlags.packageName = e2;
                        return e2;
                    }
                } else if (i == 6) {
                    Context context3 = (Context) obj;
                    String str6 = MeasurementFlags.packageName;
                    if (str6 != null) {
                        return str6;
                    }
                    synchronized (MeasurementFlags.class) {
                        String str7 = MeasurementFlags.packageName;
                        // Unlike the other branches, this one assigns inside the lock and returns
                        // after releasing it; the returned value is the same.
                        if (str7 == null) {
                            str = PackageNames.resolve(context3, "com.google.android.gms.measurement");
                            MeasurementFlags.packageName = str;
                        } else {
                            str = str7;
                        }
                    }
                    return str;
                } else if (i != 7) {
                    Context context4 = (Context) obj;
                    String str8 = PrimesLogger.packageName;
                    if (str8 != null) {
                        return str8;
                    }
                    synchronized (PrimesLogger.class) {
                        String str9 = PrimesLogger.packageName;
                        if (str9 != null) {
                            return str9;
                        }
                        String e3 = PackageNames.resolve(context4, "com.google.android.libraries.performance.primes");
                        PrimesLogger.packageName = e3;
                        return e3;
                    }
                } else {
                    Context context5 = (Context) obj;
                    String str10 = NotificationsFlags.packageName;
                    if (str10 != null) {
                        return str10;
                    }
                    synchronized (NotificationsFlags.class) {
                        String str11 = NotificationsFlags.packageName;
                        if (str11 != null) {
                            return str11;
                        }
                        String e4 = PackageNames.resolve(context5, "com.google.android.libraries.notifications.platform");
                        NotificationsFlags.packageName = e4;
                        return e4;
                    }
                }
            } else {
                // Reached only for index 3, the value the i != 3 test above excludes.
                Context context6 = (Context) obj;
                String str12 = AuthAccountFlags.packageName;
                if (str12 != null) {
                    return str12;
                }
                synchronized (AuthAccountFlags.class) {
                    String str13 = AuthAccountFlags.packageName;
                    if (str13 != null) {
                        return str13;
                    }
                    String e5 = PackageNames.resolve(context6, "com.google.android.gms.auth_account_client");
                    AuthAccountFlags.packageName = e5;
                    return e5;
                }
            }
        } else {
            // Index 0 ignores the set it is given and always returns null.
            set = (Set) obj;
            return null;
        }
    }
}
