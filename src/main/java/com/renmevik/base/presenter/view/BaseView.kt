/*
 * Callbacks that presenters and observers use to drive loading, error and login prompts.
 */
package com.renmevik.base.presenter.view

/**
 * MVP中视图回调基类
 */
interface BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(msg: String)
    fun showNetworkError()
    fun showLogin()
}
