/*
 * Holds one static method, c, that takes a Context and does nothing.
 */
package com.zenbevio.pp;

import android.content.Context;

public class x
{
	public static void c(Context paramContext) {
	}
}
