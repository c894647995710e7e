/*
 * Lets the user browse external storage and return one chosen file to the calling activity.
 * getData starts the listing at the storage root, and a tap on a folder moves mPath down into it.
 * The back button moves mPath up but stops at rootPath. Each move rebuilds mListFiles through the
 * shared filter and resets the adapter.
 */
package com.mitazo.help.ui.file_pick

import android.os.Environment
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentFilePickBinding
import com.mitazo.help.filepicker.model.FileEntity
import com.mitazo.help.filepicker.util.FileSelectFilter
import com.mitazo.help.filepicker.util.FileUtils
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * This is the extra key and result code the caller reads back after picking a file.
 */
const val FILE_ENTITY ="file_entity"
const val FILE_RESULT = 7009
class FilePickFragment: BaseFragment<FragmentFilePickBinding>() {

    companion object {
        fun newInstance() = FilePickFragment()
    }

    private val mViewModel: FilePickViewModel by viewModel()
    /**
     * This empty array is the only type list ever given to the FileSelectFilter.
     */
    private val mFileTypes = arrayOf<String>()
    private var mFilter:FileSelectFilter?=null
    private lateinit var mAdapter: FilePickAdapter
    /**
     * rootPath is the highest folder the back button can reach. It is set once, in getData.
     */
    private var rootPath:String?=null
    private var mPath:String?=null
    private var mListFiles: List<FileEntity>? = null

    override fun initView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mViewBind.recyclerView.layoutManager = manager
        mAdapter = FilePickAdapter()
        mAdapter!!.setEmptyView(R.layout.adapter_empty_view)
        mViewBind.recyclerView.adapter = mAdapter
        initEvent()
    }

    override fun initData() {
        getData()
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    private fun getData() {
        // When storage is not mounted, the paths and filter stay null and the list stays empty.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            Toast.makeText(context, R.string.not_available, Toast.LENGTH_SHORT).show()
            return
        }
        mPath = Environment.getExternalStorageDirectory().absolutePath
        rootPath=Environment.getExternalStorageDirectory().absolutePath
        mFilter = FileSelectFilter(mFileTypes)
        mListFiles = getFileList(mPath)
        mAdapter.setList(mListFiles)
    }

    private fun initEvent() {
        //返回上一层目录
        mViewBind.tvBack.setOnClickListener {
            val parent = mPath?.let { File(it).parent }
            // Going up is refused at rootPath even though File.parent is not null there.
            if(parent!=null && mPath!=rootPath){
                mPath = parent
                mListFiles = getFileList(parent)
                mAdapter.setList(mListFiles)
                mAdapter.notifyDataSetChanged()
            }else{
                Toast.makeText(context,"最外层了",Toast.LENGTH_SHORT).show()
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item=mAdapter.getItem(position)
            if (item.file.isDirectory) {
                getIntoChildFolder(position)
            } else {
                //处理文件
                val intent=_mActivity.intent
                intent.putExtra(FILE_ENTITY,item)
                _mActivity.setResult(FILE_RESULT,intent)
                _mActivity.finish()
            }

        }
    }


    /**
     * 进入文件夹
     */
    private fun getIntoChildFolder(position: Int) {

        // This relies on mListFiles having the same order as the adapter's rows, because the
        // position comes from the click.
        mPath = mListFiles!![position].file.absolutePath
        mListFiles = getFileList(mPath)
        mAdapter.setList(mListFiles)
        mAdapter.notifyDataSetChanged()
        mViewBind.recyclerView.scrollToPosition(0)
    }

    /**
     * 根据路径获取目录下所有文件
     */
    private fun getFileList(path: String?): List<FileEntity> {
        return FileUtils.getFileListByDirPath(path, mFilter)
    }


    override fun createObserver() {
    }

}
