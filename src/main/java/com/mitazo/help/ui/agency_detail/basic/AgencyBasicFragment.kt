/*
 * Shows an organization's detail page as five stacked sections: an expandable introduction, a
 * five-axis radar score, a bar chart of investment stages, and two wrapping tag lists. initData
 * requests the score and the stages by ticket, and the observers in createObserver turn each
 * emitted result into chart data. The introduction text and both tag lists come from
 * updateBasicData instead, which is called from outside and is held in pendingBasic until initView
 * has built the sections. Both tag lists share one layout scheme: tags are measured, grouped into
 * rows, widened to fill each row, and cut back by the flexbox's more-line callback, which adds an
 * expand or collapse tag.
 */
package com.mitazo.help.ui.agency_detail.basic

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.response.GetOrgScoreResponseBean
import com.mitazo.help.data.response.GetOrgStageResponseBean
import com.mitazo.help.databinding.FragmentAgencyBasicBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.view.CustomXAxisRenderer
import com.mitazo.help.view.ExpandRvTextView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.google.android.flexbox.FlexboxLayout
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.util.DensityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The section views live in lateinit fields that the create methods set, so they may be touched
 * only after initView has run; updateBasicData checks plateView to keep to this.
 */
class AgencyBasicFragment : BaseFragment<FragmentAgencyBasicBinding>() {

    /**
     * Supplied by Koin's viewModel delegate and scoped to this fragment.
     */
    private val mViewModel: AgencyBasicViewModel by viewModel()

    /**
     * Set only by newInstance and kept in the fragment's arguments; initData reads it.
     */
    private var ticket: String by argument()

    /**
     * The order of the addView calls sets the order on screen. createPlateView runs last, so once
     * plateView is initialized every section exists, and only then does the pending update run.
     */
    override fun initView() {
        mViewBind.agencyBasicContent.addView(createIntroduceView())
        mViewBind.agencyBasicContent.addView(createScoreView())
        mViewBind.agencyBasicContent.addView(createStageView())
        mViewBind.agencyBasicContent.addView(createPicView())
        mViewBind.agencyBasicContent.addView(createPlateView())
        pendingBasic?.invoke()
    }

    /** An update that came before initView built the sections; initView applies it. */
    private var pendingBasic: (() -> Unit)? = null

    /**
     * Both requests use the ticket from the arguments, and their results arrive through
     * orgScoreState and orgStageState in createObserver rather than as return values.
     */
    override fun initData() {
        mViewModel.getOrgScore(ticket)
        mViewModel.getOrgStage(ticket)
    }

    private lateinit var introduceView:View
    private lateinit var introduceTitleTv:TextView
    private lateinit var introduceContentTv:ExpandRvTextView

    private fun createIntroduceView():View{
        val inflater = LayoutInflater.from(_mActivity)
        // It is inflated with no parent, so the root's layout params from XML are not kept, and
        // initView attaches it with addView.
        introduceView = inflater.inflate(R.layout.detail_intraduce_view, null)
        introduceTitleTv = introduceView.findViewById(R.id.detail_header_title)
        introduceTitleTv.text = "机构介绍"
        introduceContentTv = introduceView.findViewById(R.id.detail_introduce_content)
        return introduceView
    }

