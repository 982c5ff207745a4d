/*
 * Supplies one of many unrelated computations; caseId picks the branch, and target must be the
 * type that branch casts it to. Callers such as FileGroupBase and DataPushBlocksContainerFactory
 * wrap instances in Suppliers.memoize, so each chosen computation runs once per wrapper. Cases 0
 * to 3 leave the switch with a result; the rest return directly.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;


import java.util.concurrent.Executor;
import com.google.common.base.Supplier;
import javax.inject.Provider;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.base.Preconditions;

public final class PushTaskSupplier implements Supplier {
    private final int caseId;
    public final Object target;

    public PushTaskSupplier(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        int i = this.caseId;
        boolean enabled = true;
        Object result;
        switch (i) {
            case 0:
                // Builds the name-to-location map from the config's file entries with two key and
                // value mappers.
                result = (FileEntryList) (((GroupConfig) this.target).fileEntries).stream().collect(Collectors2.toMap(new FileEntryMapper(6), new FileEntryMapper(7)));
                break;
            case 1:
                result = (PushComponent) ((Provider) this.target).get();
                break;
            case 2: {
                ManifestContents contents = ((ManifestProto) ((FileGroupBase) this.target).manifest.get()).contents;
                // copyOf takes an immutable snapshot; absent contents fall back to the default
                // instance's entries.
                result = ImmutableList.copyOf((contents == null ? ManifestContents.defaultInstance : contents).entries);
                break;
            }
            case 3: {
                Object target = this.target;
                DataPushBlocksContainerFactory factory = (DataPushBlocksContainerFactory) target;
                // Runs the closer first so DataPushManager.initialize has finished before the
                // runtime loads; because it is memoized, later calls do nothing.
                factory.closer.get();
                ((LatencyTracer) factory.tracerProvider.get()).startLatencyActionSpan("DataPushEmbeddedGroupContainerInit");
                // The load result goes through AsyncStep 7 on the direct executor, then AsyncStep
                // 8 on the factory's executor; getManifestFuture waits on this combined future.
                result = FluentFuture.from(((RuntimeLoader) ((BlocksRuntime) factory.blocksProvider.get()).loader).load()).transformAsync(new AsyncStep(target, 7), MoreExecutors.directExecutor())
                        .transformAsync(new AsyncStep(target, 8), factory.executor);
                break;
            }
            case 4:
                ((DataPushManager) this.target).initialize();
                // Case 4 exists only for its side effect and always yields null.
                return null;
            case 5:
                return ((ValueComputer) this.target).compute();
            case 6: {
                Object target = this.target;
                BlocksRuntime runtime = (BlocksRuntime) target;
                ListenableFuture future = ((RuntimeLoader) runtime.loader).load();
                ResultStep step = new ResultStep(target, 3);
                long baseline = RunnableWrapper.DELAY;
                Clock2 span = ClockFactory.create(false);
                TracedFunction tracedFunction = new TracedFunction(span, step);
                Object executor = runtime.executor;
                int generation = TransformFutures.generation;
                TransformingFuture transformed = new TransformingFuture(future, tracedFunction);
                // rejectionPropagatingExecutor makes the transformed future fail if the runtime
                // executor rejects the listener, instead of leaving it pending forever.
                future.addListener(transformed, MoreExecutors.rejectionPropagatingExecutor((Executor) executor, transformed));
                return transformed;
            }
            case 7: {
                Object target = this.target;
                BlocksRuntime runtime = (BlocksRuntime) target;
                FluentFuture ready = FluentFuture.from((ListenableFuture) ((Supplier) runtime.readySupplier).get());
                AsyncStep step = new AsyncStep(target, 9);
                Object executor = runtime.executor;
                // Waits for the runtime's ready future, then applies AsyncStep 9 and ResultStep 2,
                // both on the runtime executor.
                return FluentFuture.from(ready.transformAsync(step, (Executor) executor)).transform(new ResultStep(target, 2), (Executor) executor);
            }
            case 8: {
                SchemaBuilder schemaBuilder = new SchemaBuilder();
                schemaBuilder.addStatement("CREATE TABLE entity_table(_id INTEGER PRIMARY KEY, key TEXT UNIQUE NOT NULL,last_modified_datetime INTEGER DEFAULT 0,data_type INTEGER DEFAULT 0,metadata BLOB,entity BLOB NOT NULL)");
                // Must follow the CREATE TABLE, since it alters entity_table to add
                // batch_update_timestamp.
                schemaBuilder.addStatement("ALTER TABLE entity_table ADD batch_update_timestamp INTEGER DEFAULT 0");
                PragmaConfig pragmaConfig = new PragmaConfig();
                Preconditions.checkArgument(true, "You should not include the PRAGMA in your statement: %s", "foreign_keys=ON");
                pragmaConfig.pragmas.add("foreign_keys=ON");
                EntityStore store = (EntityStore) this.target;
                pragmaConfig.options = store.pragmaOptions;
                schemaBuilder.pragmaConfig = pragmaConfig;
                schemaBuilder.addStatement("CREATE TABLE entity_associations(parent_entity_key TEXT NOT NULL, child_entity_key TEXT NOT NULL, PRIMARY KEY (parent_entity_key, child_entity_key))");
                EntityMigration migration = new EntityMigration(store.schemaContext);
                schemaBuilder.migrations.add(migration);
                DatabaseSchema schema = schemaBuilder.build();
                DatabaseKey databaseKey = store.databaseKey;
                return store.databaseFactory.create(databaseKey, schema);
            }
            case 9:
                return ((ClientInfoSource) this.target).current();
            case 10:
                return (InnertubeContext$ClientInfo) ((ClientInfoSource) this.target).newBuilder().build();
            case 11:
                return ((FeatureToggle) this.target).currentValue();
            case 12:
                return this.target.getClass();
            case 13: {
                Object target = this.target;
                ModeFeatureToggle toggle = (ModeFeatureToggle) target;
                // The mode value is shifted down by one: values 1 and 2 use primaryCheck, 3 uses
                // secondaryCheck, and any other leaves enabled true. For example, value 3 gives 2,
                // so the secondary check decides.
                int mode = toggle.mode.value - 1;
                if (mode != 0 && mode != 1) {
                    if (mode == 2) {
                        enabled = toggle.secondaryCheck.isEnabled();
                    }
                } else {
                    enabled = toggle.primaryCheck.isEnabled();
                }
                ToggleStatus status = enabled ? ToggleStatus.ENABLED : ToggleStatus.DISABLED;
                ((FeatureToggle) target).setStatus(status);
                return enabled;
            }
            case 14:
                return ((ExperimentFlags) this.target).getLongFlagFromProvider(1, 45417017L);
            case 15:
                return (InjectedComponent) ((Provider) this.target).get();
            case 16: {
                int version = ElementConstants.version;
                return ((ElementRegistry) this.target).lookup(1073828824);
            }
            case 17:
                return (InjectedComponent) ((Provider) this.target).get();
            case 18: {
                int version = ElementConstants.version;
                return ((ElementRegistry) this.target).lookup(1073828824);
            }
            case 19:
                return ((ExperimentFlags) this.target).getBooleanFlagSafe(73, 45614663L, false);
            // Reached for caseId 20 and above, or any value without its own case.
            default:
                return ((ExperimentFlags) this.target).getBooleanFlagSafe(83, 45623208L, false);
        }
        return result;
    }
}
