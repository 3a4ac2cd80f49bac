/*
 * Holds userMaxDeposit next to the DepositInfoEntity levels in cashPledgeLevelList. No check ties
 * the maximum to the values in the list, and the list is null until set.
 */
package com.zalterix.fszl.data.entity;

import java.util.ArrayList;

public class DepositBean {

    private double userMaxDeposit;//most deposit

    private ArrayList<DepositInfoEntity> cashPledgeLevelList;


    public double getUserMaxDeposit() {
        return userMaxDeposit;
    }

    public void setUserMaxDeposit(double userMaxDeposit) {
        this.userMaxDeposit = userMaxDeposit;
    }

    public ArrayList<DepositInfoEntity> getCashPledgeLevelList() {
        return cashPledgeLevelList;
    }

    public void setCashPledgeLevelList(ArrayList<DepositInfoEntity> cashPledgeLevelList) {
        this.cashPledgeLevelList = cashPledgeLevelList;
    }
}
