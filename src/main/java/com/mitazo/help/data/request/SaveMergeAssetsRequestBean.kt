/*
 * Gathers the fields for saving merged assets, with Gson mapping most of them to snake_case keys,
 * and moves the whole object through a Parcel. writeToParcel writes the fields in constructor
 * order and passes each attachment and tag to its own writeToParcel. createFromParcel reads them
 * back in that same order. The two nullable Int fields are sent as a presence flag, followed by
 * the value only when it is present.
 */
package com.mitazo.help.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 保存合并资产的请求参数
 */
data class SaveMergeAssetsRequestBean(
    /**
     *  产品id
     */
    @SerializedName("product_id")
    var productId: String? = null,
    /**
     *  附件
     */
    @SerializedName("annex_args")
    var annexArgs: ArrayList<AnnexArg> = ArrayList(),
    /**
     *  标签
     */
    @SerializedName("tags_args")
    var atlasArgs: ArrayList<AtlasArg> = ArrayList(),
    /**
     *  公司名称
     */
    var company: String = "",
    /**
     *  联系方式
     */
    var contact: String = "",
    /**
     *  system user id 创建人
     */
    @SerializedName("cre_uid") var creUid: String = "",
    /**
     *  描述
     */
    var desc: String = "",
    @SerializedName("is_contact") var isContact: Int = 0,
    /**
     * 重要性
     */
    @SerializedName("is_important") var isImportant: Int? = null,
    /**
     * 是否有效
     */
    @SerializedName("is_valid") var isValid: Int? = null,
    /**
     * 职位
     */
    var position: String = "",
    @SerializedName("rec_uid") var recUid: String = "",
    /**
     *  来源
     */
    var source: Int = 0,
    /**
     *  上市状态
     */
    @SerializedName("listing_status") var listingStatus: String = "",
    /**
     *  资产id
     */
    @SerializedName("assets_id") var assetsId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveMergeAssetsRequestBean> =
            object : Parcelable.Creator<SaveMergeAssetsRequestBean> {


                override fun createFromParcel(parcel: Parcel): SaveMergeAssetsRequestBean {
                    val productId = parcel.readString()
                    // 列表按 数量 + 各元素 的方式写入，无逐项空标记
                    val annexSize = parcel.readInt()
                    // The written count sets the list's starting capacity and also how many nested
                    // reads follow; a count of 0 gives an empty list and reads nothing.
                    val annexArgs = ArrayList<AnnexArg>(annexSize)
                    repeat(annexSize) {
                        // Each nested createFromParcel consumes its own strings from the shared
                        // parcel, so the next read starts right after that element.
                        annexArgs.add(AnnexArg.CREATOR.createFromParcel(parcel))
                    }
                    val atlasSize = parcel.readInt()
                    val atlasArgs = ArrayList<AtlasArg>(atlasSize)
                    repeat(atlasSize) {
                        atlasArgs.add(AtlasArg.CREATOR.createFromParcel(parcel))
                    }
                    // Arguments follow constructor order, which matches the write order. For
                    // isImportant and isValid the flag int is read first, and a second int is read
                    // only when the flag is nonzero, so a written 1, 5 gives 5 and a lone 0 gives
                    // null.
                    return SaveMergeAssetsRequestBean(
                        productId,
                        annexArgs,
                        atlasArgs,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }


                override fun newArray(size: Int): Array<SaveMergeAssetsRequestBean?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productId)
        writeInt(annexArgs.size)
        annexArgs.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(atlasArgs.size)
        atlasArgs.forEach {
            it.writeToParcel(this, flags)
        }
        writeString(company)
        writeString(contact)
        writeString(creUid)
        writeString(desc)
        writeInt(isContact)
        // Writes the flag 1 when isImportant is set and 0 when it is null; the value follows in
        // the next step only when it is set.
        isImportant?.let {
            writeInt(1)
        } ?: writeInt(0)
        isImportant?.let {
            writeInt(it)
        }
        isValid?.let {
            writeInt(1)
        } ?: writeInt(0)
        isValid?.let {
            writeInt(it)
        }
        writeString(position)
        writeString(recUid)
        writeInt(source)
        writeString(listingStatus)
        // productId and assetsId are the only nullable strings and are read back without a
        // non-null assertion.
        writeString(assetsId)
    }
}
