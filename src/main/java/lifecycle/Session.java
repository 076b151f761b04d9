/*
 * Subclass holding a shared static HELPER and a per-instance busy flag starting false.
 */
package lifecycle;

import d0.f_2;

import s.c_2;

public class Session extends i0.a_2<c_2> {
    public static final f_2 HELPER = new f_2();

    public boolean busy = false;
}
