/*
 * Each method reads the one entries list in its own role and casts every element it touches to
 * that role's type, so an instance must stay in one role or those casts throw ClassCastException.
 * Cue methods keep TimedCues sorted by startTime and find positions by linear scans. Header
 * methods store flat name/value pairs, and applyTransforms and the keyframe methods read TrimPath
 * and KeyframeEntry items. insertIntoHeap and removeMin treat the list as an array heap of Ints.
 */
package net.selrelio

import animatable.AnimatableSource
import animation.CurveValueAnimation
import animation.SimpleValueAnimation
import animation.ValueAnimation
import app.compose.util.Checks
import cues.CueResolver
import helpers.StringBuilderUtils
import http.HeaderChecks
import http.HeaderList
import httputil.Formats
import keyframes.KeyframeEntry
import listops.ListTools
import lists.CollectionPlus
import lists.EventFactory
import lists.SectionItemState
import android.graphics.Path
import pathutil.PathTrimming
import strings.StringOps
import subtitles.TimedCues
import support.ChangedFlagsUtils

/**
 * One backing list used in several roles: timed cues, header name/value pairs,
 * trim paths, keyframes and an int max-heap.
 */
class Headers(@JvmField val entries: ArrayList<Any>) : CueResolver, AnimatableSource {
    // Variant 4 preallocates room for 20 entries; every other variant starts empty.
    constructor(initialCapacity: Int) : this(
        if (initialCapacity == 4) ArrayList<Any>(20) else ArrayList<Any>()
    )

    /**
     * Returns the next cue boundary after position, or Long.MIN_VALUE if there is none. For the
     * first cue that starts after position, it picks the previous cue's end when that end is set,
     * still ahead and before the new start. With cues 100-150 and 200-..., position 120 gives 150
     * and position 160 gives 200.
     */
    override fun nextSyncTime(position: Long): Long {
        if (entries.isEmpty()) {
            return Long.MIN_VALUE
        }
        if (position < (entries[0] as TimedCues).startTime) {
            return (entries[0] as TimedCues).startTime
        }

        for (i in 1 until entries.size) {
            val cue = entries[i] as TimedCues
            val cueTime = cue.startTime
            val cueEndTime = cue.startTime
            if (position < cueTime) {
                val previousCueEndTime = (entries[i - 1] as TimedCues).endTime
                if (previousCueEndTime != -9223372036854775807L && previousCueEndTime > position && previousCueEndTime < cueEndTime) {
                    return previousCueEndTime
                }
                return cueEndTime
            }
        }

        val lastCueEndTime = (CollectionPlus.lastOf(entries) as TimedCues).endTime
        if (lastCueEndTime != -9223372036854775807L && position < lastCueEndTime) {
            return lastCueEndTime
        }
        return Long.MIN_VALUE
    }

    /**
     * Inserts after the last cue whose start is not later, which keeps the list sorted and keeps
     * equal starts in arrival order. Returns true only when the new cue is active at position and
     * no cue that starts after it has begun by then. With cues at 100 and 300, a cue at 200 added
     * at position 250 returns true, and at 350 returns false.
     */
    override fun add(cue: TimedCues, position: Long): Boolean {
        val startTime = cue.startTime
        Checks.checkArgument(startTime != -9223372036854775807L)
        var replace = startTime <= position && (cue.endTime == -9223372036854775807L || position < cue.endTime)

        for (i in entries.size - 1 downTo 0) {
            val existingCue = entries[i] as TimedCues
            if (startTime >= existingCue.startTime) {
                entries.add(i + 1, cue)
                return replace
            }
            if (existingCue.startTime <= position) {
                replace = false
            }
        }
        entries.add(0, cue)
        return replace
    }

    /**
     * Only the latest cue starting at or before position is checked, and its cues are returned
     * while its end is unset (-9223372036854775807L) or still after position.
     */
    override fun getCues(position: Long): EventFactory {
        val cueIndex = indexOfFirstAfter(position)
        if (cueIndex == 0) {
            return SectionItemState.EMPTY
        }
        val cue = entries[cueIndex - 1] as TimedCues
        val cueEndTime = cue.endTime
        if (cueEndTime == -9223372036854775807L || position < cueEndTime) {
            return cue.cues
        }
        return SectionItemState.EMPTY
    }

