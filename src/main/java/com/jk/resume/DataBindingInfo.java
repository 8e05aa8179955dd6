/*
 * Declares an empty public class with no fields or methods.
 */
package com.jk.resume;

public class DataBindingInfo {

}
