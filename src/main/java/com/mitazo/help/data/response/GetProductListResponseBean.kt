/*
 * Models a product-list response as nested data classes whose snake_case JSON keys are mapped by
 * Gson's SerializedName, and which Parcelize makes parcelable so the whole tree can travel in a
 * Bundle. Every constructor parameter has a default, so missing keys leave empty strings or lists.
 */
package com.mitazo.help.data.response

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductListResponseBean(
    val list: List<ListBean> = emptyList()
) : Parcelable {
    /**
     * Parcelize generates the CREATOR at compile time, so the lint warning about its absence is
     * suppressed.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class ListBean(
        @SerializedName("product_id")
        val productId: String = "",
        val name: String = "",
        val icon: String = "",
        val ticket: String = "",
        val scope: String = "",
        @SerializedName("sub_scope")
        val subScope: String = "",
        @SerializedName("gen_id")
        val genId: String = "",
        val business: String = "",
        val desc: String = "",
        val tags: List<Item> = emptyList()
    ) : Parcelable {
        /**
         * Each tag carries its own ticket, distinct from the enclosing product's ticket.
         */
        @SuppressLint("ParcelCreator")
        @Parcelize
        data class Item(
            @SerializedName("unit_id")
            val unitId: String = "",
            val tag: String = "",
            val ticket: String = ""
        ) : Parcelable
    }
}
