/*
 * A FrameLayout panel that inflates a route-station popup and, once setData runs, fills its labels
 * from a route detail bean and lists the waypoint stations in a height-capped recycler. setData
 * must come before any click or posted run, since it assigns the lateinit adapter and listener. It
 * also sets each station's time through initData and posts the view itself so run can size the
 * list after layout. Clicking the spread control hides the panel; clicking clear asks for
 * confirmation when stations exist and hides the panel in both cases.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.md.recommend.R
import com.md.recommend.adapter.RecommendStationAdapter
import com.md.recommend.contract.model.map.PointPathDto
import com.eltara.mhdsystemkit.systemUI.dialog.GeneralDlg
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SizeUtils

class StationView : FrameLayout, View.OnClickListener, Runnable {
    /**
     * Delegates to the two-argument constructor, so every constructor inflates the layout.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    lateinit var contentView: ViewGroup
    lateinit var adapter: RecommendStationAdapter
    var info: PointPathDto.DataBean? = null//路线详情
    lateinit var listener: OnClickListener
    private fun initView() {
        // With this view as the root, inflate attaches the layout here and returns the root, so
        // contentView is this FrameLayout itself.
        contentView =
            LayoutInflater.from(context).inflate(R.layout.recommend_pop_station, this) as ViewGroup
    }

    var params: ConstraintLayout.LayoutParams? = null
    fun setData(info: PointPathDto.DataBean?, listener: OnClickListener) {
        this.info = info
        this.listener = listener
        // Requires a non-null info and patnInfo; each !! throws a NullPointerException otherwise.
        contentView.findViewById<TextView>(R.id.tv_distance).text = info!!.patnInfo!!.kmTotalMileage
        contentView.findViewById<TextView>(R.id.tv_time).text = info.patnInfo!!.getmTotalTime()
        contentView.findViewById<TextView>(R.id.tv_num).text = "${info.num}个"
        contentView.findViewById<TextView>(R.id.tv_detail_num).text =
            "已添加${info.stationList.size}个途径站"
        contentView.findViewById<TextView>(R.id.tv_detail_distance).text =
            info.patnInfo!!.kmTotalMileage
        contentView.findViewById<TextView>(R.id.tv_detail_time).text =
            "约${info.patnInfo!!.getmTotalTime()}"
        contentView.findViewById<TextView>(R.id.tv_to).text = "${info.to}"
        contentView.findViewById<TextView>(R.id.tv_my_location).text = "${info.start}"
        contentView.findViewById<LinearLayout>(R.id.tv_spread).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.tv_clear).setOnClickListener(this)
        // Each setData call builds a fresh adapter, replacing the one used by the earlier call.
        adapter = RecommendStationAdapter(context, R.layout.recommend_pop_station_item)
        contentView.findViewById<MaxHeightRecyclerView>(R.id.rv_data).layoutManager =
            LinearLayoutManager(contentView.findViewById<MaxHeightRecyclerView>(R.id.rv_data).context)
        contentView.findViewById<MaxHeightRecyclerView>(R.id.rv_data).adapter = adapter
        adapter.addList(info.stationList)
        contentView.findViewById<DotView>(R.id.dot).initView()
        initData()
        // Deferring run until after layout lets it read the measured top positions of the two
        // rows.
        contentView.post(this)
    }

    private fun initData() {
        // Overwrites each station's time with a value derived from its own distance by the route's
        // path info.
        info!!.stationList.forEach { bean ->
            bean.time = info!!.patnInfo!!.getmTotalTime(bean.distance)
        }
    }

    override fun run() {
        // A cap of 0 means it was never set, so only the first run computes one. Example: ll_clear
        // top 900px, ll_top top 0 and 310dp at density 2 (620px) give a 280px cap.
        if (contentView.findViewById<MaxHeightRecyclerView>(R.id.rv_data).mMaxHeight == 0) {
            if (adapter != null) {
                contentView.findViewById<MaxHeightRecyclerView>(R.id.rv_data).mMaxHeight =
                    contentView.findViewById<LinearLayout>(R.id.ll_clear).top - contentView.findViewById<LinearLayout>(
                        R.id.ll_top
                    ).top - SizeUtils.dp2px(310f)
                // Hands the stations over again once the height cap is set; addList replaces them.
                adapter.addList(info!!.stationList)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_spread -> {
                visibility = GONE
            }
            R.id.tv_clear -> {
                // An empty station list skips the dialog, so nothing is forwarded.
                if (info!!.stationList.size > 0) {
                    GeneralDlg.Builder()
                        .hideTitle()
                        .setMessage("是否清空途径充电站？")
                        .setPositiveButton(object : OnClickListener {
                            override fun onClick(view: View?) {
                                // forward the original clear click to the outer listener
                                if (listener != null) {
                                    // v is the clear button captured from the outer onClick, not
                                    // the dialog's button view.
                                    listener.onClick(v)
                                }
                            }
                        })
                        .create().showDialog(context as FragmentActivity?)
                }
                // Runs right after the dialog is shown, so the panel hides before the user
                // confirms or cancels.
                visibility = GONE
            }
        }
    }
}
