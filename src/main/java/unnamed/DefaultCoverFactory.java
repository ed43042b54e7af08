package unnamed;

public final class DefaultCoverFactory implements CoverFactory {
    public static final DefaultCoverFactory INSTANCE = new DefaultCoverFactory();

    @Override
    public UiModifier alignedToLine() {
        LineAlignment line = AlignmentLines.FIRST;
        return new AlignByModifier(line);
    }

    @Override
    public UiModifier weighted(UiModifier modifier) {
        return modifier.then(new WeightElement(1.0f, true));
    }

    @Override
    public UiModifier marked(UiModifier modifier) {
        return modifier.then(new MarkerElement());
    }

    @Override
    public UiModifier alignedBy(Lambda1 block) {
        return new AlignByBlockElement(new AlignByBlock(block));
    }
}
