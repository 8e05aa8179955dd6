/*
 * Holds the resume editor's style and layout choices as LiveData, so screens sharing this
 * ViewModel can pass selections to each other. Each setter writes one private MutableLiveData, and
 * observers read it through the public property of the same meaning. Text colour, size, font, line
 * spacing, cover and letter are wrapped in EventWrapper, while module id, default colour and the
 * two positions are stored as plain strings. Setters assign through value, so they must run on the
 * main thread.
 */
package com.jk.resume.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jk.resume.wight.EventWrapper

class EditResumeViewModel : ViewModel() {
    /**
     * Holds a three-element list in the fixed order [colorId, color, secondaryColor], so observers
     * read index 0, 1 and 2 as those values.
     */
    private val _textColor = MutableLiveData<EventWrapper<ArrayList<String>>>()
    private val _texSize = MutableLiveData<EventWrapper<Int>>()
    private val _textFont = MutableLiveData<EventWrapper<String>>()
    private val _lineSpacing = MutableLiveData<EventWrapper<Int>>()
    private val _coverId = MutableLiveData<EventWrapper<String>>()
    private val _letterId = MutableLiveData<EventWrapper<String>>()
    /**
     * These four fields are unwrapped, so a newly attached observer receives the last stored
     * string as it is.
     */
    private val _moduleId = MutableLiveData<String>()
    private val _defaultColor = MutableLiveData<String>()
    private val _letterPosition = MutableLiveData<String>()
    private val _coverPosition = MutableLiveData<String>()
    var textColor: LiveData<EventWrapper<ArrayList<String>>> = _textColor
    var texSize: LiveData<EventWrapper<Int>> = _texSize
    var textFont: LiveData<EventWrapper<String>> = _textFont
    var textLineSpacing: LiveData<EventWrapper<Int>> = _lineSpacing
    var coverId: LiveData<EventWrapper<String>> = _coverId
    var letterId: LiveData<EventWrapper<String>> = _letterId
    var moduleId: LiveData<String> = _moduleId
    var defaultColor: LiveData<String> = _defaultColor
    var letterPosition: LiveData<String> = _letterPosition
    var coverPosition: LiveData<String> = _coverPosition

    fun setTextColor(colorId: String, color: String, secondaryColor: String) {
        // A fresh list is built on each call, so a later colour change never alters a list an
        // observer already received.
        _textColor.value = EventWrapper(arrayListOf(colorId, color, secondaryColor))
    }

    fun setTextSize(size: Int) {
        _texSize.value = EventWrapper(size)
    }

    fun setTextFont(font: String) {
        _textFont.value = EventWrapper(font)
    }

    fun setLineSpacing(spacing: Int) {
        _lineSpacing.value = EventWrapper(spacing)
    }

    fun setCover(id: String) {
        _coverId.value = EventWrapper(id)
    }

    fun setLetter(id: String) {
        _letterId.value = EventWrapper(id)
    }

    fun setModuleId(id: String) {
        _moduleId.value = id
    }

    fun setDefaultColor(color: String) {
        _defaultColor.value = color
    }

    fun setLetterPosition(value: String) {
        _letterPosition.value = value
    }

    fun setCoverPosition(value: String) {
        _coverPosition.value = value
    }
}
