/*
 * Empty type with no fields or methods, so instances hold no state.
 */
package com.evrarex.androidcustomcamera.frame;

public class ViewModelScope {

}
