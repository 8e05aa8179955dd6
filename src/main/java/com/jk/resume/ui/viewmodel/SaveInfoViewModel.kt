/*
 * Shares a saved/not-saved flag between screens through a Boolean LiveData that isSave() returns.
 */
package com.jk.resume.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SaveInfoViewModel : ViewModel() {
    private val _isSave = MutableLiveData<Boolean>()
    private var isSave: LiveData<Boolean> = _isSave

    fun isSave(): LiveData<Boolean> {
        return isSave
    }

    /**
     * After this call isSave() returns the given LiveData, and setSave(Boolean) writes only to
     * _isSave.
     */
    fun setSave(isSave: LiveData<Boolean>) {
        this.isSave = isSave
    }

    fun setSave(save: Boolean) {
        _isSave.value = save
    }
}
