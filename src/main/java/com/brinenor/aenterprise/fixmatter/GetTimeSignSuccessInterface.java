/*
 * Callback contract for receiving a time signature string once it is obtained.
 */
package com.brinenor.aenterprise.fixmatter;

public interface GetTimeSignSuccessInterface {

   public void getTimeSignsuccess(String timeSign);
}
