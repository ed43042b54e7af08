/*
 * Produces, when invoked, a log message about a Braze action: id 0 reports an unparseable action,
 * and any other id reports the action being performed.
 */
package braze

import braze.data.ActionData

class ActionLog(
  val actionType: BrazeActionType,
  val data: ActionData,
  val id: Int,
) : () -> String {
  override fun invoke(): String = when (id) {
    0 -> {
      "Cannot parse invalid action of type $actionType and data $data"
    }
    else -> {
      "Performing Braze Action type $actionType with data $data"
    }
  }
}
