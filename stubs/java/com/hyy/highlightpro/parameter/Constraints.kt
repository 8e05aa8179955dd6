// Stand-in for com.hyy.highlightpro.parameter.Constraints (not served by Maven Central): where a tip sits relative to the highlighted view; combine with +.
package com.hyy.highlightpro.parameter

class Constraints private constructor(internal val flags: Int) {

    operator fun plus(other: Constraints) = Constraints(flags or other.flags)

    internal fun has(c: Constraints) = flags and c.flags != 0

    companion object {
        /** The tip's top edge at the highlight's bottom edge. */
        val TopToBottomOfHighlight = Constraints(1)

        /** The tip's bottom edge at the highlight's top edge. */
        val BottomToTopOfHighlight = Constraints(2)

        /** The tip's start edge at the highlight's start edge. */
        val StartToStartOfHighlight = Constraints(4)

        /** The tip's end edge at the highlight's end edge. */
        val EndToEndOfHighlight = Constraints(8)
    }
}
