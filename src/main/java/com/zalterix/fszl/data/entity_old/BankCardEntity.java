package com.zalterix.fszl.data.entity_old;

/**
 * 银行卡
 */
public class BankCardEntity {
}
