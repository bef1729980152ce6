/*
 * Bottom dialog for choosing a head image by camera or album, with a cancel button. Chained
 * setters store crop, compress, rotate, aspect, selection mode and maximum count in fields that
 * are read only when a button is tapped. Both buttons start the picture selector with request code
 * 101 and dismiss the dialog. The host activity must pass its own onActivityResult to this
 * instance's onActivityResult, which turns the selected media into file paths for the registered
 * callback.
 */
package com.renmevik.base.widgets.popup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.renmevik.base.R
import com.renmevik.base.ext.onClick
import com.renmevik.base.utils.config.PictureSelectConfig
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * @PackgeName com.renmevik.base.widgets.popup
 * 选择头像对话框
 */
class PopWdSelectHead(context: Activity) : BaseDialog(context), View.OnClickListener {
	/**
	 * Defaults give a single, cropped, compressed image at a 1:1 ratio with rotation off.
	 */
	private var isRotateEnable = false
	private var onCallBackImagePath: OnCallBackImagePath? = null
	private var aspectY = 1
	private var aspectX = 1
	private var maxPic = 1
	private var isCrop = true
	private var isCompress = true

	//选择照片的类型
	@choiceModel
	private var pictureModel = PICTURE_SINGLE

	override fun topView(): View? {
		return mMenuView.findViewById(R.id.pop_layout)
	}

	override val animationStyle: Int
		get() = R.anim.slide_in_bottom

	override fun initLayoutId(): Int {
		return R.layout.popw_alert_select_phone
	}

	override fun initView() {
		val cancel = mMenuView.findViewById<TextView>(R.id.cancel)
		val photograph = mMenuView.findViewById<FrameLayout>(R.id.photograph)
		val album = mMenuView.findViewById<FrameLayout>(R.id.album)
		cancel?.onClick(this)
		photograph?.onClick(this)
		album?.onClick(this)
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.cancel -> dismiss()
			R.id.album -> {
				// Any mode other than PICTURE_SINGLE selects MULTIPLE. maxPic limits how many
				// images can be picked.
				PictureSelectConfig
					.defaultConfig(context)
					.selectionMode(if (pictureModel == PICTURE_SINGLE) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
					.maxSelectNum(maxPic)
					.isEnableCrop(isCrop)
					.withAspectRatio(aspectX, aspectY)
					.isCompress(isCompress)
					.rotateEnabled(isRotateEnable) // 是否旋转
					.forResult(101) //结果回调onActivityResult
				// Dismissing here does not stop the result, which still comes back through
				// onActivityResult.
				dismiss()
			}
			R.id.photograph -> {
				// The camera path does not use the aspect ratio or the maximum count.
				PictureSelector.create(context)
					.openCamera(PictureMimeType.ofImage())
					.isCompress(isCompress)
					.isEnableCrop(isCrop)
					.rotateEnabled(isRotateEnable) // 是否旋转
					.forResult(101)
				dismiss()
			}
		}
	}


	/**
	 * 选择照片的类型
	 */
	@Retention(AnnotationRetention.RUNTIME)
	annotation class choiceModel

	/**
	 * 设置选择模式
	 */
	fun setSelectionMode(@choiceModel model: Int): PopWdSelectHead {
		// Each setter returns this so calls can be chained, and it must run before the user taps a
		// button.
		pictureModel = model
		return this
	}

	/**
	 * 单图模式下 拍照 和 相册 是否可以裁剪
	 */
	fun setEnableCrop(isCrop: Boolean): PopWdSelectHead {
		this.isCrop = isCrop
		return this
	}

	/**
	 * 单图模式下 拍照 和 相册 是否可以压缩
	 */
	fun setCompress(isCompress: Boolean): PopWdSelectHead {
		this.isCompress = isCompress
		return this
	}

	/**
	 * 是否可以旋转
	 */
	fun setRotateEnable(isRotateEnable: Boolean): PopWdSelectHead {
		this.isRotateEnable = isRotateEnable
		return this
	}

	/**
	 * 调节裁剪框等比
	 *
	 * @param aspectX aspectX aspectY 裁剪框比例 如16:9 3:2 3:4 1:1 可自行调整
	 * 注意这里是保留整数 不保留小数点 若要1:1 1:1
	 */
	fun withAspectRatio(aspectX: Int, aspectY: Int): PopWdSelectHead {
		// For example, (16, 9) gives a 16:9 crop frame.
		this.aspectX = aspectX
		this.aspectY = aspectY
		return this
	}

	/**
	 * maxSelectNum //多选 最多选择张数,默认1张,单选则无用
	 */
	fun setMaxSelectNum(maxPic: Int): PopWdSelectHead {
		this.maxPic = maxPic
		return this
	}

	/**
	 * Only RESULT_OK with request code 101 is handled. An empty selection returns without calling
	 * the callback.
	 */
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				101 -> {//图片选择结果回调
					val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
					val imagePath: MutableList<String> = mutableListOf()
					if (selectList.isEmpty() || selectList.size <= 0) return
					for (value in selectList) {
						// The compressed path wins over the cropped path, and the cropped path
						// wins over the original. A cropped image that was then compressed
						// therefore gives compressPath.
						val mPath: String = when {
							value.isCompressed -> {
								value.compressPath
							}
							value.isCut -> {
								// 裁剪后的图片路径
								value.cutPath
							}
							else -> {
								// 原图或AndroidQToPath路径
								value.androidQToPath ?: value.path
							}
						}
						imagePath.add(mPath)
					}
					// If no callback was set, the paths are dropped.
					onCallBackImagePath?.onImagePath(imagePath)
				}
			}
		}
	}

	/**
	 * 设置图片路径回调
	 */
	fun setOnCallBackImagePath(callBack: OnCallBackImagePath) {
		onCallBackImagePath = callBack
	}

	interface OnCallBackImagePath {
		fun onImagePath(imagePath: MutableList<String>)
	}


	companion object {
		/**
		 * These values are passed to setSelectionMode.
		 */
		const val PICTURE_SINGLE = 1
		const val PICTURE_MULTIPLE = 2
	}
}
