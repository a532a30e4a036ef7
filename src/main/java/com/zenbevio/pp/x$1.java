/*
 * A Runnable whose run ends the whole process with exit status zero.
 */
package com.zenbevio.pp;

final class x$1
  implements Runnable
{
  public final void run()
  {
    System.exit(0);
  }
}
