package com.zalterix.fszl.data.entity_old;

/**
 * 费用项，同 {@link com.zalterix.fszl.data.entity.CostItemEntity}
 */
public class CostItemEntity extends com.zalterix.fszl.data.entity.CostItemEntity {
}
