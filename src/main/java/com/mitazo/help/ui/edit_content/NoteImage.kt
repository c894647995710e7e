package com.mitazo.help.ui.edit_content

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.mitazo.help.R
import com.mitazo.help.utils.BitmapUtils
import com.mitazo.help.wxapi.utils.WeChatUtils
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.io.File
import java.util.Calendar

/**
 * The WeChat share and save buttons of a note image popup (edit_content_pop), used by the editor and the
 * note list. They read path and byteArray when clicked, and both are filled only by [keep].
 */
class NoteImage(private val activity: Activity, pop: View) {
    private var path = ""
    private var byteArray = ByteArray(10)

    init {
        pop.findViewById<ImageView>(R.id.wechat_session).setOnClickListener {
            shareImage(0,path,byteArray)
        }
        pop.findViewById<ImageView>(R.id.wechat_timeline).setOnClickListener {
            shareImage(1,path,byteArray)
        }
        pop.findViewById<ImageView>(R.id.large_save).setOnClickListener {
            saveImage(path)
        }
    }

    /** Keeps the captured note bitmap as a WeChat thumbnail and as cache.jpg. */
    fun keep(bitmap: Bitmap) {
        // A mutable ARGB_8888 copy is compressed and saved, so the bitmap shown in
        // imageView is left as drawn.
        val image = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        byteArray = BitmapUtils.getBitmapUtils().compressBitmapToData(image, 32F)
        // The thumbnail is kept at or under 32 KB by halving width and height until it
        // fits. Each pass quarters the pixel count. Integer division means 33,791 bytes
        // reads as 32 and stops, while 33,792 reads as 33 and loops.
        if (  byteArray.size / 1024 > 32) {
            var scaled: Bitmap = Bitmap.createBitmap(image)
            while (byteArray.size / 1024 > 32) {
                val matrix = Matrix() //图片缩放
                matrix.setScale(0.5f, 0.5f)
                scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.width, scaled.height, matrix, true)
                byteArray = BitmapUtils.getBitmapUtils().compressBitmapToData(scaled, 32F)
            }
            scaled.recycle()
        }
        // The full-size copy goes to cache.jpg. Sharing and saving both work from this
        // path.
        path = BitmapUtils.getBitmapUtils().savaImage(image,"cache.jpg")
        image.recycle()
    }

    /**
     * session is the share scene. The chat button passes 0 and the timeline button passes 1.
     */
    private fun shareImage(session: Int ,path : String,byteArray: ByteArray) {
            val wxMediaMessage = WXMediaMessage()
            wxMediaMessage.thumbData = byteArray

            val wxImageObj = WXImageObject()
            wxImageObj.imagePath = path
            wxMediaMessage.mediaObject = wxImageObj

            WeChatUtils.getWechatUtils().shareToWechat(activity,wxMediaMessage,session)
    }

    private fun saveImage(filePath : String){
        // Copies the cached image to a timestamped name beside it, such as .../cache.jpg to
        // .../<millis>.jpg. A media scan broadcast then lets gallery apps find it.
        val paths = filePath.split("/")
        val name = paths[paths.size - 1]
        val newPath = filePath.replace(name,"${Calendar.getInstance().timeInMillis}.jpg")
        val file = File(filePath)
        val file2 = File(newPath)
        if (runCatching { file.copyTo(file2) }.isFailure) return
        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
        Toast.makeText(activity,"已保存",Toast.LENGTH_SHORT).show()
    }
}
