package com.onesignal;

/**
 * Runs c only after S is stored and O is set.
 */
public class l1 implements r_2.b_2 {
    @Override
    public void b(r_2.d_2 result) {
        i1_2.S = result;
        i1_2.O = true;
        i1_2.c();
    }

    @Override
    public r_2.f_2 a() {
        return r_2.f_2.STARTUP;
    }
}
