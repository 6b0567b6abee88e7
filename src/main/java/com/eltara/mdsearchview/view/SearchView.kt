/*
 * Keeps the search history in SharedPreferences as a Gson JSON list of at most ten strings, read
 * when the view is built. One ListView serves two modes: it shows the history whenever the trimmed
 * text is empty and suggestions after setFuzzyData. Typing, taps and the search key all report to
 * the single ICallBack given to setOnClickSearch.
 */
package com.eltara.mdsearchview.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.eltara.mdsearchview.R
import com.eltara.mdsearchview.icallback.ICallBack
import com.eltara.mdsearchview.model.MySearchDto.SearchDto.DataBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Search widget: a search box, the saved history (shown while the box is empty; a tap searches it
 * again) and the suggestion list filled by setFuzzyData. Typing reports a fuzzy bean, a picked
 * suggestion an item bean, the search key a plain bean whose text is added to the history.
 */
class SearchView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val etSearch: EditText
    private val tvHeader: TextView
    private val lvList: ListView
    private var callBack: ICallBack? = null
    /**
     * Read in the property initialiser, which runs before init, so the showHistory call at the end
     * of init already has the saved entries.
     */
    private var history: MutableList<String> = readHistory()
    /**
     * Suggestions behind the list while it is not showing history; showHistory clears them.
     */
    private var fuzzy: List<DataBean> = emptyList()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.kit_search_view, this, true)
        etSearch = findViewById(R.id.kit_et_search)
        tvHeader = findViewById(R.id.kit_tv_search_header)
        lvList = findViewById(R.id.kit_lv_search)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                if (text.isEmpty()) {
                    showHistory()
                } else {
                    // Inside apply, this is the new bean, not the view's fuzzy list.
                    callBack?.SearchAciton(DataBean().apply { stationName = text; this.fuzzy = true })
                }
            }
        })
        etSearch.setOnEditorActionListener { _, actionId, event ->
            val enter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            // A hardware Enter key sends a down and an up event; only the down event, or a null
            // event from the IME action, starts a search, and true consumes both.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) search(etSearch.text.toString())
                true
            } else false
        }
        // Whether the position indexes history or suggestions depends on whether the box is empty.
        lvList.setOnItemClickListener { _, _, position, _ ->
            if (etSearch.text.toString().trim().isEmpty()) {
                search(history[position])
            } else {
                callBack?.SearchAciton(fuzzy[position].apply { item = true })
            }
        }
        showHistory()
    }

    fun setOnClickSearch(callBack: ICallBack) {
        this.callBack = callBack
    }

    /** Suggestions for the current text; ignored once the box is empty again. */
    fun setFuzzyData(list: List<DataBean>?) {
        // Without this check, a result that arrives after the box was cleared would replace the
        // history list.
        if (etSearch.text.toString().trim().isEmpty()) return
        fuzzy = list ?: emptyList()
        tvHeader.visibility = View.GONE
        lvList.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, fuzzy.map { it.stationName })
    }

    private fun search(raw: String) {
        val text = raw.trim()
        if (text.isNotEmpty()) {
            // Removing and then inserting at the front moves a repeat to the top: [a, b, c]
            // searched with b becomes [b, a, c]; entries past ten are dropped from the end before
            // saving.
            history.remove(text)
            history.add(0, text)
            while (history.size > MAX_HISTORY) history.removeAt(history.size - 1)
            prefs().edit().putString(KEY, Gson().toJson(history)).apply()
        }
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(etSearch.windowToken, 0)
        // The callback fires even for blank text, then with an empty stationName and no history
        // change.
        callBack?.SearchAciton(DataBean().apply { stationName = text })
        // A tap on history leaves the box empty, so the list is rebuilt to show the new order.
        if (etSearch.text.toString().trim().isEmpty()) showHistory()
    }

    private fun showHistory() {
        fuzzy = emptyList()
        tvHeader.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        lvList.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, history)
    }

    private fun prefs() = context.getSharedPreferences("mdsearchview", Context.MODE_PRIVATE)

    private fun readHistory(): MutableList<String> {
        val json = prefs().getString(KEY, null) ?: return mutableListOf()
        // Gson returns null for a stored JSON null, and that also falls back to an empty list.
        return Gson().fromJson<MutableList<String>>(json, object : TypeToken<MutableList<String>>() {}.type)
            ?: mutableListOf()
    }

    private companion object {
        const val KEY = "history"
        const val MAX_HISTORY = 10
    }
}
