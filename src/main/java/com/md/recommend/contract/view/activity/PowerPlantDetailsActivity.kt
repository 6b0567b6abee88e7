/*
 * Renders one charging station's detail screen from a station id passed in the intent. getData
 * starts two presenter requests, for station detail and for pile detail, and their results come
 * back separately through resetView and onPileDetailResult. Each result is stored, and whichever
 * one arrives second calls initFragment, which builds the two tab fragments and shows the first.
 * changeTab then switches between them by hiding and showing. The collect callbacks change the
 * stored station dto and the title icon in place, so the next collect click chooses add or delete
 * from that state.
 */
package com.md.recommend.contract.view.activity

import android.annotation.SuppressLint
import android.view.View

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.md.recommend.R
import com.md.recommend.contract.icontract.IPowerPlantContract
import com.md.recommend.contract.model.powerPlant.CollectDto
import com.md.recommend.contract.model.powerPlant.PileDetailDto
import com.md.recommend.contract.model.powerPlant.StationDetailDto
import com.md.recommend.contract.presenter.PowerPlantPresenterImpl
import com.md.recommend.contract.view.assembly.DetailsRightTitle
import com.md.recommend.contract.view.dialog.SelectMapDialog
import com.md.recommend.contract.view.fragment.ChargingPiledDetailsFragment
import com.md.recommend.contract.view.fragment.PowerPlantDetailsFragment
import com.md.recommend.databinding.RecommendActivityPowerplantdetailsBinding
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity
import com.eltara.imageloader.ImageLoader
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils
import com.eltara.monitor.contract.model.CommonConfig

/**
 * 电站详情
 */
@SuppressLint("NonConstantResourceId")
class PowerPlantDetailsActivity : BaseMvpActivity<PowerPlantPresenterImpl, CommonConfig, RecommendActivityPowerplantdetailsBinding>(), View.OnClickListener, IPowerPlantContract.View {
    /**
     * Taken from the "Id" extra, which SearchActivity sets; it defaults to 0 when the extra is
     * missing. It is the key for both detail requests and for collectAdd.
     */
    private var stationId = 0
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    private var distance = 0.0
    /**
     * The fragment shown now, which changeTab hides before showing another. initFragment sets it
     * back to null.
     */
    private var mCurrentFrgment: Fragment? = null
    /**
     * Stays null until both results have arrived, and onClick checks this before switching tabs.
     * Index 0 holds the station tab and index 1 the pile tab.
     */
    private var fragmentArrayList: ArrayList<Fragment>? = null
    private var currentIndex = 0
    /**
     * Built in initTitle. resetView and the collect callbacks dereference it with !!, so initView
     * has to run before any result is delivered.
     */
    private var title: DetailsRightTitle? = null
    private var stationDetailDto: StationDetailDto? = null
    private var pileDetailDto: PileDetailDto? = null

    override fun getLayoutId(): Int {
        return R.layout.recommend_activity_powerplantdetails
    }

    override fun creatPresenter(): PowerPlantPresenterImpl {
        return PowerPlantPresenterImpl()
    }

