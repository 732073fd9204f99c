// Stand-in for the renderer of the sheet's drawing layer (fun.adaptive.ui): converts document
// pixels to device pixels by a scale factor.
package `fun`.adaptive.ui

class DrawingLayer(val scale: Double = 1.0) {
    fun toPx(value: Double) = value * scale
}
