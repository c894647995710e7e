/*
 * Models a JSON array of team members: the class is itself the list, so Gson can fill it straight
 * from a top-level array.
 */
package com.mitazo.help.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

class GetExecTeamResponseBean : ArrayList<GetExecTeamResponseBean.GetExecTeamResponseBeanItem>(){
    /**
     * Items are Parcelable for passing between components; isLeader and productId stay strings as
     * sent, so compare them as text.
     */
    @Parcelize
    data class GetExecTeamResponseBeanItem(
        val name: String = "",
        @SerializedName("adm_uid")
        val admUid: String = "",
        @SerializedName("product_id")
        val productId: String = "", // 产品ID
        @SerializedName("is_leader")
        val isLeader: String = "" // 是否为组长
    ) : Parcelable

}
