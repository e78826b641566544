package com.altenix.jiazhou.utils;

/**
 * 富文本转网页
 */
public class HtmlUtlis {

    /**
     * Wraps an HTML fragment from the server in a page sized to the device width, with images and
     * tables scaled down to the screen, for WebView.loadDataWithBaseURL.
     */
    public static String getHtmlDataTwo(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width:100% !important;height:auto !important;}"
                + "table{max-width:100% !important;}body{margin:8px;word-wrap:break-word;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }
}
