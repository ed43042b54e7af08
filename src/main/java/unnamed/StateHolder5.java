/*
 * Mutable holder for a single HeldState reference, null until assigned.
 */
package unnamed;

public final class StateHolder5 {
    public HeldState state;
}
