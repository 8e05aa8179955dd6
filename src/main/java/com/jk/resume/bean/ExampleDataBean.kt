/*
 * Mutable record of four strings, each starting empty rather than null.
 */
package com.jk.resume.bean

class ExampleDataBean{
    var title = ""
    var time = ""
    var tag = ""
    var content = ""
}
