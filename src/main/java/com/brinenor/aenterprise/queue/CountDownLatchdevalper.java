/*
 * Worker task that logs its own thread name and then calls complete on the shared
 * CountDownLatchProject, so each run releases one count of that project's latch.
 */
package com.brinenor.aenterprise.queue;

public class CountDownLatchdevalper implements Runnable {
    private CountDownLatchProject mCountDownLatchProject;

    public CountDownLatchdevalper(CountDownLatchProject mCountDownLatchProject){
        this.mCountDownLatchProject = mCountDownLatchProject;
    }


    @Override
    public void run() {
        System.out.println(Thread.currentThread().getName() + "子线程运行.............");
        mCountDownLatchProject.complete(Thread.currentThread().getName());
    }

}
