/*
 * Models one HTML table cell and renders it as markup. Setters fill plain fields for spans,
 * alignment, background, borders, padding and wrapping. toString turns those fields into td
 * attributes and one inline style attribute, then appends the rendered spans, the rendered divs,
 * the raw text and the closing tag, in that order. startTd and endTd give the opening and closing
 * pieces separately. Child spans and divs render in the order they were added.
 */
package com.garrara.hdbarcode.html;

import com.garrara.hdbarcode.html.type.HtmlHorizontalAlignEnum;
import com.garrara.hdbarcode.html.type.HtmlLineStyleEnum;
import com.garrara.hdbarcode.html.type.HtmlVerticalAlignEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Td implements Serializable {

    private static final long serialVersionUID = 201406111542L;

    /**
     * Appended after all spans and divs with no escaping, so any markup in it goes straight into
     * the output.
     */
    private String text = "";

    /**
     * Always written into the style as vertical-align using the enum's name, so the default TOP is
     * rendered as well.
     */
    private HtmlVerticalAlignEnum valign = HtmlVerticalAlignEnum.TOP;    // 对齐方式
    /**
     * LEFT is left out of the style; any other value becomes a text-align declaration.
     */
    private HtmlHorizontalAlignEnum halign = HtmlHorizontalAlignEnum.LEFT;
    /**
     * Zero means no span attribute. toString writes any nonzero value, while startTd writes it
     * only when it is above 1.
     */
    private int colspan = 0;
    private int rowspan = 0;
    //需要加# <td style="background-color: #F1F0FF;
    private String bgColor = "";                    //背景颜色

    /**
     * When true, toString emits a width in px taken from the width field, followed by
     * word-wrap:break-word. The width is not written otherwise.
     */
    private boolean word_wrap = false;
    private int width = -1;
    /**
     * Only values above zero are emitted, and they carry no unit. For example, 1.5f gives
     * line-height:1.5; while the default -1 leaves the property out.
     */
    private float line_height = -1;
    private boolean white_space = false;


    /**
     * A width above zero switches to one shorthand border for all sides. Every per-side border
     * width, colour and style field is then ignored, but the per-side paddings still apply.
     */
    private int border_width = 0;                   //单位px
    /**
     * Colour fields, like bgColor, hold hex digits without '#', which toString prepends. An empty
     * string leaves the colour property out.
     */
    private String border_color = "";
    /**
     * Style codes are cast to byte and looked up through HtmlLineStyleEnum.getByValue, and the
     * result's name becomes the CSS border style.
     */
    private int border_style = 0;

    private int border_top_width = 0;               //单位px
    private String border_top_color = "";
    /**
     * The *_padding values render as padding-top, padding-bottom, padding-left and padding-right
     * in px. They are written whether or not any border is set.
     */
    private int border_top_padding = 0;             //单位px
    private int border_top_style = 0;

    private int border_bottom_width = 0;            //单位px
    private String border_bottom_color = "";
    private int border_bottom_padding = 0;          //单位px
    private int border_bottom_style = 0;

    private int border_left_width = 0;              //单位px
    private String border_left_color = "";
    private int border_left_padding = 0;            //单位px
    private int border_left_style = 0;

    private int border_right_width = 0;             //单位px
    private String border_right_color = "";
    private int border_right_padding = 0;           //单位px
    private int border_right_style = 0;

    /**
     * Package-private and returned directly by getDivs, so adding to the returned list changes
     * what toString renders; the same holds for spans and getSpans.
     */
    List<Div> divs = new ArrayList<Div>();
    List<Span> spans = new ArrayList<Span>();

    public void setLine_height(float line_height) {
        this.line_height = line_height;
    }

    public void setWhite_space(boolean white_space) {
        this.white_space = white_space;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWord_wrap(boolean word_wrap) {
        this.word_wrap = word_wrap;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValign(HtmlVerticalAlignEnum valign) {
        this.valign = valign;
    }

    public void setHalign(HtmlHorizontalAlignEnum halign) {
        this.halign = halign;
    }

    public void setColspan(int colspan) {
        this.colspan = colspan;
    }

    public void setRowspan(int rowspan) {
        this.rowspan = rowspan;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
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

    public void setBorder_top_padding(int border_top_padding) {
        this.border_top_padding = border_top_padding;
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

    public void setBorder_bottom_padding(int border_bottom_padding) {
        this.border_bottom_padding = border_bottom_padding;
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

    public void setBorder_left_padding(int border_left_padding) {
        this.border_left_padding = border_left_padding;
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

    public void setBorder_right_padding(int border_right_padding) {
        this.border_right_padding = border_right_padding;
    }

    public void setBorder_right_style(int border_right_style) {
        this.border_right_style = border_right_style;
    }

    /**
     * Builds only the start of the opening tag, with colspan and rowspan written when above 1. The
     * result has no closing '>' and no style; for example, colspan 3 gives <td colspan="3".
     */
    public String startTd() {
        StringBuilder sb = new StringBuilder();

        sb.append("<td");
        if (colspan > 1)
            sb.append(" colspan=\"").append(colspan).append("\"");
        if (rowspan > 1)
            sb.append(" rowspan=\"").append(rowspan).append("\"");

        return sb.toString();
    }

    public String endTd() {
        return "</td>";
    }

    public List<Div> getDivs() {
        return divs;
    }

    /**
     * Returns null only when the list is empty. For a non-empty list, an out-of-range index makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    public Div getDiv(int index) {
        return divs.size() > 0 ? divs.get(index) : null;
    }

    /**
     * Appends the new div to this cell and returns it for filling in. Divs render after all spans
     * and before the text.
     */
    public Div createDiv() {
        Div div = new Div();
        divs.add(div);
        return div;
    }


    public List<Span> getSpans() {
        return spans;
    }

    /**
     * Same rule as getDiv: null when the list is empty, otherwise an invalid index throws.
     */
    public Span getSpan(int index) {
        return spans.size() > 0 ? spans.get(index) : null;
    }

    public Span createSpan() {
        Span span = new Span();
        spans.add(span);
        return span;
    }

    /**
     * Appends the given instance as is, so adding the same span twice renders it twice.
     */
    public void addSpan(Span span) {
        spans.add(span);
    }

    /**
     * Output order is fixed: tag attributes, style, spans, divs, text, and then the closing tag
     * with a newline.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Collects the style declarations apart from the tag so they can be wrapped in a single
        // style="..." attribute once every optional part has been decided.
        StringBuilder st = new StringBuilder();

        sb.append("<td");
        //合并几行
        sb.append(colspan != 0 ? " colspan=\"" + String.valueOf(colspan) + "\"" : "");
        // For example, colspan 2 with rowspan 0 gives <td colspan="2".
        sb.append(rowspan != 0 ? " rowspan=\"" + String.valueOf(rowspan) + "\"" : "");

        //left right center  /top bottom middle
        st.append(" vertical-align:").append(valign.getName()).append(";");

        //背景颜色
        if (!"".equals(bgColor)) {
            st.append("background-color: #").append(bgColor).append(";");
        }

        if (halign != HtmlHorizontalAlignEnum.LEFT) {
            st.append("text-align:").append(halign.getName()).append(";");
        }
        // For example, border_width 1 with border_color "000000" gives
        // border-style:<name>;border-width:1px;border-color:#000000; and the per-side branch below
        // is skipped entirely.
        if (border_width > 0) {
            st.append("border-style:").append(HtmlLineStyleEnum.getByValue((byte) border_style).getName()).append(";");
            st.append("border-width:").append(border_width).append("px;");
            if (!"".equals(border_color))
                st.append("border-color:#").append(border_color).append(";");
        } else {
            // Each side is emitted on its own, and only for sides whose width is above zero, so a
            // cell can carry, for example, only a bottom border.
            if (border_top_width > 0) {
                st.append("border-top-style:").append(HtmlLineStyleEnum.getByValue((byte) border_top_style).getName()).append(";");
                st.append("border-top-width:").append(border_top_width).append("px;");
                if (!"".equals(border_top_color))
                    st.append("border-top-color:#").append(border_top_color).append(";");
            }
            if (border_bottom_width > 0) {
                st.append("border-bottom-style:").append(HtmlLineStyleEnum.getByValue((byte) border_bottom_style).getName()).append(";");
                st.append("border-bottom-width:").append(border_bottom_width).append("px;");
                if (!"".equals(border_bottom_color))
                    st.append("border-bottom-color:#").append(border_bottom_color).append(";");
            }
            if (border_left_width > 0) {
                st.append("border-left-style:").append(HtmlLineStyleEnum.getByValue((byte) border_left_style).getName()).append(";");
                st.append("border-left-width:").append(border_left_width).append("px;");
                if (!"".equals(border_left_color))
                    st.append("border-left-color:#").append(border_left_color).append(";");
            }
            if (border_right_width > 0) {
                st.append("border-right-style:").append(HtmlLineStyleEnum.getByValue((byte) border_right_style).getName()).append(";");
                st.append("border-right-width:").append(border_right_width).append("px;");
                if (!"".equals(border_right_color))
                    st.append("border-right-color:#").append(border_right_color).append(";");
            }
        }
        // Paddings are checked after the border branch, so they apply with either the shorthand or
        // the per-side borders.
        if (border_top_padding > 0) {
            st.append("padding-top:").append(border_top_padding).append("px;");
        }

        if (border_bottom_padding > 0) {
            st.append("padding-bottom:").append(border_bottom_padding).append("px;");
        }

        if (border_left_padding > 0) {
            st.append("padding-left:").append(border_left_padding).append("px;");
        }

        if (border_right_padding > 0) {
            st.append("padding-right:").append(border_right_padding).append("px;");
        }

        if (word_wrap) {
            st.append("width:").append(String.valueOf(width)).append("px;");
            st.append("word-wrap:break-word;");
        }

        if (line_height > 0) {
            st.append("line-height:").append(String.valueOf(line_height)).append(";");
        }

        if (white_space) {
            st.append("white-space: nowrap;");
        }

        // Closes the opening tag, with the collected declarations as the style attribute when
        // there are any.
        if (st.toString().length() > 0) {
            sb.append(" style=\"").append(st).append("\">");
        } else {
            sb.append(">");
        }

        // Each span renders through its own toString, ahead of every div.
        if (spans.size() > 0) {
            for (Span span : spans) {
                sb.append(span.toString());
            }
        }

        //多个div
        if (divs.size() > 0) {
            for (Div div : divs) {
                sb.append(div.toString());
            }
        }

        // The plain text comes after all child elements, so it appears at the end of the cell.
        sb.append(text);
        sb.append("</td>\n");

        return sb.toString();
    }
}
