package com.zalterix.fszl.client.message;

import com.zalterix.fszl.client.message.body.Push;

/**
 * @description: 推送通用实体, 指定 data 内容为String类型的json
 */

public class PushCommon extends Push<String> {
}
