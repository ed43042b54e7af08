/*
 * Answers both q, for any size, and r with the same boolean fixed at construction, giving an
 * always-on or always-off condition.
 */
package app.memory;

public final class FixedCondition extends k8.a_2 {
    public final boolean enabled;

    public FixedCondition(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean q(u4.f_2 size) {
        return this.enabled;
    }

    @Override
    public final boolean r() {
        return this.enabled;
    }
}
