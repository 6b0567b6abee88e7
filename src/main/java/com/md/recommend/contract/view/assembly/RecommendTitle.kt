/*
 * Runs the title bar of the recommend screen: it shows the current city, opens a city picker or a
 * location page, and launches search. Recent cities are kept twice, as an ordered list that feeds
 * the picker and as a name-keyed map used for lookups. Both collections are created in
 * getLayoutId, filled in initView from the stored JSON or the last known location, and updated
 * together in onPick, which saves the list again. initView also starts location; getData takes
 * each fix, may offer a one-time city switch through setCity, and passes the fix on to the picker.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.amap.api.location.AMapLocation
import com.example.amapservice.Location
import com.example.amapservice.MLocationManager
import com.example.amapservice.OnLocationListener
import com.example.muheda.citylocation.activity.CityLocationActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.md.recommend.R
import com.md.recommend.contract.view.activity.SearchActivity
import com.md.recommend.contract.view.dialog.DialogUIUtil
import com.md.recommend.contract.view.fragment.RecommendFragment
import com.valleno.basekit.viewkit.util.wholeCommon.DataVariable
import com.eltara.customtitleview.ITitleView
import com.eltara.mhdsystemkit.systemUI.dialog.GeneralDlg
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity
import kotlinx.android.synthetic.main.recommend_recommend_title.view.*

class RecommendTitle(context: Context, listener: View.OnClickListener) : ITitleView(context),
    View.OnClickListener, OnPickListener, OnLocationListener {

    private lateinit var hotCities : ArrayList<HotCity>
    private lateinit var mapCitys : HashMap<String, HotCity>

    // Stays true until the first fix with a city reaches setCity, so the switch offer is made at
    // most once per instance.
    private var isFrist = true

    var listener: View.OnClickListener? = listener

    // The collections are created here because initView and onPick both use them; if this runs
    // again, any cities gathered earlier are dropped.
    override fun getLayoutId(): Int {
        hotCities = arrayListOf<HotCity>()
        mapCitys = hashMapOf<String, HotCity>()
        return R.layout.recommend_recommend_title
    }

    override fun initView(view: View?) {
        // The saved list under "citys" wins; only when it is empty is the list seeded with
        // Location.city, and only if that is set.
        val citys = MMKVUtil.getString("citys", "")
        val curr_city = MMKVUtil.getString(DataVariable.CURR_CITY, "")
        if (!TextUtils.isEmpty(curr_city)){
            view!!.tv_location.text = curr_city
        }
        if (TextUtils.isEmpty(citys)){
            if (!TextUtils.isEmpty(Location.city)){
                var city = HotCity(Location.city, Location.province, Location.cityCode)
                hotCities.add(city)
                mapCitys[city.name] = city
            }
        }else{
            // A TypeToken keeps the ArrayList<HotCity> element type that generic erasure would
            // otherwise lose, so Gson builds HotCity objects.
            val listtype = object :TypeToken<ArrayList<HotCity>>(){}.type
            hotCities = Gson().fromJson(citys, listtype)
            for (it in hotCities) {
                mapCitys[it.name] = it
            }
        }
        MLocationManager.start(view!!.tv_location.context,this)
    }

    override fun initListener(view: View?) {
        view!!.tv_location.setOnClickListener(this)
        view.img_location.setOnClickListener(this)
        view.ll_search.setOnClickListener(this)
        view.img_switch.setOnClickListener(this)
    }

    // The outer listener is told about every click first, even ones that stop early below because
    // location access is missing.
    override fun onClick(v: View?) {
        listener?.onClick(v)
        when (v!!.id) {
            R.id.tv_location -> {
                if (!RecommendFragment.isLocationAcess){
                    DialogUIUtil.showNoLocationDialog(v.context as FragmentActivity)
                    return
                }
                CityPicker.from(getView().context as FragmentActivity)
                    .setHotCities(hotCities)
                    .setOnPickListener(this)
                    .show()
            }
            R.id.img_location -> {
                if (!RecommendFragment.isLocationAcess){
                    DialogUIUtil.showNoLocationDialog(v.context as FragmentActivity)
                    return
                }
                var bundle = Bundle()
                val intent = Intent(getView().context, CityLocationActivity::class.java)
                intent.putExtras(bundle)
                getView().context.startActivity(intent)
            }
            R.id.ll_search -> {
                getView().context.startActivity(Intent(getView().context, SearchActivity::class.java))
            }
            R.id.img_switch -> {

            }
        }
    }

    //选择视图回调
    override fun onPick(position: Int, data: City?) {
        // Moves the picked city to the front and keeps at most six. For example, [A,B,C,D,E,F]
        // with D picked becomes [D,A,B,C,E,F]; a new G becomes [G,D,A,B,C,E,F], then F is trimmed.
        // Trimmed cities stay in the map.
        MMKVUtil.putString(DataVariable.CURR_CITY, data!!.name)
        getView().tv_location.text = data.name
        val city: HotCity
        if (getCity(data.name) == null){
            city = HotCity(data.name, data.province, data.code)
            mapCitys[data.name] = city
        }else{
            // Reusing the instance from the map lets the remove below find the list entry, so the
            // city is not added twice.
            city = getCity(data.name)!! as HotCity
        }
        hotCities.remove(city)
        hotCities.add(0,city)
        while (hotCities.size > 6){
            hotCities.removeAt(6)
        }
        MMKVUtil.putString("citys", Gson().toJson(hotCities))
    }

    // Matches loosely in three steps: an exact key, then the name without its last character, then
    // a key whose form without its last character equals the name. For example, "ABC" finds a
    // stored "AB", and "AB" finds a stored "ABC".
    fun getCity(name: String): City?{
        var city = mapCitys[name]
        if (city == null){
            if (name.length > 1){
                city = mapCitys[name.substring(0, name.length - 1)]
            }
        }
        if (city == null){
            for (entry in mapCitys.entries) {
                if (entry.key != null && entry.key!!.length > 1 && entry.key!!.substring(0, entry.key!!.length - 1) == name){
                    city = entry.value
                    break
                }
            }
        }
        return city
    }

    override fun onCancel() {

    }

    //城市选择器请求重新定位
    override fun onLocate() {
        // The new fix comes back through getData, which hands it to the picker.
        MLocationManager.start(getView().tv_location.context,this)
    }

    override fun getData(aMapLocation: AMapLocation?) {
        Log.e("TTTTTTTTTTTTTT11",aMapLocation!!.city+"   "+aMapLocation.province+"   "+aMapLocation.cityCode)
        // Fixes without a city are ignored, and 132 is passed to the picker unchanged.
        if (!TextUtils.isEmpty(aMapLocation.city)){
            if (isFrist){
                setCity(aMapLocation)
            }
            CityPicker.from(getView().tv_location.context as FragmentActivity)
                .locateComplete(LocatedCity(aMapLocation.city, aMapLocation.province, aMapLocation.cityCode), 132)
        }
    }

    private fun setCity(aMapLocation: AMapLocation){
        isFrist = false
        var lastCity = MMKVUtil.getString(DataVariable.CURR_CITY,"")
        // With no saved city and the label still showing the 定位中 placeholder, the fix is applied
        // without asking.
        if (TextUtils.isEmpty(lastCity) && "定位中" == getView().tv_location.text.toString()){
            getView().tv_location.text = aMapLocation.city
            MMKVUtil.putString(DataVariable.CURR_CITY, aMapLocation.city)
            return
        }
        // Checking containment both ways treats names that differ only by an added suffix as the
        // same city; only the positive button changes the label and the stored city.
        if (!lastCity.contains(aMapLocation.city) && !aMapLocation.city.contains(lastCity)){
            GeneralDlg.Builder().hideTitle().setMessage("系统定位到您在${aMapLocation.city}，是否切换到该城市？")
                .setPositiveButton(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        getView().tv_location.text = aMapLocation.city
                        MMKVUtil.putString(DataVariable.CURR_CITY, aMapLocation.city)
                    }
                }).create().showDialog(getView().tv_location.context as FragmentActivity)
        }
    }

    // Restarts location only while the label still shows the placeholder, that is, before any city
    // has been set.
    fun startLocation(){
        if ("定位中" == getView().tv_location.text.toString()){
            MLocationManager.start(getView().tv_location.context,this)
        }
    }

}
