/*
 * Holds a name, a selected position and an optional string list that starts null.
 */
package com.jk.resume.bean

class TypeStyleBean(name:String,leftPosition:Int) {

    /*名称*/
    var name:String

    /*选中的位置*/
    var leftPosition:Int

    /*列表*/
    var list:List<String>?=null

    init {
        this.name=name
        this.leftPosition=leftPosition
    }

}
