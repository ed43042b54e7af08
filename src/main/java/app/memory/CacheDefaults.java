/*
 * Exposes SkillDetailItem.DEFAULT as one shared static constant.
 */
package app.memory;

public abstract class CacheDefaults {

    public static final SkillDetailItem defaultSource = SkillDetailItem.DEFAULT;
}
