/*
 * Carries the fields of a merge-demand save request, mapped to JSON keys through Gson annotations,
 * and can also be passed between Android components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel, and Creator rebuilds an object by reading them back in the same order. The
 * nested annex and atlas lists are written and read through their own element parcel methods.
 */
package com.mitazo.help.data.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaveMergeDemandRequestBean(
    @SerializedName("agency_id")
    var agencyId: String = "",
    @SerializedName("annex_args")
    var annexArgs: ArrayList<AnnexArg> = ArrayList(),
    @SerializedName("atlas_args")
    var atlasArgs: ArrayList<AtlasArg> = ArrayList(),
    var attribute: String = "",
    var company: String = "",
    var contact: String = "",
    @SerializedName("cre_uid")
    var creUid: String = "",
    var desc: String = "",
    @SerializedName("is_contact")
    var isContact: Int = 0,
    @SerializedName("is_important")
    var isImportant: Int?= null,
    @SerializedName("is_valid")
    var isValid: Int?= null,
    var position: String = "",
    @SerializedName("rec_uid")
    var recUid: String = "",
    var source: Int = 0,
    @SerializedName("demand_id")
   var demandId:String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here must match the read order in createFromParcel field for field; reordering
   * either side shifts every later value.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(agencyId)
      // Each list's size is written before its elements so the reader knows how many elements to
      // read back.
      writeInt(annexArgs.size)
      annexArgs.forEach { it.writeToParcel(this, flags) }
      writeInt(atlasArgs.size)
      atlasArgs.forEach { it.writeToParcel(this, flags) }
      writeString(attribute)
      writeString(company)
      writeString(contact)
      writeString(creUid)
      writeString(desc)
      writeInt(isContact)
      // Nullable ints are written as a presence flag followed by the value
      if (isImportant == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(isImportant!!)
      }
      if (isValid == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(isValid!!)
      }
      writeString(position)
      writeString(recUid)
      writeInt(source)
      writeString(demandId)
    }
  }

  class Creator : Parcelable.Creator<SaveMergeDemandRequestBean> {
    override fun createFromParcel(parcel: Parcel): SaveMergeDemandRequestBean {
      // Non-null String fields are read with !!, so a parcel holding null at one of those
      // positions throws instead of building an object.
      return SaveMergeDemandRequestBean( parcel.readString()!!,
          parcel.readInt().let { size ->
            ArrayList<AnnexArg>(size).apply {
              repeat(size) { add(AnnexArg.CREATOR.createFromParcel(parcel)) }
            }
          },
          parcel.readInt().let { size ->
            ArrayList<AtlasArg>(size).apply {
              repeat(size) { add(AtlasArg.CREATOR.createFromParcel(parcel)) }
            }
          },
          parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString(),)
    }

    override fun newArray(size: Int): Array<SaveMergeDemandRequestBean?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SaveMergeDemandRequestBean> = Creator()
  }
}
