/*
 * Runs a named set of Initializable objects as one unit. initialize creates each one from its
 * Provider when first needed, initializes it once and records it; teardown tears down everything
 * recorded and forgets the record. Created instances stay cached across teardown, so a later
 * initialize reuses the same objects without calling the providers again. A failure in either
 * phase is logged with the name and does not stop the others.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.common.flogger.GoogleLogger;

public final class CompositeInitializable implements Initializable {
    private final Map initializables;
    private final HashMap initialized;
    private final HashMap created;

    public CompositeInitializable(final Map initializables) {
        this.initializables = initializables;

        this.created = new HashMap();
        this.initialized = new HashMap();
    }

    @Override
    public final void initialize() {
        // Expects an ImmutableMap; any other Map makes this cast throw ClassCastException.
        Iterator iterator = ((ImmutableMap) this.initializables).entrySet().iterator();

        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            String name = (String) entry.getKey();
            Provider provider = (Provider) entry.getValue();

            // Names already initialized are skipped, so a second initialize does nothing until
            // teardown clears the record.
            if (this.initialized.containsKey(name)) {
                continue;
            }

            Object initializableObject;
            Map createdInstances = this.created;
            Object lazyInstance = createdInstances.get(name);

            if (lazyInstance == null) {
                initializableObject = provider.get();
                // Throws NullPointerException if the provider returns null.
                initializableObject.getClass();
                lazyInstance = (Initializable) initializableObject;

                createdInstances.put(name, lazyInstance);
            }

            initializableObject = lazyInstance;
            Initializable initializable = (Initializable) initializableObject;

            try {
                initializable.initialize();
            } catch (Throwable createdObject) {

                logger.atSevere().withCause(createdObject)
                        .withInjectedLogSite("com/google/android/libraries/youtube/common/lifecycle/initializable/CompositeInitializable", "initialize", 30, "CompositeInitializable.kt")
                        .log("Failed to initialize: %s", name);
            }

            // Recorded even when initialize threw, so teardown still reaches it and initialize
            // does not retry it.
            this.initialized.put(name, initializable);
        }
    }

    @Override
    public final void teardown() {
        Set<Map.Entry<String, Initializable>> initializedEntries = this.initialized.entrySet();

        for (Map.Entry<String, Initializable> entry : initializedEntries) {
            String name = (String) entry.getKey();
            Initializable initializable = (Initializable) entry.getValue();

            try {
                initializable.teardown();
            } catch (Throwable extra) {
                logger.atSevere().withCause(extra)
                        .withInjectedLogSite("com/google/android/libraries/youtube/common/lifecycle/initializable/CompositeInitializable", "teardown", 46, "CompositeInitializable.kt")
                        .log("Failed to teardown: %s", name);
            }
        }

        // Cleared after the loop, not during it, so iteration over the entry set stays valid.
        this.initialized.clear();
    }

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/lifecycle/initializable/CompositeInitializable");
}
