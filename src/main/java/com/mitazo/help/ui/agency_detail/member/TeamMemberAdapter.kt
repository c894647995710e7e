/*
 * Binds each organisation team member into a list row: a round avatar, name, position, description
 * and, when the member has contacts, a SmartTable of those contacts. The table is set up and
 * filled inside convert on every bind, so a recycled row shows the current member's contacts and
 * its click listener reads that member's contactArr. Taps on the table's column index 2 open
 * AgencyFollowActivity for the tapped contact, carrying the ticket given to the constructor. Taps
 * on index 3 show a message dialog, and taps on other columns do nothing.
 */
package com.mitazo.help.ui.agency_detail.member

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.mitazo.help.R
import com.mitazo.help.data.response.GetOrgTeamResponseBean
import com.mitazo.help.ui.agency_detail.follow.AgencyFollowActivity
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class TeamMemberAdapter(val ticket: String) :
    CommonBaseAdapter<GetOrgTeamResponseBean.ListBean>(R.layout.team_member_item) {

    override fun convert(holder: CommonViewHolder, item: GetOrgTeamResponseBean.ListBean) {
        GlideUtils.loadCircleImage(holder.getView(R.id.team_member_logo), context, item.icon)
        // A blank or whitespace-only position shows as "--" so that field never looks empty; name
        // and description are set as given.
        holder.setText(R.id.team_member_title, item.name)
            .setText(
                R.id.team_member_position,
                if (item.position.isBlank()) "--" else item.position
            )
            .setText(R.id.team_member_desc, item.desc)

        val smartTable: SmartTable<Any> = holder.getView(R.id.smart_table)
        // An empty contact list hides the table. The other branch must set VISIBLE again, because
        // a recycled row may have been hidden for an earlier member.
        if (item.contactArr.isEmpty()) {
            smartTable.visibility = View.GONE
        } else {
            smartTable.visibility = View.VISIBLE
            smartTable.config.setShowYSequence(false) //设置不显示行号
            smartTable.config.setShowXSequence(false) //设置不显示列号
            smartTable.config.setShowTableTitle(false) //设置不显示表格标题
            smartTable.config.setShowColumnTitle(true) //设置显示列标题
            smartTable.setCanVerticalScroll(false) //不允许垂直滑动
            smartTable.setYSequenceRight(true) //行号右侧显示
            smartTable.config.setContentCellBackgroundFormat(object :
                BaseCellBackgroundFormat<CellInfo<Any>>() {
                override fun getTextColor(columnInfo: CellInfo<Any>): Int {
                    return if (columnInfo.col >= 1) {
                        // 第一列不变色，其余变色
                        ContextCompat.getColor(context, R.color.text_theme_color)
                    } else 0
                }

                // Every content cell gets a white background, whatever its row or column.
                override fun getBackGroundColor(cellInfo: CellInfo<Any>): Int {
                    return Color.WHITE
                }

            });
            smartTable.config.setColumnTitleBackground { canvas, rect, columnInfo ->
                canvas?.drawColor(ContextCompat.getColor(context, R.color.color_e))
            }
            smartTable.config.setLeftAndTopBackgroundColor(Color.parseColor("#FAFAFA"));
            smartTable.setData(item.contactArr)
            // rowNum is used directly as an index into this item's contactArr, so it must count
            // data rows from 0 in the order setData received them.
            smartTable.tableData.setOnItemClickListener { p0, p1, p2, colNum, rowNum ->
                when (colNum) {
                    2 -> {
                        val intent = Intent(context, AgencyFollowActivity::class.java)
                        intent.putExtra("agency_ticket", ticket)
                        intent.putExtra("follow_id", item.contactArr[rowNum].userUid)
                        context.startActivity(intent)
                    }
                    3 -> {
                        MaterialDialog(context).apply {
                            message(text = "请联系内部负责人")
                            positiveButton(text = "确定") {
                                this@apply.dismiss()
                            }
                            show()
                        }
                    }
                }
            }
        }
    }

}
