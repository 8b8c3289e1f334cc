package preference

import android.content.Context
import android.content.SharedPreferences
import app.click.AppContextHolder

/**
 * [PreferenceStore] on the app's SharedPreferences file "teaching"; the application context must
 * be set before the first read or write.
 */
class SharedPreferenceStore : PreferenceStore {
    fun storage(): SharedPreferences =
        AppContextHolder.requireContext().getSharedPreferences("teaching", Context.MODE_PRIVATE)

    fun readString(key: String, default: String): String = storage().getString(key, default) ?: default

    override fun putString(key: String?, value: String) {
        storage().edit().putString(key, value).apply()
    }

    override fun getString(key: String, default: String): String = readString(key, default)
}
