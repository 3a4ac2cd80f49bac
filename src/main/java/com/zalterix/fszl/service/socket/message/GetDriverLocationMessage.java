/*
 * Request message that carries the uuid of one driver on top of the base type, client uuid and
 * appid fields; the uuid is given at construction and can be replaced through the setter.
 */
package com.zalterix.fszl.service.socket.message;

import com.zalterix.fszl.service.socket.message.base.Message;

/**
 * 请求司机位置报文
 */
public class GetDriverLocationMessage extends Message {

    private String driverUuid;

    public GetDriverLocationMessage(String driverUuid) {
        this.driverUuid = driverUuid;
    }

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }
}
