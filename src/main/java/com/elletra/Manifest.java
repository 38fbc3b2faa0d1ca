/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.elletra;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.elletra.permission.JPUSH_MESSAGE";
	}
}
