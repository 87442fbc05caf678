/*
 * Holds four cost figures as ints: copy cost, copy count, notarial cost and total cost. Each reads
 * as 0 until set.
 */
package com.brinenor.aenterprise.ui.response;

public class ProofRevokeResponse {
    private int copyCost;

    public int getCopyCost() {
        return copyCost;
    }

    public void setCopyCost(int copyCost) {
        this.copyCost = copyCost;
    }

    public int getCopyNum() {
        return copyNum;
    }

    public void setCopyNum(int copyNum) {
        this.copyNum = copyNum;
    }

    public int getNotarialCost() {
        return notarialCost;
    }

    public void setNotarialCost(int notarialCost) {
        this.notarialCost = notarialCost;
    }

    /**
     * Returns the stored totalCost as it is. It is not computed from copyCost, copyNum and
     * notarialCost, so it matches them only if whoever set it made it so.
     */
    public int getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(int totalCost) {
        this.totalCost = totalCost;
    }

    private int copyNum;
    private int notarialCost;
    private int totalCost;
}
