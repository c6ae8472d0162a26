/*
 * Joins any number of objects into one string by appending each in order, so a null argument shows
 * up as "null".
 */
package com.lc.ibps.base.core.util.string;

public class StringUtil {

	public static String build(Object... objs) {
		StringBuilder sb = new StringBuilder();
		for (Object obj : objs) {
			sb.append(obj);
		}
		return sb.toString();
	}

}
