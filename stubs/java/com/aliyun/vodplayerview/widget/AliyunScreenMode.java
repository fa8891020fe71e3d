// Stand-in for the Aliyun player demo module's screen mode enum.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
