package com.jk.resume.event

/**
 * Codes of EventMessage; each names what changed.
 */
object EventbusCode {
    /** A section editor saved; data is the row of the section overview to redraw. */
    const val INFORMATION_UPDATE = 1001
    /** Sections were reordered, hidden or renamed; the overview rebuilds all rows. */
    const val INFORMATION_UPDATE_ALL = 1002
    /** An entry editor saved or deleted; data is the entry's index. */
    const val MULTIPLEDATA_UPDATE = 1003
    /** An example text was picked; data is the text. */
    const val CHOOSE_EXAMPLE = 1004
    /** An industry was picked; data is its name. */
    const val CHOOSE_TYPE = 1005
    /** A search for an industry was submitted; data is the query. */
    const val SEARCH_TYPE = 1006
    /** A resume was saved or changed; the resume list reloads. */
    const val MYRESUME_UPDATE = 1007
    /** The user signed out; the resume list empties. */
    const val MYRESUME_CLEARALL = 1008
    /** The camera was opened from the personal-information editor. */
    const val PERSONAL_PAGE = 1009
    /** The camera was opened from the section overview. */
    const val RESUME_PAGE = 1010
    /** An ID photo was saved for the section overview; data is the photo's path. */
    const val CERTIFICATE_PHOTO_SAVE_SHOW = 1011
    /** An ID photo was saved for the personal-information editor; data is the photo's path. */
    const val CERTIFICATE_PHOTO_SAVE_PERSONAL = 1012
}
