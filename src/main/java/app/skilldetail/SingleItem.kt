/*
 * A skill-detail list row that pairs a Single with its lock flag.
 */
package app.skilldetail

import com.dalnolix.geonosis.djinni_interfaces.Single

data class SingleItem(
    val single: Single,
    val isLocked: Boolean,
) : SkillDetailItem()