    private lateinit var scoreView:View
    private lateinit var scoreTitleTv:TextView
    private lateinit var scoreContentRc:RadarChart
    private lateinit var scoreBottomTv:TextView
    private fun createScoreView():View{
        val inflater = LayoutInflater.from(_mActivity)
        scoreView = inflater.inflate(R.layout.detail_score_view, null)
        scoreTitleTv = scoreView.findViewById(R.id.detail_header_title)
        scoreTitleTv.text = "综合分数"
        scoreContentRc = scoreView.findViewById(R.id.detail_scope_content)
        scoreBottomTv = scoreView.findViewById(R.id.detail_scope_bottom)
        // With the description and legend both off, the chart draws only the web, the axis labels
        // and its single data set.
        scoreContentRc.description.isEnabled = false
        scoreContentRc.legend.isEnabled = false
        //蜘蛛网的线圈
        scoreContentRc.webLineWidth = 1f
        scoreContentRc.webColor = Color.LTGRAY
        scoreContentRc.webLineWidthInner = 1f
        scoreContentRc.webColorInner = Color.LTGRAY
        scoreContentRc.webAlpha = 100
        //不允许旋转
        scoreContentRc.isRotationEnabled = false
        // The entry animation starts here, before any data is set, because the data arrives later
        // in the orgScoreState observer.
        scoreContentRc.animateXY(1400, 1400, Easing.EaseInOutQuad)
        val xAxis: XAxis = scoreContentRc.xAxis
        xAxis.textSize = 9f
        xAxis.yOffset = 0f
        // 设置 x 轴文字颜色
        xAxis.textColor = ContextCompat.getColor(_mActivity, R.color.text_theme_color)
        xAxis.xOffset = 0f
        xAxis.isEnabled = true
        // Labels map a radar entry's index to a dimension, so this order must match the five
        // entries added in the orgScoreState observer. The modulo wraps any index past 4, so an
        // index of 5 would show the first label again.
        xAxis.valueFormatter = object : ValueFormatter() {
            private val mActivities = arrayOf("信息完整度", "覆盖广度", "覆盖深度", "互动频度", "合作")
            override fun getFormattedValue(value: Float): String {
                return mActivities[value.toInt() % mActivities.size]
            }
        }
        xAxis.textColor = ContextCompat.getColor(_mActivity, R.color.text_color_3)
        val yAxis: YAxis = scoreContentRc.yAxis
        yAxis.setLabelCount(0, false)
        yAxis.textSize = 9f
        yAxis.textColor = ContextCompat.getColor(_mActivity, R.color.text_theme_color)
        // Scores are drawn against a fixed range of 0 to 80, so a value of 40 reaches halfway to
        // the outer ring, and the axis labels themselves are hidden.
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 80f
        yAxis.setDrawLabels(false)
        val l: Legend = scoreContentRc.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 5f
        l.textColor = ContextCompat.getColor(_mActivity, R.color.text_theme_color)
        return scoreView
    }

    /**
     * The orgStageState observer hides or shows this whole section depending on the list it
     * receives.
     */
    private lateinit var stageView:View
    private lateinit var stageTitleTv:TextView
    private lateinit var stageContentBar:BarChart

    private fun createStageView():View{
        val inflater = LayoutInflater.from(_mActivity)
        stageView = inflater.inflate(R.layout.detail_stage_view, null)
        stageTitleTv = stageView.findViewById(R.id.detail_header_title)
        stageTitleTv.text = "投资阶段"
        stageContentBar = stageView.findViewById(R.id.detail_bar_chart)
        return stageView
    }

    private lateinit var picView:View
    private lateinit var picTitleTv:TextView
    private lateinit var picContentView:FlexboxLayout
    /**
     * updateBasicData sets this from its scope argument and tagPicRequestLayout reads it, so the
     * layout must not run before the first non-null scope arrives.
     */
    private lateinit var scopeList:List<String>

    private fun createPicView():View{
        val inflater = LayoutInflater.from(_mActivity)
        picView = inflater.inflate(R.layout.detail_pic_view, null)
        picTitleTv = picView.findViewById(R.id.detail_header_title)
        picTitleTv.text = "机构画像"
        picContentView = picView.findViewById(R.id.detail_tag_flexbox)
        return picView
    }

