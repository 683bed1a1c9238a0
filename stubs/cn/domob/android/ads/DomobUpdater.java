// Stand-in for Domob's update check (no registry serves the Domob SDK): with no update server
// to ask, it finds no update and returns.
package cn.domob.android.ads;

import android.content.Context;

public class DomobUpdater {
	/**
	 * Ignores both arguments.
	 */
	public static void checkUpdate(Context context, String publisherId) {
	}
}