    override fun clear() {
        entries.clear()
    }

    /**
     * Returns -9223372036854775807L when the list is empty or position is before the first start;
     * otherwise it returns the latest boundary at or before position. With cues 100-150 and 200,
     * position 175 gives 150, 120 gives 100 and 200 gives 200.
     */
    override fun getPreviousSyncTime(position: Long): Long {
        if (entries.isEmpty()) {
            return -9223372036854775807L
        }
        if (position < (entries[0] as TimedCues).startTime) {
            return -9223372036854775807L
        }
        for (i in 1 until entries.size) {
            val previousCue = entries[i - 1] as TimedCues
            val currentCue = entries[i] as TimedCues
            val currentCueStartTime = currentCue.startTime
            if (position == currentCueStartTime) {
                return currentCueStartTime
            }
            if (position < currentCueStartTime) {
                val previousCueEndTime = previousCue.endTime
                return if (previousCueEndTime != -9223372036854775807L && previousCueEndTime <= position) {
                    previousCueEndTime
                } else {
                    previousCue.startTime
                }
            }
        }
        val lastCue = CollectionPlus.lastOf(entries) as TimedCues
        val lastCueEndTime = lastCue.endTime
        return if (lastCueEndTime != -9223372036854775807L && position >= lastCueEndTime) {
            lastCueEndTime
        } else {
            lastCue.startTime
        }
    }

    /**
     * Drops every cue before the latest one started at position, and drops that one too once its
     * set end has passed. With cues 100-150 and 200-260, position 250 drops only the first cue,
     * and 270 drops both.
     */
    override fun removeCuesBefore(position: Long) {
        val lastRemoveIndex = indexOfFirstAfter(position)
        if (lastRemoveIndex == 0) {
            return
        }
        val cue = entries[lastRemoveIndex - 1] as TimedCues
        val cueEndTime = cue.endTime
        val fromIndex = if (cueEndTime == -9223372036854775807L || cueEndTime >= position) {
            lastRemoveIndex - 1
        } else {
            lastRemoveIndex
        }
        entries.subList(0, fromIndex).clear()
    }

    // Sift-up insert into the max-heap; skipped when the value is already at the root or in the last slot.
    fun insertIntoHeap(i: Int) {
        if (!entries.isEmpty() && ((entries[0] as Number).toInt() == i || (StringBuilderUtils.fromEnd(1, entries) as Number).toInt() == i)) {
            return
        }
        // n is the index of the hole. Adding i first grows the list by one, so parents can shift
        // down into the hole before i is written.
        var n = entries.size
        entries.add(i)
        while (n > 0) {
            // This is the parent index (n - 1) / 2: n = 1 or 2 gives 0, and n = 3 gives 1.
            val parent = (n + 1 ushr 1) - 1
            val parentValue = (entries[parent] as Number).toInt()
            // A tie stops the climb. Inserting 10 into [9, 5] moves 9 to index 2 and ends with
            // [10, 5, 9].
            if (i > parentValue) {
                entries[n] = parentValue
                n = parent
                continue
            }
            break
        }
        entries[n] = i
    }

    fun addHeaderChecked(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        addHeaderUnchecked(name, value)
    }

    /**
     * Names are stored as given and values trimmed, in the order name, value, name, value, which
     * removeAll and toHeaders depend on.
     */
    fun addHeaderUnchecked(name: String, value: String) {
        entries.add(name)
        entries.add(StringOps.trim(value).toString())
    }

    /**
     * Only the name is checked: it must not be empty, and every char must lie in '!'..'~'. For
     * example, "X Y" is rejected with 0x20 at index 1. The value is stored without checks.
     */
    fun addHeaderLenient(name: String, value: String) {
        name.length > 0 || throw IllegalArgumentException("name is empty")
        for (i in name.indices) {
            val c = name[i]
            if ('!' > c || c >= '\u007f') {
                throw IllegalArgumentException(
                    Formats.format(
                        "Unexpected char %#04x at %d in header name: %s",
                        c.code,
                        i,
                        name
                    ).toString()
                )
            }
        }
        addHeaderUnchecked(name, value)
    }

