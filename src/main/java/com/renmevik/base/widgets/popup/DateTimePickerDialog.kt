/*
 * Shows a bottom-sheet date-and-time picker and hands the confirmed time to a callback. Setters
 * called before the dialog is shown take effect when it is built: showAnimation is read in
 * onCreateDialog and setCurrentTime in onCreateView. onCreateView works out the start time, limits
 * the picker from that start to six months later and keeps defaultStartTime updated as the user
 * scrolls. The confirm button passes the latest defaultStartTime to the listener and dismisses the
 * dialog.
 */
package com.renmevik.base.widgets.popup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.renmevik.base.R
import com.renmevik.base.ext.onClick
import com.renmevik.base.utils.DateUtils
import com.renmevik.datepicker.time.DateAndHourMinutePicker

import java.util.Calendar
import java.util.Date

/**
 * @PackgeName com.renmevik.base.widgets.popup
 * #选择日期
 */
class DateTimePickerDialog : DialogFragment(), View.OnClickListener {
	protected var mDatePicker: DateAndHourMinutePicker? = null
	private var defaultStartTime: Long = 0
	private var defaultEndTime: Long = 0
	private var listener: OnDateChooseListener? = null
	private var defaultValueStartTime: Long = 0
	private var mIsShowAnimation = true

	/**
	 * Only takes effect if called before onCreateDialog runs.
	 */
	fun showAnimation(show: Boolean) {
		this.mIsShowAnimation = show
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val mView: View = inflater.inflate(R.layout.dialog_date_time, container)
		mDatePicker = mView.findViewById(R.id.datePicker)
		val ivClose: TextView = mView.findViewById(R.id.ivClose)
		val tvRight: TextView = mView.findViewById(R.id.tvRight)
		ivClose.setOnClickListener { dismiss() }
		tvRight.onClick(this)
		// The calendar is set to the preset so that the minute read below is the preset's own
		// minute; with no preset that minute is never used.
		val calendar = Calendar.getInstance().apply { if (defaultValueStartTime != 0L) timeInMillis = defaultValueStartTime }
		val minute = calendar.get(Calendar.MINUTE)

		// With no preset time the start is now, unrounded. Otherwise the preset is moved to the
		// next quarter hour using its own minute: minute 7 adds 8 minutes, and minute 15 adds a
		// full 15.
		val time =
			(if (defaultValueStartTime == 0L) System.currentTimeMillis() else defaultValueStartTime + ((minute / 15 + 1) * 15 - minute) * 1000 * 60)
		// The upper limit is the start moved six months ahead by DateUtils.getDateByOffset.
		val dateByOffset = DateUtils.getDateByOffset(time, Calendar.MONTH, 6)
		defaultStartTime = time
		// The start is also the minimum, so the user cannot pick any time before it.
		mDatePicker!!.setMinDate(time)
		mDatePicker!!.setMaxDate(dateByOffset)
		mDatePicker!!.setTime(defaultStartTime, false)
		mDatePicker!!.setOnTimeSelectedListener(object :
			DateAndHourMinutePicker.OnTimeSelectedListener {
			override fun onTimeSelected(time: Long, hourOfDay: Int, minuteOfHour: Int) {
				// The date text is joined with hour and minute without zero padding, so 9:05 is
				// built as "9:5" and then parsed back into defaultStartTime.
				val pickedTime = DateUtils.format(Date(time), DateUtils.FORMAT_SHORT_CN) + " " +
						"$hourOfDay:$minuteOfHour"
				defaultStartTime =
					DateUtils.getSecondByString(pickedTime, DateUtils.FORMAT_SHORT_CN_MINI_1)
			}
		})
		tvRight.setOnClickListener {
			// If the user never scrolls, this delivers the computed start time.
			listener?.onDateChoose(
				defaultStartTime
			)
			dismiss()
		}
		initChild()
		return mView
	}

	/**
	 * Zero means no preset. Any other value must be set before the view is created to be used.
	 */
	fun setCurrentTime(startTime: Long) {
		defaultValueStartTime = startTime
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Throws if the fragment is not attached to an activity.
		val dialog = Dialog(activity!!, R.style.RentPickerBottomDialog)
		// 设置Content前设定
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(R.layout.dialog_date)
		dialog.setCanceledOnTouchOutside(true)
		val window = dialog.window
		if (window != null) {
			if (mIsShowAnimation) {
				window.attributes.windowAnimations = R.style.DatePickerDialogAnim
			}
			window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			val lp = window.attributes
			lp.gravity = Gravity.BOTTOM
			lp.width = WindowManager.LayoutParams.MATCH_PARENT
			lp.dimAmount = 0.35f
			window.attributes = lp
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
		}
		return dialog
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			// 确定按钮的点击在onCreateView中单独处理
			R.id.tvRight -> {

			}
		}
	}

	private fun changeGroupSelectState(view: ViewGroup, isSelect: Boolean) {
		view.isSelected = isSelect
		for (i in 0 until view.childCount) {
			view.getChildAt(i).isSelected = isSelect
		}
	}

	/**
	 * 设置日期监听
	 */
	fun setDateChoiceListener(method: (Long) -> Unit) {
		// Only one listener is kept, so each call replaces the one before.
		listener = object : OnDateChooseListener {
			override fun onDateChoose(time: Long) {
				method(time)
			}
		}
	}

	/**
	 * 日期选择
	 */
	interface OnDateChooseListener {
		fun onDateChoose(time: Long)
	}

	protected fun initChild() {

	}


	companion object {
		private val MIN_DATE = "minData"
		private val MAX_DATE = "maxDate"

		fun newInstance(): DateTimePickerDialog {
			return DateTimePickerDialog()
		}
	}
}
