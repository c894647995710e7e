/*
 * Checks the file picker against real files on Robolectric's external storage root. Opening a
 * folder replaces the listing instead of returning a result; back goes up one level and shows a
 * toast at the root; tapping a file returns it to the caller. In both listings checked, folders
 * come before files, so docs precedes a.txt even though it sorts later by name.
 */
package com.mitazo.help.ui.file_pick

import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitazo.help.AppTest
import com.mitazo.help.R
import com.mitazo.help.filepicker.model.FileEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** File picking: folders open instead of returning, back goes up to the storage root, a file is returned. */
class FilePickTest : AppTest() {

    @Test
    fun foldersOpenBackStopsAtTheRootAndAFileIsReturned() {
        // Storage must report mounted before the picker lists anything under the external storage
        // root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        File(root, "docs/sub").mkdirs()
        File(root, "docs/b.txt").writeText("b")
        File(root, "a.txt").writeText("a")
        val pick = launch(FilePickActivity::class.java)
        val rv = pick.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = rv.adapter as FilePickAdapter
        fun names() = adapter.data.map { it.file.name }
        fun click(position: Int) {
            // Exact 1080x1920 specs make the RecyclerView lay out its rows, so view holders exist
            // for the positions tapped.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        assertEquals(listOf("docs", "a.txt"), names())

        click(0)
        assertEquals(listOf("sub", "b.txt"), names())
        assertFalse(pick.isFinishing)
        pick.findViewById<View>(R.id.tv_back).performClick()
        assertEquals(listOf("docs", "a.txt"), names())
        pick.findViewById<View>(R.id.tv_back).performClick()
        // At the root, back stays in place and shows a toast instead of closing the picker.
        assertEquals("最外层了", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("docs", "a.txt"), names())

        click(0)
        click(1)
        // The chosen file comes back with result code FILE_RESULT and a FileEntity under
        // FILE_ENTITY.
        assertEquals(FILE_RESULT, shadowOf(pick).resultCode)
        assertEquals(File(root, "docs/b.txt").path, shadowOf(pick).resultIntent.getParcelableExtra<FileEntity>(FILE_ENTITY)!!.path)
    }
}
