/*
 * Holds a name and a selection flag that starts unselected.
 */
package com.jk.resume.bean

class TypeClassBean(name: String) {

    /*名称*/
    var name:String

    /*是否选中*/
    var choose =false

    init {
        this.name=name
    }
}
