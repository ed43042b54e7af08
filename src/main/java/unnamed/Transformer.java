/*
 * Maps a Property2 input to a TripleMapper.
 */
package unnamed;

public interface Transformer
{
    TripleMapper transform(final Property2 input);
}
