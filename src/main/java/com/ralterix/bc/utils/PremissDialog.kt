/*
 * Shows a permission notice dialog whose layout and handlers are set up by setView from either
 * constructor. Agree and cancel each call the matching DialogClickListener method, if one is
 * registered, and then dismiss the dialog. On dismissal the context is finished as an Activity
 * only when isDismiss is true.
 */
package com.ralterix.bc.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.ralterix.bc.largeread.LayoutIds
import com.ralterix.bc.largeread.ViewIds

class PremissDialog : Dialog {
    private var context: Context? = null
    /**
     * Optional: with none set, both buttons just dismiss.
     */
    private var clickListener: DialogClickListener? = null
    private var isDismiss = false

    interface DialogClickListener {
        // 拒绝
        fun onCancel()

        // 同意
        fun onAgree()
    }

    fun setDialogClickListener(listener: DialogClickListener) {
        clickListener = listener
    }

    constructor(context: Context) : super(context) {
        this.context = context
        setView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        this.context = context
        setView()
    }

    // 初始化弹框布局
    fun setView() {
        var view = LayoutInflater.from(context).inflate(LayoutIds.premiss_dialog_layout, null)
        setContentView(view)
        setOnDismissListener(android.content.DialogInterface.OnDismissListener {
            if (isDismiss) {
                (context as Activity).finish()
            }
        })
        // Outside taps are ignored; the buttons or a back press close it.
        this.setCanceledOnTouchOutside(false)
        findViewById<TextView>(ViewIds.protocol_content)
            .setText("为了您浏览咨询及缓存文件，我们会申请存储权限")
        findViewById<TextView>(ViewIds.protocol_agree).setOnClickListener {
            clickListener?.onAgree()
            dismiss()
        }
        findViewById<TextView>(ViewIds.protocol_cancel).setOnClickListener {
            clickListener?.onCancel()
            dismiss()
        }
    }
}