    override fun creatConfig(): CommonConfig {
        return CommonConfig()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_4385F5).init()
    }

    override fun initView() {
        // Each extra falls back to its default when absent, for example a missing "distance"
        // leaves 0.0.
        stationId = intent.getIntExtra("Id", 0)
        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        distance = intent.getDoubleExtra("distance", 0.0)
        initTitle()
        mBinding.llNavigation.setOnClickListener(this)
        mBinding.llSeek.setOnClickListener(this)
        mBinding.llPowerDetail.setOnClickListener(this)
        mBinding.llPileDetail.setOnClickListener(this)
        mBinding.llSeek.setOnClickListener(this)
        mBinding.imgPhoto.setOnClickListener(this)
    }

    override fun init() {
        getData()
    }

    override fun replaceLoad() {
        getData()
    }

    override fun resetView(t: StationDetailDto?) {
        stationDetailDto = t
        title!!.data = t
        // Only the second of the two results builds the tabs. If the pile result came first, it
        // was stored and is used here.
        if (pileDetailDto != null) {
            initFragment()
        }
        updateView()
    }

    override fun onPileDetailResult(pileDetailDto: PileDetailDto) {
        this.pileDetailDto = pileDetailDto
        // This mirrors resetView, so the tabs are built no matter which response arrives last.
        if (stationDetailDto != null) {
            initFragment()
        }
    }

    override fun onCollectSucess(collectDto: CollectDto) {
        // The returned collectId is stored so that a later collect click takes the delete branch
        // with a valid id.
        stationDetailDto!!.data!!.collected = true
        stationDetailDto!!.data!!.collectId = collectDto.data!!.collectId
        title!!.setCollectBackgroundResource(R.mipmap.app_collected)
        ToastUtils.showShort("收藏成功~")
    }

    override fun oncollectDeleteSucess() {
        stationDetailDto!!.data!!.collected = false
        title!!.setCollectBackgroundResource(R.mipmap.app_collect)
        ToastUtils.showShort("已取消收藏~")
    }

    /**
     * Every branch except the photo and seek ones dereferences stationDetailDto with !!, so those
     * clicks assume the station detail has already loaded. The tabs do nothing until both
     * requests have returned and the fragments exist.
     */
    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.ll_navigation) {
            val dialog: SelectMapDialog = SelectMapDialog()
            dialog.lat = stationDetailDto!!.data!!.latitude
            dialog.lng = stationDetailDto!!.data!!.longitude
            dialog.name = stationDetailDto!!.data!!.stationName!!
            dialog.showDialog(this)
        } else if (id == R.id.img_collect) {
            // When the station is already collected, it is removed by its collectId. Otherwise it
            // is added by stationId.
            if (stationDetailDto!!.data!!.collected) {
                presenter.collectDelete(stationDetailDto!!.data!!.collectId!!)
            } else {
                presenter.collectAdd(stationId)
            }
        } else if (id == R.id.ll_powerDetail && fragmentArrayList != null) {
            // The selected tab gets dark text and a visible underline, and the other tab is greyed
            // with its underline gone.
            mBinding.tvPowerDetail.setTextColor(resources.getColor(R.color.color_22262E))
            mBinding.viewPowerDetail.setVisibility(View.VISIBLE)
            mBinding.tvPileDetail.setTextColor(resources.getColor(R.color.color_909399))
            mBinding.viewPileDetail.setVisibility(View.GONE)
            changeTab(0)
        } else if (id == R.id.ll_pileDetail && fragmentArrayList != null) {
            mBinding.tvPowerDetail.setTextColor(resources.getColor(R.color.color_909399))
            mBinding.viewPowerDetail.setVisibility(View.GONE)
            mBinding.tvPileDetail.setTextColor(resources.getColor(R.color.color_22262E))
            mBinding.viewPileDetail.setVisibility(View.VISIBLE)
            changeTab(1)
        } else if (id == R.id.ll_seek) {
            var json = ""
            // An empty list sends "". If the station detail has not loaded, the size is null,
            // which is not 0, so Gson serialises null and the string "null" is sent.
            if (stationDetailDto?.data?.roadBookList?.size == 0) {
                json = ""
            } else {
                json = Gson().toJson(stationDetailDto?.data?.roadBookList)
            }
            IntentToActivity.skipActivity(this, LoadBookActivity::class.java, arrayOf("roadBookList", json))
        } else if (id == R.id.img_photo) {
            // The list is only filled by updateView, so before the station detail loads this
            // returns without opening a preview.
            if (list.isEmpty()) return
            PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(0, list, true);
        }
    }

    private fun getData() {
        // Both requests run at once and can finish in either order, which is why both result
        // callbacks check for the other dto. replaceLoad fetches again through this method.
        presenter.getStationDetail(stationId)
        presenter.getPileDetail(stationId)
    }

    /**
     * Preview media for the photo header, filled again on every updateView call.
     */
    private var list: MutableList<LocalMedia> = mutableListOf()
    /**
     * 更新界面
     */
    private fun updateView() {
        val data = stationDetailDto!!.data
        mBinding.tvName.text = data!!.stationName
        list.clear()
        // Only the first image is loaded into the header. The count shows every image, for example
        // three URLs give "共3张", and each URL becomes one LocalMedia in the preview list.
        if (data.imageList != null && data.imageList!!.size != 0) {
            ImageLoader.loadImageView(this, data.imageList!![0], mBinding.imgPhoto)
            mBinding.tvPhotoNum.setText("共" + data.imageList!!.size + "张")
            for (s in data.imageList!!) {
                var media = LocalMedia()
                media.setPath(s)
                list.add(media)
            }
        } else {
            mBinding.tvPhotoNum.setText("共0张")
        }
        if (data.stationTag != null) {
            mBinding.lvData.setLabels(data.stationTag)
        }
        // The text uses the distance from the response, not the distance extra read in initView.
        mBinding.tvLocation.text = "距离" + data.distance + "km"
        mBinding.tvAddress.text = data.address
        // The icon follows the collected state of each load.
        if (stationDetailDto!!.data!!.collected) {
            title!!.setCollectBackgroundResource(R.mipmap.app_collected)
        } else {
            title!!.setCollectBackgroundResource(R.mipmap.app_collect)
        }
    }

    private fun initTitle() {
        // base_title comes from the base activity. Alpha 0 makes its background transparent over
        // the blue status bar colour.
        base_title.setTitle("电站详情")
        base_title.setTitleColor(resources.getColor(R.color.white))
        base_title.setBgAlpha(0f)
        base_title.setLeftImage(R.mipmap.app_back_white)
        // This DetailsRightTitle is the view whose collect icon resetView and the collect
        // callbacks change.
        title = DetailsRightTitle(this, this)
        base_title.setTitleRightLayout(title!!)
    }

    private fun initFragment() {
        // Tabs built by an earlier load (or restored by the system) are removed, so the fresh
        // fragments below are the ones shown.
        supportFragmentManager.executePendingTransactions()
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it is PowerPlantDetailsFragment || it is ChargingPiledDetailsFragment }.forEach { transaction.remove(it) }
        transaction.commitNow()
        // Cleared so that changeTab does not try to hide a fragment that was just removed.
        mCurrentFrgment = null
        fragmentArrayList = ArrayList(2)
        // Each fragment gets the dto it shows when it is built, so a reload needs new instances
        // and not the old ones.
        fragmentArrayList!!.add(PowerPlantDetailsFragment(stationDetailDto!!))
        fragmentArrayList!!.add(ChargingPiledDetailsFragment(pileDetailDto!!))
        changeTab(0)
    }

    private fun changeTab(index: Int) {
        currentIndex = index
        val transaction = supportFragmentManager.beginTransaction()
        if (mCurrentFrgment != null) {
            transaction.hide(mCurrentFrgment!!)
        }
        // The lookup uses the class name, the same tag used when adding. After initFragment has
        // removed the old fragments, nothing is found and the new list entry is used.
        var toFragment = supportFragmentManager.findFragmentByTag(fragmentArrayList!![currentIndex].javaClass.name)
        if (toFragment == null) {
            toFragment = fragmentArrayList!![index]
        }
        mCurrentFrgment = toFragment
        // The first visit adds the fragment to the container, and later visits only show it again.
        if (!toFragment.isAdded) {
            transaction.add(R.id.fragment, toFragment, toFragment.javaClass.name)
        } else {
            transaction.show(toFragment)
        }
        // Unlike commitNow in initFragment, this commit runs later. The executePendingTransactions
        // call there flushes it before any removal.
        transaction.commit()
    }
}
