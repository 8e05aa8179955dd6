package com.jk.resume;

import java.util.Arrays;
import java.util.List;

/**
 * Fixed option lists shared by the editors.
 */
public class Content {

    /** Choices of the work-type picker in the work and internship editors. */
    public static final List<String> workTypeList = Arrays.asList("全职", "兼职", "实习");
}
