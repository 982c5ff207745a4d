package unnamed;

public final class MusicFormGroupedBooleanChoiceEntityBuilder extends CommonUtils3 {
    private final aioj builder;

    public MusicFormGroupedBooleanChoiceEntityBuilder(aioj protoBuilder) {
        super(null);
        this.builder = protoBuilder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 entityStore) {
        return new MusicFormGroupedBooleanChoiceEntityModel((MusicFormGroupedBooleanChoiceEntityProto)this.builder.build());
    }
}
