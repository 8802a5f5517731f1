// Stand-in for the web page editor's base class of visualizers.
package com.ibm.etools.jsf.support.visualization;

import com.ibm.etools.jsf.support.JsfTag;
import com.ibm.etools.webedit.vct.Context;
import com.ibm.etools.webedit.vct.VisualizerReturnCode;

import java.io.IOException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class VisualizerBase {

    protected JsfTag getTag(Context context) {
        return new JsfTag(context.getSelf());
    }

    /** Draws the tag as a SPAN holding copies of its child nodes. */
    public VisualizerReturnCode doStart(Context context) throws IOException {
        Element span = context.getDocument().createElement("SPAN");
        for (Node child = context.getSelf().getFirstChild(); child != null; child = child.getNextSibling()) {
            span.appendChild(child.cloneNode(true));
        }
        context.putVisual(span);
        return VisualizerReturnCode.OK;
    }
}
