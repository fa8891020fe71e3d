// Stands in for AgentWeb 4.x's com.just.agentweb.WebChromeClient; callers only install it, so the platform behaviour is kept as is.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
