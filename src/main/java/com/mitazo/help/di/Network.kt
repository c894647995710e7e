/*
 * Registers a Koin module with one shared OkHttpClient and one Retrofit ApiService built on it.
 * The client's interceptor rewrites each form-encoded body to append the user id and app version;
 * other requests pass through untouched.
 */
package com.mitazo.help.di

import com.elsaro.baselib.ext.versionName
import com.elsaro.baselib.util.GsonUtils
import com.mitazo.help.R
import com.mitazo.help.data.ApiService
import com.mitazo.help.data.SpSetting
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val networkModule = module {
    single {
        // The version name is read once, when the client is built, and captured by the
        // interceptor.
        val version = androidContext().versionName
        OkHttpClient.Builder().addInterceptor(commonFormFields(version)).build()
    }
    single<ApiService> {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.base_url))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
            .build()
            .create(ApiService::class.java)
    }
}

/** Adds uid (logged-in user) and version to every form-urlencoded request. */
private fun commonFormFields(version: String) = Interceptor { chain ->
    val request = chain.request()
    val body = request.body
    // Requests with no body or a non-form body go out unchanged.
    if (body !is FormBody) return@Interceptor chain.proceed(request)
    val form = FormBody.Builder()
    // Existing pairs are already encoded, so addEncoded copies them as they are, while add encodes
    // uid and version.
    for (i in 0 until body.size) form.addEncoded(body.encodedName(i), body.encodedValue(i))
    // SpSetting.uid is read on every request; a form that already has uid or version gets a second
    // copy.
    form.add("uid", SpSetting.uid).add("version", version)
    chain.proceed(request.newBuilder().method(request.method, form.build()).build())
}
