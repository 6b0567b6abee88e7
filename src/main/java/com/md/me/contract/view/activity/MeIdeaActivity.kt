/*
 * Runs the feedback screen, where the user types a message, attaches up to five images and submits
 * both. Images are chosen through a photo-source dialog whose choice lands in onItemClick. That
 * opens the picker with the current selection preselected, and the picker's full result comes back
 * in onActivityResult, which replaces list. Deletions arrive as EventBus PhotoDisposeDto events.
 * The commit button sends the text plus files built from list to the presenter, which answers
 * through infoSuccess or infoError. EventBus is registered in initView and unregistered in
 * onDestroy.
 */
package com.md.me.contract.view.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.pictureselect.PictureUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.PhotoDisposeDto
import com.md.me.R
import com.md.me.adapter.GridImageAdapter
import com.md.me.contract.icontract.IMeIdeaContract
import com.md.me.contract.model.MeIdeaConfig
import com.md.me.contract.presenter.MeIdeaPresenterImpl
import com.md.me.databinding.ActivityMeIdeaBinding
import com.md.me.zone.meaction.viewClick
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.valleno.basekit.viewkit.view.dialog.LoadingDialogShow
import com.valleno.basekit.viewkit.view.dialog.PhotoSelectDialog

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click, text-change and dialog-selection listener and as the presenter's view, so
 * each callback below is wired to this instance.
 */
class MeIdeaActivity : BaseMvpActivity<MeIdeaPresenterImpl, MeIdeaConfig, ActivityMeIdeaBinding>(), View.OnClickListener, TextWatcher, PhotoSelectDialog.SelectDialogListener, IMeIdeaContract.View {

    private var meIdeaAdapter: GridImageAdapter? = null

    /**
     * The current image selection that the grid shows, that previews read and that submits use; it
     * is replaced by picker results and shrunk by delete events.
     */
    private var list = mutableListOf<LocalMedia>()
    /**
     * A reused buffer that getPathList clears and refills on every call.
     */
    private var pathList = mutableListOf<File>()

    /**
     * The grid's add tile opens the source dialog with this activity as its listener, so the
     * user's camera or gallery choice comes back through onItemClick.
     */
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            PhotoSelectDialog.showDialog(this@MeIdeaActivity, this@MeIdeaActivity, null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_me_idea
    }

    override fun creatPresenter(): MeIdeaPresenterImpl {
        return MeIdeaPresenterImpl()
    }

    override fun creatConfig(): MeIdeaConfig {
        return MeIdeaConfig()
    }

    override fun initView() {
        // The check keeps a second initView call from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this)
        }
        base_title.setTitle("意见反馈")
        findViewById<EditText>(R.id.et_me_idea).addTextChangedListener(this)

        viewClick(this, findViewById<LinearLayout>(R.id.ll_me_commit))

        setDialog(LoadingDialogShow::class.java)
    }

    override fun init() {
        meIdeaAdapter = GridImageAdapter(this,onAddPicClickListener)
        val layoutManager = GridLayoutManager(this,3)
        findViewById<RecyclerView>(R.id.rlv_me_idea).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rlv_me_idea).adapter = meIdeaAdapter
        meIdeaAdapter?.setList(list)
        // The cap of 5 matches the picker's maximum in onItemClick and the 5 - size count in
        // changeText.
        meIdeaAdapter?.setSelectMax(5)
        meIdeaAdapter!!.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, v: View?) {
                // A preview opens only when images exist, starting at the tapped index within
                // list.
                if(list.size > 0){
                    PictureSelector.create(this@MeIdeaActivity)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position,list)
                }
            }

        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_me_commit ->{
                val txt_idea = findViewById<EditText>(R.id.et_me_idea).text.toString()
                // Empty text only shows a prompt and never reaches the presenter, so no request is
                // sent without content.
                if(TextUtils.isEmpty(txt_idea)){
                    Toast.makeText(this, "请输入意见内容",Toast.LENGTH_SHORT).show()
                }else{
                    presenter.upIdeaInfoList(txt_idea, getPathList())
                }
            }
        }
    }

    // Collects the files of the currently selected images
    var getPathList : ()->List<File> = {
        pathList.clear()
        list.forEach {
            // Each call rebuilds the buffer from scratch, so repeated submits don't pile up
            // duplicates; the same pathList object is returned each time.
            pathList.add(File(it.path))
        }
        pathList
    }

    /**
     * When isPass is true only the message is shown; otherwise the message is ignored and upFun
     * runs.
     */
    fun upInfo(isPass:Boolean,message: String,upFun:()-> Unit) {
        if(isPass){
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
        }else{
            upFun.invoke()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Shows 100 minus the current length; for example, 30 typed characters display 70.
        findViewById<TextView>(R.id.tv_me_idea).text = "还可以输入${100-s!!.length}字"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择结果回调
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker returns the full selection, not a delta, so it replaces the list
            // outright; setList below then points the adapter at the new object.
            list = PictureSelector.obtainMultipleResult(data)
            meIdeaAdapter?.setList(list)
            meIdeaAdapter?.notifyDataSetChanged()
            // Runs only for a successful CHOOSE_REQUEST result, so a cancelled picker leaves list
            // and the counter unchanged.
            changeText()
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(position){
            0 ->{
                // Position 0 takes a camera shot. Passing list as the preselected media makes the
                // result the whole selection rather than only the new image.
                PictureUtils.creatOpenGallery(this, PictureMimeType.ofImage(), PictureUtils.Type.CAMER)
                    .selectionMedia(list)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            1 ->{
                // Position 1 opens the gallery in multiple mode, also preselected with list, and
                // reports back under the same CHOOSE_REQUEST code.
                PictureUtils.creatOpenGallery(this, PictureMimeType.ofImage(), PictureUtils.Type.GALLERY)
                    .selectionMedia(list)
                    .setSelectNum(5,1,5)
                    .setSelectMode(PictureConfig.MULTIPLE)
                    .previewImage(true, true)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }
    }


    private fun changeText(){
        // For example, with 2 images selected the label reads 3 remaining.
        findViewById<TextView>(R.id.tv_img_add).text = "你还可以添加${5-list.size}张"
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the list and view updates below
     * require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(photoDisposeDto:PhotoDisposeDto) {
        // The event's position indexes list directly, so it must refer to the order the grid
        // currently shows.
        list.removeAt(photoDisposeDto.position)
        meIdeaAdapter?.notifyDataSetChanged()
        changeText()
    }


    override fun infoSuccess(message: String?) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
        // Only a successful submit closes the screen; infoError keeps the text and images for
        // another try.
        finish()
    }

    override fun infoError(message: String?) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
    }

    override fun replaceLoad() {

    }

    override fun resetView(t: Any?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView.
        EventBusManager.unregister(this)
    }

}
