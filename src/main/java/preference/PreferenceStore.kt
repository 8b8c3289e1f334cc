package preference

/**
 * A string key-value store that outlives the process.
 */
interface PreferenceStore {
    fun putString(key: String?, value: String)

    fun getString(key: String, default: String = ""): String
}
