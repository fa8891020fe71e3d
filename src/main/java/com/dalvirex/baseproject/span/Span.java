/*
 * Builds one styled text by appending pieces to a single SpannableStringBuilder, colouring each
 * piece over exactly the range it adds, then sets the result on a TextView.
 */
package com.dalvirex.baseproject.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 拼接带样式的文字: Span.impl().append(Span.builder("文字").textColor(颜色))...into(textView).
 * 各段按添加顺序相连, 没设颜色的段保持TextView本身的颜色.
 */
public class Span {

    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public static Span impl() {
        return new Span();
    }

    public static Builder builder(String text) {
        return new Builder(text);
    }

    public Span append(Builder part) {
        // start is the length before appending, so the span covers only this piece: appending "ab"
        // then "cd" colours 2 to 4 for the second. EXCLUSIVE_EXCLUSIVE keeps text appended later
        // from taking this colour.
        int start = text.length();
        text.append(part.text);
        if (part.color != null) {
            text.setSpan(new ForegroundColorSpan(part.color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public void into(TextView textView) {
        textView.setText(text);
    }

    /**
     * 一段文字和它的样式; null文字按空串处理
     */
    public static class Builder {
        private final String text;
        /**
         * Boxed so that null can mean no colour was set.
         */
        private Integer color;

        Builder(String text) {
            this.text = text == null ? "" : text;
        }

        public Builder textColor(int color) {
            this.color = color;
            return this;
        }
    }
}
