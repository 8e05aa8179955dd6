package com.jk.resume.event

/**
 * An event on the default bus: code is one of EventbusCode, data its payload.
 */
class EventMessage<T>(val code: Int, val data: T)
