/*
 * Holds the settings of one HTML div box and renders them as markup through toString. The setters
 * only store values; toString turns positive sizes, non-empty strings and non-default alignments
 * into an inline style attribute. The box has two body modes: a plain div that writes its text, or
 * a table-display div (chosen by table_css or a non-empty zindex) that writes each child Span
 * inside its own table-cell div. Rendering reads the spans list at call time, so spans added
 * through createSpan, addSpan or the list from getSpans all appear in the output.
 */
package com.garrara.hdbarcode.html;

import com.garrara.hdbarcode.html.type.HtmlHorizontalAlignEnum;
import com.garrara.hdbarcode.html.type.HtmlLineStyleEnum;
import com.garrara.hdbarcode.html.type.HtmlVerticalAlignEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Div implements Serializable {

    private static final long serialVersionUID = 201406111542L;

    /**
     * Only values above 0 are written, so the default -1 and an explicit 0 both leave the top or
     * left declaration out.
     */
    private int top = - 1;
    private int left = - 1;
    /**
     * A width or height of 0 means no declaration is emitted and the browser sizes the box.
     */
    private int width = 0;
    private int height = 0;
    private int radius = 0;
    private String text = "";
    private HtmlVerticalAlignEnum valign = HtmlVerticalAlignEnum.TOP;
    private HtmlHorizontalAlignEnum halign = HtmlHorizontalAlignEnum.LEFT;
    private boolean absolutePosition = false;
    /**
     * An empty string means no z-index; any other value is written as is and also switches on the
     * table body mode and the rxe-absolute-position class.
     */
    private String zindex = "";
    /**
     * When true, the body is rendered as table cells built from the spans and the text field is
     * not written.
     */
    private boolean table_css = false;

    /**
     * Every colour here is written after a literal '#', so it is stored as the hex digits alone,
     * for example "FFFFFF" renders as background-color: #FFFFFF;.
     */
    private String bgcolor = "";
    private int border_width = 0;
    private String border_color = "";
    /**
     * Style codes are cast to byte and looked up in HtmlLineStyleEnum; the overall border style is
     * written only when the code is above -1, so the default 0 is still looked up.
     */
    private int border_style = 0;

    /**
     * Each side's colour, padding and style are written only when that side's width is above 0, so
     * padding set on a side without a border width has no effect on the output.
     */
    private int border_top_width = 0;
    private String border_top_color = "";
    private int border_top_padding = 0;
    private int border_top_style = 0;

    private int border_bottom_width = 0;
    private String border_bottom_color = "";
    private int border_bottom_padding = 0;
    private int border_bottom_style = 0;

    private int border_left_width = 0;
    private String border_left_color = "";
    private int border_left_padding = 0;
    private int border_left_style = 0;

    private int border_right_width = 0;
    private String border_right_color = "";
    private int border_right_padding = 0;
    private int border_right_style = 0;

    private boolean word_wrap = false;
    private float line_height = - 1;
    private boolean white_space = false;

    /**
     * Child spans, kept in insertion order, which is also their output order in table mode.
     */
    List<Span> spans = new ArrayList<Span>();

    public void setWhite_space(boolean white_space) {
        this.white_space = white_space;
    }

    public void setLine_height(float line_height) {
        this.line_height = line_height;
    }

    public void setWord_wrap(boolean word_wrap) {
        this.word_wrap = word_wrap;
    }

    public void setTable_css(boolean table_css) {
        this.table_css = table_css;
    }

    public void setValign(HtmlVerticalAlignEnum valign) {
        this.valign = valign;
    }

    public void setHalign(HtmlHorizontalAlignEnum halign) {
        this.halign = halign;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setZindex(String zindex) {
        this.zindex = zindex;
    }

    public void setAbsolutePosition(boolean absolutePosition) {
        this.absolutePosition = absolutePosition;
    }

    public void setBorder_top_padding(int border_top_padding) {
        this.border_top_padding = border_top_padding;
    }

    public void setBorder_bottom_padding(int border_bottom_padding) {
        this.border_bottom_padding = border_bottom_padding;
    }

    public void setBorder_left_padding(int border_left_padding) {
        this.border_left_padding = border_left_padding;
    }

    public void setBorder_right_padding(int border_right_padding) {
        this.border_right_padding = border_right_padding;
    }

    public void setBorder_width(int border_width) {
        this.border_width = border_width;
    }

    public void setBorder_color(String border_color) {
        this.border_color = border_color;
    }

    public void setBorder_style(int border_style) {
        this.border_style = border_style;
    }

    public void setBorder_top_width(int border_top_width) {
        this.border_top_width = border_top_width;
    }

    public void setBorder_top_color(String border_top_color) {
        this.border_top_color = border_top_color;
    }

    public void setBorder_top_style(int border_top_style) {
        this.border_top_style = border_top_style;
    }

    public void setBorder_bottom_width(int border_bottom_width) {
        this.border_bottom_width = border_bottom_width;
    }

    public void setBorder_bottom_color(String border_bottom_color) {
        this.border_bottom_color = border_bottom_color;
    }

    public void setBorder_bottom_style(int border_bottom_style) {
        this.border_bottom_style = border_bottom_style;
    }

    public void setBorder_left_width(int border_left_width) {
        this.border_left_width = border_left_width;
    }

    public void setBorder_left_color(String border_left_color) {
        this.border_left_color = border_left_color;
    }

    public void setBorder_left_style(int border_left_style) {
        this.border_left_style = border_left_style;
    }

    public void setBorder_right_width(int border_right_width) {
        this.border_right_width = border_right_width;
    }

    public void setBorder_right_color(String border_right_color) {
        this.border_right_color = border_right_color;
    }

    public void setBorder_right_style(int border_right_style) {
        this.border_right_style = border_right_style;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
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

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Returns the list itself, so callers that add to or clear it change what toString renders.
     */
    public List<Span> getSpans() {
        return spans;
    }

    /**
     * Returns null only when there are no spans; with at least one span an out-of-range index
     * makes ArrayList throw IndexOutOfBoundsException.
     */
    public Span getSpan(int i) {
        return (spans.size() > 0) ? spans.get(i) : null;
    }

    /**
     * The new span is already attached before it is returned, so the caller fills it in place and
     * it renders even if no other reference to it is kept.
     */
    public Span createSpan() {
        Span span = new Span();
        spans.add(span);
        return span;
    }

    public void addSpan(Span span) {
        spans.add(span);
    }

    @Override
    public String toString() {
        // sb collects the tag and body, st the style declarations plus the end of the opening tag;
        // st is merged into sb once every declaration is known.
        StringBuilder sb = new StringBuilder();
        StringBuilder st = new StringBuilder();
        String cls="";

        sb.append("<div style=\"");

        if (top > 0) {
            st.append("top:").append(top).append("px;");
        }
        if (left > 0) {
            st.append("left:").append(left).append("px;");
        }
        
        if (width > 0) {
            st.append("width:").append(width).append("px;");
        }
        
        if (height > 0) {
            st.append("height:").append(height).append("px;");
        }
        
        // The class name is recorded here but written only when the opening tag is closed below.
        if (!"".equals(zindex)) {
            st.append("z-index:").append(zindex).append(";");
            cls="rxe-absolute-position";
        }
        
        // The overall border is skipped entirely when its width is 0, even if a colour or style
        // has been set; with width 1 and colour "000000" it adds
        // border-width:1px;border-color:#000000; after the style name.
        if (border_width > 0) {
            if (border_style > -1) {
                st.append("border-style:").append(HtmlLineStyleEnum.getByValue((byte)border_style).getName()).append(";");
            }
            st.append("border-width:").append(border_width).append("px;");
            if(!"".equals(border_color))
                st.append("border-color:#").append(border_color).append(";");
        }
        
        // Same condition as the body choice below, so a div with display: table always gets
        // table-cell children rather than raw text.
        if (table_css || !"".equals(zindex)) {
            st.append("display: table;");
        }

        if (!"".equals(bgcolor)) {
            st.append("background-color: #").append(bgcolor).append(";");
        }

        // LEFT is the default and is left out, relying on the browser's usual left alignment.
        if (halign != HtmlHorizontalAlignEnum.LEFT) {
            st.append("text-align:").append(halign.getName()).append(";");
        }

        // The side blocks follow the overall border, so a side width set to 2 after border_width 1
        // ends up as the later declaration and wins for that side.
        if (border_top_width > 0) {
            st.append("border-top-style:").append(HtmlLineStyleEnum.getByValue((byte)border_top_style).getName()).append(";");
            st.append("border-top-width:").append(border_top_width).append("px;");
            if(!"".equals(border_top_color))
                st.append("border-top-color:#").append(border_top_color).append(";");
            if(border_top_padding > 0)
                st.append("padding-top:").append(border_top_padding).append("px;");
        }
        
        if (border_bottom_width > 0) {
            st.append("border-bottom-style:").append(HtmlLineStyleEnum.getByValue((byte)border_bottom_style).getName()).append(";");
            st.append("border-bottom-width:").append(border_bottom_width).append("px;");
            if(!"".equals(border_bottom_color))
                st.append("border-bottom-color:#").append(border_bottom_color).append(";");
           if(border_bottom_padding > 0)
                st.append("padding-bottom:").append(border_bottom_padding).append("px;");
        }
        
        if(border_left_width > 0){
            st.append("border-left-style:").append(HtmlLineStyleEnum.getByValue((byte)border_left_style).getName()).append(";");
            st.append("border-left-width:").append(border_left_width).append("px;");
            if(!"".equals(border_left_color))
                st.append("border-left-color:#").append(border_left_color).append(";");
            if(border_left_padding > 0)
                st.append("padding-left:").append(border_left_padding).append("px;");
        }
        if(border_right_width > 0){
            st.append("border-right-style:").append(HtmlLineStyleEnum.getByValue((byte)border_right_style).getName()).append(";");
            st.append("border-right-width:").append(border_right_width).append("px;");
            if(!"".equals(border_right_color))
                st.append("border-right-color:#").append(border_right_color).append(";");
            if(border_right_padding > 0)
                st.append("padding-right:").append(border_right_padding).append("px;");
        }
        
        // Closes the style attribute and, when a z-index was set, adds the class attribute before
        // the tag's '>'.
        if("".equals(cls)){
            st.append("\">\n");
        }
        else{
            st.append("\" class=\"").append(cls).append("\">\n");
        }
        
        sb.append(st);

        // Plain mode: the text is written between the tags unchanged, and spans are ignored.
        if (!table_css && "".equals(zindex)) {
            sb.append(text);
            sb.append("</div>\n");
        } else {

            // Table mode: with no spans the result is an empty div; text is never written in this
            // mode.
            if (spans.size() > 0) {
                for (Span span : spans) {
                    // Each span gets its own cell, so three spans give three side-by-side cells
                    // sharing one vertical alignment.
                    if (valign != HtmlVerticalAlignEnum.TOP) {
                        sb.append("<div style=\"display: table-cell;vertical-align:").append(valign.getName()).append(";\">\n");
                    } else {
                        sb.append("<div style=\"display: table-cell;vertical-align:top;\">\n");
                    }
                    sb.append(span.toString());
                    sb.append("</div>\n");
                }
            }
            sb.append("</div>\n");
        }

        return sb.toString();
    }

}
