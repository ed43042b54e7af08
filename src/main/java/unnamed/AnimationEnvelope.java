/*
 * Maps a clock time to a level using fields the caller sets directly. The level is 0 before
 * startTime and ramps from 0 to 0.5 over attackDuration. Once a non-negative holdStart is reached,
 * it ramps instead from 1 − holdLevel up to 1 over releaseDuration.
 */
package unnamed;

public final class AnimationEnvelope {
    public short attackDuration;
    public long holdStart;
    public float holdLevel;
    public int releaseDuration;
    public float peak;
    public short delay;
    public long startTime;
    public long unusedTime;

    public final float getValue(long epochTimeMillis) {
        long delayEndTime = startTime;
        if (epochTimeMillis < delayEndTime) {
            return 0.0F;
        }

        long releaseStartTime = holdStart;
        // A negative holdStart keeps the attack branch in force; e.g. holdLevel 0.4 and 50 ms into
        // a 100 ms release give 0.6 + 0.4 × 0.5 = 0.8.
        if (releaseStartTime >= 0 && epochTimeMillis >= releaseStartTime) {
            float holdPercentage = (float) (epochTimeMillis - releaseStartTime);
            float releaseProgress = MathUtils.clamp(holdPercentage / releaseDuration, 0.0F, 1.0F);
            return (1.0F - holdLevel) + holdLevel * releaseProgress;
        }

        long attackEndTime = delayEndTime;
        float attackProgress = (float) (epochTimeMillis - attackEndTime);
        float delayProgress = MathUtils.clamp(attackProgress / attackDuration, 0.0F, 1.0F);
        return delayProgress * 0.5F;
    }

}
