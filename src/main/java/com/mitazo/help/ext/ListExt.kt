package com.mitazo.help.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitazo.help.data.state.ListDataUiState
import com.scwang.smart.refresh.layout.SmartRefreshLayout

// Same JVM signature as the extension form, hence its own file.
fun <T> loadListData(
    adapter: BaseQuickAdapter<T, *>, data: ListDataUiState<T>, refreshLayout: SmartRefreshLayout? = null
) = adapter.loadListData(data, refreshLayout)
