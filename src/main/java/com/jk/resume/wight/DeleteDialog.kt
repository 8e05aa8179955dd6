package com.jk.resume.wight

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.jk.resume.databinding.DialogDeleteBinding

/**
 * Confirmation dialog, shown as soon as it is created: msg is the question, the confirm button
 * closes it and runs onConfirm, the cancel button only closes it.
 */
class DeleteDialog(context: Context, msg: String, onConfirm: Runnable) : Dialog(context) {
    init {
        val binding = DialogDeleteBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.title.text = msg
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.okBtn.setOnClickListener {
            dismiss()
            onConfirm.run()
        }
        show()
    }
}
