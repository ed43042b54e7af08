/*
 * Produces, when invoked, a log message or value about a Braze action's data, chosen by id. Ids 0,
 * 1, 2 and 5 give text, 3 lists the JSON args array, 4 returns the first parsed arg and any other
 * id returns the second.
 */
package braze

import braze.data.ActionData

class ActionDataLog(
  val data: ActionData,
  val id: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (id) {
    0 -> {
      "Failed to run with data $data"
    }
    1 -> {
      "Could not parse subscription type from data: $data"
    }
    2 -> {
      "Could not parse subscription type from data $data"
    }
    3 -> {
      // Collects the entries of the "args" array, or nothing when it is absent
      val array = data.json.optJSONArray("args")
      val iterator: Iterator<Any> = if (array == null) {
        emptyList<Any>().iterator()
      } else {
        (0 until array.length())
          .asSequence()
          .filter { array.get(it) is Any }
          .map { array.get(it) }
          .iterator()
      }
      iterator.asSequence().toList()
    }
    4 -> {
      // getOrNull returns null instead of throwing when args is empty.
      data.args.getOrNull(0)
    }
    5 -> {
      "Argument [1] is not a JSONObject. Source: ${data.json}"
    }
    else -> {
      data.args.getOrNull(1)
    }
  }
}