    /**
     * Builds the scope tags in two passes. The first groups tags into rows by measured width and
     * records each row's leftover space, and the second spreads that leftover across the row's
     * tags as extra horizontal padding. Callers clear picContentView first, because this method
     * only appends.
     */
    private fun tagPicRequestLayout(){
        val cutTagList = mutableListOf<MutableList<Pair<Float,String>>>()//例[[<aa,标签A>,<bb,标签B>][<cc,标签C>,<dd,标签D>]]
        val lineList = mutableListOf<Float>()//例[剩余空间,剩余空间]
        var totalWidth = 0f//同一个集合中标签加起来的总宽度
        val listSize = scopeList.size
        // All widths here are in pixels, since TextPaint measures in pixels once its text size is
        // set from dp, and a row may be as wide as DensityUtils.width less 16dp.
        val maxWidth = DensityUtils.width-DensityUtils.dp2px(16f)
        val mPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mPaint.textSize = DensityUtils.dp2px(11f)
        //相邻标签间隔
        val space = DensityUtils.dp2px(6f)
        //行间距
        val spaceLine = DensityUtils.dp2px(10f)
        var childList = mutableListOf<Pair<Float,String>>()
        //遍历集合，将每个标签塞入容器中,每个容器对应一行
        for (i in 0 until listSize){
            val item = scopeList[i]
            val itemWidth = mPaint.measureText(item)
            // A tag's footprint is its text width, padding on both sides and spaceLine, and
            // spaceLine matches the two half-spaceLine margins set on each view later.
            val textWidth = itemWidth+space*2+spaceLine
            totalWidth += textWidth
            childList.add(Pair(itemWidth,item))
            if(i+1 < listSize) {
                // The look-ahead counts only the next tag's text and padding, not its margins.
                val nextText = mPaint.measureText(scopeList[i+1])+space*2
                //如果本容器塞不下下一个分类了，记录本容器剩余空间，及容器内容，重新分配新容器
                if (totalWidth + nextText > maxWidth) {
                    lineList.add(maxWidth - totalWidth)
                    cutTagList.add(childList)
                    childList = mutableListOf()
                    totalWidth = 0f
                    continue
                }
            }else{
                //遍历到头了，记录剩余空间和容器内容
                lineList.add(0f)
                cutTagList.add(childList)
            }
        }
        for (i in 0 until cutTagList.size){
            val lineSpace = lineList[i]
            val lineDateList = cutTagList[i]
            var dashWidth = 0f
            for (ii in 0 until lineDateList.size){
                val itemData = lineDateList[ii]
                val tagItem = TextView(_mActivity)
                tagItem.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                    text = itemData.second
                }

                val bgDrawable = DrawableCreator.Builder().setCornersRadius(DensityUtils.dp2px(2f).toFloat())
                    .setStrokeColor(Color.parseColor("#287AE9"))
                    .setStrokeWidth(DensityUtils.dp2px(0.5f))
                    .build()
                tagItem.setTextColor(Color.parseColor("#287AE9"))
                tagItem.background = bgDrawable
                tagItem.setOnClickListener {

                }
                // Each tag except the last takes an equal share of the leftover, half per side,
                // and the last tag takes whatever remains so the row fills up. In the example,
                // 268px over two tags gives 67 per side to each: width 300 + (18+67)*2 = 470, plus
                // 15+15 margins, so the two tags fill 1000.
                val spaceDash = if (ii == lineDateList.size-1 && lineSpace > dashWidth){
                    (lineSpace-dashWidth)/2
                }else{
                    lineSpace/lineDateList.size/2
                }
                dashWidth += spaceDash*2
                tagItem.gravity = Gravity.CENTER
                // The height is fixed at 20dp, and the width is cut to whole pixels, so a row can
                // end a few pixels short of maxWidth.
                val layoutParam = ViewGroup.MarginLayoutParams((itemData.first+(space+spaceDash).toInt()*2).toInt(), DensityUtils.dp2px(20))
                layoutParam.leftMargin = (spaceLine/2).toInt()
                layoutParam.rightMargin = (spaceLine/2).toInt()
                layoutParam.bottomMargin = DensityUtils.dp2px(10)
                tagItem.layoutParams = layoutParam
                picContentView.addView(tagItem)
            }
        }
        // The flexbox passes a child index to this callback. When there are more children than
        // that, the children from that index on are removed, and the expand tag is posted so that
        // it is added after the callback returns.
        picContentView.setFlowMore {
            if (picContentView.childCount > it){
                picContentView.removeViews(it,picContentView.childCount-it)
                picContentView.post {
                    picContentView.addView(getPicExpandTagView())
                }
                picContentView.requestLayout()
            }
        }
    }

    /**
     * Builds the tag that switches the scope list between cut and full. With moreLine 2, a click
     * sets it to -1, rebuilds, and posts a new tag at the end. Any other value makes a click
     * restore 2 and rebuild, which leaves the expand tag to the setFlowMore callback.
     */
    private fun getPicExpandTagView():View{
        val inflater = LayoutInflater.from(_mActivity)
        val expandView = inflater.inflate(R.layout.detail_tag_item,null,false)
        val tagItem = expandView.findViewById<TextView>(R.id.tag_item)
        val bgDrawable = DrawableCreator.Builder().setCornersRadius(DensityUtils.dp2px(2f).toFloat())
            .setStrokeColor(Color.parseColor("#287AE9"))
            .setStrokeWidth(DensityUtils.dp2px(0.5f))
            .build()
        tagItem.background = bgDrawable
        tagItem.setTextColor(Color.parseColor("#287AE9"))
        // The label follows the current state: moreLine 2 means the list is cut and offers 更多, and
        // any other value offers 收起.
        tagItem.text = if (picContentView.moreLine == 2) "更多"else "收起"
        tagItem.setOnClickListener {
            if (picContentView.moreLine == 2){
                picContentView.moreLine = -1
                // Every tag is removed before the rebuild, because tagPicRequestLayout only
                // appends.
                picContentView.removeAllViews()
                tagPicRequestLayout()
                picContentView.post { picContentView.addView(getPicExpandTagView()) }
            }else{
                picContentView.moreLine = 2
                picContentView.removeAllViews()
                tagPicRequestLayout()
            }
        }
        return expandView
    }

    private lateinit var plateView:View
    private lateinit var plateTitleTv:TextView
    private lateinit var plateContentView:FlexboxLayout
    /**
     * updateBasicData sets this from its round argument, and both tagPlateRequestLayout and the
     * expand tag's click read it.
     */
    private lateinit var roundList:List<String>

    private fun createPlateView():View{
        val inflater = LayoutInflater.from(_mActivity)
        // It reuses the scope section's layout, so the same ids find its header and flexbox.
        plateView = inflater.inflate(R.layout.detail_pic_view, null)
        plateTitleTv = plateView.findViewById(R.id.detail_header_title)
        plateTitleTv.text = "投资板块"
        plateContentView = plateView.findViewById(R.id.detail_tag_flexbox)
        return plateView
    }


    /**
     * Lays out roundList in plateContentView with the same row grouping and padding as
     * tagPicRequestLayout, so the worked numbers there hold here too. A closed row has no continue
     * here, which gives the same result, since nothing follows in the loop body.
     */
    private fun tagPlateRequestLayout(){
        val cutTagList = mutableListOf<MutableList<Pair<Float,String>>>()//例[[<aa,标签A>,<bb,标签B>][<cc,标签C>,<dd,标签D>]]
        val lineList = mutableListOf<Float>()//例[剩余空间,剩余空间]
        var totalWidth = 0f//同一个集合中标签加起来的总宽度
        val listSize = roundList.size
        val maxWidth = DensityUtils.width-DensityUtils.dp2px(16f)
        val mPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mPaint.textSize = DensityUtils.dp2px(11f)
        //相邻标签间隔
        val space = DensityUtils.dp2px(6f)
        //每行间距
        val spaceLine =  DensityUtils.dp2px(10f)
        var childList = mutableListOf<Pair<Float,String>>()
        //遍历集合，将每个标签塞入容器中,每个容器对应一行
        for (i in 0 until listSize){
            val item = roundList[i]
            val itemWidth = mPaint.measureText(item)
            val textWidth = itemWidth+space*2+spaceLine
            totalWidth += textWidth
            childList.add(Pair(itemWidth,item))

            if(i+1 < listSize) {
                val nextText = mPaint.measureText(roundList[i+1])+space*2
                //如果本容器塞不下下一个分类了，记录本容器剩余空间，及容器内容，重新分配新容器
                if (totalWidth + nextText > maxWidth) {
                    lineList.add(maxWidth - totalWidth)
                    cutTagList.add(childList)
                    childList = mutableListOf()
                    totalWidth = 0f
                }
            }else{
                lineList.add(0f)
                cutTagList.add(childList)
            }
        }
        for (i in 0 until cutTagList.size){
            val lineSpace = lineList[i]
            val lineDateList = cutTagList[i]
            var dashWidth = 0f
            for (ii in 0 until lineDateList.size){
                val itemData = lineDateList[ii]
                val tagItem = TextView(_mActivity)
                tagItem.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                    text = itemData.second
                }

                val bgDrawable = DrawableCreator.Builder().setCornersRadius(DensityUtils.dp2px(2f).toFloat())
                    .setStrokeColor(Color.parseColor("#287AE9"))
                    .setStrokeWidth(DensityUtils.dp2px(0.5f))
                    .build()
                tagItem.setTextColor(Color.parseColor("#287AE9"))
                tagItem.background = bgDrawable
                tagItem.setOnClickListener {

                }
                val spaceDash = if (ii == lineDateList.size-1 && lineSpace > dashWidth){
                    (lineSpace-dashWidth)/2
                }else{
                    lineSpace/lineDateList.size/2
                }
                dashWidth += spaceDash*2
                tagItem.gravity = Gravity.CENTER
                val layoutParams = ViewGroup.MarginLayoutParams((itemData.first+(space+spaceDash).toInt()*2).toInt(), DensityUtils.dp2px(20))
                layoutParams.leftMargin = (spaceLine/2).toInt()
                layoutParams.rightMargin = (spaceLine/2).toInt()
                layoutParams.bottomMargin = DensityUtils.dp2px(10)
                tagItem.layoutParams = layoutParams
                plateContentView.addView(tagItem)
            }
        }

        // The same truncation as in the scope list: the children from the given index on are
        // dropped, and the plate expand tag is posted at the end.
        plateContentView.setFlowMore {
            if (plateContentView.childCount > it){
                plateContentView.removeViews(it,plateContentView.childCount-it)
                plateContentView.post {
                    plateContentView.addView(getPlateExpandTagView())
                }
                plateContentView.requestLayout()
            }
        }
    }

    private fun getPlateExpandTagView():View{
        val inflater = LayoutInflater.from(_mActivity)
        // It is inflated with plateContentView as the parent but not attached, so the inflater
        // builds layout params from the item's root attributes, and the posted addView attaches
        // it.
        val expandView = inflater.inflate(R.layout.detail_tag_item,plateContentView,false)
        val tagItem = expandView.findViewById<TextView>(R.id.tag_item)
        val bgDrawable = DrawableCreator.Builder().setCornersRadius(DensityUtils.dp2px(2f).toFloat())
            .setStrokeColor(Color.parseColor("#287AE9"))
            .setStrokeWidth(DensityUtils.dp2px(0.5f))
            .build()
        tagItem.background = bgDrawable
        tagItem.setTextColor(Color.parseColor("#287AE9"))
        tagItem.text = if (plateContentView.moreLine == 2) "更多"else "收起"
        tagItem.setOnClickListener {
            // Going to -1 rebuilds every tag and posts a tag labelled 收起. Going back to 2
            // rebuilds, and the setFlowMore callback adds the 更多 tag.
            if (plateContentView.moreLine == 2){
                plateContentView.moreLine = -1
                plateContentView.removeAllViews()
                tagPlateRequestLayout()
                plateContentView.post {
                    plateContentView.addView(getPlateExpandTagView())
                }
            }else{
                plateContentView.moreLine = 2
                plateContentView.removeAllViews()
                tagPlateRequestLayout()
            }
        }
        return expandView
    }



    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {
        // The five entries go in a fixed order, the radar places them by index, and the x-axis
        // formatter names each index, so changing this order would put values under the wrong
        // names.
        mViewModel.orgScoreState.observe(this,{
            val entries = ArrayList<RadarEntry>()
            entries.add(RadarEntry(it.info.toFloat()))
            entries.add(RadarEntry(it.span.toFloat()))
            entries.add(RadarEntry(it.depth.toFloat()))
            entries.add(RadarEntry(it.interaction.toFloat()))
            entries.add(RadarEntry(it.cooperation.toFloat()))
            // Only the score part, such as "85分", gets the theme color, and the label in front
            // keeps the TextView's own color.
            val totalSpan = SpannableStringBuilder().append("综合分数")
                .append("${it.total}分", ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.text_theme_color)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            scoreBottomTv.text = totalSpan

            val set1 = RadarDataSet(entries, "")
            set1.color = ContextCompat.getColor(_mActivity, R.color.text_theme_color)
            set1.setDrawFilled(false)
            set1.setDrawValues(true)
            set1.fillAlpha = 180
            set1.lineWidth = 2f
            set1.isDrawHighlightCircleEnabled = false
            set1.setDrawHighlightIndicators(false)
            val sets = ArrayList<IRadarDataSet>()
            sets.add(set1)
            val data = RadarData(sets)
            data.setValueTextSize(8f)
            data.setDrawValues(true)
            data.setValueTextColor(ContextCompat.getColor(_mActivity, R.color.text_theme_color))
            // Each emission replaces the earlier data set, and invalidate redraws the chart with
            // it.
            scoreContentRc.data = data
            scoreContentRc.invalidate()
        })

        // A null or empty list hides the whole stage section, and any other list shows it again,
        // so a later non-empty result reverses an earlier hide.
        mViewModel.orgStageState.observe(this,{
            if (it == null || it.size == 0){
                stageView.visibility = View.GONE
            }else{
                stageView.visibility = View.VISIBLE
                val set = ArrayList<BarEntry>()
                val listSize = it.size
                for (i in 0 until listSize){
                    // Bars sit at x = 0, 1, 2 and so on by list index, and the x-axis formatter
                    // uses that same index to look up the stage name.
                    set.add(BarEntry(i.toFloat(), it[i].num.toFloat()))
                }
                stageContentBar.setNoDataText("暂无数据")
                val pDescription = Description()
                pDescription.text = ""
                stageContentBar.description = pDescription
                stageContentBar.legend.isEnabled = false
                val set1 = BarDataSet(set, null)
                set1.color = ContextCompat.getColor(_mActivity, R.color.text_theme_color)
                set1.valueTextSize = 12f
                set1.formLineWidth = 0.5f
                if (set.size != 0){
                    val dataSet = arrayOf<IBarDataSet>(set1)
                    val set2 = BarData(*dataSet)
                    // Bar width grows with the count up to 8 stages: 4 stages give 4*0.0625 =
                    // 0.25, 8 give 0.5, and any count above 8 stays at 0.5.
                    if (set.size <= 8){
                        set2.barWidth = set.size*0.0625f
                    }else{
                        set2.barWidth = 0.5f
                    }
                    set2.setDrawValues(true)
                    set2.setValueFormatter(object :ValueFormatter(){
                        override fun getFormattedValue(value: Float): String {
                            return super.getFormattedValue(value)
                        }
                    })
                    stageContentBar.setData(set2)
                    stageContentBar.isEnabled = false
                    stageContentBar.setScaleEnabled(false)
                    stageContentBar.isDoubleTapToZoomEnabled = false
                    // The horizontal scale grows with the number of stages, so 15 stages give
                    // 15*4/30 = 2 and 30 give 4, while the vertical scale stays at 1.
                    val matrix =  Matrix()
                    val maxX = set.size
                    val scaleXTimes = maxX*4f/30
                    matrix.postScale(scaleXTimes,1f)
                    stageContentBar.viewPortHandler.refresh(matrix,stageContentBar,true)
                    stageContentBar.fitScreen()
                    (stageContentBar.data as BarData).notifyDataChanged()
                    stageContentBar.notifyDataSetChanged()
                    //左侧y轴自定义格式
                    val format = DecimalFormat("##.##")
                    format.roundingMode = RoundingMode.HALF_DOWN
                    val left = stageContentBar.axisLeft
                    left.valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return format.format(value.toDouble())
                        }
                    }
                    left.position = YAxis.YAxisLabelPosition.INSIDE_CHART
                    left.gridColor = Color.parseColor("#5314c4")
                    // CustomXAxisRenderer draws the x labels using the right axis's transformer,
                    // and the 24 of extra bottom offset set below leaves room under the chart for
                    // them.
                    stageContentBar.setXAxisRenderer(CustomXAxisRenderer(stageContentBar.viewPortHandler,stageContentBar.xAxis,stageContentBar.getTransformer(YAxis.AxisDependency.RIGHT)))

                    stageContentBar.axisRight.isEnabled = false
                    stageContentBar.extraBottomOffset = 24f
                    stageContentBar.xAxis.apply {
                        position = XAxis.XAxisPosition.BOTTOM
                        setDrawGridLines(false)
                        // Here it is the list from this emission, captured by the formatter.
                        // Positions past the end get an empty label, and names longer than five
                        // characters get a line break after the fifth, so a seven-character name
                        // shows five characters, then two on the next line.
                        valueFormatter = object : ValueFormatter(){
                            override fun getFormattedValue(value: Float): String {
                                return if (value < it.size){
                                    val builder = StringBuilder(it[value.toInt()].name)
                                    if (builder.length > 5) builder.insert(5, "\n")
                                    return builder.toString()
                                }else{
                                    ""
                                }
                            }
                        }
                        // One label is requested for each bar.
                        labelCount = set.size
                    }
                    stageContentBar.invalidate()
                }else{
                    stageContentBar.data = null
                    stageContentBar.invalidate()
                }
            }
        })
    }
    /**
     * It writes to views created in initView, so an earlier call is kept and applied there. A
     * null round or scope leaves that section as it was, and a blank one hides it. A non-blank
     * value is split on "|", so "a||b" also yields an empty tag between a and b.
     */
    fun updateBasicData(desc: String?, round: String?, scope: String?) {
        // plateView is created last in initView, so its state stands for all the sections. A
        // second early call replaces the first pending one, so only the latest arguments are
        // applied.
        if (!::plateView.isInitialized) { pendingBasic = { updateBasicData(desc, round, scope) }; return }
        if (desc.isNullOrEmpty()){
            introduceView.visibility = View.GONE
        }else{
            // The three callbacks do nothing, and LinkMovementMethod makes any link spans in the
            // text respond to taps.
            introduceContentTv.setText(desc, false, object : ExpandRvTextView.Callback {
                override fun onExpand() {}

                override fun onCollapse() {}

                override fun onLoss() {}
            })
            introduceContentTv.movementMethod = LinkMovementMethod()
            introduceContentTv.visibility = View.VISIBLE
        }
        if (round != null){
            // The list must be set before tagPlateRequestLayout, which reads it, and a null round
            // keeps the list from an earlier call.
            roundList = round.split("|")
        }

        if (round != null){
            if (round.isBlank()){
                plateView.visibility = View.GONE

            }else{
                plateView.visibility = View.VISIBLE
                // Each update starts in the cut state with moreLine 2, so a list that was expanded
                // is cut back before the tags are rebuilt.
                plateContentView.moreLine = 2
                plateContentView.removeAllViews()
                tagPlateRequestLayout()
            }
        }
        if (scope != null){
            // Like roundList, this is set before tagPicRequestLayout reads it, and a null scope
            // keeps the earlier list.
            scopeList = scope.split("|")
        }
        if (scope != null){
            if (scope.isBlank()){
                picView.visibility = View.GONE
            }else{
                picView.visibility = View.VISIBLE
                picContentView.moreLine = 2
                picContentView.removeAllViews()
                tagPicRequestLayout()
            }
        }
    }

    companion object{
        /**
         * The fragment is built with its no-argument constructor, as Android needs when it
         * recreates fragments, and ticket is set through its delegate inside apply.
         */
        fun newInstance(ticket:String):AgencyBasicFragment{
            return AgencyBasicFragment().apply {
                this.ticket = ticket
            }
        }
    }
}
