package com.jk.resume.wight

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.jk.resume.databinding.DialogCunBinding

/**
 * Explains why a permission is needed before the system asks for it; shown as soon as it is
 * created. The confirm button closes it and calls the listener, which makes the request; cancel
 * only closes it.
 */
class PerCunDialog(context: Context, msg: String, listener: PerListener) : Dialog(context) {

    fun interface PerListener {
        fun onConfirm()
    }

    init {
        val binding = DialogCunBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.msg.text = msg
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.okBtn.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        show()
    }
}
