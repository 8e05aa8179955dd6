// Stand-in for com.hyy.highlightpro.parameter.MarginOffset (not served by Maven Central): the tip's distances (px) from the edges it is constrained to.
package com.hyy.highlightpro.parameter

class MarginOffset(val start: Int, val top: Int, val end: Int, val bottom: Int)
