package com.mitazo.help.ui.edit_summary

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the speech recognizer's dictation (iat) result: the first candidate word of each segment, joined.
 */
object JsonParser {
    @JvmStatic
    fun parseIatResult(json: String): String {
        val text = StringBuilder()
        try {
            val words = JSONObject(json).getJSONArray("ws")
            for (i in 0 until words.length()) {
                val candidates = words.getJSONObject(i).getJSONArray("cw")
                text.append(candidates.getJSONObject(0).getString("w"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return text.toString()
    }
}
