/*
 * Wraps a child's bring-into-view request in a scoped block that carries the child, its bounds
 * supplier and a local-rectangle lambda. The host turns active on its first child flag callback
 * and nothing here resets it.
 */
package unnamed

class OverlayNavigationHost : UiNodeBase(), BringIntoViewHandler, PlacementListener {
    var delegate: ParentResponder? = null

    var active: Boolean = false

    override suspend fun bringChildIntoView(childLayout: NodeLayout, boundsSupplier: RectSupplier) {
        val parentRect = LocalRectLambda(this, childLayout, boundsSupplier, 7)
        UiUtils.runScoped(BringIntoViewBlock(this, childLayout, boundsSupplier, parentRect, null, 0))
    }

    override fun onSelectionChange(): Boolean = false

    override fun onChildFlag(placed: PlacedLayout) {
        active = true
    }

    companion object {
        @JvmStatic
        fun resolveRouteResult(host: OverlayNavigationHost, childLayout: NodeLayout, boundsSupplier: RectSupplier): BoundsRect? {
            // A rectangle comes back only while the host is attached and active, the child's tail
            // node is attached and the supplier gives a non-null rectangle; any other case returns
            // null.
            if (host.isAttached && host.active) {
                val ownLayout = NodeUtils.requireCoordinates(host)
                val attachedChild = if (!childLayout.tailNode().isAttached) null else childLayout
                if (attachedChild != null) {
                    val rect = boundsSupplier.invoke() as BoundsRect?
                    if (rect != null) {
                        // Moves the supplied rectangle by the top-left of the child's box in host
                        // coordinates, so (0,0,10,10) with the child at (5,20) becomes
                        // (5,20,15,30).
                        return rect.translate(ownLayout.localBoundingBox(attachedChild, false).topLeft())
                    }
                }
            }
            return null
        }
    }
}
