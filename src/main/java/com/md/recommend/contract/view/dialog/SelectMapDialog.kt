/*
 * Bottom-sheet dialog that sends the user to one of two external map apps for a route to the
 * destination given by lat, lng and name. A click on tv_baiDu or tv_gaoDei builds a deep-link URI
 * for that app. The app is launched directly when isInstallByread finds its package. Otherwise
 * launchAppDetail opens the app's store page, through the market package if that one is installed.
 * The caller sets the destination fields before a click, and every click path except a missing
 * coordinate ends by dismissing the dialog.
 */
package com.md.recommend.contract.view.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.example.muheda.citylocation.utils.AppUtil
import com.md.recommend.databinding.RecommendDialogMapBinding
import com.valleno.basekit.R
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class SelectMapDialog : BaseDialogFragment<RecommendDialogMapBinding>(), View.OnClickListener {

    init {
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot)
        setGravity(Gravity.BOTTOM)
        setDialogSizeRatio(ViewGroup.LayoutParams.WRAP_CONTENT, 0.0)
        setCancelable(true)
    }

    /**
     * Defaults to 0.0; onClick reads these only when a map option is chosen, so they can be set at
     * any time before that.
     */
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    var name: String = ""

    override fun getLayoutId(): Int {
        return com.md.recommend.R.layout.recommend_dialog_map
    }

    override fun init() {
    }

    override fun initView() {
        mBinding.tvBaiDu.setOnClickListener(this)
        mBinding.tvGaoDei.setOnClickListener(this)
        mBinding.tvCanel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == com.md.recommend.R.id.tv_baiDu) {
            ToastUtils.showShort("打开百度")
            lateinit var url: String
            try {
                // This returns from onClick before dismiss, so the dialog stays open when either
                // coordinate is null.
                if (lng == null || lat == null) {
                    return
                }
                // result holds longitude at index 0 and latitude at index 1; the URI below lists
                // latitude first.
                val result = gaoDeToBaidu(lng!!, lat!!)
                //节点名称+经纬度
                url = "baidumap://map/direction?" +
                        "destination=latlng:" + result[1] + "," + result[0] + "|name:" + Uri.encode(name) + "&src=" + AppUtil.getPackageName(
                    context
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // On any failure the URI string is empty, and the install check below still runs
                // with it.
                url = ""
            }
            if (isInstallByread("com.baidu.BaiduMap")) {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.data = Uri.parse(url)
                intent.setPackage("com.baidu.BaiduMap")
                startActivity(intent)
                Log.e("GasStation", "百度地图客户端已经安装")
            } else if (isInstallByread("com.tencent.android.qqdownloader")) {
                // With the map app absent, its store page is opened through the market package
                // when that package is installed.
                launchAppDetail(context!!, "com.baidu.BaiduMap", "com.tencent.android.qqdownloader")
            } else {
                launchAppDetail(context!!, "com.baidu.BaiduMap", "")
            }

        } else if (v.id == com.md.recommend.R.id.tv_gaoDei) {
            ToastUtils.showShort("打开高德")
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=$lat&dlon=$lng"))
            intent.setPackage("com.autonavi.minimap") //包名
            // This replaces the data set in the constructor and adds the URI-encoded destination
            // name.
            intent.data = Uri.parse("amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=${Uri.encode(name)}")
            if (isInstallByread("com.autonavi.minimap")) {
                startActivity(intent)
                Log.e("GasStation", "高德地图客户端已经安装")
            } else if (isInstallByread("com.tencent.android.qqdownloader")) {
                launchAppDetail(
                    context!!,
                    "com.autonavi.minimap",
                    "com.tencent.android.qqdownloader"
                )
            } else {
                launchAppDetail(context!!, "com.autonavi.minimap", "")
            }

        }
        dismiss()
    }

    /**
     * Installation is judged by whether the package manager knows the app (the manifest's queries
     * make the map and market apps visible).
     */
    private fun isInstallByread(packageName: String): Boolean {
        return try {
            context!!.packageManager.getPackageInfo(packageName, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun launchAppDetail(context: Context, appPkg: String, marketPkg: String) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg)
            // This flag lets the launch work when the given context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun gaoDeToBaidu(gd_lon: Double, gd_lat: Double): DoubleArray {
        val bd_lat: Double
        val bd_lon: Double
        val gd_lat_y = gd_lat
        val gd_lon_x = gd_lon
        val bd_latlon = DoubleArray(2)
        // This scale is applied to each coordinate before the sine and cosine below.
        val x_pi = Math.PI * 3000.0 / 180.0
        // The point is put in polar form: z is its distance from (0,0) plus a small sine term, and
        // theta is its angle plus a small cosine term. The next lines convert back to x and y and
        // add fixed offsets. Tracing (0,0) gives z = 0 and theta = 0.000003, so the result is
        // (0.0065, 0.006).
        val z = Math.sqrt(gd_lon_x * gd_lon_x + gd_lat_y * gd_lat_y) + 0.00002 * sin(
            gd_lat_y * x_pi
        )
        val theta = atan2(gd_lat_y, gd_lon_x) + 0.000003 * cos(gd_lon_x * x_pi)
        bd_lon = z * cos(theta) + 0.0065
        bd_lat = z * sin(theta) + 0.006
        bd_latlon[0] = bd_lon
        bd_latlon[1] = bd_lat
        return bd_latlon
    }
}
