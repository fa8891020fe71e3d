// Stand-in for Baidu Map SDK's coordinate type enum.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
