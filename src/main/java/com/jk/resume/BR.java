package com.jk.resume;

/**
 * Ids of the data-binding variables of the app's binding layouts (what the data-binding compiler
 * would generate; the *BindingImpl classes use the same numbers).
 */
public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int editBtnOnClick = 4;
    public static final int editBtnVisibility = 5;
    public static final int name = 7;
    public static final int onClick = 8;
}
