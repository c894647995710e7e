/*
 * Binds one FileEntity row showing the file's name, a type icon and a size line. Folders get a
 * folder icon and no size. Image files load a thumbnail through Glide, and other files use their
 * type's icon or a default icon.
 */
package com.mitazo.help.ui.file_pick

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mitazo.help.R
import com.mitazo.help.filepicker.model.FileEntity
import com.mitazo.help.filepicker.util.FileUtils
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import java.io.File

class FilePickAdapter : CommonBaseAdapter<FileEntity>(R.layout.file_pick_item) {

    override fun convert(holder: CommonViewHolder, item: FileEntity) {
        // Every entity must carry a non-null file; a null file throws here.
        val file:File = item.file!!
        holder.setText(R.id.tv_name, file.name)
        val ivType:ImageView = holder.getView(R.id.iv_type)
        // This clears any Glide load still pending on a recycled view, so an old thumbnail cannot
        // land on a row that is now showing a plain icon.
        Glide.with(context).clear(ivType)
        if (file.isDirectory) {
            ivType.setImageResource(R.mipmap.file_picker_folder)
            holder.setText(R.id.tv_detail, "")
        } else {
            if(item.fileType!=null){
                // Only a type titled "IMG" gets a thumbnail, and it is loaded from item.path
                // rather than from item.file.
                if(item.fileType.title.equals("IMG")){
                    Glide.with(context).load(File(item.path)).into(ivType);
                }else{
                    ivType.setImageResource(item.fileType.iconStyle)
                }
            }else{

                ivType.setImageResource(R.mipmap.file_picker_def)
            }
            // Only files get a size; directory rows clear tv_detail.
            holder.setText(R.id.tv_detail, FileUtils.getReadableFileSize(file.length()));
        }

    }

}
