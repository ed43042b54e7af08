/*
 * Another parcelable SkillDetailSource singleton with no data, compared by identity.
 */
package com.dalnolix.geonosis.features.skills.skillDetail

import kotlinx.parcelize.Parcelize

@Parcelize
object NoneSource : SkillDetailSource()
