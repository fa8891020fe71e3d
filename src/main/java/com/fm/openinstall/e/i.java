/*
 * Runnable that loops while the h flag of its f object is true. On each pass it calls poll on that
 * object's b with a 10 second timeout, then calls e() if d() returns true. It returns once h reads
 * false.
 */
package com.fm.openinstall.e;

import java.util.concurrent.TimeUnit;

/**
 * OpenInstall SDK保活功能轮询类
 */
class i implements Runnable {
    final f a;

    i(f aliveOwner) {
        this.a = aliveOwner;
    }

    /**
     * 异步任务循环逻辑
     */
    @Override
    public void run() {
        while (true) {
            // h is read again at the start of every pass, so clearing it ends the loop after the
            // current pass.
            final boolean running = this.a.h;

            if (running) {
                try {
                    this.a.b.poll(10 * 1000, TimeUnit.MILLISECONDS);
                    if (this.a.d()) {
                        a.e();
                    }
                } catch (InterruptedException ignored) {

                }
            } else {
                return;
            }
        }
    }
}
