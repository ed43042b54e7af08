package app.levelup

import kotlinx.parcelize.Parcelize

@Parcelize
data class Skill(val level: Int, val imageName: String, val name: String):LevelUpItem(){
    // Hashes imageName, name, level in that order, not in constructor order
    override fun hashCode(): Int {
        return (imageName.hashCode() * 31 + name.hashCode()) * 31 + level.hashCode()
    }
    /**
     * toString also puts level last, matching hashCode's field order rather than the
     * constructor's.
     */
    override fun toString(): String {
        return "Skill(imageName=" + imageName + ", name=" + name + ", level=" + level + ")";
    }
}
