/*
 * Parcelable level-up item holding an achievement's image name, name and description, with a
 * field-listing toString.
 */
package app.levelup

import kotlinx.parcelize.Parcelize

@Parcelize
data class Achievement(val imageName: String, val name: String, val description: String):LevelUpItem(){
    override fun toString(): String{
        return "Achievement(imageName="+this.imageName+", name="+this.name+", description="+this.description+")"
    }
}
