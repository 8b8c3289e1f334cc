package com.prinelio.teaching.repository.network.call

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/*
* For example:
* interface Host {
*   @GET("users")
*   suspend fun getUsers() : NetworkResult<User>
* }
*
* val retrofit = Retrofit.Builder()
*   .addCallAdapterFactory(ResponseCallAdapterFactory())
*   ...
*   .build()
*
* val users = retrofit.create(Host::class.java).getUsers()
*
* */

class ResponseCallAdapterFactory : CallAdapter.Factory() {
    /**
     * For a suspend function returning NetworkResult<User>, Retrofit passes the type
     * Call<NetworkResult<User>>. A Call with no type argument fails the ParameterizedType cast.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit)
            : ResponseCallAdapter? {
        var adapter: ResponseCallAdapter? = null

        // suspend fun getUsers() : NetworkResult<User>
        if (getRawType(returnType) == Call::class.java) {
            // NetworkResult<User>
            val callType = getParameterUpperBound(0, returnType as ParameterizedType)
            // Only NetworkResult return types are claimed here.
            if (getRawType(callType) == NetworkResult::class.java) {
                // User
                val resultType = getParameterUpperBound(0, callType as ParameterizedType)
                // The adapter gets the inner type (User), not the NetworkResult wrapper.
                adapter = ResponseCallAdapter(resultType)
            }
        }

        // Returning null lets Retrofit try the next factory for every other return type.
        return adapter
    }
}
