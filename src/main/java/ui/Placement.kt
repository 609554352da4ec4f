package ui

import strings.StringDecoder

data class Placement(
    val latitude: Double?,
    val longitude: Double?,
    val scaleX: Float,
    val scaleY: Float,
    val offsetX: Float,
    val offsetY: Float,
    val width: Int,
    val height: Int
) {
    override fun toString() =
        StringDecoder.decode("", "") + latitude +
            StringDecoder.decode("", "") + longitude + StringDecoder.decode("", "") + scaleX +
            StringDecoder.decode("", "") + scaleY + StringDecoder.decode("", "") + offsetX +
            StringDecoder.decode("", "") + offsetY + StringDecoder.decode("", "") +
            width + StringDecoder.decode("", "") + height + ")"
}
