/*
 * Outcome of one list load, with flags for refresh, emptiness and further pages.
 */
package com.mitazo.help.data.state

data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val listData: List<T> = emptyList(),
    val errMessage: String = ""
)
