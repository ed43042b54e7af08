/*
 * Stateless PlanItem subtype with one shared instance, created at class load.
 */
package app.mivovia;

public final class EmptyPlanItem extends PlanItem {
    public static final EmptyPlanItem instance = new EmptyPlanItem();
}
