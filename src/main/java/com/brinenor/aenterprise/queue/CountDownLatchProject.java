/*
 * Blocks the thread running run until complete has been called count times, then prints a go-live
 * message; each complete call logs the given name and counts the latch down once. An interrupted
 * wait prints its stack trace and still prints that message.
 */
package com.brinenor.aenterprise.queue;

import java.util.concurrent.CountDownLatch;

@SuppressWarnings("ALL")
public class CountDownLatchProject implements Runnable {
    private CountDownLatch mCountDownLatch;

    public CountDownLatchProject(int count){
        mCountDownLatch = new CountDownLatch(count);
    }

    public void complete(String name){
        System.out.println(name + "主线程完成...............");
        mCountDownLatch.countDown();
    }

    @Override
    public void run() {
        System.out.println("主线程开始..................");
        try {
            mCountDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        System.out.println("项目上线..................");
    }

}
