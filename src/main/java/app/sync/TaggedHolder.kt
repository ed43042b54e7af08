/*
 * A Consumer that ignores the value it receives and posts an IndexedTask onto the held API's
 * tatooineHandler, passing position as the index. Kind 0, 1 or any other value chooses task code
 * 7, 8 or 9, and also chooses the API type that data is cast to.
 */
package app.sync

import app.network4.AuxiliaryRequestApi as ApiVariantE
import app.network4.ServiceGatewayF as ApiVariantG
import app.network4.SupplementalRequestApi as ApiVariantH
import io.reactivex.rxjava3.functions.Consumer
import app.cards.IndexedTask

class TaggedHolder : Consumer<Any> {

	val kind: Int
	var data: Any? = null
	var position: Int = 0


	constructor(position: Int, kind: Int, data: Any?) {
		this.kind = kind
		this.data = data
		this.position = position
	}

	override fun accept(o: Any) {
		when (kind) {
			0 -> {
				// The cast fails if data isn't the type this kind expects.
				val operation = data as ApiVariantG
				val index = position
				operation.tatooineHandler.post(IndexedTask(index, 7, operation))
			}
			1 -> {
				val operation = data as ApiVariantE
				val index = position
				operation.tatooineHandler.post(IndexedTask(index, 8, operation))
			}
			else -> {
				val operation = data as ApiVariantH
				val index = position
				operation.tatooineHandler.post(IndexedTask(index, 9, operation))
			}
		}
	}
}
