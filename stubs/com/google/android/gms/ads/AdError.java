// Stand-in for AdMob's ad error.
package com.google.android.gms.ads;

/**
 * Empty here; AdMob's AdError carries a code, a message and a domain.
 */
public class AdError {
}
