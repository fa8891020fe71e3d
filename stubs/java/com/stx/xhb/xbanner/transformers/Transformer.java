// Stands in for XBanner 1.x page-transition effects (only Default, the ViewPager's plain slide, is used).
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
