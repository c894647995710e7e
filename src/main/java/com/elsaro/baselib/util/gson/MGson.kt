/*
 * The String adapter also reads a JSON boolean as text, e.g. true becomes "true".
 */
package com.elsaro.baselib.util.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Gson whose String fields read JSON null as "" (the beans declare non-null Strings). */
object MGson {

    @JvmStatic
    fun newGson(): Gson = GsonBuilder().registerTypeAdapter(String::class.java, NullAsEmpty).create()

    private object NullAsEmpty : TypeAdapter<String>() {
        // nextString also accepts numbers and returns their text; an object or array here makes it
        // throw.
        override fun read(reader: JsonReader): String = when (reader.peek()) {
            // nextNull consumes the null token so the reader moves past it.
            JsonToken.NULL -> "".also { reader.nextNull() }
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            else -> reader.nextString()
        }

        override fun write(out: JsonWriter, value: String?) {
            out.value(value)
        }
    }
}
