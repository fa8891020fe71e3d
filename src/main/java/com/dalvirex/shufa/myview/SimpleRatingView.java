package com.dalvirex.shufa.myview;

/**
 * Star images for XLHRatingBar: empty, half and full stars, the same rules as the base project's
 * rating view.
 */
public class SimpleRatingView extends com.dalvirex.baseproject.utils.SimpleRatingView {
}
