package com.mitazo.help.data

/** Watermark text lines and alpha (0-255) from the server config. */
object GlobalWatermarkConfig {
    var lines: List<String?> = emptyList()
    var textAlpha: Int = 50
}
