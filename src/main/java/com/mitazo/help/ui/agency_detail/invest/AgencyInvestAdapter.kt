/*
 * Binds one invested-project entry per list row: title, scope tag, business text, a summary line
 * and the round label, then loads the logo image through GlideUtils. The adapter only maps fields
 * to views; the hosting fragment supplies its data and drives paging.
 */
package com.mitazo.help.ui.agency_detail.invest

import android.text.TextUtils
import android.widget.ImageView

import com.mitazo.help.R
import com.mitazo.help.data.response.GetOrgCaseResponseBean
import com.elsaro.baselib.base.adapter.CommonBaseAdapter
import com.elsaro.baselib.base.adapter.CommonViewHolder
import com.elsaro.baselib.util.GlideUtils

class AgencyInvestAdapter : CommonBaseAdapter<GetOrgCaseResponseBean.ListBean>(R.layout.agency_invest_item) {
    override fun convert(helper: CommonViewHolder, item: GetOrgCaseResponseBean.ListBean) {
        // The scope tag is hidden when scope is empty. The description joins time, money and
        // investors with two spaces each, so a row reads like "time  money  investors".
        helper.setText(R.id.product_title, item.product)
            .setText(R.id.product_tag, item.scope)
            .setGone(R.id.product_tag, TextUtils.isEmpty(item.scope))
            .setText(R.id.product_content, item.business)
            .setText(
                R.id.product_desc,
                item.investTime + "  " + item.money + "  " + item.investorStr
            )
            .setText(R.id.product_turn, "参投轮次：" + item.investRound)
        val imageView = helper.getView<ImageView>(R.id.product_logo)
        // The logo is loaded with the adapter's context, from the URL or path held in item.icon.
        GlideUtils.loadImage(imageView, context, item.icon)
    }


}
