/*
 * Supplies list diffing rules for several lists, chosen by a type code. The rules decide how items
 * match by identity, when their contents count as unchanged, and which payload describes a partial
 * change. Type 0 drives SessionAdapter, and its payload lets the adapter refresh only the coach
 * label. Items are cast per type, so a list must hold only the classes its type expects.
 */
package app.navigation.actionplan

import app.daldazo.DaldaZoPayload as DaldaZoChangedPayload
import app.daldazo.DaldaZoItem
import androidx.recyclerview.widget.DiffUtil.ItemCallback as DiffCallback
import app.fenvivo.ChangePayload as CheckboxChangedPayload
import app.fenvivo.Checkbox as CheckboxItem
import app.fenvivo.Text as TextItem
import app.alvolor.AlvoLorItem
import app.skilldetail.SingleItem
import app.skilldetail.SkillItem

class SessionDiffCallback(val type: Int) : DiffCallback<Any>() {
    override fun areItemsTheSame(item1: Any, item2: Any): Boolean {
        return when (type) {
            // Matching is by session id, so two models of the same session are the same row even
            // when other fields differ.
            0 -> {
                (item1 as SessionSetupModel).session.getSessionId() == (item2 as SessionSetupModel).session.getSessionId()
            }
            1 -> {
                (item1 as AlvoLorItem).sessionName == (item2 as AlvoLorItem).sessionName
            }
            2 -> {
                when {
                    // Equal objects match first. Two checkboxes match by id, and two text items
                    // always match each other. Any other pair, such as a checkbox and a text item,
                    // does not match.
                    item1 == item2 -> true
                    item1 is CheckboxItem && item2 is CheckboxItem -> item1.id == item2.id

                    item1 !is TextItem || item2 !is TextItem -> false
                    else -> true
                }
            }
            3 -> {
                when {
                    item1 == item2 -> true
                    // Skills match by skill id, singles by single id, and a skill never matches a
                    // single.
                    item1 is SkillItem && item2 is SkillItem -> item1.skill.getSkillId() == item2.skill.getSkillId()
                    item1 !is SingleItem || item2 !is SingleItem -> false
                    else -> item1.single.getSingleId() == item2.single.getSingleId()
                }
            }
            4 -> {
                (item1 as DaldaZoItem).coachId == (item2 as DaldaZoItem).coachId
            }
            5 -> {
                item1 == item2
            }
            else -> {
                item1 == item2
            }
        }
    }

    override fun areContentsTheSame(item1: Any, item2: Any): Boolean {
        return when (type) {
            0 -> {
                val item1 = item1 as SessionSetupModel
                val item2 = item2 as SessionSetupModel
                // Only these four fields are compared, so other model changes such as the session
                // name do not rebind the row; the button status is compared by reference.
                item1.buttonStatus === item2.buttonStatus && item1.downloadStatus == item2.downloadStatus && item1.selectedDurationIndex == item2.selectedDurationIndex && item1.selectedCoachId == item2.selectedCoachId
            }
            1 -> {
                item1 == item2
            }
            2 -> {
                item1 == item2
            }
            3 -> {
                item1 == item2
            }
            4 -> {
                item1 == item2
            }
            5 -> {
                item1 == item2
            }
            else -> {
                item1 == item2
            }
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return when (type) {
            0 -> {
                val item1 = oldItem as SessionSetupModel
                val item2 = newItem as SessionSetupModel
                // The payload appears only when the coach alone differs. E.g. a new coach together
                // with a new duration returns null, so the adapter does a full bind.
                if (item1.buttonStatus === item2.buttonStatus && item1.downloadStatus == item2.downloadStatus && item1.selectedDurationIndex == item2.selectedDurationIndex && item1.selectedCoachId != item2.selectedCoachId) {
                    SubtitleChangedPayload
                } else {
                    null
                }
            }

            2 -> {
                when {
                    // Only a checkbox pair with the same id yields the shared change payload;
                    // every other pair gives null.
                    !(oldItem is CheckboxItem && newItem is CheckboxItem) -> null
                    oldItem.id == newItem.id -> CheckboxChangedPayload
                    else -> null
                }
            }

            4 -> {
                val oldItemCoach = oldItem as DaldaZoItem
                val newItemCoach = newItem as DaldaZoItem
                // With unchanged availability, the payload flags whether the selection and the
                // download status changed. A changed availability gives null, so the row rebinds
                // fully.
                if (oldItemCoach.availability == newItemCoach.availability) {
                    DaldaZoChangedPayload(
                        oldItemCoach.isSelected != newItemCoach.isSelected,
                        oldItemCoach.downloadStatus != newItemCoach.downloadStatus
                    )
                } else {
                    null
                }
            }

            else -> {
                // Types 1, 3, 5 and above fall back to the base class, which returns null.
                super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
