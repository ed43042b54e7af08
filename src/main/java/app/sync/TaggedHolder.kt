package app.sync

import android.content.ComponentName
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.net.Uri
import android.util.Xml
import android.view.KeyEvent
import android.view.View
import androidx.core.R
import app.network4.ApiVariantE
import api.ApiVariantG
import app.network4.ApiVariantH
import com.dalnolix.geonosis.features.audio.AudioMediaSessionService
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.K_2
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Arrays
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.cards.IndexedTask

/**
 * The kind set at construction selects which constructor filled data and position, and which
 * methods apply; each method casts data to the type its kind stored.
 */
class TaggedHolder : Consumer<Any?>, D1.o_2, I2.F_2, q2.c_2 {

	val kind: Int
	var data: Any? = null
	var position: Int = 0

	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			11 -> data = LinkedHashMap<Any?, Any?>()
			16 -> {
				position = 300
				// touches the shared empty map before creating a mutable one
				v.j_2.a
				data = v.q_2()
			}
			else -> data = q2.r_2(8)
		}
	}

	constructor(position: Int, kind: Int, data: Any?) {
		this.kind = kind
		this.data = data
		this.position = position
	}

	constructor(kind: Int, flag: Boolean) {
		this.kind = kind
	}

	constructor(position: Int, entries: Array<C1.u_2>?) {
		kind = 4
		this.position = position
		data = entries
	}

	constructor(shader: Shader?, colorStateList: ColorStateList?, color: Int) {
		kind = 14
		data = shader
		position = color
	}

	constructor(service: AudioMediaSessionService) {
		kind = 12
		position = 0
		data = service
	}

	constructor(first: Boolean, second: Boolean, third: Boolean) {
		kind = 17
		// Position is 1 if any of the three flags is set, otherwise 0.
		position = if (!first && !second && !third) 0 else 1
	}

	constructor(brands: IntArray?, major: Int) {
		kind = 8
		position = major
		val compatible: ca.a_2
		if (brands != null) {
			// A null or empty array shares ca.a_2.d; otherwise the array is copied, so later
			// writes to the caller's array are not seen here.
			compatible = if (brands.size == 0) ca.a_2.d else ca.a_2(Arrays.copyOf(brands, brands.size))
		} else {
			compatible = ca.a_2.d
		}
		data = compatible
	}

	companion object {

		// Inflates a <selector> into a color state list or a <gradient> into a shader.
		@JvmStatic
		@Throws(IOException::class, XmlPullParserException::class)
		fun inflate(resources: Resources, id: Int, theme: Resources.Theme?): TaggedHolder {
			val xml: XmlPullParser = resources.getXml(id)
			val set = Xml.asAttributeSet(xml)
			var next: Int
			// Skips everything before the first start tag; reaching END_DOCUMENT first means the
			// resource has no root element.
			do {
				next = xml.next()
			} while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
			if (next != XmlPullParser.START_TAG) {
				throw XmlPullParserException("No start tag found")
			}
			val name = xml.name
			// Only <gradient> and <selector> roots are accepted; a selector yields a holder with
			// no shader and the list's default color as position.
			if (name != "gradient") {
				if (name != "selector") {
					throw XmlPullParserException(xml.positionDescription + ": unsupported complex color tag " + name)
				}
				val colorStateList = t1.c_2.b(resources, xml, set, theme)
				return TaggedHolder(null, colorStateList, colorStateList.defaultColor)
			}
			val gradientName = xml.name
			if (gradientName != "gradient") {
				throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + gradientName)
			}
			val array = t1.b.g(resources, theme, set, R.styleable.GradientColor)
			// Each attribute is read only when present in the raw XML, so an absent attribute and
			// an explicit zero both give 0.
			val startX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null)
				array.getFloat(R.styleable.GradientColor_android_startX, 0.0f) else 0.0f
			val startY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null)
				array.getFloat(R.styleable.GradientColor_android_startY, 0.0f) else 0.0f
			val endX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null)
				array.getFloat(R.styleable.GradientColor_android_endX, 0.0f) else 0.0f
			val endY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null)
				array.getFloat(R.styleable.GradientColor_android_endY, 0.0f) else 0.0f
			val centerX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null)
				array.getFloat(R.styleable.GradientColor_android_centerX, 0.0f) else 0.0f
			val centerY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null)
				array.getFloat(R.styleable.GradientColor_android_centerY, 0.0f) else 0.0f
			val gradientType = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null)
				array.getInt(R.styleable.GradientColor_android_type, 0) else 0
			val startColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null)
				array.getColor(R.styleable.GradientColor_android_startColor, 0) else 0
			// Tracks whether centerColor is present, not its value, so a center color of 0 still
			// makes a three-color gradient.
			val hasCenterColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
			val centerColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null)
				array.getColor(R.styleable.GradientColor_android_centerColor, 0) else 0
			val endColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null)
				array.getColor(R.styleable.GradientColor_android_endColor, 0) else 0
			val tileMode = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null)
				array.getInt(R.styleable.GradientColor_android_tileMode, 0) else 0
			val gradientRadius = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null)
				array.getFloat(R.styleable.GradientColor_android_gradientRadius, 0.0f) else 0.0f
			array.recycle()

			// Only direct children of <gradient> count; the loop stops at the gradient's own end
			// tag or at the end of the document.
			val innerDepth = xml.depth + 1
			val offsets = ArrayList<Float>(20)
			val colors = ArrayList<Int>(20)
			while (true) {
				val event = xml.next()
				if (event == XmlPullParser.END_DOCUMENT) {
					break
				}
				val depth = xml.depth
				if (depth < innerDepth && event == XmlPullParser.END_TAG) {
					break
				}
				if (event == XmlPullParser.START_TAG && depth <= innerDepth && xml.name == "item") {
					val itemArray = t1.b.g(resources, theme, set, R.styleable.GradientColorItem)
					val colorIndex = R.styleable.GradientColorItem_android_color
					val hasColor = itemArray.hasValue(colorIndex)
					val offsetIndex = R.styleable.GradientColorItem_android_offset
					val hasOffset = itemArray.hasValue(offsetIndex)
					// Every <item> needs both color and offset, otherwise parsing fails.
					if (!hasColor || !hasOffset) {
						throw XmlPullParserException(xml.positionDescription
								+ ": <item> tag requires a 'color' attribute and a 'offset' attribute!")
					}
					val itemColor = itemArray.getColor(colorIndex, 0)
					val offset = itemArray.getFloat(offsetIndex, 0.0f)
					itemArray.recycle()
					colors.add(itemColor)
					offsets.add(offset)
				}
			}

			// Explicit <item> stops win; without items the start, optional center and end colors
			// are used.
			var colorStops: H1_2? = if (colors.size > 0) H1_2(colors, offsets) else null
			if (colorStops == null) {
				colorStops = if (hasCenterColor) H1_2(startColor, centerColor, endColor) else H1_2(startColor, endColor)
			}

			val shader: Shader
			// Type 1 builds a radial gradient, 2 a sweep gradient, anything else a linear one.
			if (gradientType != 1) {
				shader = if (gradientType != 2)
					LinearGradient(startX, startY, endX, endY, colorStops.c as IntArray, colorStops.d as FloatArray,
						when (tileMode) {
							1 -> Shader.TileMode.REPEAT
							2 -> Shader.TileMode.MIRROR
							else -> Shader.TileMode.CLAMP
						})
				else
					SweepGradient(centerX, centerY, colorStops.c as IntArray, colorStops.d as FloatArray)
			} else {
				// An absent gradientRadius reads as 0, so a radial gradient without a positive
				// radius is rejected.
				if (gradientRadius <= 0.0f) {
					throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
				}
				shader = RadialGradient(centerX, centerY, gradientRadius, colorStops.c as IntArray, colorStops.d as FloatArray,
					when (tileMode) {
						1 -> Shader.TileMode.REPEAT
						2 -> Shader.TileMode.MIRROR
						else -> Shader.TileMode.CLAMP
					})
			}
			return TaggedHolder(shader, null, 0)
		}
	}

	override fun a(view: View): Boolean {
		(data as BottomSheetBehavior<*>).B(position)
		return true
	}

	override fun accept(o: Any?) {
		// The accepted value is ignored; the kind picks the operation type and task code 7, 8 or
		// 9, and position is passed as the index.
		when (kind) {
			0 -> {
				val operation = data as ApiVariantG
				val index = position
				operation.handler.post(IndexedTask(index, 7, operation))
			}
			1 -> {
				val operation = data as ApiVariantE
				val index = position
				operation.handler.post(IndexedTask(index, 8, operation))
			}
			else -> {
				val operation = data as ApiVariantH
				val index = position
				operation.handler.post(IndexedTask(index, 9, operation))
			}
		}
	}

	override fun b(metadata: n2.L_2): app.util2.C_2<Bitmap>? {
		// A null from the wrapped source is returned as null instead of being wrapped.
		val future = (data as q2.c_2).b(metadata) ?: return null
		return P3.a_2.e0(future, K_2(21, this))
	}

	override fun c(uri: Uri): app.util2.C_2<Bitmap> {
		return P3.a_2.e0((data as q2.c_2).c(uri), K_2(21, this))
	}

	override fun d(bytes: ByteArray): app.util2.C_2<Bitmap> {
		return P3.a_2.e0((data as q2.c_2).d(bytes), K_2(21, this))
	}

	fun addEntry(value: Float?, timeStamp: Int): y.M_2 {
		val entry = y.M_2(value, y.C_2.c)
		(data as v.q_2).h(timeStamp, entry)
		return entry
	}

	// Drops entries whose bitmaps have been collected.
	fun trimEmptyEntries() {
		// Resets the put counter that putBitmap uses to schedule this trim.
		position = 0
		val iterator = (data as LinkedHashMap<*, *>).values.iterator()
		while (iterator.hasNext()) {
			val list = iterator.next() as ArrayList<*>
			// Lists of zero or one entry are checked through their first element; an empty list
			// gives null and is removed as well.
			if (list.size <= 1) {
				val first = yc.m.F0(list) as r4.f_2?
				val bitmap = first?.b?.get() as Bitmap?
				if (bitmap == null) {
					iterator.remove()
				}
				continue
			}
			val size = list.size
			var removed = 0
			for (index in 0 until size) {
				// Each removal shifts later items left, so the read index is reduced by the
				// removals so far; after dropping index 0 of [a, b, c], b is read at 1 - 1 = 0.
				val current = index - removed
				if ((list[current] as r4.f_2).b.get() == null) {
					list.removeAt(current)
					removed++
				}
			}
			if (list.isEmpty()) {
				iterator.remove()
			}
		}
	}

	fun ensureCapacity(length: Int, additional: Int) {
		val required = additional + length
		val chars = data as CharArray
		// Grows when the required length reaches the array size, to the larger of twice length and
		// required: length 10, additional 3, size 12 gives 20; additional 30 gives 40.
		if (chars.size <= required) {
			val doubled = length * 2
			data = Arrays.copyOf(chars, if (required < doubled) doubled else required)
		}
	}

	fun createMediaButtonIntent(session: s3.p0_2, keyCode: Int): Intent {
		// The explicit component sends the intent to this service; KeyEvent action 0 is a
		// key-down.
		val intent = Intent("android.intent.action.MEDIA_BUTTON")
		intent.data = session.a.b
		val service = data as AudioMediaSessionService
		intent.component = ComponentName(service, service.javaClass)
		intent.putExtra("android.intent.extra.KEY_EVENT", KeyEvent(0, keyCode))
		return intent
	}

	// Reads a variable-length integer whose byte count is given by the leading zero bits of the first byte.
	fun readVint(input: I2.m): Long {
		val scratch = data as q2.r_2
		val bytes = scratch.a
		var index = 0
		input.d(bytes, 0, 1, false)
		val firstByte = scratch.a[0].toInt() and 0xff
		// A zero first byte has no marker bit, so Long.MIN_VALUE is returned and position is not
		// advanced.
		if (firstByte == 0) {
			return Long.MIN_VALUE
		}
		var mask = 128
		var extraBytes = 0
		// Each leading zero bit adds one extra byte: 0x41 has one, and 0x41 0x23 decodes to (0x01
		// shl 8) + 0x23 = 291, advancing position by 2.
		while ((firstByte and mask) == 0) {
			mask = mask shr 1
			extraBytes++
		}
		var value = firstByte and mask.inv()
		input.d(scratch.a, 1, extraBytes, false)
		while (index < extraBytes) {
			val current = scratch.a
			index++
			value = (current[index].toInt() and 0xff) + (value shl 8)
		}
		// Position accumulates the total bytes consumed across calls.
		position = extraBytes + 1 + position
		return value.toLong()
	}

	// Keeps each key's entries ordered by descending size.
	@Synchronized
	fun putBitmap(key: r4.a_2, bitmap: Bitmap, requiredDimensions: Map<*, *>, size: Int) {
		// Entries stay ordered by descending size; the new entry goes before the first entry whose
		// size is not larger.
		val entries = data as LinkedHashMap<Any?, Any?>
		var existing = entries[key]
		if (existing == null) {
			existing = ArrayList<Any?>()
			entries[key] = existing
		}
		val list = existing as ArrayList<Any?>
		val identityHashCode = System.identityHashCode(bitmap)
		val value = r4.f_2(identityHashCode, WeakReference(bitmap), requiredDimensions, size)
		val count = list.size
		var index = 0
		while (true) {
			if (index >= count) {
				list.add(value)
				break
			}
			val current = list[index] as r4.f_2
			if (size < current.d) {
				index++
				continue
			}
			// The entry at the insertion point is replaced only when it holds this same bitmap,
			// checked by identity hash and by reference.
			if (current.a == identityHashCode && current.b.get() === bitmap) {
				list[index] = value
			} else {
				list.add(index, value)
			}
			break
		}
		// The counter starts at 0 and the trim resets it, so a trim runs on every 11th put.
		if (position++ >= 10) {
			trimEmptyEntries()
		}
	}

	fun appendText(text: String) {
		val length = text.length
		if (length != 0) {
			// An empty string is a no-op; otherwise the buffer is grown before copying at
			// position.
			ensureCapacity(this.position, length)
			(text as java.lang.String).getChars(0, text.length, this.data as CharArray, this.position)
			this.position += length
		}
	}

	override fun toString(): String {
		when (kind) {
			8 -> {
				val brands = data as ca.a_2
				val list = ArrayList<Any?>(brands.c)
				for (i in 0 until brands.c) {
					list.add(app.work.E_2.O(brands.a(i)))
				}
				return "UnsupportedBrands{major=" + app.work.E_2.O(position) + ", compatible=" + list + "}"
			}
			10 -> return String(data as CharArray, 0, position)
			15 -> {
				val builder = StringBuilder("AnimationResult(endReason=")
				val endReason = position
				// End reason 1 prints BoundReached, 2 prints Finished, and anything else prints
				// "null".
				return builder.append(if (endReason != 1) (if (endReason != 2) "null" else "Finished") else "BoundReached")
					.append(", endState=")
					.append(data as y.l_2).append(')').toString()
			}
			else -> return super.toString()
		}
	}
}