    /**
     * Walks the list from last to first and skips null or hidden entries. Start and end are
     * divided by 100 and offset by 360, so start 50 and offset 90 are passed as 0.5 and 0.25.
     */
    fun applyTransforms(path: Path) {
        for (i in entries.size - 1 downTo 0) {
            val trimPath = entries[i] as TrimPath?
            if (trimPath != null && !trimPath.hidden) {
                PathTrimming.applyTrim(path, trimPath.start.floatValue() / 100.0f, trimPath.end.floatValue() / 100.0f, trimPath.offset.floatValue() / 360.0f)
            }
        }
    }

    /**
     * entries[0] throws IndexOutOfBoundsException on an empty list. The first keyframe alone
     * decides which animation wraps the whole list.
     */
    override fun createSourceList(): ValueAnimation {
        if ((entries[0] as KeyframeEntry).isLinear()) {
            return SimpleValueAnimation(1, entries)
        }
        return CurveValueAnimation(entries)
    }

    /**
     * Returns the backing list itself, so anything the caller changes also changes this object.
     */
    override fun getItems(): MutableList<Any> {
        return entries
    }

    override fun isSingleItem(): Boolean {
        return entries.size == 1 && (entries[0] as KeyframeEntry).isLinear()
    }

    @Suppress("UNCHECKED_CAST")
    fun toHeaders(): HeaderList {
        return HeaderList((entries as List<String>).toTypedArray())
    }

    /**
     * Returns the index of the first cue that starts after position, or size if there is none.
     * With starts 100 and 200, position 50 gives 0, 150 gives 1 and 250 gives 2.
     */
    fun indexOfFirstAfter(position: Long): Int {
        for (i in entries.indices) {
            if (position < (entries[i] as TimedCues).startTime) {
                return i
            }
        }
        return entries.size
    }

    /**
     * Steps by two over the name slots and compares case-insensitively. After a pair is removed,
     * index drops by 2, so the following += 2 checks the same slot again, which now holds the next
     * name.
     */
    fun removeAll(name: String) {
        var index = 0
        while (index < entries.size) {
            if (name.equals(entries[index] as String, ignoreCase = true)) {
                entries.removeAt(index)
                entries.removeAt(index)
                index -= 2
            }
            index += 2
        }
    }

    // Pops the root value of the max-heap, including any duplicates of it, and returns it.
    fun removeMin(): Int {
        // On an empty list it reports "Set is empty" through ChangedFlagsUtils.fail and then
        // throws NullPointerException.
        if (entries.size <= 0) {
            ChangedFlagsUtils.fail("Set is empty")
            throw NullPointerException()
        }
        val result = (entries[0] as Number).toInt()
        // Each pass moves the last element to the root and sifts it down, and passes repeat while
        // the root still equals result.
        while (!entries.isEmpty() && (entries[0] as Number).toInt() == result) {
            entries[0] = ListTools.lastItem(entries)
            entries.removeAt(entries.size - 1)
            val n = entries.size
            val half = entries.size ushr 1
            var i = 0
            // Only indices below size / 2 have children, at 2i + 1 and 2i + 2; the larger child
            // swaps with i while it is greater. For example, [10, 5, 9] becomes [9, 5] and 10 is
            // returned.
            while (i < half) {
                val left = (entries[i] as Number).toInt()
                val rightIndex = (i + 1) * 2
                val leftIndex = rightIndex - 1
                val right = (entries[leftIndex] as Number).toInt()
                if (rightIndex < n) {
                    val rightChild = (entries[rightIndex] as Number).toInt()
                    if (rightChild > right) {
                        if (rightChild > left) {
                            entries[i] = rightChild
                            entries[rightIndex] = left
                            i = rightIndex
                            continue
                        }
                        break
                    }
                }
                if (right <= left) {
                    break
                }
                entries[i] = right
                entries[leftIndex] = left
                i = leftIndex
            }
        }
        return result
    }
}
