/*
 * Exposes two singletons under one sealed type: ApiProvider builds Retrofit service proxies on
 * demand from a shared retrofit instance that callers assign first, and Preferences serves string
 * reads and writes by forwarding them to a SharedPreferenceStore it owns.
 */
package app.network

import com.prinelio.teaching.repository.network.Api
import com.prinelio.teaching.repository.network.MixTeachingApi
import com.prinelio.teaching.repository.network.TeachingApi
import com.prinelio.teaching.repository.network.XinWeiApi
import retrofit2.Retrofit
import preference.PreferenceStore
import preference.SharedPreferenceStore

sealed class Services {

    object ApiProvider : Services() {
        /** The form its Kotlin callers name it by. */
        val instance: ApiProvider get() = this
        // Must be assigned before any of the service getters is first read.
        lateinit var retrofit: Retrofit

        /**
         * Each proxy is created once, on first read, from whatever retrofit holds at that moment;
         * reading it before assignment throws UninitializedPropertyAccessException, and
         * reassigning retrofit later leaves proxies already built unchanged.
         */
        val api: Api.IApi by lazy {
            retrofit.create(Api.IApi::class.java) as Api.IApi
        }

        val mixTeachingApi: MixTeachingApi.IMixTeachingApi by lazy {
            retrofit.create(MixTeachingApi.IMixTeachingApi::class.java) as MixTeachingApi.IMixTeachingApi
        }

        val teachingApi: TeachingApi.ITeachingApi by lazy {
            retrofit.create(TeachingApi.ITeachingApi::class.java) as TeachingApi.ITeachingApi
        }

        val xinWeiApi: XinWeiApi.IXinWeiApi by lazy {
            retrofit.create(XinWeiApi.IXinWeiApi::class.java) as XinWeiApi.IXinWeiApi
        }
    }

    object Preferences : Services(), PreferenceStore {
        /**
         * Created when Preferences is first touched; both overrides cast it back to reach its
         * concrete methods.
         */
        private val store: PreferenceStore = SharedPreferenceStore()

        override fun putString(key: String?, value: String) {
            (store as SharedPreferenceStore).storage().edit().putString(key, value).apply()
        }

        override fun getString(key: String, default: String): String {
            return (store as SharedPreferenceStore).readString(key, default)
        }
    }
}
