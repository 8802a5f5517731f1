// Stand-in for the web page editor's visualizer context: the page, the tag being drawn, and where
// its visual goes. The example host creates it.
package com.ibm.etools.webedit.vct;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Context {

    private final Element self;

    public Context(Element self) {
        this.self = self;
    }

    public Document getDocument() {
        return self.getOwnerDocument();
    }

    public Element getSelf() {
        return self;
    }

    /** Puts the visual in the tag's place on the page. */
    public void putVisual(Node visual) {
        self.getParentNode().replaceChild(visual, self);
    }
}
