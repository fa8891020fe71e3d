// Stand-in for RongCloud IMKit's TextMessageItemProvider: draws a text message as a TextView.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UIMessage;
import io.rong.message.TextMessage;

public class TextMessageItemProvider {
    public View newView(Context context, ViewGroup group) {
        return new TextView(context);
    }

    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        ((TextView) v).setText(content.getContent());
    }
}
