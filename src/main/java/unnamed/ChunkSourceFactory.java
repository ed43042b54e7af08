/*
 * Turns one chunk description into a built list of SortableItem entries, all sharing the same
 * stored parameters.
 */
package unnamed;

public final class ChunkSourceFactory implements ChunkFactory {

    public final ChunkParameters source;

    public ChunkSourceFactory(ChunkParameters source) {
        this.source = source;
    }

    @Override
    public final CaptionTrackList createChunkSource(int i, ChunkInfo chunkInfo, int[] supports) {
        QueryArgsBuilder builder = ListBuilders.newBuilder();
        // Loops up to chunkInfo.length, so supports must hold at least that many entries or the
        // indexing throws.
        for (int i2 = 0; i2 < chunkInfo.length; i2++) {
            int i3 = supports[i2];
            ChunkParameters source = this.source;
            builder.add(new SortableItem(i, chunkInfo, i2, source, i3));
        }

        return builder.build();
    }
}
