/*
 * Declares an empty public class with no fields or methods.
 */
package com.welmerex.cn.util;

public class ToolUtil_$$ExternalSynthetic0 {
}
