/*
 * Holds one styled inline run of text plus nested child spans and renders it as an HTML span
 * through toString. Setters only store values; toString writes style declarations only for
 * positive sizes, non-empty strings and true flags, then renders each child recursively before
 * this span's own text. A span with nothing set renders as a bare <span> holding its text.
 */
package com.garrara.hdbarcode.html;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Span implements Serializable {

    private static final long serialVersionUID = 201406111542L;
   
    private String text = "";
    private int width = 0;
    private int height = 0;
    private String color = "";
    private String bgcolor = "";
    private boolean bold = false;
    private boolean italic = false;
    private boolean underline = false;
    private boolean line_through = false;
    private boolean subscript_super = false;
    private boolean subscript_sub = false;
    /**
     * Always created in the constructor, so createSpan and addSpan can append without a null
     * check.
     */
    private List<Span> spans;
    private String font_family = "";
    /**
     * Defaults to 0, which leaves the font-size declaration out.
     */
    private int font_size;

    public Span() {
        spans = new ArrayList<Span>();
    }

    public Span createSpan() {
        Span span = new Span();
        this.spans.add(span);
        return span;
    }

    public void addSpan(Span span) {
        this.spans.add(span);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setFont_family(String font_family) {
        this.font_family = font_family;
    }

    public void setFont_size(int font_size) {
        this.font_size = font_size;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setLine_through(boolean line_through) {
        this.line_through = line_through;
    }

    public void setSubscript_super(boolean subscript_super) {
        this.subscript_super = subscript_super;
    }

    public void setSubscript_sub(boolean subscript_sub) {
        this.subscript_sub = subscript_sub;
    }

    /**
     * Example: colour "FF0000", bold, text "A" renders as <span
     * style="color:#FF0000;font-weight:bold;">A</span> followed by a newline, since declarations
     * follow the fixed order of the checks below.
     */
    @Override
    public String toString() {
        StringBuilder sb=new StringBuilder();
        StringBuilder st = new StringBuilder();
        sb.append("<span");
        
        if(width>0)
            st.append("width:").append(width).append("px;");
        if(height>0)
            st.append("height:").append(height).append("px;");
        
        if(!"".equals(font_family))
            st.append("font-family:'").append(font_family).append("';");
        if(!"".equals(color))
            st.append("color:#").append(color).append(";");
        if(!"".equals(bgcolor))
            st.append("background-color:#").append(bgcolor).append(";");
         
        if(font_size>0)
            st.append("font-size:").append(font_size).append("px;");
        if(bold)
            st.append("font-weight:bold;");
        if(italic)
            st.append("font-style:italic;");
        if(underline)
            st.append("text-decoration:underline;");
        // When both underline and line-through are set, two text-decoration declarations are
        // written and under CSS the later one, line-through, applies.
        if(line_through)
            st.append("text-decoration:line-through;");
        if(subscript_super)
            st.append("vertical-align:super;");
        // Likewise, when both super and sub are set the later vertical-align:sub applies.
        if(subscript_sub)
            st.append("vertical-align:sub;");
        
        // The style attribute is written only when at least one declaration was added, which
        // avoids an empty style="".
        if(st.toString().length()>0)
            sb.append(" style=\"").append(st).append("\">");
        else
            sb.append(">");
        
        // Children come before this span's text, so text set on a parent appears after all nested
        // spans; each child ends with its own newline.
        if(spans.size()>0){
            for(Span span:spans){
                sb.append(span.toString());
            }
        }
        sb.append(text).append("</span>\n");
        return sb.toString();
    }
 
}
