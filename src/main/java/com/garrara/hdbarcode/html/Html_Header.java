package com.garrara.hdbarcode.html;

import java.io.Serializable;

/**
 * Start of the document, up to and including the opening body tag.
 */
public class Html_Header implements Serializable {

    private static final long serialVersionUID = 201406111542L;

    private String charset = "UTF-8";
    private int page_width;
    private int page_height;

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setPage_width(int page_width) {
        this.page_width = page_width;
    }

    public void setPage_height(int page_height) {
        this.page_height = page_height;
    }

    /**
     * The doctype has no system identifier, so browsers render in quirks mode, where Tr's unitless
     * row heights count as px. A page is the positioning box of its absolute divs.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n");
        sb.append("<html>\n<head>\n");
        sb.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=").append(charset).append("\"/>\n");
        sb.append("<style type=\"text/css\">\n");
        sb.append(".rxe-page { position: relative; min-height: ").append(page_height).append("px; }\n");
        sb.append(".rxe-absolute-position { position: absolute; }\n");
        sb.append("@page { size: ").append(page_width).append("px ").append(page_height).append("px; margin: 0; }\n");
        sb.append("</style>\n</head>\n<body>\n");
        return sb.toString();
    }
}
