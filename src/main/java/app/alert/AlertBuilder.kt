/*
 * Creates an Alerter Alert for an activity's window and adds it to that window's decor view. The
 * companion's factory first fades out alerts already attached there, then stores the decor view in
 * a shared weak reference and builds the Alert, and the chained setters forward to that alert.
 * show() later reads the stored decor view and posts the addView to the main looper. Stale alerts
 * are removed by end-action runnables once their fade finishes.
 */
package app.alert

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.R
import java.lang.ref.WeakReference

class AlertBuilder private constructor() {
    /**
     * Stays null when no window was found, which makes the setters no-ops and makes show() return
     * null.
     */
    private var alert: Alert? = null

    fun setTitle(title: CharSequence): AlertBuilder {
        alert?.setTitle(title)
        return this
    }

    fun setText(text: CharSequence): AlertBuilder {
        alert?.setText(text)
        return this
    }

    /**
     * 设置背景色
     */
    fun setBackgroundColor(@ColorInt color: Int): AlertBuilder {
        alert?.setAlertBackgroundColor(color)
        return this
    }

    /**
     * 添加提示框并显示
     */
    fun show(): Alert? {
        // Comes from the companion's shared reference, so it is the decor view of the latest
        // create that found a window. It is null once that view has been collected, and then
        // nothing is added.
        val decorView = decorViewRef?.get()
        if (decorView != null) {
            // The add runs later on the main thread, so the returned alert is not yet attached.
            Handler(Looper.getMainLooper()).post(AddAlertRunnable(decorView, this))
        }
        return alert
    }

    companion object Factory {
        /**
         * Weak so that this static field does not keep a closed window's views from being
         * collected.
         */
        private var decorViewRef: WeakReference<ViewGroup>? = null

        @JvmStatic
        fun create(activity: Activity): AlertBuilder {
            return createBuilder(activity)
        }

        /**
         * layoutId is a layout resource id handed to Alert.
         */
        fun createBuilder(activity: Activity, layoutId: Int = R.layout.alerter_alert_default_layout): AlertBuilder {
            return createAlert(activity, null, layoutId)
        }

        private fun createAlert(
            activity: Activity?,
            dialog: Dialog?,
            layoutId: Int
        ): AlertBuilder {
            var alert: Alert? = null
            val builder = AlertBuilder()
            clearExistingAlerts(activity, dialog)
            var decorView: ViewGroup? = null
            val dialogWindow = dialog?.window
            // A dialog window wins over the activity's. If neither has a window, alert stays null
            // and decorViewRef keeps its earlier value.
            if (dialogWindow != null) {
                decorView = dialogWindow.decorView as ViewGroup
                decorViewRef = WeakReference(decorView)
                alert = Alert(decorView.context, layoutId)
            } else if (activity != null) {
                val window = activity.window
                if (window != null) {
                    decorView = window.decorView as ViewGroup
                    decorViewRef = WeakReference(decorView)
                    alert = Alert(decorView.context, layoutId)
                }
            }
            builder.alert = alert
            return builder
        }

        private class AddAlertRunnable constructor(
            private val group: ViewGroup,
            private val builder: AlertBuilder
        ) : Runnable {
            override fun run() {
                group.addView(builder.alert)
            }
        }

        private class RemoveAlertRunnable constructor(private val alert: Alert) : Runnable {
            override fun run() {
                val parent = alert.parent
                if (parent is ViewGroup) {
                    parent.removeView(alert)
                }
            }
        }

        private fun createRemoveTask(alert: Alert): Runnable {
            return RemoveAlertRunnable(alert)
        }

        /**
         * Checks direct children only. For example, content plus two attached Alerts gives two
         * fades and two removals, and the content is untouched.
         */
        private fun removeStaleAlerts(container: ViewGroup) {
            for (index in 0..container.childCount) {
                val staleChild = container.getChildAt(index)
                // A null window token means the alert is not attached, so it is skipped.
                if (staleChild is Alert && staleChild.windowToken != null) {
                    val animator = ViewCompat.animate(staleChild)
                    // Animate the stale alert and remove it from its parent
                    animator.alpha(0f)
                    animator.withEndAction(createRemoveTask(staleChild))
                }
            }
        }

        /**
         * 如果存在就必须清除
         */
        fun clearExistingAlerts(
            activity: Activity?,
            dialog: Dialog?
        ) {
            var container: ViewGroup? = null
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    val view = window.decorView
                    if (view is ViewGroup) return
                }
            }
            // The container to clear is the activity's decor view. With no activity, or with a
            // decor view that is not a ViewGroup, nothing is removed.
            if (activity != null) {
                val window = activity.window
                if (window != null) {
                    val view = window.decorView
                    if (view is ViewGroup) {
                        container = view
                    }
                }
            }
            if (container != null) {
                removeStaleAlerts(container)
            }
        }
    }
}
