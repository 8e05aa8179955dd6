/*
 * Defines two constants, CAMERA and IMAGE, naming permission kinds without extra data.
 */
package com.jk.resume.utils

enum class PermissionTypeEnum {
    CAMERA,
    IMAGE
}
