/*
 * Handles the action key of a search field on two screens, chosen by mode. Mode 0 saves the
 * keyword into a comma-separated search history kept in preferences and then shows the post list.
 * Any other mode hides the soft keyboard, copies the field's text as the keyword and shows the
 * loading state. Returning false leaves the editor action unconsumed.
 */
package app.bbs

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import logging.AppLog
import app.network.Services
import com.prinelio.teaching.ui.course.bbs.BBSSearchActivity
import com.prinelio.teaching.ui.course.roster.SearchRosterActivity
import com.zalnolio.kale.base.BaseActivity

class SearchEditorListener(val activity: BaseActivity<*, *>, val mode:Int):
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (mode) {
            0->{
                val searchActivity = (activity as BBSSearchActivity)
                // Search mode fires on the send action or on an Enter key-down event from a hardware
                // keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                    ((event != null) && (event.keyCode== KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN))){
                    // Empty input is ignored: nothing is saved and no results are shown.
                    if(v!!.text.isNotEmpty()) { //搜索内容不能为空
                        var canSave = true  //若历史纪录里没有则添加
                        val keyword= v.text.toString()
                        val app = Services.Preferences
                        val history = app.getString(searchActivity.historyKey, "")  //历史纪录
                        if(history.isNotEmpty()){
                            // New keywords go in front, so the history is newest first; with
                            // history "java,kotlin", "android" gives "android,java,kotlin", while
                            // "kotlin" leaves it unchanged.
                            val split = history.split(",").toTypedArray()
                            for (i in split.indices) {
                                if (split[i] == keyword) {  //有相同的就不添加了
                                    canSave = false
                                }
                            }
                            if (canSave) {
                                app.putString(
                                    searchActivity.historyKey,
                                    keyword + "," + history
                                )
                            }
                        }else{
                            // With no history yet, the keyword is stored alone so no trailing
                            // comma appears.
                            app.putString(
                                searchActivity.historyKey,
                                keyword
                            )
                        }
                        // The keyword is set before the fragment is shown, so the post list sees
                        // the new term.
                        searchActivity.keyword= keyword
                        searchActivity.showFragment(searchActivity.postListFragment)
                    }
                }
            }else ->{
                activity as SearchRosterActivity
                // Here only the search action is handled; hardware Enter key events are not
                // checked.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    AppLog.log("搜索")
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                    activity.keyword= activity.bind.etSearch.text.toString()
                    activity.bind.stateLayout.showLoading()
                }
            }
        }
        // Returning false always lets the system go on with its default handling of the action.
        return false
    }
}
