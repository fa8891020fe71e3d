/*
 * Groups callback interfaces taking zero, one or two typed arguments.
 */
package com.dalvirex.shufa.helper;

public interface Call {

    interface Call0 {
        void call();
    }

    interface Call1<A> {
        void call(A a);
    }

    interface Call2<A, B> {
        void call(A a, B b);
    }
}
