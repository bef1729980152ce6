/*
 * Fragment base whose content comes from the ViewBinding inflater passed to the constructor
 * instead of a layout id, so setLayoutId returns 0. binding is set in onCreateView and cleared in
 * onDestroyView.
 */
package com.renmevik.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.renmevik.base.common.callback.PermissionListener
import com.renmevik.base.widgets.ProgressLoading

abstract class BaseVBFragment<VB : ViewBinding>(
    val contentInflater: (LayoutInflater) -> VB
) : BaseFragment() {

    private val progressLoading by lazy { ProgressLoading(context!!) }
    protected var binding: VB? = null
    override fun setLayoutId(): Int {
        return 0
    }

    private var mListener: PermissionListener? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is not passed in, so the binding's root gets no parent layout params from
        // it.
        binding = contentInflater(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding after the view is gone keeps the fragment from holding the old view
        // tree.
        binding = null
    }

    /**
     * Returns false by default; subclasses override it.
     */
    open fun onBackPressed(): Boolean {
        return false
    }
}
