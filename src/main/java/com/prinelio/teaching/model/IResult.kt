/*
 * Common contract for API responses: a success check, payload extraction and token-expiry
 * detection, with failures turned into ApiException.
 */
package com.prinelio.teaching.model

import app.click.ApiException
import app.click.UserHelper
import logging.AppLog

interface IResult<out T> {
    val data: T?
    val code: String?
    val msg: String?
    fun isSuccess(): Boolean {
        return code == "200" || code == "0"
    }

    val dataOrThrow: T
        get() {
            // A successful response with null data also throws, through error().
            if (isSuccess() && data != null) {
                return data!!
            }
            throw error()
        }

    fun tokenExpire(): Boolean {
        // Only logged-in users are checked; otherwise this always returns false.
        if (UserHelper.isLoggedIn()) {
            AppLog.instance.log("开始检查token")
            if (code == "401" || code == "E000P" || msg == "长时间未操作或操作异常，请重新登录!" || msg == "用户登录信息已失效，请重新登录!" || msg == "用户登录信息失效！" || code == "permissionDenied") {
                return true
            }
        }
        return false
    }

    fun error(defaultErrorMsg: String = "未知异常"): ApiException {
        // A null msg falls back to the default message, and a null code becomes "-1".
        return ApiException(msg ?: defaultErrorMsg, code ?: "-1", Exception(msg ?: defaultErrorMsg))
    }
}
