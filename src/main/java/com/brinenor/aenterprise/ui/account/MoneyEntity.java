package com.brinenor.aenterprise.ui.account;

/**
 * One recharge option: the amount paid, the amount credited, and whether the tile is selected.
 */
public class MoneyEntity {
    private String money;
    private String getMoney;
    private boolean selected;

    public MoneyEntity() {
    }

    public MoneyEntity(String money, String getMoney, boolean selected) {
        this.money = money;
        this.getMoney = getMoney;
        this.selected = selected;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGetMoney() {
        return getMoney;
    }

    public void setGetMoney(String getMoney) {
        this.getMoney = getMoney;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
