// Stand-in for AgentWeb (com.just.agentweb.WebViewClient): the page-event client callers extend; the
// AgentWeb's own client forwards page start / finish, URL loading and errors to it.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
