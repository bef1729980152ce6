/*
 * A bottom sheet layout with two children. Child 0 is the content and child 1 is the panel that
 * slides vertically. The panel's position is one number, slideOffset: 0 collapsed, showing only
 * panelHeight; anchorPoint anchored; 1 fully expanded; negative hidden below the bottom edge.
 * onMeasure gives the panel's extra height as slideRange, and panelTopOf and offsetOfTop convert
 * between offset and top coordinate. Touches go to ViewDragHelper through DragHelperCallback,
 * which clamps drags, snaps on release, and sets the final state once the helper goes idle; the
 * panelState setter animates through the same helper.
 */
package com.renmevik.base.utils.sliding

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.renmevik.base.R
import kotlin.math.abs

/**
 * Describe：底部上拉面板（仿 umano AndroidSlidingUpPanel）
 * 第一个子 View 为主内容，第二个子 View 为可上拉的面板；
 * 面板在收起（COLLAPSED）时露出 panelHeight，可拉到锚点（ANCHORED，比例 anchorPoint）或全部展开（EXPANDED）
 */
class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * DRAGGING is only entered during a finger drag and cannot be requested through panelState.
     */
    enum class PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    interface PanelSlideListener {
        /** slideOffset：0 收起，1 全部展开 */
        fun onPanelSlide(panel: View?, slideOffset: Float)

        /**
         * Sent only on a real change, because setStateInternal skips the call when the state stays
         * the same.
         */
        fun onPanelStateChanged(panel: View?, previousState: PanelState, newState: PanelState)
    }

    /** 空实现，按需重写 */
    open class SimplePanelSlideListener : PanelSlideListener {
        override fun onPanelSlide(panel: View?, slideOffset: Float) {
        }

        override fun onPanelStateChanged(panel: View?, previousState: PanelState, newState: PanelState) {
        }
    }

    /** 收起时露出的高度（px） */
    var panelHeight: Int = 0
        set(value) {
            // The change reaches both content height and slideRange only through a new measure and
            // layout, hence requestLayout.
            field = value
            requestLayout()
        }

    /** 锚点，占可滑动距离的比例 */
    var anchorPoint: Float = 1f
        set(value) {
            // Values outside (0, 1] are ignored silently and the old anchor stays. With the
            // default 1, anchored and expanded are the same position.
            if (value > 0 && value <= 1) field = value
        }

    /** true：主内容铺满全部高度，面板盖在上面；false：主内容让出 panelHeight */
    var overlayed: Boolean = false
        set(value) {
            // Re-measures because child 0's height depends on this flag.
            field = value
            requestLayout()
        }

    var panelState: PanelState
        get() = state
        set(value) {
            // Requests for DRAGGING or for the current state are ignored.
            if (value == PanelState.DRAGGING || value == state) return
            val panel = slideableView
            // Before the first layout there are no sizes to animate between, so only state and
            // offset are recorded, and onLayout places the panel from them.
            if (!ViewCompat.isLaidOut(this) || panel == null) {
                // 还未布局，先记下，onLayout 时按此摆放
                setStateInternal(value)
                slideOffset = offsetOf(value)
                return
            }
            // True means an animation started. postInvalidateOnAnimation keeps computeScroll
            // stepping it, and the state is set when the helper goes idle in
            // onViewDragStateChanged. False means the panel is already there, so the state is set
            // at once.
            if (dragHelper.smoothSlideViewTo(panel, panel.left, panelTopOf(offsetOf(value)))) {
                ViewCompat.postInvalidateOnAnimation(this)
            } else {
                setStateInternal(value)
            }
        }

    /**
     * The committed state; DRAGGING while a finger moves the panel.
     */
    private var state = PanelState.COLLAPSED
    /**
     * Current position in offset units, updated on every drag step and from state in onLayout.
     */
    private var slideOffset = 0f
    /**
     * Panel height minus panelHeight, never negative; 0 until measured.
     */
    private var slideRange = 0
    private val listeners = mutableListOf<PanelSlideListener>()
    private val scrollableViewResId: Int
    private var downY = 0f
    private val dragHelper: ViewDragHelper

    /**
     * Null with fewer than two children; touch handling and state changes then do nothing.
     */
    private val slideableView: View?
        get() = if (childCount > 1) getChildAt(1) else null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout)
        // The default is 68dp converted to px through density.
        panelHeight = a.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoPanelHeight,
            (68 * resources.displayMetrics.density).toInt())
        anchorPoint = a.getFloat(R.styleable.SlidingUpPanelLayout_umanoAnchorPoint, 1f)
        overlayed = a.getBoolean(R.styleable.SlidingUpPanelLayout_umanoOverlay, false)
        // An optional id of a scrolling view inside the panel, used to share vertical gestures
        // with it.
        scrollableViewResId = a.getResourceId(R.styleable.SlidingUpPanelLayout_umanoScrollableView, View.NO_ID)
        a.recycle()
        // 0.5f is the helper's touch-slop sensitivity.
        dragHelper = ViewDragHelper.create(this, 0.5f, DragHelperCallback())
        // minVelocity is 400dp per second in px; slower releases count as zero velocity and snap
        // to the nearest stop.
        dragHelper.minVelocity = 400 * resources.displayMetrics.density
    }

    fun addPanelSlideListener(listener: PanelSlideListener) {
        listeners.add(listener)
    }

    fun removePanelSlideListener(listener: PanelSlideListener) {
        listeners.remove(listener)
    }

    /**
     * Example with panelHeight 100 and slideRange 500: HIDDEN is −100 / 500 = −0.2.
     */
    private fun offsetOf(state: PanelState): Float = when (state) {
        PanelState.EXPANDED -> 1f
        PanelState.ANCHORED -> anchorPoint
        PanelState.HIDDEN -> if (slideRange > 0) -panelHeight.toFloat() / slideRange else -1f
        else -> 0f
    }

    /** 偏移量对应的面板顶部坐标 */
    private fun panelTopOf(offset: Float): Int =
        (measuredHeight - paddingBottom - panelHeight - offset * slideRange).toInt()

    /**
     * The inverse of panelTopOf, with a zero range treated as collapsed. Example with
     * measuredHeight 1000, no bottom padding, panelHeight 100 and slideRange 500: top 650 gives
     * (900 − 650) / 500 = 0.5.
     */
    private fun offsetOfTop(top: Int): Float =
        if (slideRange == 0) 0f else (panelTopOf(0f) - top).toFloat() / slideRange

    /**
     * Listeners get a copy of the list, so one may remove itself inside its callback.
     */
    private fun setStateInternal(newState: PanelState) {
        if (state == newState) return
        val old = state
        state = newState
        listeners.toList().forEach { it.onPanelStateChanged(slideableView, old, newState) }
    }

    /**
     * Always takes the full size of both specs, whatever the mode. Every child fits the padded
     * area except two: child 0 gives up panelHeight unless overlayed, and slideRange comes from
     * child 1's measured height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        val innerW = width - paddingLeft - paddingRight
        val innerH = height - paddingTop - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams
            var h = innerH
            if (i == 0 && !overlayed) h -= panelHeight
            val heightSpec = when (lp.height) {
                LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
                LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST)
                else -> MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
            }
            // A MATCH_PARENT width is negative, so it falls through to innerW as well.
            val widthSpec = if (lp.width == LayoutParams.WRAP_CONTENT) MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.AT_MOST)
            else MeasureSpec.makeMeasureSpec(if (lp.width > 0) lp.width else innerW, MeasureSpec.EXACTLY)
            child.measure(widthSpec, heightSpec)
            // Example: a panel 600 px tall with panelHeight 100 gives slideRange 500; a panel no
            // taller than panelHeight cannot slide.
            if (i == 1) slideRange = (child.measuredHeight - panelHeight).coerceAtLeast(0)
        }
    }

    /**
     * Child 0 and any further children are placed at the top padding; only child 1 moves.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Rebuilds the offset from state only when idle, so a layout pass during a drag or settle
        // does not snap the panel back.
        if (dragHelper.viewDragState == ViewDragHelper.STATE_IDLE) slideOffset = offsetOf(state)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val top = if (i == 1) panelTopOf(slideOffset) else paddingTop
            child.layout(paddingLeft, top, paddingLeft + child.measuredWidth, top + child.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val panel = slideableView
        // abort resets the helper, so a gesture that began before disabling or hiding cannot carry
        // on.
        if (!isEnabled || panel == null || state == PanelState.HIDDEN) {
            dragHelper.abort()
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                // 展开时面板内可滚动的 View 还能往上滚，或正往上拉，交给它自己滚动
                val scrollable = if (scrollableViewResId != View.NO_ID) panel.findViewById<View>(scrollableViewResId) else null
                // ev.y < downY means the finger has moved up since the down event.
                if (state == PanelState.EXPANDED && scrollable != null && isUnder(scrollable, ev) &&
                    (ev.y < downY || scrollable.canScrollVertically(-1))) {
                    // When the panel is expanded and the finger is over the inner scrolling view,
                    // that view keeps the gesture in two cases: the finger is pushing up, or the
                    // view can still scroll toward its top. Otherwise a downward drag at its top
                    // collapses the panel.
                    dragHelper.cancel()
                    return false
                }
            }
        }
        // Only touches over the panel can start a drag.
        return isUnder(panel, ev) && dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val panel = slideableView ?: return false
        if (!isEnabled || state == PanelState.HIDDEN) return false
        // Refusing a down outside the panel means this view receives no further events of that
        // gesture.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && !isUnder(panel, event)) return false
        dragHelper.processTouchEvent(event)
        return true
    }

    /**
     * Adds this layout's screen position to the event's local coordinates, then tests the result
     * against the view's screen bounds.
     */
    private fun isUnder(view: View, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val parent = IntArray(2)
        getLocationOnScreen(parent)
        val x = parent[0] + ev.x
        val y = parent[1] + ev.y
        return x >= location[0] && x < location[0] + view.width && y >= location[1] && y < location[1] + view.height
    }

    /**
     * Moves a settle one frame forward and asks for another frame until it ends.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private inner class DragHelperCallback : ViewDragHelper.Callback() {

        /**
         * Only the panel can be grabbed; content touches pass through.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child === slideableView

        /**
         * A zero range keeps ViewDragHelper from starting vertical drags.
         */
        override fun getViewVerticalDragRange(child: View): Int = slideRange

        /**
         * Limits finger drags to the span between expanded and collapsed (400..900 in the
         * example), so the panel cannot be dragged into the hidden position; only panelState can
         * hide it.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int =
            top.coerceIn(panelTopOf(1f), panelTopOf(0f))

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            slideOffset = offsetOfTop(top)
            // Settling moves also come through here, but only a live drag switches the state to
            // DRAGGING.
            if (dragHelper.viewDragState == ViewDragHelper.STATE_DRAGGING) setStateInternal(PanelState.DRAGGING)
            listeners.toList().forEach { it.onPanelSlide(changedView, slideOffset) }
            invalidate()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val target = when {
                // A negative yvel is an upward fling: from below the anchor it stops at the
                // anchor, otherwise it goes to full expansion.
                yvel < 0 -> if (slideOffset < anchorPoint) anchorPoint else 1f   // 向上甩
                yvel > 0 -> if (slideOffset > anchorPoint) anchorPoint else 0f   // 向下甩
                else -> listOf(0f, anchorPoint, 1f).minByOrNull { abs(it - slideOffset) } ?: 0f
            }
            dragHelper.settleCapturedViewAt(releasedChild.left, panelTopOf(target))
            invalidate()
        }

        override fun onViewDragStateChanged(dragState: Int) {
            if (dragState != ViewDragHelper.STATE_IDLE) return
            val panel = slideableView ?: return
            // The offset is read from where the panel actually stopped, so the state matches its
            // position.
            slideOffset = offsetOfTop(panel.top)
            setStateInternal(
                when {
                    // Checked before the anchor test, so with anchorPoint 1 a full stop reports
                    // EXPANDED rather than ANCHORED.
                    slideOffset >= 1f -> PanelState.EXPANDED
                    // Tolerance for float error; any other stop between 0 and 1 falls through to
                    // ANCHORED as well.
                    abs(slideOffset - anchorPoint) < 0.001f -> PanelState.ANCHORED
                    slideOffset < 0f -> PanelState.HIDDEN
                    slideOffset == 0f -> PanelState.COLLAPSED
                    else -> PanelState.ANCHORED
                }
            )
        }
    }
}
