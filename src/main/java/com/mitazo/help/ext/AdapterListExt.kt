/*
 * Feeds one page of list results into a quick adapter and settles its refresh and load-more
 * indicators.
 */
package com.mitazo.help.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mitazo.help.data.state.ListDataUiState
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Refresh replaces the list, load-more appends; ends the refresh and load-more states. */
fun <T> BaseQuickAdapter<T, *>.loadListData(data: ListDataUiState<T>, refreshLayout: SmartRefreshLayout? = null) {
    if (data.isRefresh) {
        refreshLayout?.finishRefresh(data.isSuccess)
        // A failed refresh still replaces the list with listData.
        setList(data.listData)
    } else if (data.isSuccess) {
        addData(data.listData)
    }
    // Adapters without LoadMoreModule skip this; a failed refresh triggers no load-more call.
    if (this is LoadMoreModule) {
        when {
            !data.isSuccess -> if (!data.isRefresh) loadMoreModule.loadMoreFail()
            data.hasMore -> loadMoreModule.loadMoreComplete()
            else -> loadMoreModule.loadMoreEnd(data.isRefresh)
        }
    }
}
