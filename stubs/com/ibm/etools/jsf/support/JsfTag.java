// Stand-in for the web page editor's view of a JSF tag of the page.
package com.ibm.etools.jsf.support;

import org.w3c.dom.Element;

public class JsfTag {

    private final Element element;

    public JsfTag(Element element) {
        this.element = element;
    }

    /** Gives the attribute's value, "" when it is there and empty, null when it is absent. */
    public String getAttribute(String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }
}
