/*
 * Time-based float animation: sampleAt first computes a time with timeOf and then samples the
 * value at that time with the same inputs, and transform wraps this sampler in a TokenProvider.
 */
package unnamed;

public interface TimedFloatSampler extends Transformer {
    float sample(long time, float initialPosition, float initialVelocity, float damping);

    @Override
    default TripleMapper transform(Property2 property2) {
        return new TokenProvider(this);
    }

    default float sampleAt(float animationTimeMillis, float initialVelocity, float damping) {
        return sample(timeOf(animationTimeMillis, initialVelocity, damping), animationTimeMillis, initialVelocity, damping);
    }

    long timeOf(float animationTimeMillis, float initialVelocity, float damping);

    float sampleVelocity(long time, float initialPosition, float initialVelocity, float damping);
}
