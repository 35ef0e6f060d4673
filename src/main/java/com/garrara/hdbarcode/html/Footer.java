package com.garrara.hdbarcode.html;

import java.io.Serializable;

/**
 * End of the document: closes body and html.
 */
public class Footer implements Serializable {

    private static final long serialVersionUID = 201406111542L;

    @Override
    public String toString() {
        return "</body>\n</html>\n";
    }
}
