/*
 * Chains several mutations into one. apply passes the composition through each held mutation in
 * list order, so each step sees the previous step's output. inspect forwards the storage to each
 * mutation in that same order. describe joins each entry's mapped text with commas.
 */
package unnamed;

import java.util.stream.Collectors;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * A mutation that applies a list of mutations in order.
 */
public final class CompositeMutation implements Mutation {

    private final ImmutableList mutations;

    public CompositeMutation(List<Mutation> mutations) {
        // Copying means later changes to the caller's list do not affect this mutation.
        this.mutations = ImmutableList.copyOf(mutations);
    }

    @Override
    public String describe() {
        return "CompositeCompositionMutation{" + (String)this.mutations.stream().map(new MappingFunction2(3)).collect(Collectors.joining(",")) + "}";
    }

    @Override
    public void inspect(CompositionStorage scan) {
        for (Object mutation : mutations) {
            ((Mutation) mutation).inspect(scan);
        }
    }

    @Override
    public Composition apply(Composition composition) throws MutationException {
        for (Object operation : mutations) {
            composition = ((Mutation) operation).apply(composition);
        }
        return composition;
    }

    public CompositeMutation(ImmutableList mutations) {
        // This overload keeps the given immutable list as is, without copying it.
        this.mutations = mutations;
    }
}
