package com.mitazo.help.ext

import com.mitazo.help.R

/** RichEditor colour type name (BACKGROUND_COLOR_X / FONT_COLOR_X) to its R.color id; 0 if unknown. */
fun String.getColor(): Int = when (substringAfter("COLOR_")) {
    "WHITE" -> R.color.white
    "BLACK" -> R.color.black
    "MAROON" -> R.color.maroon
    "RED" -> R.color.red
    "MAGENTA" -> R.color.magenta
    "PINK" -> R.color.pink
    "ORANGE" -> R.color.orange
    "YELLOW" -> R.color.yellow
    "LIME" -> R.color.lime
    "AQUA" -> R.color.aqua
    "BLUE" -> R.color.blue
    "SKY_BLUE" -> R.color.sky_blue
    "PALE_CYAN" -> R.color.pale_cyan
    "GREEN" -> R.color.green
    else -> 0
}
