/*
 * A search box that inflates layout_search_view, styles its EditText from attributes and reports
 * typing and search submits to one QueryTextListener. Every text change is forwarded and shows the
 * delete icon only while the text is non-empty. Tapping that icon clears the text, which fires the
 * change callback again with an empty string. The keyboard's search action sends the current text
 * to onQueryTextSubmit.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.renmevik.base.R
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.utils.DefaultTextWatcher
import org.jetbrains.anko.px2dip

class MySearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setOnQueryTextListener is called; until then, changes and submits are not
     * reported.
     */
    private var onQueryTextListener: QueryTextListener? = null
    private var iconSize: Int = -1
    private var searchColor: Int = getColorExt(context, R.color.black)
    private var searchHint: String? = null
    private var iconDel: Drawable? = null

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.MySearchView, defStyleAttr, 0
        )
        // The fallback of 15 is in pixels. initView uses this value as the EditText text size
        // after px2dip, so 15 px at density 3.0 gives 5 sp.
        iconSize = a.getDimensionPixelSize(R.styleable.MySearchView_searchSize, 15)
        searchColor = a.getColor(
            R.styleable.MySearchView_searchColor,
            getColorExt(context, R.color.black)
        )
        searchHint = a.getString(R.styleable.MySearchView_searchHint)
        iconDel = a.getDrawable(R.styleable.MySearchView_iconDel)

        // Recycling before initView is fine because initView reads only the fields copied above.
        a.recycle()

        initView()
        // initEvent comes after initView because it looks up views that initView inflates.
        initEvent()
    }


    private fun initEvent() {
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (onQueryTextListener != null) {
                    onQueryTextListener!!.onQueryTextChange(s.toString())
                }
                if (s.toString().isEmpty()) {
                    findViewById<ImageView>(R.id.ivDelete).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
                }
            }
        })

        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (onQueryTextListener != null) {
                    // The Boolean that the listener returns is ignored here.
                    onQueryTextListener!!.onQueryTextSubmit(view.text.toString())
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the callback.
            return@setOnEditorActionListener false
        }

        // setText("") goes through the watcher above, which reports the empty query and hides this
        // icon.
        findViewById<ImageView>(R.id.ivDelete).onClick {
            findViewById<EditText>(R.id.etSearch).setText("")
        }

    }

    /**
     * Hands out the EditText itself; text that callers set on it also passes through the watcher.
     */
    fun getSearchContent(): EditText {
        return findViewById(R.id.etSearch)
    }

    fun setOnQueryTextListener(queryTextListener: QueryTextListener) {
        this.onQueryTextListener = queryTextListener
    }

    interface QueryTextListener {
        fun onQueryTextSubmit(query: String?): Boolean

        fun onQueryTextChange(newText: String?): Boolean
    }

    private fun initView() {
        inflate(context, R.layout.layout_search_view, this)
        val editText = findViewById<EditText>(R.id.etSearch)
        editText.setTextColor(searchColor)
        // The hint is drawn in the same colour as the text.
        editText.setHintTextColor(searchColor)
        editText.hint = searchHint
        editText.textSize = context.px2dip(iconSize).toFloat()

        iconDel?.let {
            findViewById<ImageView>(R.id.ivDelete).setImageDrawable(it)
        }

        // Plain text with the cap-words flag; this replaces any inputType set in the layout.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        // These flags are ORed onto the layout's imeOptions. The two IME flags keep the keyboard
        // from switching to full-screen extract editing.
        editText.imeOptions = editText.imeOptions or EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN
    }


}
